/*
 * Binds JobDetailActivity's view fields to views found under a source view and sends clicks on
 * four of those views to the activity's onClick; unbind reverses all of it. The constructor looks
 * up each view by id and casts it to the field's type. The four clickable views are also kept in
 * this object's own fields so that unbind can detach their listeners. unbind may run only once,
 * because it clears target and a second call throws.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class JobDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value means the bindings are cleared and makes any later unbind
   * throw.
   */
  private JobDetailActivity target;

  /**
   * The raw clickable views are kept only so unbind can remove their listeners. Of the four, only
   * btn_refresh also gets an activity field.
   */
  private View btnRefreshView;
  private View btnEditView;
  private View btnUnpushView;
  private View rlAreaView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups below fail.
   */
  public JobDetailActivity_ViewBinding(JobDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobDetailActivity_ViewBinding(final JobDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the id under source and casts the view to the given class. The
    // quoted text names the field in the exception raised when the view is missing or has the
    // wrong type.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_job_info_name = Utils.findRequiredViewAsType(source, R.id.tv_job_info_name, "field 'tv_job_info_name'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
    target.tv_job_info_salary = Utils.findRequiredViewAsType(source, R.id.tv_job_info_salary, "field 'tv_job_info_salary'", TextView.class);
    target.tv_job_info_info = Utils.findRequiredViewAsType(source, R.id.tv_job_info_info, "field 'tv_job_info_info'", TextView.class);
    target.iv_job_info_company_logo = Utils.findRequiredViewAsType(source, R.id.iv_job_info_company_logo, "field 'iv_job_info_company_logo'", ImageView.class);
    target.tv_job_info_company_name = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_name, "field 'tv_job_info_company_name'", TextView.class);
    target.tv_job_info_company_info = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_info, "field 'tv_job_info_company_info'", TextView.class);
    target.tv_job_info_company_time = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_time, "field 'tv_job_info_company_time'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowLayout'", TagFlowLayout.class);
    target.tv_job_info_responsibilities = Utils.findRequiredViewAsType(source, R.id.tv_job_info_responsibilities, "field 'tv_job_info_responsibilities'", TextView.class);
    target.tv_job_info_demand = Utils.findRequiredViewAsType(source, R.id.tv_job_info_demand, "field 'tv_job_info_demand'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.iv_job_info_company_logo_ = Utils.findRequiredViewAsType(source, R.id.iv_job_info_company_logo_, "field 'iv_job_info_company_logo_'", ImageView.class);
    target.tv_job_info_company_name_ = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_name_, "field 'tv_job_info_company_name_'", TextView.class);
    target.tv_job_info_company_info_ = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_info_, "field 'tv_job_info_company_info_'", TextView.class);
    target.ll_job_info_to_company = Utils.findRequiredViewAsType(source, R.id.ll_job_info_to_company, "field 'll_job_info_to_company'", LinearLayout.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    // btn_refresh needs both a field and a listener. The view is found once, cast into the field,
    // and the raw View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btn_refresh' and method 'onClick'");
    target.btn_refresh = Utils.castView(view, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
    btnRefreshView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself through a post
    // to the main thread, so a burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_job_info_major = Utils.findRequiredViewAsType(source, R.id.tv_job_info_major, "field 'tv_job_info_major'", TextView.class);
    target.mapWebView = Utils.findRequiredViewAsType(source, R.id.mapWebView, "field 'mapWebView'", WebView.class);
    // btn_edit, btn_unpush and rl_area are looked up only to attach listeners. All four listeners
    // call the same target.onClick, which must tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClick'");
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unpush, "method 'onClick'");
    btnUnpushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onClick'");
    rlAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied and then nulled before anything else, so the check above rejects a
    // second unbind.
    JobDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds views after unbinding.
    target.tv_page_name = null;
    target.tv_job_info_name = null;
    target.tv_create_time = null;
    target.tv_update_time = null;
    target.tv_job_info_salary = null;
    target.tv_job_info_info = null;
    target.iv_job_info_company_logo = null;
    target.tv_job_info_company_name = null;
    target.tv_job_info_company_info = null;
    target.tv_job_info_company_time = null;
    target.flowLayout = null;
    target.tv_job_info_responsibilities = null;
    target.tv_job_info_demand = null;
    target.tv_area = null;
    target.iv_job_info_company_logo_ = null;
    target.tv_job_info_company_name_ = null;
    target.tv_job_info_company_info_ = null;
    target.ll_job_info_to_company = null;
    target.ll_right = null;
    target.tv_add = null;
    target.btn_refresh = null;
    target.tv_job_info_major = null;
    target.mapWebView = null;

    // Each anonymous listener captures target, so the listeners are removed as well. Otherwise the
    // views would keep the activity reachable.
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    btnUnpushView.setOnClickListener(null);
    btnUnpushView = null;
    rlAreaView.setOnClickListener(null);
    rlAreaView = null;
  }
}
