/*
 * Supplies the page title for the two agreement addresses; everything else, including loading the
 * page, comes unchanged from WebViewActivity.
 */
package com.evrodex.genius.street.agent.activity;

/**
 * 网页界面（用户协议、隐私政策）：与 WebViewActivity 相同，地址放在 extra URL 中
 */
public class X5WebViewActivity extends WebViewActivity {

    /**
     * extra 的键，与 WebViewActivity 读取的 "url" 相同
     */
    public static final String URL = "url";
    //用户协议
    public static final String userAgreenment = "http://static.app.example/agreement/user.html";
    //隐私政策
    public static final String conceal = "http://static.app.example/agreement/privacy.html";

    @Override
    protected String getDefaultTitle(String url) {
        // equals is called on the constants, so a null url or any other address falls through to
        // the empty title.
        if (userAgreenment.equals(url)) {
            return "用户协议";
        } else if (conceal.equals(url)) {
            return "隐私政策";
        }
        return "";
    }
}
