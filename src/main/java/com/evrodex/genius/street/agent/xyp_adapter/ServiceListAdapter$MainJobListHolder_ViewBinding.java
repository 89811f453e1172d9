/*
 * Fills the view fields of a service-list row holder from its inflated row, and clears them again.
 * The constructor looks up each field's view by id in the given row view. unbind then nulls those
 * same fields, so any field added to or removed from the holder must be changed in both places.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class ServiceListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  private ServiceListAdapter.MainJobListHolder target;

  public ServiceListAdapter$MainJobListHolder_ViewBinding(ServiceListAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing from the
    // row layout or the view is not of the given class. The layout and the holder must therefore
    // agree.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tv_job_info = Utils.findRequiredViewAsType(source, R.id.tv_job_info, "field 'tv_job_info'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.iv_male = Utils.findRequiredViewAsType(source, R.id.iv_male, "field 'iv_male'", ImageView.class);
    target.iv_female = Utils.findRequiredViewAsType(source, R.id.iv_female, "field 'iv_female'", ImageView.class);
    target.tv_ruzhi_time = Utils.findRequiredViewAsType(source, R.id.tv_ruzhi_time, "field 'tv_ruzhi_time'", TextView.class);
    target.tv_cf_time = Utils.findRequiredViewAsType(source, R.id.tv_cf_time, "field 'tv_cf_time'", TextView.class);
    target.tv_service_amount = Utils.findRequiredViewAsType(source, R.id.tv_service_amount, "field 'tv_service_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceListAdapter.MainJobListHolder target = this.target;
    // A second unbind call throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.tv_job_info = null;
    target.tv_name = null;
    target.img_head = null;
    target.iv_male = null;
    target.iv_female = null;
    target.tv_ruzhi_time = null;
    target.tv_cf_time = null;
    target.tv_service_amount = null;
  }
}
