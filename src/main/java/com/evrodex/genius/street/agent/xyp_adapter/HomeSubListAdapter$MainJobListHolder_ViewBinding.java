/*
 * Attaches the ten view fields of a HomeSubListAdapter.MainJobListHolder, from the container
 * layout to the two sex icons, to views found under a source View, and detaches them in unbind.
 * Construction on the UI thread must come before unbind. unbind works only once; a second call
 * throws because target is already null.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class HomeSubListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; whether it is null is the only record of whether the
   * bindings were cleared.
   */
  private HomeSubListAdapter.MainJobListHolder target;

  @UiThread
  public HomeSubListAdapter$MainJobListHolder_ViewBinding(
      HomeSubListAdapter.MainJobListHolder target, View source) {
    this.target = target;

    // Every id must resolve under source to the named class, otherwise binding stops with an error
    // that names the quoted field.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", TextView.class);
    target.tv_job_salary = Utils.findRequiredViewAsType(source, R.id.tv_job_salary, "field 'tv_job_salary'", TextView.class);
    target.tv_job_info = Utils.findRequiredViewAsType(source, R.id.tv_job_info, "field 'tv_job_info'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_shcool = Utils.findRequiredViewAsType(source, R.id.tv_shcool, "field 'tv_shcool'", TextView.class);
    target.tv_has_chat = Utils.findRequiredViewAsType(source, R.id.tv_has_chat, "field 'tv_has_chat'", TextView.class);
    target.iv_male = Utils.findRequiredViewAsType(source, R.id.iv_male, "field 'iv_male'", ImageView.class);
    target.iv_female = Utils.findRequiredViewAsType(source, R.id.iv_female, "field 'iv_female'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSubListAdapter.MainJobListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind fails at the check above.
    this.target = null;

    target.rlTop = null;
    target.tv_job_name = null;
    target.tv_job_salary = null;
    target.tv_job_info = null;
    target.tv_name = null;
    target.img_head = null;
    target.tv_shcool = null;
    target.tv_has_chat = null;
    target.iv_male = null;
    target.iv_female = null;
  }
}
