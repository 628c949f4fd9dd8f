package com.zalritia.xiaocaomei.widget;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Measures and empties the app's cache: the internal cache dir and, while external storage is
 * mounted, the external cache dir.
 */
public class DataCleanManager {

    /**
     * Total size of both caches as text: "0K" under one kilobyte, else KB, MB, GB or TB with two
     * decimals, e.g. 1536 bytes give "1.50KB".
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * Deletes everything inside both caches; the cache dirs themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = kiloByte;
        for (String unit : units) {
            if (value < 1024) {
                return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + unit;
            }
            value = value / 1024;
        }
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB";
    }
}
