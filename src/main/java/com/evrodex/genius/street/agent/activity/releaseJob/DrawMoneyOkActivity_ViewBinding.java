/*
 * Looks up tv_look and tv_page_name under the given root view and writes them into the activity's
 * fields; the one-argument constructor uses the window's decor view as that root. unbind clears
 * both fields and throws if it is called a second time.
 */
package com.evrodex.genius.street.agent.activity.releaseJob;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds the close button and the title of DrawMoneyOkActivity.
 */
public class DrawMoneyOkActivity_ViewBinding implements Unbinder {
  private DrawMoneyOkActivity target;

  public DrawMoneyOkActivity_ViewBinding(DrawMoneyOkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrawMoneyOkActivity_ViewBinding(DrawMoneyOkActivity target, View source) {
    this.target = target;

    // Each lookup throws an error naming the field when the id is missing or the view is not a
    // TextView.
    target.tv_look = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tv_look'", TextView.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
  }

  @Override
  public void unbind() {
    DrawMoneyOkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_look = null;
    target.tv_page_name = null;
  }
}
