package com.android.popsapp.tools.qrcode.zxing.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

/**
 * Scanner overlay over the camera preview: dims all but a centred square (two thirds of the
 * narrower side), marks its corners and sweeps a line down it.
 */
class ViewfinderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val frame = Rect()
    private var lineOffset = 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val side = minOf(width, height) * 2 / 3
        if (side <= 0) {
            return
        }
        frame.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2)

        paint.color = MASK_COLOR
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top.toFloat(), paint)
        canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), frame.bottom.toFloat(), paint)
        canvas.drawRect(frame.right.toFloat(), frame.top.toFloat(), width.toFloat(), frame.bottom.toFloat(), paint)
        canvas.drawRect(0f, frame.bottom.toFloat(), width.toFloat(), height.toFloat(), paint)

        paint.color = FRAME_COLOR
        val len = side / 10
        val w = resources.displayMetrics.density * 4
        for ((x, y) in listOf(frame.left to frame.top, frame.right to frame.top,
                frame.left to frame.bottom, frame.right to frame.bottom)) {
            val sx = if (x == frame.left) 1f else -1f
            val sy = if (y == frame.top) 1f else -1f
            drawBar(canvas, x.toFloat(), y.toFloat(), x + sx * len, y + sy * w)
            drawBar(canvas, x.toFloat(), y.toFloat(), x + sx * w, y + sy * len)
        }

        // the sweeping line
        lineOffset = (lineOffset + side / 50 + 1) % side
        val lineY = (frame.top + lineOffset).toFloat()
        canvas.drawRect(frame.left + w, lineY, frame.right - w, lineY + w / 2, paint)
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom)
    }

    private fun drawBar(canvas: Canvas, x1: Float, y1: Float, x2: Float, y2: Float) {
        canvas.drawRect(minOf(x1, x2), minOf(y1, y2), maxOf(x1, x2), maxOf(y1, y2), paint)
    }

    companion object {
        private const val MASK_COLOR = 0x99000000.toInt()
        private const val FRAME_COLOR = 0xFF43A047.toInt()
        private const val ANIMATION_DELAY = 20L
    }
}
