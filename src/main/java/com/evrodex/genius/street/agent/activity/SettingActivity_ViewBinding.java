/*
 * Binds SettingActivity's views by id and sends taps on five rows to its single onClick method. It
 * keeps each clickable row in a field so unbind can remove its listener. Field lookups are
 * required: a missing id or wrong view type throws during binding. The binding can be cleared only
 * once; afterwards the activity's view fields are null.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View rlSettingModifyPasswordView;

  private View rlSettingModifyPhoneView;

  private View tvSettingLoginOutView;

  private View rlDeleteCacheView;

  private View rlExitView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // The description string only labels the error thrown when the view is missing or has another
    // type.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_phone_settting = Utils.findRequiredViewAsType(source, R.id.tv_phone_settting, "field 'tv_phone_settting'", TextView.class);
    target.switch_settting = Utils.findRequiredViewAsType(source, R.id.switch_settting, "field 'switch_settting'", Switch.class);
    target.tv_cache_total = Utils.findRequiredViewAsType(source, R.id.tv_cache_total, "field 'tv_cache_total'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_setting_modify_password, "method 'onClick'");
    rlSettingModifyPasswordView = view;
    // The debouncing listener drops a tap that follows another one before it resets, so a quick
    // double tap does not open two dialogs or screens. All five rows share one onClick, which
    // branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_modify_phone, "method 'onClick'");
    rlSettingModifyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_login_out, "method 'onClick'");
    tvSettingLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete_cache, "method 'onClick'");
    rlDeleteCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exit, "method 'onClick'");
    rlExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_phone_settting = null;
    target.switch_settting = null;
    target.tv_cache_total = null;

    // Removing the listeners stops the row views from holding on to the activity through the click
    // callbacks.
    rlSettingModifyPasswordView.setOnClickListener(null);
    rlSettingModifyPasswordView = null;
    rlSettingModifyPhoneView.setOnClickListener(null);
    rlSettingModifyPhoneView = null;
    tvSettingLoginOutView.setOnClickListener(null);
    tvSettingLoginOutView = null;
    rlDeleteCacheView.setOnClickListener(null);
    rlDeleteCacheView = null;
    rlExitView.setOnClickListener(null);
    rlExitView = null;
  }
}
