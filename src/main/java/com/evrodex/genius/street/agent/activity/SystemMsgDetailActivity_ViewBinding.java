/*
 * Finds SystemMsgDetailActivity's four views by id in a root view and stores them in its fields;
 * unbind clears them once and throws if it is called again. The one-argument form uses the
 * window's decor view, so the content view must already be set.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds SystemMsgDetailActivity's title, time and content view.
 */
public class SystemMsgDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; a null value marks the binding as already released.
   */
  private SystemMsgDetailActivity target;

  public SystemMsgDetailActivity_ViewBinding(SystemMsgDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemMsgDetailActivity_ViewBinding(final SystemMsgDetailActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_msg_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_msg_detail_title, "field 'tv_msg_detail_title'", TextView.class);
    target.tv_msg_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_msg_detail_time, "field 'tv_msg_detail_time'", TextView.class);
    target.web_msg_detail = Utils.findRequiredViewAsType(source, R.id.web_msg_detail, "field 'web_msg_detail'", WebView.class);
  }

  @Override
  public void unbind() {
    SystemMsgDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_msg_detail_title = null;
    target.tv_msg_detail_time = null;
    target.web_msg_detail = null;
  }
}
