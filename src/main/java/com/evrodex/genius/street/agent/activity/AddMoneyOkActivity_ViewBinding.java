/*
 * Looks up AddMoneyOkActivity's title, order number, amount and confirm views and assigns them to
 * its fields; unbind nulls them again. No click listeners are attached here, so any handling for
 * tv_ok has to be set up by the activity itself.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds the title, order number, amount and confirm button of AddMoneyOkActivity.
 */
public class AddMoneyOkActivity_ViewBinding implements Unbinder {
  private AddMoneyOkActivity target;

  /**
   * With only the activity given, the views are searched under the window's decor view, so the
   * layout must already be set.
   */
  public AddMoneyOkActivity_ViewBinding(AddMoneyOkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMoneyOkActivity_ViewBinding(AddMoneyOkActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout, naming the field in the message.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
  }

  @Override
  public void unbind() {
    AddMoneyOkActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_num = null;
    target.tv_price = null;
    target.tv_ok = null;
  }
}
