/*
 * Connects AboutYyzzActivity's title and picture fields to views in its layout, and routes taps on
 * the picture to the activity's onClick. unbind clears the fields and the listener so the views
 * can be released. When only the activity is given, views are looked up under its window's decor
 * view, which needs setContentView to have run first.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds AboutYyzzActivity's title and licence picture.
 */
public class AboutYyzzActivity_ViewBinding implements Unbinder {
  private AboutYyzzActivity target;

  private View ivYyzzView;

  public AboutYyzzActivity_ViewBinding(AboutYyzzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutYyzzActivity_ViewBinding(final AboutYyzzActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // One lookup serves both the field and the click handler, so the error text for a missing view
    // names both uses.
    view = Utils.findRequiredView(source, R.id.iv_yyzz, "field 'iv_yyzz' and method 'onClick'");
    target.iv_yyzz = Utils.castView(view, R.id.iv_yyzz, "field 'iv_yyzz'", ImageView.class);
    // Kept so unbind can remove the listener after the activity field has been nulled.
    ivYyzzView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap opens the
    // viewer only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutYyzzActivity target = this.target;
    // target doubles as the bound flag: after the first unbind it is null and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.iv_yyzz = null;

    ivYyzzView.setOnClickListener(null);
    ivYyzzView = null;
  }
}
