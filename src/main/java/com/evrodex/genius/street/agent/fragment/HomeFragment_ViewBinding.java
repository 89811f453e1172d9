/*
 * Wires a HomeFragment to its layout. The constructor binds eleven view fields and attaches click
 * listeners to ten more views. Every listener forwards to the fragment's single onClick(View).
 * Those ten clickable views are kept in this object's own fields, because unbind needs them to
 * remove the listeners after it has nulled the fragment's fields. Construct once per inflated
 * view; call unbind once when that view is discarded.
 */
package com.evrodex.genius.street.agent.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.widget.StickyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The ten click targets below are held here rather than on the fragment. They are used only so
   * unbind can detach their listeners.
   */
  private View llLocationView;
  private View llSreachView;
  private View llReleaseView;
  private View rlTab1View;
  private View rlTab2View;
  private View rlTab3View;
  private View rlTab4View;
  private View llSelectView;
  private View imgReleaseView;
  private View tvReleaseView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the named class.
    // The constructor therefore fails fast on a layout that lacks any of these views.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.sv_home = Utils.findRequiredViewAsType(source, R.id.sv_home, "field 'sv_home'", StickyScrollView.class);
    target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
    // viewEmpty uses findRequiredView with no cast, so any View type in the layout is accepted.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.rcvTitle = Utils.findRequiredViewAsType(source, R.id.rcv_title, "field 'rcvTitle'", RecyclerView.class);
    target.ll_top_list = Utils.findRequiredViewAsType(source, R.id.ll_top_list, "field 'll_top_list'", LinearLayout.class);
    target.tv_bottom_tips = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tips, "field 'tv_bottom_tips'", TextView.class);
    target.rlBtm = Utils.findRequiredViewAsType(source, R.id.rlBtm, "field 'rlBtm'", RelativeLayout.class);
    target.iv_filter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    // One local is reused for each click target. It is stored in the matching field before the
    // listener is set.
    View view;
    // The text "method 'onClick'" only labels the error thrown if ll_location is missing.
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    llLocationView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one. Rapid double taps therefore reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it. All ten listeners call this
        // same method, so HomeFragment.onClick must tell the views apart by p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sreach, "method 'onClick'");
    llSreachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_release, "method 'onClick'");
    llReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_tab1 to rl_tab4 are bound the same way as the others, and each gets its own listener
    // instance.
    view = Utils.findRequiredView(source, R.id.rl_tab1, "method 'onClick'");
    rlTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab2, "method 'onClick'");
    rlTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab3, "method 'onClick'");
    rlTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab4, "method 'onClick'");
    rlTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onClick'");
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_release, "method 'onClick'");
    imgReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvRelease and img_release both forward to onClick. Whether they trigger the same action is
    // decided inside HomeFragment.
    view = Utils.findRequiredView(source, R.id.tvRelease, "method 'onClick'");
    tvReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Calling unbind twice throws here, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment outlive its view hierarchy without holding on to it.
    target.srl = null;
    target.sv_home = null;
    target.rv_company_collection = null;
    target.viewEmpty = null;
    target.tv_location = null;
    target.rcvTitle = null;
    target.ll_top_list = null;
    target.tv_bottom_tips = null;
    target.rlBtm = null;
    target.iv_filter = null;
    target.tv_filter = null;

    // Each listener is removed before the view reference is dropped, so the view no longer points
    // back at the fragment through a listener.
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    llSreachView.setOnClickListener(null);
    llSreachView = null;
    llReleaseView.setOnClickListener(null);
    llReleaseView = null;
    rlTab1View.setOnClickListener(null);
    rlTab1View = null;
    rlTab2View.setOnClickListener(null);
    rlTab2View = null;
    rlTab3View.setOnClickListener(null);
    rlTab3View = null;
    rlTab4View.setOnClickListener(null);
    rlTab4View = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    imgReleaseView.setOnClickListener(null);
    imgReleaseView = null;
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
  }
}
