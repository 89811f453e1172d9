/*
 * Two static helpers: one builds an ACTION_VIEW Intent that opens an APK file in the system
 * installer in a new task, the other asks PackageManager whether one fixed package is installed.
 */
package com.evrodex.genius.street.agent.xyp_utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;

/**
 * 安装包与已装应用
 */
public class ApkInstallUtil {

    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    /**
     * 打开系统安装界面的Intent
     */
    public static Intent getInstallApkIntent(Context context, String apkPath) {
        File file = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = FileUtil.getUriForFile(context, file);
        // Grants the receiving installer read access to the Uri built just above.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }

    /**
     * 是否安装了支付宝
     */
    public static boolean hasAliApp(Activity activity) {
        try {
            // Flags 0 asks for no extra info; only whether this call throws NameNotFoundException
            // decides the result.
            activity.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
