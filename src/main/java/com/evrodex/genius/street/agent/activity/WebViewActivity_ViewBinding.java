/*
 * Binds the three views that WebViewActivity's onCreate and its clients use, checking each view's
 * class, and clears them on unbind.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds WebViewActivity's title, progress bar and web view; X5WebViewActivity and AgreementActivity use it too.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.pb_web = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pb_web'", ProgressBar.class);
    // web_view must be an android.webkit.WebView or a subclass, or binding throws with the field
    // name.
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Throws on a second unbind, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.pb_web = null;
    // Nulling the field does not destroy the WebView; WebViewActivity.onDestroy does that.
    target.web_view = null;
  }
}
