/*
 * A WebViewActivity whose fallback title is always the fixed text 协议.
 */
package com.evrodex.genius.street.agent.activity;

/**
 * 协议页（如充值协议）：extra "url"，标题取网页标题
 */
public class AgreementActivity extends WebViewActivity {

    @Override
    protected String getDefaultTitle(String url) {
        return "协议";
    }
}
