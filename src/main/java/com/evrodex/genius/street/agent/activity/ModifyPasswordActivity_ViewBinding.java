/*
 * Links ModifyPasswordActivity's title, its three password inputs and its submit button to the
 * activity. Submit clicks pass through a debouncing listener into the activity's onClick. unbind
 * clears the fields and detaches the listener, and may run only once.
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
 * Binds ModifyPasswordActivity's three password inputs and the submit button.
 */
public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  private View tvSubmitView;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // The decor view is searched, so this only works after setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.et_modify_password_old = Utils.findRequiredViewAsType(source, R.id.et_modify_password_old, "field 'et_modify_password_old'", EditText.class);
    target.et_modify_password_new = Utils.findRequiredViewAsType(source, R.id.et_modify_password_new, "field 'et_modify_password_new'", EditText.class);
    target.et_modify_password_sure = Utils.findRequiredViewAsType(source, R.id.et_modify_password_sure, "field 'et_modify_password_sure'", EditText.class);
    // The submit button is not stored on the activity; it is kept here only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the click to onClick, which checks the id against tv_submit before acting.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.et_modify_password_old = null;
    target.et_modify_password_new = null;
    target.et_modify_password_sure = null;

    // Clearing the listener drops its reference to the activity before the view reference itself
    // is released.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
