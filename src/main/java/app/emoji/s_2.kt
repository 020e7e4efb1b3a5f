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
class s_2(private val context: Context) {

    private var popupWindow: PopupWindow? = null

    /**
     * Shows labels in a row centred at rawX (from the anchor's left) just above rawY (from its
     * top), unless the listener's c answers false.
     */
    fun o(anchor: View, contextPosition: Int, rawX: Int, rawY: Int, labels: List<String>, listener: g_2) {
        if (!listener.c(anchor, anchor.parent as? View, contextPosition)) {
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
                listener.d(anchor, contextPosition, position)
                k()
            }
            row.addView(item)
        }
        val window = PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        window.isOutsideTouchable = true
        window.setOnDismissListener { listener.b() }
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val x = location[0] + rawX - row.measuredWidth / 2
        val y = location[1] + rawY - row.measuredHeight
        popupWindow = window
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
    }

    fun k() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    /**
     * One label of the menu with the action it runs on the item's data.
     */
    class f_2 {
        private var label: String = ""
        private var action: Action? = null

        fun d(label: String) {
            this.label = label
        }

        fun b(): String = label

        fun c(action: Action) {
            this.action = action
        }

        fun a(): Action? = action
    }

    fun interface Action {
        fun a(data: Any?)
    }

    interface g_2 {
        /** The menu closed, by a tap or otherwise. */
        fun b()

        /** The label at position was tapped. */
        fun d(view: View?, contextPosition: Int, position: Int)

        /** Asked before the menu shows; false keeps it hidden. */
        fun c(anchor: View?, parent: View?, contextPosition: Int): Boolean
    }
}
