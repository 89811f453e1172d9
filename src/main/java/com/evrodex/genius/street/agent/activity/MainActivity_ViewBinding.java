/*
 * Finds MainActivity's page container and bottom bar by resource id when constructed and stores
 * them in the activity's fields; unbind clears both fields. No click listeners are set here.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.chaychan.library.BottomBarLayout;
import com.evrodex.genius.street.agent.widget.CustomViewPager;

/**
 * Binds MainActivity's page container and bottom bar.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Both lookups are required and throw if an id is missing, so this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mVpContent'", CustomViewPager.class);
    target.mBottomBarLayout = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBarLayout'", BottomBarLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target serves as the bound flag, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpContent = null;
    target.mBottomBarLayout = null;
  }
}
