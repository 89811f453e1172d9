/*
 * Fills InvestMoneyFragment's view fields from the inflated layout and empties them on unbind. The
 * constructor must therefore run after that layout exists, and unbind exactly once when the layout
 * is discarded.
 */
package com.evrodex.genius.street.agent.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the refresh layout, the list and the empty view of InvestMoneyFragment.
 */
public class InvestMoneyFragment_ViewBinding implements Unbinder {
  private InvestMoneyFragment target;

  public InvestMoneyFragment_ViewBinding(InvestMoneyFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_job_collection = Utils.findRequiredViewAsType(source, R.id.rv_job_collection, "field 'rv_job_collection'", RecyclerView.class);
    // It is kept as a plain View, so no type check is made on the empty placeholder.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
  }

  @Override
  public void unbind() {
    InvestMoneyFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv_job_collection = null;
    target.viewEmpty = null;
  }
}
