/*
 * Fills TradeDetailActivity's title, tab strip and pager fields from the given root and nulls them
 * on unbind. The strip and pager are checked against MagicIndicator and CustomViewPager, so the
 * layout must use those classes for these ids or binding throws.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the title, the tab strip and the pager of TradeDetailActivity.
 */
public class TradeDetailActivity_ViewBinding implements Unbinder {
  private TradeDetailActivity target;

  public TradeDetailActivity_ViewBinding(TradeDetailActivity target) {
    // Rooted at the decor view, so this only works once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public TradeDetailActivity_ViewBinding(TradeDetailActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.mi_my_collection = Utils.findRequiredViewAsType(source, R.id.mi_my_collection, "field 'mi_my_collection'", MagicIndicator.class);
    target.vp_my_collection = Utils.findRequiredViewAsType(source, R.id.vp_my_collection, "field 'vp_my_collection'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    TradeDetailActivity target = this.target;
    // target is set to null just below, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.mi_my_collection = null;
    target.vp_my_collection = null;
  }
}
