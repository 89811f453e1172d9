/*
 * Butter Knife binding for ResumeMessageListActivity. The constructor finds the title, the refresh
 * layout and the list by id under a root view and stores them in the activity. unbind nulls them,
 * and a second unbind throws.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ResumeMessageListActivity_ViewBinding implements Unbinder {
  private ResumeMessageListActivity target;

  public ResumeMessageListActivity_ViewBinding(ResumeMessageListActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ResumeMessageListActivity_ViewBinding(ResumeMessageListActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, naming the field in the error.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rv_cv_message = Utils.findRequiredViewAsType(source, R.id.rv_cv_message, "field 'rv_cv_message'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResumeMessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.srf = null;
    target.rv_cv_message = null;
  }
}
