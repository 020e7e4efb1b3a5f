/*
 * Custom view that draws a horizontal row of dots, one per mIndicatorItemCount. The dot at
 * mCurrentSeletedPosition is painted with selectedPaint and the others with normalPaint. onMeasure
 * sizes the view to exactly fit the dots and their gaps, and onDraw places the dots at the same
 * pitch. Callers set the two public fields directly, and nothing here triggers a redraw or
 * relayout when they change.
 */
package com.android.pops.profile.badge

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.zalrimex.utils.DeviceUtil
import com.zalrimex.utils.ResourceUtil

class Vp2IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var itemSpacing = DeviceUtil.dip2px(8)
    var mIndicatorItemCount = 0
    var mCurrentSeletedPosition = 0
    private var dotRadius = DeviceUtil.dip2px(6)
    private var indicatorHeight = DeviceUtil.dip2px(12)
    private var contentWidth = 0f
    private var normalPaint: Paint? = null
    private var selectedPaint: Paint? = null

    init {
        normalPaint = Paint()
        normalPaint!!.style = Paint.Style.FILL
        normalPaint!!.isAntiAlias = true
        normalPaint!!.color = ResourceUtil.getColor(2131034196)
        selectedPaint = Paint()
        selectedPaint!!.style = Paint.Style.FILL
        selectedPaint!!.isAntiAlias = true
        selectedPaint!!.color = ResourceUtil.getColor(2131034194)
        RectF()
        // At construction the count and position are both 0, so the clamp turns the position into
        // -1 and no dot is highlighted.
        clampSelectedPosition()
    }

    fun clampSelectedPosition() {
        // Only the upper bound is clamped; negative positions are left as they are.
        if (mCurrentSeletedPosition >= mIndicatorItemCount) {
            mCurrentSeletedPosition = mIndicatorItemCount - 1
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val height = indicatorHeight
        for (i in 0 until mIndicatorItemCount) {
            // Each slot starts at i times (12dp + 8dp); at density 1, i = 2 gives x = 40, and the
            // centre is drawn 6dp later at 46.
            val draw = DeviceUtil.dip2px(12) * i + itemSpacing * i
            val drawCircle =
                if (i == mCurrentSeletedPosition) selectedPaint else normalPaint
            drawCircle?.let { canvas.drawCircle(
                draw + DeviceUtil.dip2px(6).toFloat(),
                (height - DeviceUtil.dip2px(6)).toFloat(),
                dotRadius.toFloat(),
                it
            ) }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width is n dots of 12dp plus n - 1 gaps of 8dp; at density 1, n = 3 gives 36 + 16 = 52.
        contentWidth =
            (DeviceUtil.dip2px(12) * mIndicatorItemCount
                    + itemSpacing * (mIndicatorItemCount - 1)).toFloat()
        // This overrides whatever super.onMeasure chose, so the parent's measure specs do not
        // affect the final size.
        setMeasuredDimension(contentWidth.toInt(), indicatorHeight)
    }
}
