package app.emoji

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.zalrimex.utils.DeviceUtil

/**
 * The bubble menu shown over a long-pressed list item: one row of labels; a tap on a label tells
 * the listener and closes the menu.
 */
class PopMenu(private val context: Context) {

    private var popupWindow: PopupWindow? = null

    /**
     * Shows labels in a row centred at rawX (from the anchor's left) just above rawY (from its
     * top), unless the listener's shouldShow answers false.
     */
    fun show(anchor: View, contextPosition: Int, rawX: Int, rawY: Int, labels: List<String>, listener: Listener) {
        if (!listener.shouldShow(anchor, anchor.parent as? View, contextPosition)) {
            return
        }
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.background = GradientDrawable().apply {
            setColor(0xCC000000.toInt())
            cornerRadius = DeviceUtil.dip2px(8).toFloat()
        }
        val padding = DeviceUtil.dip2px(10)
        labels.forEachIndexed { position, label ->
            val item = TextView(context)
            item.text = label
            item.setTextColor(Color.WHITE)
            item.setPadding(padding, padding / 2, padding, padding / 2)
            item.setOnClickListener {
                listener.onItemClick(anchor, contextPosition, position)
                dismiss()
            }
            row.addView(item)
        }
        val window = PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        window.isOutsideTouchable = true
        window.setOnDismissListener { listener.onDismiss() }
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val x = location[0] + rawX - row.measuredWidth / 2
        val y = location[1] + rawY - row.measuredHeight
        popupWindow = window
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
    }

    fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    /**
     * One label of the menu with the action it runs on the item's data.
     */
    class Item {
        private var label: String = ""
        private var action: Action? = null

        fun setLabel(label: String) {
            this.label = label
        }

        fun getLabel(): String = label

        fun setAction(action: Action) {
            this.action = action
        }

        fun getAction(): Action? = action
    }

    fun interface Action {
        fun run(data: Any?)
    }

    interface Listener {
        /** The menu closed, by a tap or otherwise. */
        fun onDismiss()

        /** The label at position was tapped. */
        fun onItemClick(view: View?, contextPosition: Int, position: Int)

        /** Asked before the menu shows; false keeps it hidden. */
        fun shouldShow(anchor: View?, parent: View?, contextPosition: Int): Boolean
    }
}
