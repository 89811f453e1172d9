/*
 * Binds ForgetPasswordActivity's annotated fields to their views by id, and routes clicks on the
 * code button, back row and submit button to its onClick. The constructor does all the lookups and
 * listener setup. unbind reverses this once, clearing the fields and detaching the three
 * listeners.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View view7f0906ca;

  private View view7f09038a;

  private View view7f090771;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // With no explicit root, lookups search the window's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails, naming the quoted field, if the id is missing or the view has
    // another type.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.et_modify_phone_number = Utils.findRequiredViewAsType(source, R.id.et_modify_phone_number, "field 'et_modify_phone_number'", EditText.class);
    target.et_forget_password_v_code = Utils.findRequiredViewAsType(source, R.id.et_forget_password_v_code, "field 'et_forget_password_v_code'", EditText.class);
    target.et_modify_password_new = Utils.findRequiredViewAsType(source, R.id.et_modify_password_new, "field 'et_modify_password_new'", EditText.class);
    target.et_modify_password_sure = Utils.findRequiredViewAsType(source, R.id.et_modify_password_sure, "field 'et_modify_password_sure'", EditText.class);
    // This view is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_forget_password_validation_code, "field 'tv_forget_password_validation_code' and method 'onClick'");
    target.tv_forget_password_validation_code = Utils.castView(view, R.id.tv_forget_password_validation_code, "field 'tv_forget_password_validation_code'", TextView.class);
    view7f0906ca = view;
    // The debouncing listener drops repeated taps that arrive before the first one is handled,
    // then forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view7f09038a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f090771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.et_modify_phone_number = null;
    target.et_forget_password_v_code = null;
    target.et_modify_password_new = null;
    target.et_modify_password_sure = null;
    target.tv_forget_password_validation_code = null;

    // Listeners are detached so the views no longer refer back to the activity.
    view7f0906ca.setOnClickListener(null);
    view7f0906ca = null;
    view7f09038a.setOnClickListener(null);
    view7f09038a = null;
    view7f090771.setOnClickListener(null);
    view7f090771 = null;
  }
}
