/*
 * Looks up the activity's four views by id inside a source view and stores them in its fields, and
 * unbind sets those fields back to null. The one-argument constructor uses the window's decor view
 * as the source. Utils.findRequiredView throws when an id is missing from the layout. unbind works
 * once: a second call finds target already null and throws IllegalStateException.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeSchoolListActivity_ViewBinding implements Unbinder {
  private HomeSchoolListActivity target;

  public HomeSchoolListActivity_ViewBinding(HomeSchoolListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeSchoolListActivity_ViewBinding(HomeSchoolListActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rv_cv_message = Utils.findRequiredViewAsType(source, R.id.rv_cv_message, "field 'rv_cv_message'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
  }

  @Override
  public void unbind() {
    HomeSchoolListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.srf = null;
    target.rv_cv_message = null;
    target.viewEmpty = null;
  }
}
