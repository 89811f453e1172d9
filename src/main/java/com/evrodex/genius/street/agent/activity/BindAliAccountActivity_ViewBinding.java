/*
 * Assigns BindAliAccountActivity's title, name, account, phone and code views to its fields, and
 * points the code button and submit at the activity's single onClick. The submit view has no
 * field, so this binding holds the only reference needed to detach its listener. unbind reverses
 * everything once; after that the target is gone and a further call throws.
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
 * Binds BindAliAccountActivity's fields; tv_get_code and tv_submit go to its onClick.
 */
public class BindAliAccountActivity_ViewBinding implements Unbinder {
  private BindAliAccountActivity target;

  private View tvGetCodeView;

  private View tvSubmitView;

  public BindAliAccountActivity_ViewBinding(BindAliAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindAliAccountActivity_ViewBinding(final BindAliAccountActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_account = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edt_account'", EditText.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
    // Looked up once and cast separately, so the same view fills tv_get_code and also gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClick'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    tvGetCodeView = view;
    // The debouncing listener suppresses rapid repeat taps, so they reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The error text names only the method, since no activity field holds this view.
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
    BindAliAccountActivity target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.edt_name = null;
    target.edt_account = null;
    target.tv_phone = null;
    target.edt_code = null;
    target.tv_get_code = null;

    // Removed through the saved views, because the fields were nulled above and tvSubmitView never
    // had a field.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
