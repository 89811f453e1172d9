/*
 * Binds RegisterActivity's view fields to views found by id and routes clicks on six of them to
 * its onClick method, and unbind reverses this. Lookups use Butter Knife's required-view helpers,
 * which throw an exception naming the field or method when an id is missing or has the wrong type.
 * Every clickable view is also kept in a private field so unbind can detach its listener later.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to detect a second call.
   */
  private RegisterActivity target;

  private View view7f090744;

  private View view7f090742;

  private View view7f09038a;

  private View view7f090771;

  private View view7f090537;

  private View view7f090743;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into an activity field where one
    // exists, then given a listener.
    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_register_validation_code, "field 'tv_register_validation_code' and method 'onClick'");
    target.tv_register_validation_code = Utils.castView(view, R.id.tv_register_validation_code, "field 'tv_register_validation_code'", TextView.class);
    view7f090744 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick. Every
    // listener forwards to the same method, so onClick must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_register_phone_number = Utils.findRequiredViewAsType(source, R.id.et_register_phone_number, "field 'et_register_phone_number'", EditText.class);
    target.et_register_v_code = Utils.findRequiredViewAsType(source, R.id.et_register_v_code, "field 'et_register_v_code'", EditText.class);
    target.et_register_password = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'et_register_password'", EditText.class);
    target.et_register_password_sure = Utils.findRequiredViewAsType(source, R.id.et_register_password_sure, "field 'et_register_password_sure'", EditText.class);
    target.et_register_invite_code = Utils.findRequiredViewAsType(source, R.id.et_register_invite_code, "field 'et_register_invite_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_user_agreement, "field 'tv_register_user_agreement' and method 'onClick'");
    target.tv_register_user_agreement = Utils.castView(view, R.id.tv_register_user_agreement, "field 'tv_register_user_agreement'", TextView.class);
    view7f090742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_sel = Utils.findRequiredViewAsType(source, R.id.img_sel, "field 'img_sel'", ImageView.class);
    // ll_return and the views after it have no activity field, so only the plain lookup is done.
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
    view = Utils.findRequiredView(source, R.id.rl_sel, "method 'onClick'");
    view7f090537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_user_yinsi, "method 'onClick'");
    view7f090743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws IllegalStateException instead of failing later on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.tv_page_name = null;
    target.tv_register_validation_code = null;
    target.et_register_phone_number = null;
    target.et_register_v_code = null;
    target.et_register_password = null;
    target.et_register_password_sure = null;
    target.et_register_invite_code = null;
    target.tv_register_user_agreement = null;
    target.img_sel = null;

    // Removing each listener breaks the link from view to activity held by the anonymous
    // listeners, which capture target.
    view7f090744.setOnClickListener(null);
    view7f090744 = null;
    view7f090742.setOnClickListener(null);
    view7f090742 = null;
    view7f09038a.setOnClickListener(null);
    view7f09038a = null;
    view7f090771.setOnClickListener(null);
    view7f090771 = null;
    view7f090537.setOnClickListener(null);
    view7f090537 = null;
    view7f090743.setOnClickListener(null);
    view7f090743 = null;
  }
}
