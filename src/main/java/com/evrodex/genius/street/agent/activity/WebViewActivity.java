/*
 * Opens the "url" extra in an embedded WebView. The title comes from "name", otherwise from
 * getDefaultTitle, and finally from the page's own title. initWebView turns on JavaScript and DOM
 * storage and installs two clients: one keeps http and https navigation inside the view and hands
 * other schemes to the system, and the other drives the progress bar and the title. Back walks the
 * WebView history first, and onDestroy tears the view down before the activity goes.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;

/**
 * 网页界面：extras "url"（地址）与 "name"（标题，可为空，为空时用网页标题）
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.pb_web)
    ProgressBar pb_web;
    @BindView(R.id.web_view)
    WebView web_view;
    protected String url;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        tv_page_name.setText(TextUtils.isEmpty(name) ? getDefaultTitle(url) : name);
        // Settings are applied even when url is empty. In that case only a message is shown,
        // nothing is loaded, and the page stays blank.
        initWebView();
        if (TextUtils.isEmpty(url)) {
            showMessage("链接地址错误");
            return;
        }
        web_view.loadUrl(url);
    }

    /**
     * Title shown when the caller sends no "name"; the page's own title replaces it once loaded.
     */
    protected String getDefaultTitle(String url) {
        return "";
    }

    private void initWebView() {
        WebSettings settings = web_view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // Returning false lets the WebView load web links itself, so redirects and in-page
                // links stay inside this screen.
                if (link.startsWith("http://") || link.startsWith("https://")) {
                    return false;
                }
                // alipays://、weixin:// 等交给对应的 App 打开
                try {
                    // Any other scheme goes to whichever app handles it. If none does,
                    // startActivity throws and a message is shown instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (ActivityNotFoundException e) {
                    showMessage(link.startsWith("alipays:") ? "请先下载支付宝App!" : "未安装可打开此链接的应用");
                }
                // true stops the WebView from loading the link itself in every non-http case,
                // whether or not an app was found.
                return true;
            }
        });
        web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb_web.setProgress(newProgress);
                // The bar hides at 100 and appears again as soon as a new load reports less.
                pb_web.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A caller-supplied name always wins, and an empty page title never replaces the
                // current text.
                if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(title)) {
                    tv_page_name.setText(title);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (web_view != null && web_view.canGoBack()) {
            web_view.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (web_view != null) {
            web_view.stopLoading();
            // The chrome client is cleared so late progress or title callbacks cannot touch views
            // during teardown.
            web_view.setWebChromeClient(null);
            web_view.destroy();
        }
        super.onDestroy();
    }
}
