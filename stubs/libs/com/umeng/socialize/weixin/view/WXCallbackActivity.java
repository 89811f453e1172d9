// Stand-in for UMeng share (com.umeng.socialize.weixin.view.WXCallbackActivity): a plain screen
// the app's WXEntryActivity extends.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike UMeng's WXCallbackActivity, this onCreate passes no intent to the WeChat API, so
        // no WeChat callback is handled.
        super.onCreate(savedInstanceState);
    }
}
