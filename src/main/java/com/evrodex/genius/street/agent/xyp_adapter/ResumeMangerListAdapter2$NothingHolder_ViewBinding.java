/*
 * Binds the two views of the empty-list placeholder holder, its image and its message text, from
 * the inflated row, and nulls them on unbind. A second unbind throws because the holder reference
 * is already cleared.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class ResumeMangerListAdapter2$NothingHolder_ViewBinding implements Unbinder {
  private ResumeMangerListAdapter2.NothingHolder target;

  public ResumeMangerListAdapter2$NothingHolder_ViewBinding(ResumeMangerListAdapter2.NothingHolder target, View source) {
    this.target = target;

    // Both ids must exist in the row with these types, or the lookup throws.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumeMangerListAdapter2.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
