/*
 * Two file helpers: a check that a string is an http or https address, and a Uri builder that
 * prefers a FileProvider content Uri and falls back to a file Uri.
 */
package com.evrodex.genius.street.agent.xyp_utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 文件与地址
 */
public class FileUtil {

    /**
     * 是否为 http / https 地址
     */
    public static boolean isUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Other schemes, such as ftp or file, return false.
        return URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url);
    }

    /**
     * 给其他应用用的文件Uri：有 包名.fileprovider 时用content://，否则file://
     */
    public static Uri getUriForFile(Context context, File file) {
        try {
            // The authority is the package name plus ".fileprovider"; it has to match the provider
            // declared in the manifest for the content Uri to be built.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            // no provider declared, or the file lies outside its paths
            return Uri.fromFile(file);
        }
    }
}
