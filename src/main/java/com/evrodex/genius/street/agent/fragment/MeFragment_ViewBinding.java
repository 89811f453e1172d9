/*
 * The constructor runs once per inflated layout. It looks up every required id in source, writes
 * the display views into the fragment's fields, and attaches a debouncing click listener to
 * sixteen views. Two of those views, tv_auth_vip and rl_vip_status2, are both fragment fields and
 * click targets. Views that only take clicks are held in this binding's own fields, because unbind
 * needs them to remove their listeners. unbind reverses all of this once: fragment fields are
 * nulled first, then every listener is cleared.
 */
package com.evrodex.genius.street.agent.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MeFragment's profile header, counters, deposit banners and menu rows; every row goes to onClick.
 */
public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * Each of these fields keeps one clickable view only so that unbind can detach its listener. The
   * fragment has no field of its own for the click-only rows.
   */
  private View rlInviteView;

  private View rlFaceBackView;

  private View rlAboutUsView;

  private View rlYueView;

  private View llHeadView;

  private View rlAuthView;

  private View rlOrderDetailView;

  private View rlJobMangerView;

  private View rlSettingView;

  private View rlRab1View;

  private View rlRab2View;

  private View rlRab3View;

  private View tvAliEditView;

  private View tvAuthVipView;

  private View rlVipStatus2View;

  private View tvPcView;

  /**
   * target is final so that the anonymous listeners below can capture it and forward clicks.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // This one variable is reused for every lookup that also needs a listener; each use overwrites
    // the previous view.
    View view;
    // Each required lookup throws if the id is absent from source or the view has another type. A
    // layout that drops or retypes one of these ids therefore fails here, at bind time, not later
    // at first use.
    target.civ_main_mine = Utils.findRequiredViewAsType(source, R.id.civ_main_mine, "field 'civ_main_mine'", CircleImageView.class);
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tv_num1'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_num3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tv_num3'", TextView.class);
    target.tv_num2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tv_num2'", TextView.class);
    target.tv_invite_new = Utils.findRequiredViewAsType(source, R.id.tv_invite_new, "field 'tv_invite_new'", TextView.class);
    target.tv_main_mine_name = Utils.findRequiredViewAsType(source, R.id.tv_main_mine_name, "field 'tv_main_mine_name'", TextView.class);
    target.tv_main_mine_info = Utils.findRequiredViewAsType(source, R.id.tv_main_mine_info, "field 'tv_main_mine_info'", TextView.class);
    target.tv_bzj_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_bzj_tip1, "field 'tv_bzj_tip1'", TextView.class);
    target.tv_tpis_vip = Utils.findRequiredViewAsType(source, R.id.tv_tpis_vip, "field 'tv_tpis_vip'", TextView.class);
    // tv_auth_vip is found once, then cast to TextView for the fragment and also remembered in
    // tvAuthVipView. That way the same view serves as display field and click target, and unbind
    // can clear both.
    view = Utils.findRequiredView(source, R.id.tv_auth_vip, "field 'tv_auth_vip' and method 'onClick'");
    target.tv_auth_vip = Utils.castView(view, R.id.tv_auth_vip, "field 'tv_auth_vip'", TextView.class);
    tvAuthVipView = view;
    // ButterKnife's DebouncingOnClickListener ignores further debounced clicks until the main
    // thread has handled the current one, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view forwards to the same onClick, which has to tell the rows apart by the
        // id of p0.
        target.onClick(p0);
      }
    });
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rl_vip_status1 = Utils.findRequiredViewAsType(source, R.id.rl_vip_status1, "field 'rl_vip_status1'", RelativeLayout.class);
    // This follows the same pattern as tv_auth_vip: rl_vip_status2 is a field and a click target.
    // rl_vip_status1 and rl_vip_status3 around it are display fields only.
    view = Utils.findRequiredView(source, R.id.rl_vip_status2, "field 'rl_vip_status2' and method 'onClick'");
    target.rl_vip_status2 = Utils.castView(view, R.id.rl_vip_status2, "field 'rl_vip_status2'", RelativeLayout.class);
    rlVipStatus2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_vip_status3 = Utils.findRequiredViewAsType(source, R.id.rl_vip_status3, "field 'rl_vip_status3'", RelativeLayout.class);
    target.img_excellent = Utils.findRequiredViewAsType(source, R.id.img_excellent, "field 'img_excellent'", ImageView.class);
    target.tv_msg_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_msg_tag1, "field 'tv_msg_tag1'", TextView.class);
    target.rlTopAliStatus = Utils.findRequiredViewAsType(source, R.id.rlTopAliStatus, "field 'rlTopAliStatus'", RelativeLayout.class);
    target.tv_fail_auth = Utils.findRequiredViewAsType(source, R.id.tv_fail_auth, "field 'tv_fail_auth'", TextView.class);
    target.tv_no_auth = Utils.findRequiredViewAsType(source, R.id.tv_no_auth, "field 'tv_no_auth'", TextView.class);
    target.tv_job_num = Utils.findRequiredViewAsType(source, R.id.tv_job_num, "field 'tv_job_num'", TextView.class);
    target.img_auth_ok = Utils.findRequiredViewAsType(source, R.id.img_auth_ok, "field 'img_auth_ok'", ImageView.class);
    // From here on the views are click-only. The description names only the method, and the view
    // is kept only in this binding.
    view = Utils.findRequiredView(source, R.id.rl_invite, "method 'onClick'");
    rlInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_face_back, "method 'onClick'");
    rlFaceBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onClick'");
    rlAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yue, "method 'onClick'");
    rlYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_head is the header area, bound for clicks only. The avatar and name inside it are the
    // separate fields civ_main_mine and tv_main_mine_name above.
    view = Utils.findRequiredView(source, R.id.ll_head, "method 'onClick'");
    llHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_auth, "method 'onClick'");
    rlAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_detail, "method 'onClick'");
    rlOrderDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job_manger, "method 'onClick'");
    rlJobMangerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rab1, "method 'onClick'");
    rlRab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rab2, "method 'onClick'");
    rlRab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rab3, "method 'onClick'");
    rlRab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAliEdit, "method 'onClick'");
    tvAliEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last listener. A new clickable row needs its own binding field here, a listener,
    // and a matching clear in unbind, or the listener stays attached after unbind.
    view = Utils.findRequiredView(source, R.id.tv_pc, "method 'onClick'");
    tvPcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fragment's fields still be cleared after this.target has been
    // nulled.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before any other step, so a repeated unbind throws at the check above
    // rather than clearing twice.
    this.target = null;

    // The fragment's fields are nulled so that it no longer refers to the discarded view tree.
    target.civ_main_mine = null;
    target.tv_num1 = null;
    target.tv_num = null;
    target.tv_num3 = null;
    target.tv_num2 = null;
    target.tv_invite_new = null;
    target.tv_main_mine_name = null;
    target.tv_main_mine_info = null;
    target.tv_bzj_tip1 = null;
    target.tv_tpis_vip = null;
    target.tv_auth_vip = null;
    target.srf = null;
    target.rl_vip_status1 = null;
    target.rl_vip_status2 = null;
    target.rl_vip_status3 = null;
    target.img_excellent = null;
    target.tv_msg_tag1 = null;
    target.rlTopAliStatus = null;
    target.tv_fail_auth = null;
    target.tv_no_auth = null;
    target.tv_job_num = null;
    target.img_auth_ok = null;

    // Removing each listener drops the anonymous listener object, which captured the fragment
    // through target. Each binding field is then nulled as well.
    rlInviteView.setOnClickListener(null);
    rlInviteView = null;
    rlFaceBackView.setOnClickListener(null);
    rlFaceBackView = null;
    rlAboutUsView.setOnClickListener(null);
    rlAboutUsView = null;
    rlYueView.setOnClickListener(null);
    rlYueView = null;
    llHeadView.setOnClickListener(null);
    llHeadView = null;
    rlAuthView.setOnClickListener(null);
    rlAuthView = null;
    rlOrderDetailView.setOnClickListener(null);
    rlOrderDetailView = null;
    rlJobMangerView.setOnClickListener(null);
    rlJobMangerView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    rlRab1View.setOnClickListener(null);
    rlRab1View = null;
    rlRab2View.setOnClickListener(null);
    rlRab2View = null;
    rlRab3View.setOnClickListener(null);
    rlRab3View = null;
    tvAliEditView.setOnClickListener(null);
    tvAliEditView = null;
    // The two views that were also fragment fields get their listeners cleared here as well.
    // Nulling the fragment fields above did not detach these listeners.
    tvAuthVipView.setOnClickListener(null);
    tvAuthVipView = null;
    rlVipStatus2View.setOnClickListener(null);
    rlVipStatus2View = null;
    tvPcView.setOnClickListener(null);
    tvPcView = null;
  }
}
