/*
 * Finds the four views of one search-result row inside an inflated item view and stores them in
 * the holder's fields, then sets those fields back to null on unbind. Each lookup throws if the id
 * is missing or the view found has a different type. Unbind may run only once per binding.
 */
package com.evrodex.genius.street.agent.xyp_location.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class Adapter_SearchAddress$MessageWorkHolder_ViewBinding implements Unbinder {
  private Adapter_SearchAddress.MessageWorkHolder target;

  @UiThread
  public Adapter_SearchAddress$MessageWorkHolder_ViewBinding(
      Adapter_SearchAddress.MessageWorkHolder target, View source) {
    this.target = target;

    // The quoted field name only appears in the error message raised when a lookup fails.
    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'",
        RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_SearchAddress.MessageWorkHolder target = this.target;
    // Because target is nulled first, a second call to unbind throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_address = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_distance = null;
  }
}
