/*
 * Connects WalletFragment1's list, refresh layout and empty view to its inflated layout, and nulls
 * them again on unbind. The constructor must run after inflation, and unbind exactly once.
 */
package com.evrodex.genius.street.agent.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list, the refresh layout and the empty view of WalletFragment1.
 */
public class WalletFragment1_ViewBinding implements Unbinder {
  private WalletFragment1 target;

  public WalletFragment1_ViewBinding(WalletFragment1 target, View source) {
    this.target = target;

    target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    // Bound as a plain View, so the placeholder's type is never checked.
    target.view_empty = Utils.findRequiredView(source, R.id.view_empty, "field 'view_empty'");
  }

  @Override
  public void unbind() {
    WalletFragment1 target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_company_collection = null;
    target.srl = null;
    target.view_empty = null;
  }
}
