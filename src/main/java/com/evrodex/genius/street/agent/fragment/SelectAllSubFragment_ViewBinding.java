/*
 * Connects SelectAllSubFragment's fields to views in its inflated layout and clears them later.
 * The fragment can use srl, rv_company_collection and viewEmpty only between construction and
 * unbind.
 */
package com.evrodex.genius.street.agent.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds SelectAllSubFragment's refresh layout, list and empty view. unbind() must run exactly
 * once, when the view is discarded.
 */
public class SelectAllSubFragment_ViewBinding implements Unbinder {
  private SelectAllSubFragment target;

  /**
   * The fields are assigned directly from this class, so they cannot be private in the fragment.
   */
  public SelectAllSubFragment_ViewBinding(SelectAllSubFragment target, View source) {
    this.target = target;

    // Lookups throw if the id is missing or the view has another type.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
    // Bound as a plain View, so any view type can serve as the empty placeholder.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
  }

  @Override
  public void unbind() {
    SelectAllSubFragment target = this.target;
    // A second unbind() fails here, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only field references are dropped. No listeners were set, so nothing else needs undoing.
    target.srl = null;
    target.rv_company_collection = null;
    target.viewEmpty = null;
  }
}
