/*
 * Fills the four view fields of a WealfSelPopWindow from a root view, and clears them again on
 * unbind.
 */
package com.evrodex.genius.street.agent.xyp_pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class WealfSelPopWindow_ViewBinding implements Unbinder {
  private WealfSelPopWindow target;

  public WealfSelPopWindow_ViewBinding(WealfSelPopWindow target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type under source and fails with an exception
    // otherwise, so the layout must contain all four views.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    WealfSelPopWindow target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.imgClose = null;
    target.tvReset = null;
    target.tvOk = null;
  }
}
