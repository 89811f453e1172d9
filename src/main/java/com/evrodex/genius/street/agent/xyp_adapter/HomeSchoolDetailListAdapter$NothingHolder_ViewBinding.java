/*
 * Finds the image and text views of a HomeSchoolDetailListAdapter.NothingHolder under a source
 * View and clears them in unbind, which may run only once after the constructor.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class HomeSchoolDetailListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private HomeSchoolDetailListAdapter.NothingHolder target;

  @UiThread
  public HomeSchoolDetailListAdapter$NothingHolder_ViewBinding(
      HomeSchoolDetailListAdapter.NothingHolder target, View source) {
    this.target = target;

    // Both ids must be present under source with matching classes, or binding fails here.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSchoolDetailListAdapter.NothingHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
