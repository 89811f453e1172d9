/*
 * Fills SelLoginActivity's three text fields and sends taps on the two login buttons to its
 * onClick; unbind nulls the fields and removes both listeners.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds SelLoginActivity's two login buttons and the agreement line.
 */
public class SelLoginActivity_ViewBinding implements Unbinder {
  private SelLoginActivity target;

  /**
   * Kept so unbind can detach the listener without reading the activity field it has just cleared.
   */
  private View tvSelWxLoginView;

  private View tvSelPhoneLoginView;

  public SelLoginActivity_ViewBinding(SelLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelLoginActivity_ViewBinding(final SelLoginActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; the description names both, so a
    // missing id reports each use.
    view = Utils.findRequiredView(source, R.id.tv_sel_wx_login, "field 'tv_sel_wx_login' and method 'onClick'");
    // castView checks the type, so the button id must hold a TextView.
    target.tv_sel_wx_login = Utils.castView(view, R.id.tv_sel_wx_login, "field 'tv_sel_wx_login'", TextView.class);
    tvSelWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_phone_login, "field 'tv_sel_phone_login' and method 'onClick'");
    target.tv_sel_phone_login = Utils.castView(view, R.id.tv_sel_phone_login, "field 'tv_sel_phone_login'", TextView.class);
    tvSelPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The agreement line gets no listener here; the activity passes it to userAgreement.
    target.tv_sel_agreement = Utils.findRequiredViewAsType(source, R.id.tv_sel_agreement, "field 'tv_sel_agreement'", TextView.class);
  }

  @Override
  public void unbind() {
    SelLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sel_wx_login = null;
    target.tv_sel_phone_login = null;
    target.tv_sel_agreement = null;

    // Listeners are removed after the fields are nulled, using the references held here.
    tvSelWxLoginView.setOnClickListener(null);
    tvSelWxLoginView = null;
    tvSelPhoneLoginView.setOnClickListener(null);
    tvSelPhoneLoginView = null;
  }
}
