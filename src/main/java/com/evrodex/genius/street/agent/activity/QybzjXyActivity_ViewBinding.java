/*
 * Puts the page title and three text lines of QybzjXyActivity's layout into the activity's fields
 * when the binding is made, and clears them on unbind; unbind works once and then throws.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds the title and the three agreement lines of QybzjXyActivity.
 */
public class QybzjXyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private QybzjXyActivity target;

  /**
   * Looks the views up under the window's decor view, so the layout must already be set.
   */
  public QybzjXyActivity_ViewBinding(QybzjXyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QybzjXyActivity_ViewBinding(QybzjXyActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.tv_title3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tv_title3'", TextView.class);
  }

  @Override
  public void unbind() {
    QybzjXyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_title1 = null;
    target.tv_title2 = null;
    target.tv_title3 = null;
  }
}
