/*
 * Looks up each view of ServiceDetailActivity by id in a given root and stores it in the matching
 * field; unbind nulls those fields again. The one-argument constructor uses the window's decor
 * view as the root, so it works only after setContentView. Every lookup is required and typed, so
 * a missing id or a view of the wrong class fails with an error naming the field.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.widget.CircleImageView;

/**
 * Binds the candidate, date and proof-picture views of ServiceDetailActivity.
 */
public class ServiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to reject a second call.
   */
  private ServiceDetailActivity target;

  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_base_info = Utils.findRequiredViewAsType(source, R.id.tv_base_info, "field 'tv_base_info'", TextView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.tv_entry_time = Utils.findRequiredViewAsType(source, R.id.tv_entry_time, "field 'tv_entry_time'", TextView.class);
    target.tv_apply_time = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tv_apply_time'", TextView.class);
    target.ll_imgs = Utils.findRequiredViewAsType(source, R.id.ll_imgs, "field 'll_imgs'", LinearLayout.class);
    target.tv_no_img = Utils.findRequiredViewAsType(source, R.id.tv_no_img, "field 'tv_no_img'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceDetailActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.tv_page_name = null;
    target.civ_head = null;
    target.tv_name = null;
    target.tv_base_info = null;
    target.tv_school = null;
    target.tv_entry_time = null;
    target.tv_apply_time = null;
    target.ll_imgs = null;
    target.tv_no_img = null;
  }
}
