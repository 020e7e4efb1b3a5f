/*
 * Shows a user's head image, center-cropped, with pill-shaped corners and hidden from
 * accessibility services.
 */
package com.android.popsapp.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import com.zalrimex.views.roundcorner.RCImageView
import com.google.android.material.shape.ShapeAppearanceModel

class UserHeadView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : RCImageView(context, attrs) {

    init {
        scaleType = ImageView.ScaleType.CENTER_CROP
        // PILL rounds the corners to half the shorter side, so a square view becomes a circle.
        shapeAppearanceModel = shapeAppearanceModel.withCornerSize(ShapeAppearanceModel.PILL)
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}
