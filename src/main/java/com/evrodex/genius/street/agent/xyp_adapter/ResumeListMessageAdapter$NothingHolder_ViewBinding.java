/*
 * Binds the empty-state holder's image and text fields to views found by id in the root view, and
 * nulls them on unbind. A second unbind throws an IllegalStateException.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class ResumeListMessageAdapter$NothingHolder_ViewBinding implements Unbinder {
  private ResumeListMessageAdapter.NothingHolder target;

  public ResumeListMessageAdapter$NothingHolder_ViewBinding(ResumeListMessageAdapter.NothingHolder target,
      View source) {
    this.target = target;

    // Both views are required, so a layout lacking either id fails here during holder creation.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumeListMessageAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
