/*
 * Declares two operations on an okdownload connection: b receives a connection, a redirect
 * response and request headers and may throw IOException; a returns a nullable string.
 */
package com.liulishuo.okdownload;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import com.liulishuo.okdownload.core.connection.DownloadConnection;

public interface b_2 {

    void b(DownloadConnection connection,
           DownloadConnection.Connected redirectConnection,
           Map<String, List<String>> requestProperties) throws IOException;

    @Nullable
    String a();
}
