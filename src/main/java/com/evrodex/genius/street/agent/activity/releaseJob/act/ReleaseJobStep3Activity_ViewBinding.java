/*
 * Looks up ReleaseJobStep3Activity's views by resource id and stores them in the activity's
 * fields. It also attaches a debouncing click listener to six views, and all six forward to the
 * single onClick, which must tell them apart by view id. The one-argument constructor searches the
 * window's decor view, so it only works after the activity's content view is set. unbind reverses
 * all of this, and a second call throws.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds ReleaseJobStep3Activity's field labels and address input, and routes its rows, the submit
 * button and the back button to onClick.
 */
public class ReleaseJobStep3Activity_ViewBinding implements Unbinder {
  private ReleaseJobStep3Activity target;

  private View viewTvSubmit;

  /**
   * The salary, welfare, work-address, new-address and return views have no field on the activity.
   * These references exist only so unbind can clear their listeners.
   */
  private View viewRlSalary;

  private View viewRlFuli;

  private View viewRlWorkAddr;

  private View viewTvNewAddr;

  private View viewLlReturn;

  @UiThread
  public ReleaseJobStep3Activity_ViewBinding(ReleaseJobStep3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseJobStep3Activity_ViewBinding(final ReleaseJobStep3Activity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, naming the field in the message. A layout change therefore fails here at bind time
    // rather than later with a null.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.tv_fuli = Utils.findRequiredViewAsType(source, R.id.tv_fuli, "field 'tv_fuli'", TextView.class);
    target.tv_work_addr = Utils.findRequiredViewAsType(source, R.id.tv_work_addr, "field 'tv_work_addr'", TextView.class);
    target.tv_addr_detail = Utils.findRequiredViewAsType(source, R.id.tv_addr_detail, "field 'tv_addr_detail'", EditText.class);
    View view;
    // tv_submit is both a field and a click source. It is found once as a plain View, cast for the
    // field and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // dispatching, so a quick double tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are bound for clicks only, and the same local variable is reused for
    // each lookup.
    view = Utils.findRequiredView(source, R.id.rl_salary, "method 'onClick'");
    viewRlSalary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fuli, "method 'onClick'");
    viewRlFuli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_work_addr, "method 'onClick'");
    viewRlWorkAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_addr, "method 'onClick'");
    viewTvNewAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    viewLlReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseJobStep3Activity target = this.target;
    // target doubles as the bound flag: once it is nulled, any further unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_salary = null;
    target.tv_fuli = null;
    target.tv_work_addr = null;
    target.tv_addr_detail = null;
    target.tv_submit = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listener classes.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewRlSalary.setOnClickListener(null);
    viewRlSalary = null;
    viewRlFuli.setOnClickListener(null);
    viewRlFuli = null;
    viewRlWorkAddr.setOnClickListener(null);
    viewRlWorkAddr = null;
    viewTvNewAddr.setOnClickListener(null);
    viewTvNewAddr = null;
    viewLlReturn.setOnClickListener(null);
    viewLlReturn = null;
  }
}
