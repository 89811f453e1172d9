/*
 * Binds TradeRecordActivity's single title view and clears it on unbind. The fragment container is
 * not bound here.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds the title of TradeRecordActivity.
 */
public class TradeRecordActivity_ViewBinding implements Unbinder {
  private TradeRecordActivity target;

  public TradeRecordActivity_ViewBinding(TradeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TradeRecordActivity_ViewBinding(TradeRecordActivity target, View source) {
    this.target = target;

    // Throws with the field name if the layout lacks this id or the view is not a TextView.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeRecordActivity target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
  }
}
