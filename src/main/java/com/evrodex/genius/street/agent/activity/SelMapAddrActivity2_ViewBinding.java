/*
 * Fills fourteen fields of SelMapAddrActivity2 from its layout: two web views, five text labels,
 * the keyword box, two plain views, the current-address layout, the search list and two
 * containers. No listeners are attached, so unbind only nulls the fields. unbind runs once and
 * throws on a second call.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.widget.SearchView;

/**
 * Binds SelMapAddrActivity2's two web views (map and address search), the current-address panel and
 * the search list.
 */
public class SelMapAddrActivity2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private SelMapAddrActivity2 target;

  @UiThread
  public SelMapAddrActivity2_ViewBinding(SelMapAddrActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required and, except for two, type-checked; a missing id or wrong view type
   * throws before later fields are set, leaving the earlier ones assigned.
   */
  @UiThread
  public SelMapAddrActivity2_ViewBinding(final SelMapAddrActivity2 target, View source) {
    this.target = target;

    target.webView2 = Utils.findRequiredViewAsType(source, R.id.webView2, "field 'webView2'", WebView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // et_keyword is the app's own SearchView widget, not the platform search view.
    target.et_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", SearchView.class);
    // btmInc and view_emtpy are bound as plain View, so any view type at those ids is accepted.
    target.btmInc = Utils.findRequiredView(source, R.id.btmInc, "field 'btmInc'");
    target.view_emtpy = Utils.findRequiredView(source, R.id.view_emtpy, "field 'view_emtpy'");
    target.rlCurrent = Utils.findRequiredViewAsType(source, R.id.rlCurrent, "field 'rlCurrent'", RelativeLayout.class);
    target.searchRcv = Utils.findRequiredViewAsType(source, R.id.searchRcv, "field 'searchRcv'", RecyclerView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.llMap = Utils.findRequiredViewAsType(source, R.id.llMap, "field 'llMap'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelMapAddrActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView2 = null;
    target.webView = null;
    target.tv_distance = null;
    target.tv_page_name = null;
    target.tv_nothing = null;
    target.tv_address = null;
    target.tv_name = null;
    target.et_keyword = null;
    target.btmInc = null;
    target.view_emtpy = null;
    target.rlCurrent = null;
    target.searchRcv = null;
    target.llSearch = null;
    target.llMap = null;
  }
}
