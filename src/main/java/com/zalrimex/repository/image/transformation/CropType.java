package com.zalrimex.repository.image.transformation;

/**
 * Which part of the scaled image BitmapCropTransformation keeps.
 */
public enum CropType {
    LEFT,
    RIGHT,
    CENTER,
    TOP,
    BOTTOM
}
