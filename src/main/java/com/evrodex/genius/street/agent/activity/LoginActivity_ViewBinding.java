/*
 * Connects LoginActivity's layout to its fields and its click handler. The constructor looks up
 * each view by resource id and stores the typed widgets in the activity's fields. It also attaches
 * a debouncing listener to thirteen views, and every one of them forwards to the activity's single
 * onClick. Each view that gets a listener is also kept in this object's own fields so unbind can
 * detach it later. unbind may run only once: afterwards the activity's view fields are null and no
 * listeners remain, and a second call throws.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds LoginActivity's inputs, mode switches and test-environment views, and routes its clicks to onClick.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind nulls it and uses that null to reject a repeated unbind.
   */
  private LoginActivity target;

  /**
   * This field and the View fields below hold every view that was given a listener, including
   * views also stored on the activity, so unbind can remove each listener.
   */
  private View llLoginReturnView;

  private View tvLoginView;

  private View tvLoginVerificationCodeView;

  private View tvLoginForgetPasswordView;

  private View tvLoginRegisterView;

  private View tvLoginLoginPasswordView;

  private View llLoginUserView;

  private View llLoginPasswordView;

  private View tvLoginValidationCodeView;

  private View tvYinsiView;

  private View tvXieyiView;

  private View imgWxLoginView;

  private View rlSelView;

  /**
   * The decor view is searched as the root, so this only works after setContentView has inflated
   * the layout; otherwise the required lookups throw.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a view of the wrong type makes the constructor
   * throw, with the description string naming the field or method in the message.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clicked view: the same object is cast into the activity field and also
    // stored here for its listener.
    View view;
    target.et_login_user = Utils.findRequiredViewAsType(source, R.id.et_login_user, "field 'et_login_user'", EditText.class);
    target.et_login_password = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'et_login_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_validation_code, "field 'tv_login_validation_code' and method 'onClick'");
    target.tv_login_validation_code = Utils.castView(view, R.id.tv_login_validation_code, "field 'tv_login_validation_code'", TextView.class);
    tvLoginValidationCodeView = view;
    // The debouncing listener ignores further clicks until the first one has been handled on the
    // main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen views share this one handler, so onClick must tell them apart by the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_verification_code, "field 'tv_login_verification_code' and method 'onClick'");
    target.tv_login_verification_code = Utils.castView(view, R.id.tv_login_verification_code, "field 'tv_login_verification_code'", TextView.class);
    tvLoginVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_login_password, "field 'tv_login_login_password' and method 'onClick'");
    target.tv_login_login_password = Utils.castView(view, R.id.tv_login_login_password, "field 'tv_login_login_password'", TextView.class);
    tvLoginLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget_password, "field 'tv_login_forget_password' and method 'onClick'");
    target.tv_login_forget_password = Utils.castView(view, R.id.tv_login_forget_password, "field 'tv_login_forget_password'", TextView.class);
    tvLoginForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_user, "field 'll_login_user' and method 'onClick'");
    target.ll_login_user = Utils.castView(view, R.id.ll_login_user, "field 'll_login_user'", LinearLayout.class);
    llLoginUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_password, "field 'll_login_password' and method 'onClick'");
    target.ll_login_password = Utils.castView(view, R.id.ll_login_password, "field 'll_login_password'", LinearLayout.class);
    llLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_return, "field 'll_login_return' and method 'onClick'");
    target.ll_login_return = Utils.castView(view, R.id.ll_login_return, "field 'll_login_return'", LinearLayout.class);
    llLoginReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These six views get no listener; the activity only reads or changes them from its own code.
    target.img_sel = Utils.findRequiredViewAsType(source, R.id.img_sel, "field 'img_sel'", ImageView.class);
    target.rlBtm = Utils.findRequiredViewAsType(source, R.id.rlBtm, "field 'rlBtm'", RelativeLayout.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_test = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tv_test'", TextView.class);
    target.tv_release = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tv_release'", TextView.class);
    target.ll_test1 = Utils.findRequiredViewAsType(source, R.id.ll_test1, "field 'll_test1'", LinearLayout.class);
    // From tv_login on, the views get a listener but no activity field, so the activity sees them
    // only as the view argument of onClick.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_register, "method 'onClick'");
    tvLoginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'onClick'");
    tvYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onClick'");
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgWxLogin, "method 'onClick'");
    imgWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sel, "method 'onClick'");
    rlSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied into a local before the field is cleared, so the activity's fields can
    // still be nulled below.
    LoginActivity target = this.target;
    // Reached on a second unbind, because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the layout be collected even if the activity
    // object is still held elsewhere.
    target.et_login_user = null;
    target.et_login_password = null;
    target.tv_login_validation_code = null;
    target.tv_login_verification_code = null;
    target.tv_login_login_password = null;
    target.tv_login_forget_password = null;
    target.ll_login_user = null;
    target.ll_login_password = null;
    target.ll_login_return = null;
    target.img_sel = null;
    target.rlBtm = null;
    target.tv_tag = null;
    target.tv_test = null;
    target.tv_release = null;
    target.ll_test1 = null;

    // Removing each listener also drops the anonymous listener's reference to the activity; the
    // stored view reference is cleared right after.
    llLoginReturnView.setOnClickListener(null);
    llLoginReturnView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvLoginVerificationCodeView.setOnClickListener(null);
    tvLoginVerificationCodeView = null;
    tvLoginForgetPasswordView.setOnClickListener(null);
    tvLoginForgetPasswordView = null;
    tvLoginRegisterView.setOnClickListener(null);
    tvLoginRegisterView = null;
    tvLoginLoginPasswordView.setOnClickListener(null);
    tvLoginLoginPasswordView = null;
    llLoginUserView.setOnClickListener(null);
    llLoginUserView = null;
    llLoginPasswordView.setOnClickListener(null);
    llLoginPasswordView = null;
    tvLoginValidationCodeView.setOnClickListener(null);
    tvLoginValidationCodeView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    imgWxLoginView.setOnClickListener(null);
    imgWxLoginView = null;
    rlSelView.setOnClickListener(null);
    rlSelView = null;
  }
}
