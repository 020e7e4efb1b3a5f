package com.zalrimex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** LogUtil echoing to logcat in pieces and writing a dated log file. */
@RunWith(RobolectricTestRunner.class)
public class LogUtilTest {

    @Test
    public void errorGoesToLogcatInPiecesAndToTheDailyFile() throws Exception {
        AppContext.set(RuntimeEnvironment.getApplication());
        StringBuilder longText = new StringBuilder("caf\\u00e9 ");
        while (longText.length() < 7000) {
            longText.append("0123456789");
        }
        // an item with a throwable is written at once, with those buffered before it
        LogUtil.e(longText.toString(), new IllegalStateException("boom"));

        File[] files = new File[0];
        String text = "";
        for (int i = 0; i < 100 && !text.contains("boom"); i++) {
            Thread.sleep(50);
            files = LogUtil.listLogFiles();
            text = files.length == 1 ? new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8) : "";
        }
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("\\d{8}_0\\.log"));
        assertTrue(text.contains(" E/[" + Thread.currentThread().getId() + "]("));
        assertTrue(text.contains("café 0123456789"));
        assertTrue(text.contains("IllegalStateException: boom"));

        int pieces = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.type == Log.ERROR && item.throwable != null && "boom".equals(item.throwable.getMessage())) {
                pieces++;
            }
        }
        assertEquals(3, pieces);
    }
}
