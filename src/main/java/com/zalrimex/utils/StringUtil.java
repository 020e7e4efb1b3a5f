package com.zalrimex.utils;

/**
 * Text helpers for the log.
 */
public class StringUtil {

    /**
     * Pieces of at most maxLen characters; "" gives one empty piece.
     */
    public static String[] split(String text, int maxLen) {
        if (text == null || text.length() <= maxLen) {
            return new String[]{text == null ? "" : text};
        }
        int count = (text.length() + maxLen - 1) / maxLen;
        String[] items = new String[count];
        for (int i = 0; i < count; i++) {
            items[i] = text.substring(i * maxLen, Math.min(text.length(), (i + 1) * maxLen));
        }
        return items;
    }

    /**
     * Turns \\uXXXX escapes (as JSON writers put them) back into their characters; other text is
     * left as it is.
     */
    public static String decode(String text) {
        if (text == null || !text.contains("\\u")) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length() && text.charAt(i + 1) == 'u' && isHex(text, i + 2)) {
                sb.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
                i += 6;
            } else {
                sb.append(c);
                i++;
            }
        }
        return sb.toString();
    }

    private static boolean isHex(String text, int start) {
        if (start + 4 > text.length()) {
            return false;
        }
        for (int i = start; i < start + 4; i++) {
            if (Character.digit(text.charAt(i), 16) < 0) {
                return false;
            }
        }
        return true;
    }
}
