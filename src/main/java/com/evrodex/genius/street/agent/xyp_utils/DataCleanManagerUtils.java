/*
 * Measures and empties the app's internal cache directory and, when shared storage is mounted, its
 * external cache directory too. Both public methods walk the directory trees with recursive
 * helpers: getFolderSize adds up file lengths, deleteDir removes contents depth-first, and
 * getFormatSize turns the byte total into a two-decimal string. The methods share no state, so
 * measuring again after clearing gives a fresh total.
 */
package com.evrodex.genius.street.agent.xyp_utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小与清理（内部与外部cache目录）
 */
public class DataCleanManagerUtils {

    /**
     * 缓存总大小，如 "0.00MB"、"12.50KB"、"3.20MB"
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // The external cache is counted only while storage is mounted; getExternalCacheDir can
        // also return null, which getFolderSize treats as zero bytes.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        // Passing false keeps the cache directories themselves and removes only what is inside
        // them.
        deleteDir(context.getCacheDir(), false);
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir(), false);
        }
    }

    /**
     * 删除目录下的内容；self 为 true 时连目录本身一起删
     */
    private static boolean deleteDir(File dir, boolean self) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Children are deleted with self true so nested folders go as well; the first
                    // failure stops the walk and returns false, so siblings after it are left in
                    // place.
                    if (!deleteDir(child, true)) {
                        return false;
                    }
                }
            }
        }
        // With self false this is true whenever the contents were removed, so the top directory
        // itself is never deleted.
        return !self || dir.delete();
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(long size) {
        // Zero bytes, including a missing cache, is shown as "0.00MB" rather than in KB.
        if (size <= 0) {
            return "0.00MB";
        }
        double kb = size / 1024d;
        // Example: 1536 bytes give kb 1.5, which is below 1024, so the result is "1.50KB";
        // 3,355,443 bytes give kb 3276.8, so the MB branch yields "3.20MB". Locale.US keeps the
        // decimal separator a dot.
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024d);
    }
}
