package com.zalrimex.utils;

import java.util.Random;

/**
 * Static helpers over one shared Random that is created when the class loads.
 */
public class RandomUtil {

    private static final String NUMBERS = "0123456789";

    /**0-9a-zA-Z*/
    private static final String A_Z_a_z_0_9 = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final String A_Z_a_z = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String a_z = "abcdefghijklmnopqrstuvwxyz";
    private static final String A_Z = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public static final int TYPE_0_9 = 1;
    public static final int TYPE_0_9_A_Z = 2;
    public static final int TYPE_0_9_A_Z_a_z = 3;
    public static final int TYPE_A_Z = 4;
    public static final int TYPE_a_z = 5;

    private static Random sRandom = new Random();

    /**
     * random chars for 0-9、A-Z、a-z
     *
     * @param length
     *            need length
     */
    public static String getRandStr(int length) {

        StringBuilder buffer = new StringBuilder();
        // A length of zero or less produces an empty string.
        for (int i = 0; i < length; i++) {
            // 62 is the length of A_Z_a_z_0_9 (26 + 26 + 10), so every index falls inside the
            // string.
            buffer.append(A_Z_a_z_0_9.charAt(getRandInt(62)));
        }
        return buffer.toString();
    }

    /**
     * random chars for {@linkplain #TYPE_0_9}、{@linkplain #TYPE_0_9_A_Z_a_z};
     * any other type yields '0' for every char
     */
    public static String getRandStr(int type, int length) {

        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < length; i++) {
            char index = '0';
            if (type == TYPE_0_9) {
                index = NUMBERS.charAt(getRandInt(10));

            } else if (type == TYPE_0_9_A_Z_a_z) {
                index = A_Z_a_z_0_9.charAt(getRandInt(62));
            }
            buffer.append(index);
        }
        return buffer.toString();
    }

    public static int getRandInt() {
        return sRandom.nextInt();
    }

    /**
     * @param end [0,end)
     */
    public static int getRandInt(int end) {
        return sRandom.nextInt(end);
    }

    /**
     * @param start start index
     * @param end [start,end)
     */
    public static int getRandInt(int start, int end) {
        // An end of -1 or below draws from the full int range, so the result is start plus any
        // int. Otherwise end - start must be positive, or nextInt throws IllegalArgumentException.
        return start + (end <= -1 ? sRandom.nextInt() : sRandom.nextInt(end - start));
    }

    /**
     * Shuffles the array in place.
     */
    public static void disorder(Object[] objs) {
        // Null, empty and one-element arrays are returned untouched.
        if (objs == null || objs.length <= 1) {
            return;
        }
        for (int ci = 0; ci < objs.length; ci++) {
            // The partner is drawn from the remaining slots [ci, length), so a slot may be swapped
            // with itself.
            int ri = getRandInt(ci, objs.length);
            Object obj = objs[ci];
            objs[ci] = objs[ri];
            objs[ri] = obj;
        }
    }

}
