/*
 * Binds the views of a SelectIndustryActivity screen to the activity's fields and sends clicks on
 * four views to its onClick, using ButterKnife's Utils lookups. These lookups throw an
 * IllegalStateException naming the field if a required id is missing or has the wrong view type.
 * The constructor fills every field at once, so the layout must already be inflated. unbind must
 * run at most once: it nulls those fields and removes the click listeners.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectIndustryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private SelectIndustryActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener; ll_return, ll_backe_top
   * and tv_select_industry_true have no activity field, so this is their only reference.
   */
  private View viewTvAll;

  private View viewLlReturn;

  private View viewLlBackeTop;

  private View viewTvSelectIndustryTrue;

  public SelectIndustryActivity_ViewBinding(SelectIndustryActivity target) {
    // Searches from the window's decor view, so it must run after setContentView, or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SelectIndustryActivity_ViewBinding(final SelectIndustryActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.lv_industry = Utils.findRequiredViewAsType(source, R.id.lv_industry, "field 'lv_industry'", ListView.class);
    target.lv_industry_inner = Utils.findRequiredViewAsType(source, R.id.lv_industry_inner, "field 'lv_industry_inner'", ListView.class);
    View view;
    // tv_all is both a field and a click target, so it is found once and then cast; the
    // description string is what a missing-view exception reports.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onClick'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    viewTvAll = view;
    // Every listener forwards to the same target.onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_search = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'ed_search'", EditText.class);
    // The field ll_content is bound to the id ll_middlo_content, so renaming either one means
    // editing this line.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_middlo_content, "field 'll_content'", LinearLayout.class);
    target.ll_btm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'll_btm'", LinearLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    // viewEmpty stays a plain View; no cast is made.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    viewLlReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_backe_top, "method 'onClick'");
    viewLlBackeTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_industry_true, "method 'onClick'");
    viewTvSelectIndustryTrue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectIndustryActivity target = this.target;
    // The target is read and nulled before any clearing, so a repeated call fails here instead of
    // dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code that runs after unbind must
    // not touch them.
    target.tv_page_name = null;
    target.lv_industry = null;
    target.lv_industry_inner = null;
    target.tv_all = null;
    target.ed_search = null;
    target.ll_content = null;
    target.ll_btm = null;
    target.srl = null;
    target.rcv = null;
    target.viewEmpty = null;

    // Removing the listeners drops the anonymous classes that hold the final target reference.
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewLlReturn.setOnClickListener(null);
    viewLlReturn = null;
    viewLlBackeTop.setOnClickListener(null);
    viewLlBackeTop = null;
    viewTvSelectIndustryTrue.setOnClickListener(null);
    viewTvSelectIndustryTrue = null;
  }
}
