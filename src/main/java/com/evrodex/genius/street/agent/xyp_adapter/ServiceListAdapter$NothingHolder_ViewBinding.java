/*
 * Binds the three view fields of the empty-data placeholder holder from its row view, and nulls
 * them on unbind. A field added to the holder needs both a lookup here and a clear in unbind.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class ServiceListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private ServiceListAdapter.NothingHolder target;

  public ServiceListAdapter$NothingHolder_ViewBinding(ServiceListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
    // view_stub is taken as a plain View, so no class check applies to it; only the id has to
    // exist.
    target.view_stub = Utils.findRequiredView(source, R.id.view_stub, "field 'view_stub'");
  }

  @Override
  public void unbind() {
    ServiceListAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
    target.view_stub = null;
  }
}
