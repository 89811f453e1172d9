/*
 * Looks up three views by id under a root view, checks each one's class, and assigns them to
 * UpCompanyPicActivity's fields. On unbind it nulls those fields and drops the activity reference.
 * No listeners are attached here.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds UpCompanyPicActivity's photo grid, title and submit button.
 */
public class UpCompanyPicActivity_ViewBinding implements Unbinder {
  private UpCompanyPicActivity target;

  @UiThread
  public UpCompanyPicActivity_ViewBinding(UpCompanyPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpCompanyPicActivity_ViewBinding(final UpCompanyPicActivity target, View source) {
    this.target = target;

    // The layout id is recycler while the field is mRecyclerView. The error message names the
    // field, so a failure points to the Java side.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpCompanyPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_page_name = null;
    target.tv_submit = null;
  }
}
