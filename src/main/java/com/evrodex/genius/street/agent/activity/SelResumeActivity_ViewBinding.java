/*
 * Connects a SelResumeActivity to its views: the constructor fills six of the activity's view
 * fields from the given root view and wires four clickable containers so every tap reaches the
 * activity's single onClick. The four containers are also kept in this object so unbind can later
 * remove their listeners. unbind clears the target reference first, so the bindings can be undone
 * only once; a second call throws.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.widget.SearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelResumeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is what marks the bindings as already
   * cleared.
   */
  private SelResumeActivity target;

  /**
   * Held only so unbind can detach this container's listener; the other three container fields
   * serve the same purpose.
   */
  private View viewLlBacke;

  private View viewLlJobSelectOne;

  private View viewLlJobSelectTwo;

  private View viewLlJobSelectThree;

  public SelResumeActivity_ViewBinding(SelResumeActivity target) {
    // Using the window's decor view as the root lets the lookups find views anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelResumeActivity_ViewBinding(final SelResumeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes this throw, and the quoted text names the
    // field in that error.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_selector_job = Utils.findRequiredViewAsType(source, R.id.rv_selector_job, "field 'rv_selector_job'", RecyclerView.class);
    target.sv_job_select = Utils.findRequiredViewAsType(source, R.id.sv_job_select, "field 'sv_job_select'", SearchView.class);
    target.tv_select_one = Utils.findRequiredViewAsType(source, R.id.tv_select_one, "field 'tv_select_one'", TextView.class);
    target.tv_select_two = Utils.findRequiredViewAsType(source, R.id.tv_select_two, "field 'tv_select_two'", TextView.class);
    target.tv_select_three = Utils.findRequiredViewAsType(source, R.id.tv_select_three, "field 'tv_select_three'", TextView.class);
    // The local variable is reused for each of the four clickable containers in turn.
    view = Utils.findRequiredView(source, R.id.ll_backe, "method 'onClick'");
    viewLlBacke = view;
    // ButterKnife's debouncing listener filters out rapid repeated taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four containers share one handler, so the activity has to tell them apart by the
        // view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_select_one, "method 'onClick'");
    viewLlJobSelectOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    SelResumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv_selector_job = null;
    target.sv_job_select = null;
    target.tv_select_one = null;
    target.tv_select_two = null;
    target.tv_select_three = null;

    // Removing each listener drops the anonymous class's hold on the activity before the view
    // field itself is cleared.
    viewLlBacke.setOnClickListener(null);
    viewLlBacke = null;
    viewLlJobSelectOne.setOnClickListener(null);
    viewLlJobSelectOne = null;
    viewLlJobSelectTwo.setOnClickListener(null);
    viewLlJobSelectTwo = null;
    viewLlJobSelectThree.setOnClickListener(null);
    viewLlJobSelectThree = null;
  }
}
