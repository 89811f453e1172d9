/*
 * Finds each view of a resume row by id in the given root view and stores it in the matching field
 * of SelResumeListAdapter.MainJobListHolder, then clears those fields again in unbind. The
 * constructor does every lookup at once, and each lookup is required. The row layout must
 * therefore contain every listed id with a compatible view class, or construction fails. unbind
 * works once: it nulls target, and a second call throws.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class SelResumeListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private SelResumeListAdapter.MainJobListHolder target;

  public SelResumeListAdapter$MainJobListHolder_ViewBinding(SelResumeListAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error that Utils raises when the id is missing or the
    // view has an incompatible class.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", TextView.class);
    target.tv_job_salary = Utils.findRequiredViewAsType(source, R.id.tv_job_salary, "field 'tv_job_salary'", TextView.class);
    target.tv_job_info = Utils.findRequiredViewAsType(source, R.id.tv_job_info, "field 'tv_job_info'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_shcool = Utils.findRequiredViewAsType(source, R.id.tv_shcool, "field 'tv_shcool'", TextView.class);
    // viewBtm and viewUnread are plain View fields, so only their presence is checked, not their
    // class.
    target.viewBtm = Utils.findRequiredView(source, R.id.viewBtm, "field 'viewBtm'");
    target.viewUnread = Utils.findRequiredView(source, R.id.viewUnread, "field 'viewUnread'");
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tvSenJob = Utils.findRequiredViewAsType(source, R.id.tvSenJob, "field 'tvSenJob'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tvSendTime, "field 'tvSendTime'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.tvViewTime = Utils.findRequiredViewAsType(source, R.id.tvViewTime, "field 'tvViewTime'", TextView.class);
    target.tvViewStatus = Utils.findRequiredViewAsType(source, R.id.tvViewStatus, "field 'tvViewStatus'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.tvJob2 = Utils.findRequiredViewAsType(source, R.id.tvJob2, "field 'tvJob2'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tvTime3, "field 'tvTime3'", TextView.class);
    target.iv_male = Utils.findRequiredViewAsType(source, R.id.iv_male, "field 'iv_male'", ImageView.class);
    target.iv_female = Utils.findRequiredViewAsType(source, R.id.iv_female, "field 'iv_female'", ImageView.class);
    target.tv_has_chat = Utils.findRequiredViewAsType(source, R.id.tv_has_chat, "field 'tv_has_chat'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local so the field can be nulled before the holder's view fields
    // are reset.
    SelResumeListAdapter.MainJobListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's reference to each bound view; once this runs, the holder fields are null
    // and must not be used until the holder is bound again.
    target.rlTop = null;
    target.tv_job_name = null;
    target.tv_job_salary = null;
    target.tv_job_info = null;
    target.tv_name = null;
    target.img_head = null;
    target.tv_shcool = null;
    target.viewBtm = null;
    target.viewUnread = null;
    target.ll1 = null;
    target.tvSenJob = null;
    target.tvSendTime = null;
    target.ll2 = null;
    target.tvViewTime = null;
    target.tvViewStatus = null;
    target.ll3 = null;
    target.tvJob2 = null;
    target.tvTime3 = null;
    target.iv_male = null;
    target.iv_female = null;
    target.tv_has_chat = null;
  }
}
