/*
 * Wires BandPhoneActivity's layout views into its fields and sends taps on the code button and on
 * submit to the same onClick, which tells them apart by view id. Submit has no field, so its view
 * is kept only here for unbind. unbind nulls every field and removes both listeners, and a second
 * call throws.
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
 * Binds BandPhoneActivity's phone and code inputs, the code button, submit and the agreement line.
 */
public class BandPhoneActivity_ViewBinding implements Unbinder {
  private BandPhoneActivity target;

  private View tvBandCodeView;

  private View tvBandSubmitView;

  public BandPhoneActivity_ViewBinding(BandPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BandPhoneActivity_ViewBinding(final BandPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.et_band_phone = Utils.findRequiredViewAsType(source, R.id.et_band_phone, "field 'et_band_phone'", EditText.class);
    target.et_band_code = Utils.findRequiredViewAsType(source, R.id.et_band_code, "field 'et_band_code'", EditText.class);
    // One lookup feeds both the field and the listener, so the error text for a missing view names
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_band_code, "field 'tv_band_code' and method 'onClick'");
    target.tv_band_code = Utils.castView(view, R.id.tv_band_code, "field 'tv_band_code'", TextView.class);
    tvBandCodeView = view;
    // The debouncing listener handles rapid repeat taps once, so a quick double tap sends one code
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_band_agreement = Utils.findRequiredViewAsType(source, R.id.tv_band_agreement, "field 'tv_band_agreement'", TextView.class);
    // Only a click target: the activity has no field for tv_submit, so only the method is named.
    view = Utils.findRequiredView(source, R.id.tv_band_submit, "method 'onClick'");
    tvBandSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BandPhoneActivity target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.et_band_phone = null;
    target.et_band_code = null;
    target.tv_band_code = null;
    target.tv_band_agreement = null;

    // Listeners are removed through the saved views, because the submit view has no activity field
    // to reach it by.
    tvBandCodeView.setOnClickListener(null);
    tvBandCodeView = null;
    tvBandSubmitView.setOnClickListener(null);
    tvBandSubmitView = null;
  }
}
