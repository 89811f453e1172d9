/*
 * Binds JobMangerActivity's title, the add button and right-hand container of the title bar, the
 * MagicIndicator tab strip and the CustomViewPager, and sends taps on tv_add to its onClick.
 * unbind nulls the five fields and removes the one listener, so anything added to the constructor
 * needs a matching line there.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.widget.CustomViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds JobMangerActivity's title bar views, tab strip and pager; tv_add opens job posting through
 * onClick.
 */
public class JobMangerActivity_ViewBinding implements Unbinder {
  private JobMangerActivity target;

  /**
   * Kept separate from target.tv_add, which unbind nulls before it clears the listener through
   * this reference.
   */
  private View viewTvAdd;

  @UiThread
  public JobMangerActivity_ViewBinding(JobMangerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobMangerActivity_ViewBinding(final JobMangerActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    View view;
    // tv_add is fetched once and then cast, so the same view serves as both field and click
    // source. castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    viewTvAdd = view;
    // Debounced, so a double tap on add reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.mi_my_collection = Utils.findRequiredViewAsType(source, R.id.mi_my_collection, "field 'mi_my_collection'", MagicIndicator.class);
    target.vp_my_collection = Utils.findRequiredViewAsType(source, R.id.vp_my_collection, "field 'vp_my_collection'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobMangerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_add = null;
    target.ll_right = null;
    target.mi_my_collection = null;
    target.vp_my_collection = null;

    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
