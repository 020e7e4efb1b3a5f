package com.liulishuo.okdownload;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import rc.a_2;

/**
 * Implementations receive a connection, a redirect connection and the request properties.
 */
public interface b_2 {

    void b(a_2 connection,
           a_2.a_3 redirectConnection,
           Map<String, List<String>> requestProperties) throws IOException;

    /**
     * The result may be null, so callers must check it.
     */
    @Nullable
    String a();
}
