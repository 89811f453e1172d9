/*
 * Fills the image and text fields of SelResumeListAdapter.NothingHolder from the empty-list layout
 * by required id lookups in the constructor, and clears them in unbind, which may run only once.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class SelResumeListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private SelResumeListAdapter.NothingHolder target;

  public SelResumeListAdapter$NothingHolder_ViewBinding(SelResumeListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    SelResumeListAdapter.NothingHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
