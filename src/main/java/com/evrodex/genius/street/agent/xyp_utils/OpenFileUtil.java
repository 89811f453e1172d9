package com.evrodex.genius.street.agent.xyp_utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * 用其他应用打开本地文件（如下载的简历PDF）
 */
public class OpenFileUtil {

    /**
     * @param newTask 为 true 时以新任务打开
     */
    public static void openFileByPath(Context context, String path, boolean newTask) {
        // An empty path returns silently without a toast, unlike a missing file.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            ToastUtil.getInstance(context, "文件不存在").show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A new task is needed when the context is not an Activity, such as an application
        // context, because an activity started from outside an Activity must begin a new task.
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Lets the receiving app read a content Uri; the flag has no effect on the file Uri
        // fallback.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileUtil.getUriForFile(context, file);
        intent.setDataAndType(uri, getMimeType(file.getName()));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.getInstance(context, "没有可以打开该文件的应用").show();
        }
    }

    /**
     * 按扩展名取类型，未知的为 * / *
     */
    static String getMimeType(String name) {
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) {
            return "*/*";
        }
        // Lowercasing with a fixed locale lets "REPORT.PDF" match "pdf" whatever the device
        // language is, including locales with special casing rules such as Turkish.
        String ext = name.substring(dot + 1).toLowerCase(Locale.US);
        switch (ext) {
            case "pdf":
                return "application/pdf";
            case "doc":
                return "application/msword";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "xls":
                return "application/vnd.ms-excel";
            case "xlsx":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "txt":
                return "text/plain";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "apk":
                return "application/vnd.android.package-archive";
            default:
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                return type == null ? "*/*" : type;
        }
    }
}
