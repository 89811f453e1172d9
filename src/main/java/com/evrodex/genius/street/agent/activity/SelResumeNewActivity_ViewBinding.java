/*
 * Finds SelResumeNewActivity's title, refresh layout and list under a root view and stores them in
 * the activity's fields; unbind later sets those fields back to null.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the annotated views of SelResumeNewActivity. Each lookup throws if the layout lacks that
 * id.
 */
public class SelResumeNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null marks a binding that has been
   * released.
   */
  private SelResumeNewActivity target;

  public SelResumeNewActivity_ViewBinding(SelResumeNewActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelResumeNewActivity_ViewBinding(SelResumeNewActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the error thrown when the id is missing or the view
    // has another type.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_selector_job = Utils.findRequiredViewAsType(source, R.id.rv_selector_job, "field 'rv_selector_job'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelResumeNewActivity target = this.target;
    // unbind may run only once. A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no views after unbind.
    target.tv_page_name = null;
    target.srl = null;
    target.rv_selector_job = null;
  }
}
