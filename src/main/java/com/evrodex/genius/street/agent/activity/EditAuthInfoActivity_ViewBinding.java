/*
 * Binds EditAuthInfoActivity's title and pager, plus two tab labels that are both fields on the
 * activity and click sources for its onClick. unbind clears all four fields and both listeners.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.widget.CustomViewPager;

/**
 * Binds EditAuthInfoActivity's pager and its two tab labels; both labels switch the page through
 * onClick.
 */
public class EditAuthInfoActivity_ViewBinding implements Unbinder {
  private EditAuthInfoActivity target;

  /**
   * Kept apart from target.tv_has_idcard2, because unbind nulls the activity's field before it
   * removes the listener.
   */
  private View viewTvHasIdcard2;

  private View viewTvNotIdcard2;

  @UiThread
  public EditAuthInfoActivity_ViewBinding(EditAuthInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAuthInfoActivity_ViewBinding(final EditAuthInfoActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.custom_viewPager, "field 'customViewPager'", CustomViewPager.class);
    View view;
    // One lookup serves both the field and the click. findRequiredView throws if the id is
    // missing, and castView throws if the view is not a TextView, each with a message naming what
    // was bound.
    view = Utils.findRequiredView(source, R.id.tv_has_idcard2, "field 'tv_has_idcard2' and method 'onClick'");
    target.tv_has_idcard2 = Utils.castView(view, R.id.tv_has_idcard2, "field 'tv_has_idcard2'", TextView.class);
    viewTvHasIdcard2 = view;
    // Debounced, so a quick double tap on a tab reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_idcard2, "field 'tv_not_idcard2' and method 'onClick'");
    target.tv_not_idcard2 = Utils.castView(view, R.id.tv_not_idcard2, "field 'tv_not_idcard2'", TextView.class);
    viewTvNotIdcard2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper obliges any subclass that overrides unbind to call this one, or the fields and
   * listeners stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditAuthInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.customViewPager = null;
    target.tv_has_idcard2 = null;
    target.tv_not_idcard2 = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through target.
    viewTvHasIdcard2.setOnClickListener(null);
    viewTvHasIdcard2 = null;
    viewTvNotIdcard2.setOnClickListener(null);
    viewTvNotIdcard2 = null;
  }
}
