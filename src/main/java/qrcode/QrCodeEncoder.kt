package qrcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import com.zalrimex.utils.LogUtil

/**
 * Draws a QR code with zxing: imageWidth square pixels, errorCorrect "L", "M", "Q" or "H",
 * version the smallest symbol version to use (a larger one when the content needs it),
 * mediaMargin the quiet zone in modules, logo drawn in the middle (a fifth of the width) and
 * marker over each of the three finder patterns, both when given. Null when it can't be encoded.
 */
object QrCodeEncoder {

    @JvmStatic
    fun encode(
        content: String, imageWidth: Int, errorCorrect: String, version: Int,
        colorDark: Int, colorLight: Int, logo: Bitmap?, mediaMargin: Int, marker: Bitmap?
    ): Bitmap? {
        if (content.isEmpty() || imageWidth <= 0) {
            return null
        }
        try {
            val level = ErrorCorrectionLevel.valueOf(errorCorrect.uppercase())
            val hints = hashMapOf<EncodeHintType, Any>(EncodeHintType.CHARACTER_SET to "UTF-8")
            val code = try {
                Encoder.encode(content, level, HashMap(hints).apply { put(EncodeHintType.QR_VERSION, version) })
            } catch (e: WriterException) {
                Encoder.encode(content, level, hints)
            }
            val matrix = code.matrix
            val modules = matrix.width + 2 * mediaMargin
            val pixels = IntArray(imageWidth * imageWidth)
            for (y in 0 until imageWidth) {
                val my = y * modules / imageWidth - mediaMargin
                for (x in 0 until imageWidth) {
                    val mx = x * modules / imageWidth - mediaMargin
                    val dark = mx >= 0 && my >= 0 && mx < matrix.width && my < matrix.height && matrix.get(mx, my).toInt() == 1
                    pixels[y * imageWidth + x] = if (dark) colorDark else colorLight
                }
            }
            val bitmap = Bitmap.createBitmap(imageWidth, imageWidth, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageWidth)
            if (logo != null || marker != null) {
                val canvas = Canvas(bitmap)
                if (marker != null) {
                    // finder patterns are 7 modules square at three corners of the symbol
                    val size = 7 * imageWidth / modules
                    val start = mediaMargin * imageWidth / modules
                    val end = (mediaMargin + matrix.width - 7) * imageWidth / modules
                    for ((left, top) in listOf(start to start, end to start, start to end)) {
                        canvas.drawBitmap(marker, null, Rect(left, top, left + size, top + size), null)
                    }
                }
                if (logo != null) {
                    val size = imageWidth / 5
                    val left = (imageWidth - size) / 2
                    canvas.drawBitmap(logo, null, Rect(left, left, left + size, left + size), null)
                }
            }
            return bitmap
        } catch (e: Exception) {
            LogUtil.e("QrCodeEncoder", "encode failed: $e")
            return null
        }
    }
}
