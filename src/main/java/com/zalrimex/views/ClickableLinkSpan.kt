/*
 * Clickable text span drawn in a fixed color; clicks go to an optional listener and do nothing
 * while it is null.
 */
package com.zalrimex.views

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 颜色可设置的可点击Span
 *
 * @property colorValue 文字颜色
 * @property listener 点击监听
 */
class ClickableLinkSpan(
    val colorValue: Int,
    var listener: View.OnClickListener? = null
) : ClickableSpan() {

    override fun onClick(widget: View) {
        listener?.onClick(widget)
    }

    /**
     * Super is not called, so this span sets only the color and does not turn on underlining.
     */
    override fun updateDrawState(ds: TextPaint) {
        //字体显示颜色
        ds.color = colorValue
    }
}
