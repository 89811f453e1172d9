/*
 * Finds the four views TakeMoneyRecordActivity needs under a root view and stores them in its
 * fields, then clears them on unbind. Each lookup throws with the field name when the id is
 * missing or the view has the wrong class, so a layout mismatch shows up at bind time and not
 * later as a null.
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
 * Binds the title, the refresh layout, the list and the empty view of TakeMoneyRecordActivity.
 */
public class TakeMoneyRecordActivity_ViewBinding implements Unbinder {
  private TakeMoneyRecordActivity target;

  public TakeMoneyRecordActivity_ViewBinding(TakeMoneyRecordActivity target) {
    // The root is the window's decor view, so setContentView must already have run or the lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public TakeMoneyRecordActivity_ViewBinding(TakeMoneyRecordActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_take_record = Utils.findRequiredViewAsType(source, R.id.rv_take_record, "field 'rv_take_record'", RecyclerView.class);
    // No class check here, so any view with this id is accepted.
    target.view_empty = Utils.findRequiredView(source, R.id.view_empty, "field 'view_empty'");
  }

  @Override
  public void unbind() {
    TakeMoneyRecordActivity target = this.target;
    // The first call sets target to null, so any later call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.srl = null;
    target.rv_take_record = null;
    target.view_empty = null;
  }
}
