/*
 * Chat input bar that turns user actions into InputActionListener calls: typed text from the send
 * button or the keyboard's send action, a picked picture path, and a face chosen in a face
 * fragment hosted in the more_groups container. A text watcher keeps the send button visible only
 * while the field holds text. The listener starts as null, so events before setActionClickListener
 * are dropped. showFacePanel and hideMoreGroups both set faceBtn's selected state, which marks
 * whether the face panel is the current content.
 */
package com.android.imchat.chat.views

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.android.imchat.R
import com.android.imchat.chat.customface.CustomFace
import com.android.imchat.chat.customface.CustomFaceImgFragment
import com.android.imchat.databinding.ImChatInputLayoutBinding
import com.android.popsapp.tools.pictureselector.PictureSelectActivity
import com.zalrimex.thread.Scheduler
import com.zalrimex.utils.AppContext
import com.zalrimex.utils.LogUtil

class InputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var actionListener: InputActionListener? = null

    lateinit var binding: ImChatInputLayoutBinding



    private var faceFragment: CustomFaceImgFragment? = null

    init {
        binding = ImChatInputLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        bindListeners()

    }

    private fun bindListeners() {

        binding.sendBtn.setOnClickListener {
            actionListener?.run {
                // The button sends inputText as it is, with no trim or empty check here; unlike
                // the keyboard path, it relies on the watcher below hiding the button while the
                // field is empty.
                val text = binding.inputEt.inputText
                onSendText(text)
            }
        }

        binding.picBtn.setOnClickListener {
            PictureSelectActivity.start(context, 1) {
                // Only the first returned path is used; a null or empty result is ignored.
                if (it != null && it.size > 0) {
                    val filePath = it[0]
                    LogUtil.d("filePath=$filePath")

                    Scheduler.runOnBackground {
                        // onPicSelected is delivered through Scheduler.runOnMainThread, so the
                        // listener may update views directly.
                        Scheduler.runOnMainThread {
                            actionListener?.onPicSelected(filePath)
                        }
                    }
                }
            }
        }

        binding.inputEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // TextUtils.isEmpty treats both null and zero length as empty, so clearing the
                // field hides the send button, while a single space still shows it.
                if (TextUtils.isEmpty(s)) {
                    binding.sendBtn.visibility = GONE
                } else {
                    binding.sendBtn.visibility = VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        binding.inputEt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME send action is consumed; returning false for other actions lets the
                // default editor handling run. The text is trimmed first, so "  hi " sends "hi"
                // and whitespace-only input is swallowed without calling onSendText.
                if(actionId == EditorInfo.IME_ACTION_SEND) {
                    val text = binding.inputEt.inputText
                    val realText = text.trim()
                    if(!TextUtils.isEmpty(realText)) {
                        actionListener?.onSendText(realText)
                    }
                    return true
                }
                return false
            }

        })
    }

    fun setActionClickListener(listener: InputActionListener) {
        actionListener = listener
    }

    interface InputActionListener {
        fun onSendText(text:String)

        fun onPicSelected(filePath:String)

        fun onFaceSelected(face:CustomFace)
    }



    fun setEditText(text:String) {
        binding.inputEt.setText(text)
    }



    fun hideMoreGroups() {
        // Deselecting faceBtn together with hiding more_groups keeps the button's state matched to
        // the panel.
        binding.faceBtn.isSelected = false
        binding.moreGroups.visibility = View.GONE
    }

    fun hideMoreGroupsIfShown():Boolean {
        // isShown is true only if the panel and all its ancestors are visible; a true result tells
        // the caller that this call closed the panel.
        if(binding.moreGroups.isShown) {
            hideMoreGroups()
            return true
        }
        return false
    }

    fun showFacePanel() {
        // The fragment is created once and reused on later calls, and the listener set below
        // replaces any earlier one each time.
        if(faceFragment == null) {
            faceFragment = CustomFaceImgFragment()
        }
        faceFragment!!.setItemClickListener(object :CustomFaceImgFragment.OnFaceSelectedListener{
            override fun onFaceSelected(face: CustomFace) {
               actionListener?.onFaceSelected(face)
            }

        })
        (AppContext.convert2Activity(context) as FragmentActivity)
            .supportFragmentManager.beginTransaction().replace(R.id.more_groups, faceFragment!!).commit()
        // The replace above puts the face fragment into more_groups and needs context to resolve
        // to a FragmentActivity, otherwise the cast throws.
        binding.faceBtn.isSelected = true

    }
}
