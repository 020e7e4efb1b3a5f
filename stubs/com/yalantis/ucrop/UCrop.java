// Stand-in for uCrop's UCrop (not served here): only the Options bundle that the crop callers fill.
package com.yalantis.ucrop;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UCrop {

    public static final String EXTRA_COMPRESSION_FORMAT_NAME = "com.yalantis.ucrop.CompressionFormatName";

    public static class Options {
        private final Bundle mOptionBundle = new Bundle();

        @NonNull
        public Bundle getOptionBundle() {
            return mOptionBundle;
        }

        /**
         * null keeps the default, JPEG.
         */
        public void setCompressionFormat(@Nullable Bitmap.CompressFormat format) {
            if (format == null) {
                mOptionBundle.remove(EXTRA_COMPRESSION_FORMAT_NAME);
            } else {
                mOptionBundle.putString(EXTRA_COMPRESSION_FORMAT_NAME, format.name());
            }
        }
    }
}
