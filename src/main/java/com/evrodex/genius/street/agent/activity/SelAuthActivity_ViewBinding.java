/*
 * Binds SelAuthActivity's page title and routes taps on the Alipay row to its onClick; unbind
 * nulls the title and removes the row's listener.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds SelAuthActivity's title; rl_ali_auth asks for the certification link through onClick.
 */
public class SelAuthActivity_ViewBinding implements Unbinder {
  private SelAuthActivity target;

  /**
   * The row has no activity field, so it is kept here only to detach its listener in unbind.
   */
  private View viewRlAliAuth;

  @UiThread
  public SelAuthActivity_ViewBinding(SelAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelAuthActivity_ViewBinding(final SelAuthActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_ali_auth, "method 'onClick'");
    viewRlAliAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;

    viewRlAliAuth.setOnClickListener(null);
    viewRlAliAuth = null;
  }
}
