/*
 * Connects ReleaseJobStep2Activity to its views. The constructor finds each view by id and writes
 * the six labels and the next button into the activity's fields. It also gives seven clickable
 * views a debouncing listener that forwards to the activity's onClick. Those seven views are kept
 * in fields so that unbind can later remove their listeners. unbind nulls everything it set and
 * may run only once.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds ReleaseJobStep2Activity's field labels and routes its rows, the next button and the back
 * button to onClick.
 */
public class ReleaseJobStep2Activity_ViewBinding implements Unbinder {
  private ReleaseJobStep2Activity target;

  /**
   * Each of these view fields exists only so unbind can find the view again and remove its
   * listener.
   */
  private View viewTvNext2;

  private View viewRlXueli;

  private View viewRlZhye;

  private View viewRlExpre;

  private View viewRlJobMsg;

  private View viewRlJobYaoqiu;

  private View viewLlReturn;

  @UiThread
  public ReleaseJobStep2Activity_ViewBinding(ReleaseJobStep2Activity target) {
    // The decor view is the lookup root, so every id must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseJobStep2Activity_ViewBinding(final ReleaseJobStep2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_xueli = Utils.findRequiredViewAsType(source, R.id.tv_xueli, "field 'tv_xueli'", TextView.class);
    target.tv_zhye = Utils.findRequiredViewAsType(source, R.id.tv_zhye, "field 'tv_zhye'", TextView.class);
    target.tv_expre = Utils.findRequiredViewAsType(source, R.id.tv_expre, "field 'tv_expre'", TextView.class);
    target.tv_job_msg = Utils.findRequiredViewAsType(source, R.id.tv_job_msg, "field 'tv_job_msg'", TextView.class);
    target.tv_job_yaoqiu = Utils.findRequiredViewAsType(source, R.id.tv_job_yaoqiu, "field 'tv_job_yaoqiu'", TextView.class);
    View view;
    // tv_next2 is both a field and a click target, so the view is found once, cast for the field,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_next2, "field 'tv_next2' and method 'onClick'");
    target.tv_next2 = Utils.castView(view, R.id.tv_next2, "field 'tv_next2'", TextView.class);
    viewTvNext2 = view;
    // Debouncing keeps a quick double tap from calling onClick twice, for example starting step
    // three twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rows have no field in the activity; they only receive listeners.
    view = Utils.findRequiredView(source, R.id.rl_xueli, "method 'onClick'");
    viewRlXueli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhye, "method 'onClick'");
    viewRlZhye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_expre, "method 'onClick'");
    viewRlExpre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job_msg, "method 'onClick'");
    viewRlJobMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job_yaoqiu, "method 'onClick'");
    viewRlJobYaoqiu = view;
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
    ReleaseJobStep2Activity target = this.target;
    // Clearing target first makes a second unbind throw instead of doing the work again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_xueli = null;
    target.tv_zhye = null;
    target.tv_expre = null;
    target.tv_job_msg = null;
    target.tv_job_yaoqiu = null;
    target.tv_next2 = null;

    // The listeners are removed too, because each anonymous listener holds the activity as target.
    viewTvNext2.setOnClickListener(null);
    viewTvNext2 = null;
    viewRlXueli.setOnClickListener(null);
    viewRlXueli = null;
    viewRlZhye.setOnClickListener(null);
    viewRlZhye = null;
    viewRlExpre.setOnClickListener(null);
    viewRlExpre = null;
    viewRlJobMsg.setOnClickListener(null);
    viewRlJobMsg = null;
    viewRlJobYaoqiu.setOnClickListener(null);
    viewRlJobYaoqiu = null;
    viewLlReturn.setOnClickListener(null);
    viewLlReturn = null;
  }
}
