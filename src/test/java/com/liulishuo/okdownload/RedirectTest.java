package com.liulishuo.okdownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.liulishuo.okdownload.core.connection.DownloadUrlConnection;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ProtocolException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RedirectTest {

    @Test
    public void aRedirectGivesItsLocationAndAPlainAnswerHasNone() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().equals("/moved")) {
                exchange.getResponseHeaders().add("Location", "/file.bin");
                exchange.sendResponseHeaders(302, -1);
            } else {
                exchange.sendResponseHeaders(200, -1);
            }
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            DownloadUrlConnection moved = new DownloadUrlConnection(base + "/moved");
            int code = moved.getResponseCode();
            assertTrue(c_2.b(code));
            assertEquals("/file.bin", c_2.a(moved, code));

            DownloadUrlConnection plain = new DownloadUrlConnection(base + "/file.bin");
            assertFalse(c_2.b(plain.getResponseCode()));
            assertThrows(ProtocolException.class, () -> c_2.a(plain, 200));
        } finally {
            server.stop(0);
        }
    }
}
