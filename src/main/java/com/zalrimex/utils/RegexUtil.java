package com.zalrimex.utils;

import android.util.Patterns;

public class RegexUtil {

    public static boolean isEmail(CharSequence text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }
}
