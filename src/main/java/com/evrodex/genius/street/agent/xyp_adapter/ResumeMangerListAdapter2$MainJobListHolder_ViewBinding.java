/*
 * Wires each view field of a MainJobListHolder to the matching child of an inflated résumé row,
 * and clears those fields again on unbind. The constructor looks up every id under the given
 * source view and assigns it to the holder. unbind nulls the same fields and drops the holder
 * reference. Binding happens once per holder, and unbind can succeed only once after it.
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

public class ResumeMangerListAdapter2$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private ResumeMangerListAdapter2.MainJobListHolder target;

  /**
   * Every lookup is required: findRequiredViewAsType throws if the id is missing under source or
   * the view has another type, naming the quoted field in the message. The row layout must
   * therefore contain all twenty-one ids bound here.
   */
  public ResumeMangerListAdapter2$MainJobListHolder_ViewBinding(ResumeMangerListAdapter2.MainJobListHolder target,
      View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", TextView.class);
    target.tv_job_salary = Utils.findRequiredViewAsType(source, R.id.tv_job_salary, "field 'tv_job_salary'", TextView.class);
    target.tv_job_info = Utils.findRequiredViewAsType(source, R.id.tv_job_info, "field 'tv_job_info'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_shcool = Utils.findRequiredViewAsType(source, R.id.tv_shcool, "field 'tv_shcool'", TextView.class);
    // viewBtm and viewUnread are declared as plain View, so they are fetched without a type check.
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
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.llDesc, "field 'llDesc'", LinearLayout.class);
    target.iv_male = Utils.findRequiredViewAsType(source, R.id.iv_male, "field 'iv_male'", ImageView.class);
    target.iv_female = Utils.findRequiredViewAsType(source, R.id.iv_female, "field 'iv_female'", ImageView.class);
  }

  @Override
  public void unbind() {
    ResumeMangerListAdapter2.MainJobListHolder target = this.target;
    // A second unbind finds target already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its references to the row's views once unbound.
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
    target.llDesc = null;
    target.iv_male = null;
    target.iv_female = null;
  }
}
