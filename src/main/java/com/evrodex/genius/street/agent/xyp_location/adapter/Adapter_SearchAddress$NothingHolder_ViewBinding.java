/*
 * Finds the image and text views of the empty-list row in its item view by id and stores them in
 * the holder, then nulls them on unbind. A second unbind throws because target is already null.
 */
package com.evrodex.genius.street.agent.xyp_location.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class Adapter_SearchAddress$NothingHolder_ViewBinding implements Unbinder {
  private Adapter_SearchAddress.NothingHolder target;

  @UiThread
  public Adapter_SearchAddress$NothingHolder_ViewBinding(Adapter_SearchAddress.NothingHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, raises an exception that names the quoted field.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_SearchAddress.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
