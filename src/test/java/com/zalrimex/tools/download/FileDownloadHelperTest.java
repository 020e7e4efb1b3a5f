package com.zalrimex.tools.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sun.net.httpserver.HttpServer;
import com.zalrimex.utils.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

/** FileDownloadHelper fetching a file from a local server through OkDownload. */
@RunWith(RobolectricTestRunner.class)
public class FileDownloadHelperTest {

    @Test
    public void enqueuedDownloadWritesTheFileAndEndsCompleted() throws Exception {
        AppContext.set(RuntimeEnvironment.getApplication());
        // the provider the manifest declares hands OkDownload its context at start-up
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        byte[] payload = new byte[50_000];
        for (int i = 0; i < payload.length; i++) {
            payload[i] = (byte) i;
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/f.bin", exchange -> {
            if ("HEAD".equals(exchange.getRequestMethod())) {
                // OkDownload asks the length by HEAD when the server ignores its trial range
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(payload.length));
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            exchange.sendResponseHeaders(200, payload.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(payload);
            }
        });
        server.start();
        try {
            File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dl");
            // Robolectric's file system reports no free space; OkDownload checks it before writing
            ShadowStatFs.registerStats(dir, 1024, 1024, 1024);
            AtomicReference<EndCause> end = new AtomicReference<>();
            FileDownloadHelper.downloadRemoteFileByEnqueue(
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/f.bin", dir.getPath(), "f.bin",
                    (task, cause, error) -> {
                        end.set(cause);
                        return kotlin.Unit.INSTANCE;
                    });
            for (int i = 0; i < 200 && end.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertEquals(EndCause.COMPLETED, end.get());
            assertArrayEquals(payload, Files.readAllBytes(new File(dir, "f.bin").toPath()));
        } finally {
            server.stop(0);
        }
    }
}
