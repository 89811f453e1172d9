/*
 * Looks up SelectAreaActivity's title, district list and confirm button under a root view and
 * stores them in its fields; unbind sets them back to null.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds the annotated views of SelectAreaActivity. Each lookup throws if the layout lacks that id.
 */
public class SelectAreaActivity_ViewBinding implements Unbinder {
  /**
   * Set until the first unbind; null afterwards marks the binding as released.
   */
  private SelectAreaActivity target;

  public SelectAreaActivity_ViewBinding(SelectAreaActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAreaActivity_ViewBinding(SelectAreaActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.lv_area = Utils.findRequiredViewAsType(source, R.id.lv_area, "field 'lv_area'", ListView.class);
    // tv_ok is bound as a field only; the activity attaches its own click listener to it.
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectAreaActivity target = this.target;
    // unbind may run only once. A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding none of these views.
    target.tv_page_name = null;
    target.lv_area = null;
    target.tv_ok = null;
  }
}
