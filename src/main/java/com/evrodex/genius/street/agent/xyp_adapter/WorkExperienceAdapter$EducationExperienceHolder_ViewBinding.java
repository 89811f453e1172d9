/*
 * Binds the six TextView fields of WorkExperienceAdapter's holder to views found by id in the item
 * view, and clears them again on unbind. The constructor does all the lookups at once. unbind may
 * run only once, since it drops the target reference and throws if that reference is already gone.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class WorkExperienceAdapter$EducationExperienceHolder_ViewBinding implements Unbinder {
  private WorkExperienceAdapter.EducationExperienceHolder target;

  public WorkExperienceAdapter$EducationExperienceHolder_ViewBinding(
      WorkExperienceAdapter.EducationExperienceHolder target, View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or has another type, and puts the quoted field name
    // into that error message.
    target.tv_item_company_name = Utils.findRequiredViewAsType(source, R.id.tv_item_company_name, "field 'tv_item_company_name'", TextView.class);
    target.tv_item_time = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tv_item_time'", TextView.class);
    target.tv_item_work_type = Utils.findRequiredViewAsType(source, R.id.tv_item_work_type, "field 'tv_item_work_type'", TextView.class);
    target.tv_item_work_wage = Utils.findRequiredViewAsType(source, R.id.tv_item_work_wage, "field 'tv_item_work_wage'", TextView.class);
    target.tv_item_work_content = Utils.findRequiredViewAsType(source, R.id.tv_item_work_content, "field 'tv_item_work_content'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkExperienceAdapter.EducationExperienceHolder target = this.target;
    // A second unbind finds the target already cleared and fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later call sees the binding as finished.
    this.target = null;

    target.tv_item_company_name = null;
    target.tv_item_time = null;
    target.tv_item_work_type = null;
    target.tv_item_work_wage = null;
    target.tv_item_work_content = null;
    target.tvLine = null;
  }
}
