package com.zalrimex.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * App cache folders and plain file operations.
 */
public class FileUtil {

    /**
     * The folder sub under the app's cache dir, created when missing.
     */
    public static File getCacheDir(Context context, String sub) {
        File dir = new File(context.getCacheDir(), sub);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getTempCacheDir(Context context) {
        return getCacheDir(context, "temp");
    }

    public static File getImageCacheDir(Context context) {
        return getCacheDir(context, "image");
    }

    public static File getDCIMDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    }

    /**
     * The shared pictures folder, which gallery saves are made relative to.
     */
    public static String getImageDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }

    public static boolean isFileExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * An existing, non-empty file.
     */
    public static boolean isValidFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }

    public static boolean deleteFile(String path) {
        return !TextUtils.isEmpty(path) && deleteFile(new File(path));
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }

    public static boolean deleteDir(String path) {
        return deleteFile(path);
    }

    public static void zip(File dest, String comment, File... src) {
        ZipUtil.zip(dest, comment, src);
    }

    /**
     * Replaces whatever is at path with a new empty file, making its folders first.
     */
    public static void createFileByDeleteOldFile(String path) {
        File file = new File(path);
        deleteFile(file);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            LogUtil.printStackTrace(e);
        }
    }

    public static boolean copyFile(File src, String destDir, String name) {
        File dir = new File(destDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return copyfile(src.getAbsolutePath(), new File(dir, name).getAbsolutePath(), true) == 0;
    }

    /**
     * 0 when copied; -1 when src is not a file, dest exists and overwrite is off, or copying fails.
     */
    public static int copyfile(String src, String dest, boolean overwrite) {
        File srcFile = new File(src);
        File destFile = new File(dest);
        if (!srcFile.isFile() || (destFile.exists() && !overwrite)) {
            return -1;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(srcFile);
            out = new FileOutputStream(destFile);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
            return 0;
        } catch (IOException e) {
            LogUtil.printStackTrace(e);
            return -1;
        } finally {
            IOUtil.safeClose(in);
            IOUtil.safeClose(out);
        }
    }
}
