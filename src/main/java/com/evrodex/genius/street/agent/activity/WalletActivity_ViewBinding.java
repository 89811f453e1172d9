/*
 * Connects WalletActivity to its layout. Eight view fields are looked up and class-checked under
 * the root, and four clickable views get DebouncingOnClickListener instances that forward to
 * target.onClick. The clickable views are also kept in fields of this class, because unbind must
 * remove their listeners. tv_draw, ll_bind_ali and tv_rule have no activity field, so these fields
 * are the only handle on them. unbind is one-shot: it nulls target first and throws if called
 * again.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds WalletActivity's header, tabs and pager; tv_add, tv_draw, ll_bind_ali and tv_rule all go
 * to its one onClick.
 */
public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * Held only so unbind can detach the listener; the same view is also stored on the activity as
   * tv_add.
   */
  private View tvAddView;

  private View tvDrawView;

  private View llBindAliView;

  private View tvRuleView;

  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a lookup and a listener.
    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    // The message names both the field and the method, so a missing id reports everything that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    // castView checks that the view just found is a TextView and throws with the field name if it
    // is not.
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onClick switches on its id.
        target.onClick(p0);
      }
    });
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_total_income = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tv_total_income'", TextView.class);
    target.tv_invite_count = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'tv_invite_count'", TextView.class);
    target.mi_wallet = Utils.findRequiredViewAsType(source, R.id.mi_wallet, "field 'mi_wallet'", MagicIndicator.class);
    target.vp_wallet = Utils.findRequiredViewAsType(source, R.id.vp_wallet, "field 'vp_wallet'", CustomViewPager.class);
    // tv_draw only needs a listener, so it is found as a plain View with no cast and no activity
    // field.
    view = Utils.findRequiredView(source, R.id.tv_draw, "method 'onClick'");
    tvDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_ali, "method 'onClick'");
    llBindAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind hits the check above and throws.
    this.target = null;

    target.tv_page_name = null;
    target.ll_right = null;
    target.tv_add = null;
    target.tv_balance = null;
    target.tv_total_income = null;
    target.tv_invite_count = null;
    target.mi_wallet = null;
    target.vp_wallet = null;

    // Each listener captures the activity, so removing it before the reference is dropped stops
    // the views from keeping a path back to the activity.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvDrawView.setOnClickListener(null);
    tvDrawView = null;
    llBindAliView.setOnClickListener(null);
    llBindAliView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
  }
}
