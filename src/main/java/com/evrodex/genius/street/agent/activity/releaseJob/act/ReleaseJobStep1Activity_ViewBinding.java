/*
 * ButterKnife binding for the step 1 activity. The constructor looks up each view by id under the
 * given root, assigns the activity's eight view fields and attaches debounced click listeners that
 * forward to the activity's onClick for seven views. It keeps its own references to those seven
 * clickable views, so that unbind can detach their listeners after clearing the activity fields.
 * unbind may run only once.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class ReleaseJobStep1Activity_ViewBinding implements Unbinder {
  private ReleaseJobStep1Activity target;

  private View viewTvNext1;

  private View viewTvJobType1;

  private View viewTvJobType2;

  private View viewLlReturn;

  private View viewRlJobCategroy;

  private View viewRlJobName;

  private View viewRlJobType;

  /**
   * The window's decor view is used as root, so ids are searched across the whole activity window.
   */
  public ReleaseJobStep1Activity_ViewBinding(ReleaseJobStep1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes the lookup throw, with the quoted description
   * naming the field or method in the message.
   */
  public ReleaseJobStep1Activity_ViewBinding(final ReleaseJobStep1Activity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next1, "field 'tv_next1' and method 'onClick'");
    target.tv_next1 = Utils.castView(view, R.id.tv_next1, "field 'tv_next1'", TextView.class);
    viewTvNext1 = view;
    // The debouncing listener ignores a click that arrives before its re-enable callback has run,
    // so a quick double tap on Next starts step 2 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_job_categroy = Utils.findRequiredViewAsType(source, R.id.tv_job_categroy, "field 'tv_job_categroy'", TextView.class);
    target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", TextView.class);
    target.tv_job_type = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tv_job_type'", TextView.class);
    target.edt_job_name = Utils.findRequiredViewAsType(source, R.id.edt_job_name, "field 'edt_job_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_job_type1, "field 'tv_job_type1' and method 'onClick'");
    target.tv_job_type1 = Utils.castView(view, R.id.tv_job_type1, "field 'tv_job_type1'", TextView.class);
    viewTvJobType1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_type2, "field 'tv_job_type2' and method 'onClick'");
    target.tv_job_type2 = Utils.castView(view, R.id.tv_job_type2, "field 'tv_job_type2'", TextView.class);
    viewTvJobType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_return and the two rows have only a method binding, so no activity field is set; the View
    // is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    viewLlReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job_categroy, "method 'onClick'");
    viewRlJobCategroy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job_name, "method 'onClick'");
    viewRlJobName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view's clicks reach onClick, which has no case for rl_job_type.
    view = Utils.findRequiredView(source, R.id.rl_job_type, "method 'onClick'");
    viewRlJobType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseJobStep1Activity target = this.target;
    // Clearing target first makes a second call throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_next1 = null;
    target.tv_job_categroy = null;
    target.tv_job_name = null;
    target.tv_job_type = null;
    target.edt_job_name = null;
    target.tv_job_type1 = null;
    target.tv_job_type2 = null;

    // Each listener captures the activity, so removing them drops the views' references to it.
    viewTvNext1.setOnClickListener(null);
    viewTvNext1 = null;
    viewTvJobType1.setOnClickListener(null);
    viewTvJobType1 = null;
    viewTvJobType2.setOnClickListener(null);
    viewTvJobType2 = null;
    viewLlReturn.setOnClickListener(null);
    viewLlReturn = null;
    viewRlJobCategroy.setOnClickListener(null);
    viewRlJobCategroy = null;
    viewRlJobName.setOnClickListener(null);
    viewRlJobName = null;
    viewRlJobType.setOnClickListener(null);
    viewRlJobType = null;
  }
}
