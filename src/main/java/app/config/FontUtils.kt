/*
 * Builds a Typeface from a font file bundled in the app's assets.
 */
package app.config

import android.content.Context
import android.graphics.Typeface

object FontUtils {
    @JvmStatic
    fun loadMontserratFont(context: Context?): Typeface {
        return Typeface.createFromAsset(context?.assets,"fonts/mont_serrat_font.ttf")
    }

}
