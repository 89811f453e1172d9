/*
 * Links ModifyPhoneActivity's title, current-number label, new-number and code inputs, and code
 * button to the activity's fields. Both the code button and the submit button send their clicks to
 * the activity's single onClick through debouncing listeners. unbind clears all of these and may
 * run only once.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds ModifyPhoneActivity's current number, new number and code inputs, the code button and submit.
 */
public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  private ModifyPhoneActivity target;

  /**
   * Kept so unbind can remove the code button's listener; the same view is also stored in the
   * activity's field for the countdown to update.
   */
  private View tvModifyPhoneValidationCodeView;

  private View tvSubmitView;

  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    // The lookups need an inflated layout, so this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_modify_phone_old = Utils.findRequiredViewAsType(source, R.id.tv_modify_phone_old, "field 'tv_modify_phone_old'", TextView.class);
    target.et_modify_phone_number = Utils.findRequiredViewAsType(source, R.id.et_modify_phone_number, "field 'et_modify_phone_number'", EditText.class);
    target.et_modify_phone_v_code = Utils.findRequiredViewAsType(source, R.id.et_modify_phone_v_code, "field 'et_modify_phone_v_code'", EditText.class);
    // Every lookup here is required, so a missing id or a wrong view type makes construction
    // throw.
    view = Utils.findRequiredView(source, R.id.tv_modify_phone_validation_code, "field 'tv_modify_phone_validation_code' and method 'onClick'");
    target.tv_modify_phone_validation_code = Utils.castView(view, R.id.tv_modify_phone_validation_code, "field 'tv_modify_phone_validation_code'", TextView.class);
    tvModifyPhoneValidationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit gets a listener but no activity field; onClick recognizes it only by its id.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    // target is the bound flag, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_modify_phone_old = null;
    target.et_modify_phone_number = null;
    target.et_modify_phone_v_code = null;
    target.tv_modify_phone_validation_code = null;

    // Removing both listeners drops their references to the activity before the view references
    // go.
    tvModifyPhoneValidationCodeView.setOnClickListener(null);
    tvModifyPhoneValidationCodeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
