/*
 * Runs one command line through a spawned `sh` process and reads Android system properties by
 * reflection. exec writes the command plus a newline to the shell's stdin and closes it so the
 * shell reaches end of input. It then polls for exit for up to five seconds with waitFor and
 * drains stdout through getStrFromBufferInputSteam. The process is destroyed in the finally block.
 * Failures are swallowed, so callers get null instead of an exception.
 */
package com.zalrimex.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

public class CommandUtil {

    /**
     * Only stdout is captured; stderr is never read. The result stays null when any exception or
     * an interrupt occurs before the output is read.
     */
    public static String exec(String command) {
        Process process = null;
        BufferedOutputStream bufOutputStream = null;
        BufferedInputStream bufInputStream = null;
        String info = null;
        try {
            process = Runtime.getRuntime().exec("sh");
            bufOutputStream = new BufferedOutputStream(process.getOutputStream());
            bufInputStream = new BufferedInputStream(process.getInputStream());

            bufOutputStream.write(command.getBytes());
            bufOutputStream.write('\n');
            bufOutputStream.flush();
            // Closing stdin here gives the shell end of input, so it exits after the single
            // command; the close in finally then runs on an already closed stream.
            bufOutputStream.close();
            // The boolean from waitFor is ignored, so output is read whether or not the shell
            // exited within the five seconds.
            waitFor(process, 5, TimeUnit.SECONDS);

            info = getStrFromBufferInputSteam(bufInputStream);

        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still observe it; info stays null.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
        } finally {
            if (bufOutputStream != null) {
                try {
                    bufOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufInputStream != null) {
                try {
                    bufInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return info;
    }

    /**
     * Calls android.os.SystemProperties.get(String) by reflection and catches every Throwable, so
     * a missing class, missing method or failed call all yield null.
     */
    public static String getProperty(String key) {
        String value = null;
        try {
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getMethod("get", String.class);
            Object object=method.invoke(null, key);
            if (object != null) {
                value=(String)object;
            }
        } catch (Throwable e) {
        }
        return value;
    }

    /**
     * Collects bytes in 512-byte chunks until read returns -1; on a read error the bytes gathered
     * so far are still returned.
     */
    private static String getStrFromBufferInputSteam(BufferedInputStream bufInputStream) {
        if (null == bufInputStream) {
            return "";
        }
        int BUFFER_SIZE = 512;
        byte[] buffer = new byte[BUFFER_SIZE];
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        try {
            int read;
            do {
                // Reading stops at end of stream.
                // Bytes are decoded with the default charset.
                read = bufInputStream.read(buffer);
                if (read > 0) {
                    result.write(buffer, 0, read);
                }
            } while (read != -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * exitValue throws IllegalThreadStateException while the process runs, so each failed probe
     * sleeps min(remaining ms + 1, 100) ms. With 50 ms left it sleeps 51 ms. Returns true once
     * exited, false when time runs out.
     */
    private static boolean waitFor(Process process, long timeout,TimeUnit tu) throws InterruptedException {
        long startTime = System.nanoTime();
        long rem = tu.toNanos(timeout);

        do {
            try {
                process.exitValue();
                return true;
            } catch(IllegalThreadStateException ex) {
                if (rem > 0)
                    Thread.sleep(
                            Math.min(TimeUnit.NANOSECONDS.toMillis(rem) + 1, 100));
            }
            // Remaining time is recomputed from the start timestamp rather than by subtracting
            // sleep lengths, so oversleeping cannot stretch the timeout.
            rem = tu.toNanos(timeout) - (System.nanoTime() - startTime);
        } while (rem > 0);
        return false;
    }
}
