/*
 * Fills SelSchoolActivity's six view fields by finding their ids in a source view, and nulls them
 * again on unbind. The one-argument constructor uses the window's decor view as the source, so it
 * needs the layout to be set first. A required lookup fails when an id is absent, and the string
 * passed names the field in that error.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class SelSchoolActivity_ViewBinding implements Unbinder {
  private SelSchoolActivity target;

  public SelSchoolActivity_ViewBinding(SelSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelSchoolActivity_ViewBinding(SelSchoolActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.et_modify = Utils.findRequiredViewAsType(source, R.id.et_modify, "field 'et_modify'", EditText.class);
    target.rcvShop = Utils.findRequiredViewAsType(source, R.id.rcv_shop, "field 'rcvShop'", RecyclerView.class);
    // The empty view is kept as a plain View, so there is no type check.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelSchoolActivity target = this.target;
    // Unbinding works once. The target is cleared next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.et_modify = null;
    target.rcvShop = null;
    target.viewEmpty = null;
    target.tv_line = null;
    target.rl_search = null;
  }
}
