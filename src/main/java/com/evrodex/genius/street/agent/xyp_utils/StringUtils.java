/*
 * Reads the app's version name and version code from the package manager, checks phone numbers and
 * passwords against fixed patterns, and replaces a range of characters in a string. getPackageInfo
 * takes its context from UIUtils.getContext, so the version methods need none from the caller.
 * isPhone stays silent on failure, while isPassword shows its own toast.
 */
package com.evrodex.genius.street.agent.xyp_utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 字符串、版本号、手机号和密码校验
 */
public class StringUtils {

    //1开头的11位手机号
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    //6-16位字母或数字
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");

    private static PackageInfo getPackageInfo() {
        Context context = UIUtils.getContext();
        try {
            // A failed lookup returns null, which getVersion turns into "" and getVersionCode into
            // "0".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 版本名，如 1.0.0
     */
    public static String getVersion() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 版本号（整数的字符串）
     */
    @SuppressWarnings("deprecation")
    public static String getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? "0" : String.valueOf(info.versionCode);
    }

    /**
     * 手机号校验，不提示（调用方提示）
     */
    public static boolean isPhone(Context context, String phone) {
        // The context is not used here. "13812345678" matches; "12812345678" does not because the
        // second digit must be 3-9, and a 12-digit number does not match either.
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }

    /**
     * 密码校验，不合格时自己提示
     */
    public static boolean isPassword(Context context, String password) {
        if (TextUtils.isEmpty(password)) {
            ToastUtil.getInstance(context, "请输入密码").show();
            return false;
        }
        // Only letters and digits are allowed: "abc123" passes, while "abc12" (too short) and
        // "abc_123" (underscore) fail.
        if (!PASSWORD.matcher(password).matches()) {
            ToastUtil.getInstance(context, "密码须为6-16位字母或数字").show();
            return false;
        }
        return true;
    }

    /**
     * 把 [start, end) 的字符换成 replacement，如手机号中间四位打码；太短时原样返回
     */
    public static String replaceStr(String str, int start, int end, String replacement) {
        // Out-of-range bounds return the input unchanged instead of throwing, and null returns
        // null.
        if (str == null || start < 0 || end > str.length() || start > end) {
            return str;
        }
        // Example: "13812345678" with start 3, end 7 and "****" gives "138****5678"; when start
        // equals end, the replacement is inserted and nothing is removed.
        return str.substring(0, start) + replacement + str.substring(end);
    }
}
