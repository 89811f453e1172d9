/*
 * Binds JobListActivity's list, confirm text and close icon from the decor view, and nulls them in
 * unbind. The binding holds no listener references of its own.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds JobListActivity's job list, send button and close icon; their listeners are set by the
 * activity itself.
 */
public class JobListActivity_ViewBinding implements Unbinder {
  private JobListActivity target;

  /**
   * UiThread marks both constructors as main-thread only, since they read the activity's window
   * and views.
   */
  @UiThread
  public JobListActivity_ViewBinding(JobListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobListActivity_ViewBinding(final JobListActivity target, View source) {
    this.target = target;

    // Each call throws if the id is missing or the view has another class, and the error names the
    // field.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  /**
   * Because of CallSuper, subclasses that override unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    JobListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.tv_confirm = null;
    target.iv_close = null;
  }
}
