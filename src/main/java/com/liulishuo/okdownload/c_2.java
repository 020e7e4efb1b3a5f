/*
 * Static helpers for following HTTP redirects: b decides whether a status code calls for a
 * redirect, and a reads the target URL. A redirect code whose response has no Location header is
 * treated as a protocol error, not as an empty URL.
 */
package com.liulishuo.okdownload;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;

import com.liulishuo.okdownload.core.connection.DownloadConnection;

public class c_2 {

    // Returns the Location header of a redirect response.
    @NonNull
    public static String a(DownloadConnection.Connected connection,
                           int code) throws IOException {
        final String newUrl = connection.getResponseHeaderField("Location");

        // A missing header throws ProtocolException with the code in the message, e.g. "Response
        // code is 302 but can't find Location field".
        if (newUrl == null) {
            throw new ProtocolException(
                    "Response code is " + code + " but can't find Location field");
        }
        return newUrl;
    }

    // Whether the HTTP status code is a redirect.
    public static boolean b(int code) {
        // Accepts 301, 302, 303, 300, 307 and 308; a code such as 304 or 200 returns false.
        return code == HttpURLConnection.HTTP_MOVED_PERM
                || code == HttpURLConnection.HTTP_MOVED_TEMP
                || code == HttpURLConnection.HTTP_SEE_OTHER
                || code == HttpURLConnection.HTTP_MULT_CHOICE
                || code == 307
                || code == 308;
    }
}
