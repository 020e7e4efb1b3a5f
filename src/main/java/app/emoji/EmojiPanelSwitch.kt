/*
 * Keeps an emoji panel and the soft keyboard under one EditText from fighting over space. Touches
 * on the input or content and clicks on the switch view decide which of the two is shown. During a
 * swap the content height is pinned, then released on the Scheduler. Keyboard height is the
 * visible window frame subtracted from the available screen height, less a bar offset taken at
 * startup. Each positive result is saved under EmojiKeyboardHeight, so the panel can match the
 * keyboard even while it is down.
 */
package app.emoji

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.prefs.PreferenceStore
import com.zalrimex.thread.Scheduler
import com.zalrimex.utils.DeviceUtil

/*
表情面板与软键盘之间的切换：切换时先锁定内容区高度，200ms 后再恢复
 */
class EmojiPanelSwitch constructor(private val mActivity: Activity, private val mInputEditText: EditText
                                   , private val mEmojiPanelView: View, private val mPanelSwitchView: View, private val mContentView: View) {

    private var inputMethodManager: InputMethodManager?=null
    /**
     * Gap between the available screen and the visible frame with no keyboard up, so bars are not
     * counted as keyboard; for example available 2000 and visible 1900 give 100.
     */
    private var keyboardOffset = 0
    private var listener: PanelListener?=null

    init {
        initInputMethod()
    }

    fun setPanelListener(listener: PanelListener?) {
        this.listener = listener
    }

    private fun initInputMethod() {
        inputMethodManager = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 不自动拉起软键盘
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        bindListeners()
        initKeyboardHeight()
    }

    private fun initKeyboardHeight() {
        mContentView.post {
            val display = Rect()
            mActivity.window.decorView.getWindowVisibleDisplayFrame(display)
            val displayHeight = display.bottom - display.top
            keyboardOffset = DeviceUtil.getAvailableScreenHeight(mActivity) - displayHeight
        }


        // With no stored height, the keyboard is raised once after 200ms and measured 200ms after
        // that, so the first panel opening can match it.
        if (PreferenceStore.getDefaultPreferences().get("EmojiKeyboardHeight", 0) == 0) {
            Scheduler.post({
                showKeyboard(true)
            }, 200)
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindListeners() {
        // Returning false lets the EditText still handle the touch itself, such as taking focus
        // and placing the cursor.
        mInputEditText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // 点击input，确保切换键盘之前大小正确
                if (mEmojiPanelView.isShown) {
                    lockContentHeight()
                    hidePanel(true)
                    postRestoreContent()
                }
            }
            false
        }

        // A tap on the content dismisses whichever of panel or keyboard is up, without raising the
        // other.
        mContentView.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                if (mEmojiPanelView.isShown) {
                    hidePanel(false)
                } else if(isKeyboardShown()) {
                    hideKeyboard()
                }
            }
            false
        }

        mPanelSwitchView.setOnClickListener { v ->
            if (mEmojiPanelView.isShown) {
                // 表情键盘可见，把焦点给 mInputEditText，拉起软键盘，吧 mEmojiPanelView 隐藏掉
                lockContentHeight()
                hidePanel(true)
                postRestoreContent()
            } else if(isKeyboardShown()) {
                // 软键盘可见，要先锁定content高度→隐藏软键盘→显示 mEmojiPanelView→解锁content高度
                lockContentHeight()
                showPanel()
                postRestoreContent()
            } else {
                showPanel()
            }
        }
    }

    private fun showPanel() {
        // A positive height means the keyboard is up, so the panel takes that exact height and the
        // keyboard is dismissed. Otherwise the saved height is used, or 320dp when none is saved.
        // Example: visible 1100 of 2000 with offset 100 gives 800.
        var height = computeKeyboardHeight()
        if(height == 0) {
            height = getSavedKeyboardHeight()
        } else {
            hideKeyboard()
        }
        mEmojiPanelView.layoutParams.height = height
        listener?.onShow()
        // The panel appears 200ms later, giving the keyboard time to close; onShow has already
        // fired by then.
        Scheduler.post({
            mEmojiPanelView.visibility = View.VISIBLE
        }, 200)
    }

    /**
     * Does nothing, and skips onHide, when the panel is not shown.
     */
    private fun hidePanel(showKeyboardImmediate: Boolean) {
        if (mEmojiPanelView.isShown) {
            mEmojiPanelView.visibility = View.GONE
            if (showKeyboardImmediate) {
                showKeyboard(false)
            }
            listener?.onHide()
        }
    }

    /**
     * refreshHeight schedules a measurement 200ms later, once the keyboard has had time to appear.
     */
    private fun showKeyboard(refreshHeight: Boolean) {
        mInputEditText.requestFocus()
        inputMethodManager!!.showSoftInput(mInputEditText, 0)
        if(refreshHeight)
            Scheduler.post({
                computeKeyboardHeight()
            }, 200)
    }

    private fun hideKeyboard() {
        inputMethodManager!!.hideSoftInputFromWindow(mInputEditText.windowToken, 0)
    }

    private fun isKeyboardShown(): Boolean {
        return computeKeyboardHeight() > 0
    }

    /**
     * Pins the content to its current pixel height while keyboard and panel swap; for LinearLayout
     * the weight is zeroed so it cannot override the fixed height. Any other parent must supply
     * ConstraintLayout params, as the cast requires.
     */
    private fun lockContentHeight() {
        if(mContentView.layoutParams is LinearLayout.LayoutParams) {
            val params = mContentView.layoutParams as LinearLayout.LayoutParams
            params.height = mContentView.height
            params.weight = 0.0f
        } else {
            val params = mContentView.layoutParams as ConstraintLayout.LayoutParams
            params.height = mContentView.height
        }
    }

    /**
     * For LinearLayout the weight goes back to 1; for ConstraintLayout the height goes back to 0
     * so the constraints size the view again.
     */
    private fun postRestoreContent() {
        Scheduler.post({
            if (mContentView.layoutParams is LinearLayout.LayoutParams) {
                val params = mContentView.layoutParams as LinearLayout.LayoutParams
                params.weight = 1.0f
            } else {
                val params = mContentView.layoutParams as ConstraintLayout.LayoutParams
                params.height = 0
            }
        }, 200)
    }

    private fun computeKeyboardHeight(): Int {
        val display = Rect()
        //计算出可见屏幕的高度
        mActivity.window.decorView.getWindowVisibleDisplayFrame(display)
        val displayHeight = display.bottom - display.top
        //获得屏幕整体的高度
        val hight = DeviceUtil.getAvailableScreenHeight(mActivity)
        //获得键盘高度
        val keyboardHeight = hight - displayHeight - keyboardOffset
        // Only positive results are saved, so a check made while the keyboard is down, including
        // from isKeyboardShown, keeps the stored value.
        if (keyboardHeight>0)
            PreferenceStore.getDefaultPreferences().put("EmojiKeyboardHeight",keyboardHeight)
        return keyboardHeight
    }

    private fun getSavedKeyboardHeight(): Int {
        return PreferenceStore.getDefaultPreferences().get("EmojiKeyboardHeight", DEFAULT_HEIGHT)
    }

    companion object {
        private val DEFAULT_HEIGHT = DeviceUtil.dip2px(320)
    }

    interface PanelListener {
        fun onShow()
        fun onHide()
    }
}
