/*
 * Converts text to numbers with a fallback default and clamps values to a range. The parsing
 * helpers return the default for null or empty input, and also, after logging the
 * NumberFormatException, for text that fails to parse.
 */
package com.zalrimex.utils;

import android.text.TextUtils;

public class NumberUtil {

    public static int toInt(CharSequence value) {
        return toInt(value, 0);
    }

    /**
     * Example: "12" → 12, "" → defaultValue. "1.5" and "99999999999" (beyond int range) both log
     * and return defaultValue.
     */
    public static int toInt(CharSequence value,int defaultValue) {
        int result = defaultValue;
        if(!TextUtils.isEmpty(value)) {
            try{
                result = Integer.parseInt(value.toString());
            }catch(NumberFormatException e){
                LogUtil.w("NumberUtil",e.getMessage());
                LogUtil.printStackTrace(e);
            }
        }
        return result;
    }

    public static long toLong(String value) {
        return toLong(value, 0);
    }

    public static long toLong(String value, long defaultValue) {
        long result = defaultValue;
        if(!TextUtils.isEmpty(value)) {
            try{
                result = Long.parseLong(value);
            }catch(NumberFormatException e){
                LogUtil.w("NumberUtil",e.getMessage());
                LogUtil.printStackTrace(e);
            }
        }
        return result;
    }

    public static double toDouble(String value, double defaultValue) {
        double result = defaultValue;
        if(!TextUtils.isEmpty(value)) {
            try{
                result = Double.parseDouble(value);
            }catch(NumberFormatException e){
                LogUtil.w("NumberUtil",e.getMessage());
                LogUtil.printStackTrace(e);
            }
        }
        return result;
    }

    /**
     * Converts milliseconds to whole seconds, truncating toward zero: 1999 → 1, -1500 → -1.
     */
    public static long toDuration(long duration){
        return (long) (duration * 1.0 / 1000);
    }

    /**
     * Clamps amount to the range from low to high, e.g. constrain(15, 0, 10) → 10 and
     * constrain(-3, 0, 10) → 0.
     */
    public static float constrain(float amount, float low, float high) {
        return amount < low ? low : (amount > high ? high : amount);
    }

    public static int constrain(int amount, int low, int high) {
        return amount < low ? low : (amount > high ? high : amount);
    }

}
