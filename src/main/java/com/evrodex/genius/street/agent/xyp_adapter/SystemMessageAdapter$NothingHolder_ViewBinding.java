/*
 * Binds the image and text fields of the empty-message placeholder holder from its row view by id,
 * and unbind clears them. Unlike the service-list placeholder, it has no view_stub field, so the
 * layout only needs these two ids.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class SystemMessageAdapter$NothingHolder_ViewBinding implements Unbinder {
  private SystemMessageAdapter.NothingHolder target;

  public SystemMessageAdapter$NothingHolder_ViewBinding(SystemMessageAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemMessageAdapter.NothingHolder target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
