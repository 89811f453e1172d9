/*
 * Fills SeeImageActivity's title, pager and index label fields from its layout and nulls them on
 * unbind. The activity uses these fields right after setContentView, so they must be bound by
 * then.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds the annotated views of SeeImageActivity. Each lookup throws if the layout lacks that id.
 */
public class SeeImageActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on that.
   */
  private SeeImageActivity target;

  public SeeImageActivity_ViewBinding(SeeImageActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SeeImageActivity_ViewBinding(SeeImageActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // Checked cast: a view at vp_image that is not a ViewPager throws here.
    target.vp_image = Utils.findRequiredViewAsType(source, R.id.vp_image, "field 'vp_image'", ViewPager.class);
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
  }

  @Override
  public void unbind() {
    SeeImageActivity target = this.target;
    // unbind may run only once. A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.vp_image = null;
    target.tv_index = null;
  }
}
