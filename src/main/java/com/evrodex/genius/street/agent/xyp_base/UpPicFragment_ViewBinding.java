/*
 * Butterknife view binding for UpPicFragment. The constructor writes the grid and counter views
 * into the fragment's fields and fails if either id is missing or has the wrong type. unbind nulls
 * those fields and clears the target, so a second unbind throws.
 */
package com.evrodex.genius.street.agent.xyp_base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds UpPicFragment's image grid and counter; subclass bindings (ComAuthFragment1) extend it and
 * call super first.
 */
public class UpPicFragment_ViewBinding implements Unbinder {
  private UpPicFragment target;

  @UiThread
  public UpPicFragment_ViewBinding(UpPicFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming this field, when the view is absent or of another
    // class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpPicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above instead of running
    // twice.
    this.target = null;

    target.mRecyclerView = null;
    target.tv_num = null;
  }
}
