/*
 * Connects the eight view fields of a HomeSchoolDetailListAdapter.MainJobListHolder to the
 * matching views under a source View, and releases them in unbind. The constructor must run first,
 * on the UI thread. unbind then nulls the same eight fields, and it may run only once, because a
 * second call throws.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class HomeSchoolDetailListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only between construction and the first unbind; null afterwards means the
   * bindings are already cleared.
   */
  private HomeSchoolDetailListAdapter.MainJobListHolder target;

  @UiThread
  public HomeSchoolDetailListAdapter$MainJobListHolder_ViewBinding(
      HomeSchoolDetailListAdapter.MainJobListHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source as the given class; the quoted field name
    // is what a failed lookup reports.
    target.ll_item_main = Utils.findRequiredViewAsType(source, R.id.ll_item_main, "field 'll_item_main'", LinearLayout.class);
    target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", TextView.class);
    target.tv_job_salary = Utils.findRequiredViewAsType(source, R.id.tv_job_salary, "field 'tv_job_salary'", TextView.class);
    target.tv_job_info = Utils.findRequiredViewAsType(source, R.id.tv_job_info, "field 'tv_job_info'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_shcool = Utils.findRequiredViewAsType(source, R.id.tv_shcool, "field 'tv_shcool'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSchoolDetailListAdapter.MainJobListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeated unbind fails at the check above.
    this.target = null;

    target.ll_item_main = null;
    target.tv_job_name = null;
    target.tv_job_salary = null;
    target.tv_job_info = null;
    target.tv_name = null;
    target.img_head = null;
    target.tv_shcool = null;
    target.tv_time = null;
  }
}
