/*
 * Binds the title of CompanyAuthIngActivity and routes taps on tv_ok to the activity's onClick
 * through a debouncing listener. unbind undoes both.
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
 * Binds CompanyAuthIngActivity's title; tv_ok closes the page through onClick.
 */
public class CompanyAuthIngActivity_ViewBinding implements Unbinder {
  private CompanyAuthIngActivity target;

  /**
   * tv_ok has no field on the activity, so the binding keeps its own reference in order to remove
   * the listener later.
   */
  private View viewTvOk;

  @UiThread
  public CompanyAuthIngActivity_ViewBinding(CompanyAuthIngActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyAuthIngActivity_ViewBinding(final CompanyAuthIngActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    viewTvOk = view;
    // The debouncing listener drops a tap that arrives before the main thread has run the reset
    // queued by the previous tap, so a quick double tap calls onClick once.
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
    CompanyAuthIngActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;

    // Removing the listener stops the view keeping the activity reachable through target.
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
