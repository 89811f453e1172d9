/*
 * Binds a JobMangerFragment to its layout. It fills eleven view fields and routes clicks on three
 * of them to the fragment's onClick(View). ll_all, tv_operation and tv_confirm are both fields on
 * the fragment and click targets. The binding keeps its own references to those three so that
 * unbind can remove their listeners after clearing the fragment's fields. unbind may run once.
 */
package com.evrodex.genius.street.agent.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JobMangerFragment_ViewBinding implements Unbinder {
  private JobMangerFragment target;

  /**
   * These mirror the three clickable fragment fields. They are kept here because the fragment's
   * copies are nulled before the listeners are removed.
   */
  private View llAllView;
  private View tvOperationView;
  private View tvConfirmView;

  public JobMangerFragment_ViewBinding(final JobMangerFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_job_collection = Utils.findRequiredViewAsType(source, R.id.rv_job_collection, "field 'rv_job_collection'", RecyclerView.class);
    // viewEmpty is looked up without a cast, so any View type is accepted for this id.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    View view;
    // For views that are both a field and a click target, the view is found once and then cast.
    // The error text names both uses.
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'll_all' and method 'onClick'");
    // castView throws if ll_all is not a LinearLayout, so the layout's type for this id must
    // match.
    target.ll_all = Utils.castView(view, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, which must switch on p0 to choose the action.
        // The debouncing listener drops a repeat click that arrives before the main thread
        // re-enables clicks.
        target.onClick(p0);
      }
    });
    target.img_check = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'img_check'", ImageView.class);
    target.ll_bottom_tips = Utils.findRequiredViewAsType(source, R.id.ll_bottom_tips, "field 'll_bottom_tips'", LinearLayout.class);
    target.tv_sel_num = Utils.findRequiredViewAsType(source, R.id.tv_sel_num, "field 'tv_sel_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_operation, "field 'tv_operation' and method 'onClick'");
    target.tv_operation = Utils.castView(view, R.id.tv_operation, "field 'tv_operation'", TextView.class);
    tvOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_confirm is bound exactly like tv_operation: it is stored on the fragment, kept here, and
    // given its own listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
  }

  @Override
  public void unbind() {
    JobMangerFragment target = this.target;
    // A second unbind throws because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv_job_collection = null;
    target.viewEmpty = null;
    target.ll_bottom = null;
    target.ll_all = null;
    target.img_check = null;
    target.ll_bottom_tips = null;
    target.tv_sel_num = null;
    target.tv_operation = null;
    target.tv_confirm = null;
    target.tv_tips = null;

    // The listeners are removed through the binding's own references, since the fragment's fields
    // were just set to null.
    llAllView.setOnClickListener(null);
    llAllView = null;
    tvOperationView.setOnClickListener(null);
    tvOperationView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
