/*
 * Connects SchoolListDetailActivity's layout to the activity. The constructor fills eleven view
 * fields, among them the refresh layout, the list, a SelResumeLayout and the labels, and gives
 * four header views a click listener. unbind nulls those fields and detaches the listeners. Every
 * lookup is required, so a layout missing any of these ids fails when the binding is made instead
 * of leaving a null field. The binding must be made after the content view is set and unbound at
 * most once; after that the activity's view fields are null.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.widget.SelResumeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds SchoolListDetailActivity's views and routes the four filter headers to its single
 * onClick, which tells them apart by view id.
 */
public class SchoolListDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; that null is what makes a second unbind
   * throw.
   */
  private SchoolListDetailActivity target;

  /**
   * Kept so unbind can detach each listener; the headers have no field on the activity.
   */
  private View viewLlJobSelectOne;

  /**
   * Same role for the ll_job_select_two header; like the others it is non-null between
   * construction and unbind.
   */
  private View viewLlJobSelectTwo;

  private View viewLlJobSelectTwo2;

  private View viewLlJobSelectThree;

  public SchoolListDetailActivity_ViewBinding(SchoolListDetailActivity target) {
    // Binds against the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Field lookups run before any listener is attached, so a missing field id throws before any
   * header has been wired.
   */
  public SchoolListDetailActivity_ViewBinding(final SchoolListDetailActivity target, View source) {
    this.target = target;

    View view;
    // The cast is checked, so a view at srf that is not a SmartRefreshLayout throws here.
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rv_cv_message = Utils.findRequiredViewAsType(source, R.id.rv_cv_message, "field 'rv_cv_message'", RecyclerView.class);
    target.selView = Utils.findRequiredViewAsType(source, R.id.sel_view, "field 'selView'", SelResumeLayout.class);
    // Bound as a plain View, so any view type can serve as the empty placeholder.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.tv_select_one = Utils.findRequiredViewAsType(source, R.id.tv_select_one, "field 'tv_select_one'", TextView.class);
    target.tv_select_two = Utils.findRequiredViewAsType(source, R.id.tv_select_two, "field 'tv_select_two'", TextView.class);
    target.tv_select_two2 = Utils.findRequiredViewAsType(source, R.id.tv_select_two2, "field 'tv_select_two2'", TextView.class);
    target.tv_select_four = Utils.findRequiredViewAsType(source, R.id.tv_select_four, "field 'tv_select_four'", TextView.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_shcool_name = Utils.findRequiredViewAsType(source, R.id.tv_shcool_name, "field 'tv_shcool_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // The description string names the onClick method, so a missing id reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.ll_job_select_one, "method 'onClick'");
    viewLlJobSelectOne = view;
    // Debouncing drops a second click that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every header forwards the clicked view itself, so onClick receives p0 and must branch on
        // its id; one method serves all four headers.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_select_two, "method 'onClick'");
    viewLlJobSelectTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_select_two2, "method 'onClick'");
    viewLlJobSelectTwo2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_select_three, "method 'onClick'");
    viewLlJobSelectThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolListDetailActivity target = this.target;
    // Unbind is one-shot; a second call throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners; both sets are dropped before unbind returns, so the
    // order does not change the result.
    target.srf = null;
    target.rv_cv_message = null;
    target.selView = null;
    target.viewEmpty = null;
    target.tv_select_one = null;
    target.tv_select_two = null;
    target.tv_select_two2 = null;
    target.tv_select_four = null;
    target.tv_page_name = null;
    target.tv_shcool_name = null;
    target.tv_num = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // activity.
    viewLlJobSelectOne.setOnClickListener(null);
    viewLlJobSelectOne = null;
    viewLlJobSelectTwo.setOnClickListener(null);
    viewLlJobSelectTwo = null;
    viewLlJobSelectTwo2.setOnClickListener(null);
    viewLlJobSelectTwo2 = null;
    viewLlJobSelectThree.setOnClickListener(null);
    viewLlJobSelectThree = null;
  }
}
