/*
 * Title bar view that inflates its own layout and forwards taps on the back button, avatar, name
 * and more button to one ActionClickListener. The avatar and the name share the onUserClick
 * callback. The listener starts as null, so taps before setActionClickListener is called do
 * nothing.
 */
package com.android.imchat.chat.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.imchat.databinding.ImChatTitlebarLayoutBinding

class ChatTitleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var actionListener: ActionClickListener? = null

    lateinit var binding: ImChatTitlebarLayoutBinding


    init {
        // Passing this with attachToParent true adds the inflated views as children of this
        // ConstraintLayout, so binding owns the real child views.
        binding = ImChatTitlebarLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        binding.backBtn.setOnClickListener {
            actionListener?.onBackClick()
        }

        binding.userHead.setOnClickListener {
            actionListener?.onUserClick()
        }

        binding.userName.setOnClickListener {
            actionListener?.onUserClick()
        }

        binding.moreBtn.setOnClickListener {
            actionListener?.onMoreClick()
        }

    }

    fun setActionClickListener(listener: ActionClickListener) {
        actionListener = listener
    }

    interface ActionClickListener {
        fun onBackClick()

        fun onUserClick()

        fun onMoreClick()
    }

}
