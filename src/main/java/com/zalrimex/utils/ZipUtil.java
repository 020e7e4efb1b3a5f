/*
 * Packs files and folders into a zip archive and extracts archives into a directory on disk. zip
 * walks each given file recursively through zipFile, which writes one entry per regular file under
 * a path built from its folders. The unzip overloads all lead to the five-argument version. It
 * takes either every entry with its stored path or a chosen list flattened into the target, checks
 * each resulting path with isInsideDir, and copies the bytes through one shared 1 MiB buffer.
 * Failures come back as a false result rather than an exception.
 */
package com.zalrimex.utils;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ZipUtil {

    /**
     * Extracts every entry with its path and stops at the first failed entry, because hasFolder is
     * false.
     */
    public static boolean unzip(String zipPath, String destDir) {
        return unzip(zipPath, destDir, false, null);
    }

    /**
     * Each item in faList becomes a top-level name in the archive. Any error ends the write
     * silently, the stream is still closed, and the archive may then be partial.
     */
    public static void zip(File zipFile, String comment, File... faList) {
        ZipOutputStream zOutputStream = null;
        try {
            zOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile), 1048576));
            for (File f : faList) {
                ZipUtil.zipFile(f, zOutputStream, "");  // 递归压缩文件到
            }
            // The stream holds the comment and writes it with the central directory when it is
            // closed below.
            zOutputStream.setComment(comment);      // 设置注释
        } catch (Throwable ignored) {
        }
        IOUtil.safeClose(zOutputStream);
    }

    /**
     * basePath is the archive path of the enclosing folder and is empty at the top level. Only
     * regular files produce entries, so an empty folder leaves nothing in the archive.
     */
    private static void zipFile(File file, ZipOutputStream zipOutput, String basePath) throws IOException {
        // Example: for file "b.txt" inside folder "a", basePath is "a" and the entry name is "a" +
        // separator + "b.txt"; at the top level the separator is left out.
        String filePath = basePath + (basePath.trim().length() == 0 ? "" : File.separator) + file.getName();
        if (!file.isDirectory()) {// 文件
            byte[] buffer = new byte[1048576];
            BufferedInputStream bInputStream = new BufferedInputStream(new FileInputStream(file), 1048576);
            try {
                zipOutput.putNextEntry(new ZipEntry(filePath)); // 创建 Zip 实体
                int length;
                while ((length = bInputStream.read(buffer)) != -1) {
                    zipOutput.write(buffer, 0, length);
                }
            } finally {
                // The input is closed even when writing fails; the entry is closed only after a
                // full copy.
                bInputStream.close();
            }
            zipOutput.flush();
            zipOutput.closeEntry();
        } else {// 文件夹
            // Recurses with this folder's path as the new base so that children keep their
            // relative location.
            final File[] innerFileArray = file.listFiles();
            // 递归压缩未压缩文件
            for (File f : innerFileArray)
                ZipUtil.zipFile(f, zipOutput, filePath);
        }
    }

    public static boolean unzip(String zipPath, String destDir, boolean hasFolder,
                                ArrayList<File> outFileArray) {
        return unzip(zipPath, destDir, null, hasFolder, outFileArray);
    }

    /**
     * Without entryNameArray all entries are extracted with their paths; otherwise only the
     * named entries are extracted, flat into destDir. When hasFolder is set, an entry that
     * fails to extract is skipped instead of failing the whole unzip.
     */
    public static boolean unzip(String zipPath, String destDir, final ArrayList<String> entryNameArray,
                                boolean hasFolder, ArrayList<File> outFileArray) {
        byte[] buffer = new byte[1048576];
        ZipFile zipFile = null;
        boolean result = true;
        try {
            zipFile = new ZipFile(zipPath);
            final File baseDir = new File(destDir + File.separator);

            Enumeration en = null;
            boolean keepEntryPath;
            // A null or empty name list means full extraction with the folder structure kept.
            if (null == entryNameArray || entryNameArray.isEmpty()) {
                en = zipFile.entries();
                keepEntryPath = true;
            } else {
                final ArrayList<ZipEntry> list = new ArrayList<>();
                for (String entryName : entryNameArray) {
                    // Empty names are skipped; each remaining name is looked up as an exact entry
                    // name.
                    if (!TextUtils.isEmpty(entryName)) {
                        ZipEntry entry = zipFile.getEntry(entryName);
                        list.add(entry);
                    }
                }
                en = Collections.enumeration(list);
                keepEntryPath = false;
            }

            while (en.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) en.nextElement();
                String zipEntryName = entry.getName();
                // Flat mode keeps only the part after the last '/', so "img/a/b.png" lands as
                // "b.png" in destDir. Two entries with the same base name write to the same file,
                // and the later one wins.
                if (!keepEntryPath) {
                    final int lastIndex = zipEntryName.lastIndexOf('/');
                    if (lastIndex >= 0) zipEntryName = zipEntryName.substring(lastIndex + 1);
                }

                final File destFile = new File(destDir + File.separator + zipEntryName);
                // Rejects names such as "../x" whose canonical location escapes destDir; the
                // thrown IOException makes the whole call return false.
                if (!isInsideDir(baseDir, destFile)) {
                    throw new IOException("Entry is outside of the target dir: " + entry.getName());
                }
                if (entry.isDirectory()) destFile.mkdirs();
                else {
                    // Only path-keeping mode creates parent folders; in flat mode files go
                    // straight into destDir, which must already exist.
                    if (keepEntryPath) {
                        destFile.getParentFile().mkdirs();
                    }

                    InputStream inputStream = null;
                    OutputStream outputStream = null;
                    // The copy error is held so that both streams are closed before deciding
                    // whether to rethrow.
                    Throwable throwable = null;
                    try {
                        inputStream = zipFile.getInputStream(entry);
                        outputStream = new FileOutputStream(destFile);
                        int len;
                        while ((len = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, len);
                        }
                    } catch (Throwable e) {
                        throwable = e;
                    }

                    IOUtil.safeClose(outputStream);
                    IOUtil.safeClose(inputStream);

                    if (null != throwable && !hasFolder) {
                        throw throwable;
                    }
                }

                // Every processed entry is reported, including directories and entries whose copy
                // failed under hasFolder.
                if (null != outFileArray) outFileArray.add(destFile);
            }
        } catch (Throwable throwable) {
            // Any failure gives false, even after some files were written; files already extracted
            // stay on disk.
            result = false;
        }

        try {
            if (null != zipFile) zipFile.close();
        } catch (Throwable ignored) {
        }
        return result;
    }

    /**
     * Compares canonical paths, so ".." segments are resolved first. A separator is added to the
     * prefix so that "/data/out2/f" does not count as inside "/data/out". The base itself counts
     * as inside.
     */
    private static boolean isInsideDir(File baseDir, File file) throws IOException {
        final String basePath = baseDir.getCanonicalPath();
        final String filePath = file.getCanonicalPath();
        if (filePath.equals(basePath)) return true;
        final String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.startsWith(prefix);
    }

}
