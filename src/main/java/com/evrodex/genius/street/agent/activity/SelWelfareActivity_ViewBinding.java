/*
 * Fills SelWelfareActivity's fields from a root view and keeps the one click listener it installs,
 * so unbind can undo both.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds SelWelfareActivity's title and welfare grid; tv_ok confirms the choice through onClick.
 */
public class SelWelfareActivity_ViewBinding implements Unbinder {
  private SelWelfareActivity target;

  /**
   * tv_ok has no field in the activity, so this is the only reference unbind can use to remove its
   * listener.
   */
  private View viewTvOk;

  /**
   * Meant for the main thread, where the decor view is read.
   */
  @UiThread
  public SelWelfareActivity_ViewBinding(SelWelfareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelWelfareActivity_ViewBinding(final SelWelfareActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    viewTvOk = view;
    // Debounced, so a quick second tap is dropped instead of calling onClick twice.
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
    SelWelfareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.rcv = null;

    // The listener captured target, so removing it frees the activity from the view.
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
