package com.android.imchat.chat.customface

import android.text.TextUtils
import com.zalrimex.repository.image.ImageLoader

/**
 * One face of the emoji panel; its picture is assets/emoji/<id>.png.
 */
class CustomFace {
    var id: String = ""
    var faceName: String = ""

    companion object {
        /**
         * An empty id gives an empty path, which shows nothing.
         */
        fun getAssetPath(id: String?): String {
            if (TextUtils.isEmpty(id)) return ""
            return ImageLoader.PREFIX_ASSETS + "emoji/" + id + ".png"
        }
    }
}
