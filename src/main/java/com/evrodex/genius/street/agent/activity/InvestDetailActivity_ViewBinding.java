/*
 * Binds fifteen views of InvestDetailActivity: text views for the amounts, count, price, order
 * number and times; the row containers ll1, ll2 and ll_resume; and three views kept as plain View.
 * No listeners are set, so unbind only has to null the same fifteen fields, in step with the
 * constructor.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds the rows of InvestDetailActivity; the screen shows or hides them by trade type.
 */
public class InvestDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind, and is also the flag that unbind checks.
   */
  private InvestDetailActivity target;

  public InvestDetailActivity_ViewBinding(InvestDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvestDetailActivity_ViewBinding(InvestDetailActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_tag_time = Utils.findRequiredViewAsType(source, R.id.tv_tag_time, "field 'tv_tag_time'", TextView.class);
    target.tv_amount_zs = Utils.findRequiredViewAsType(source, R.id.tv_amount_zs, "field 'tv_amount_zs'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The containers are typed as LinearLayout. If the layout gives these ids another ViewGroup
    // type, the lookup throws.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll_resume = Utils.findRequiredViewAsType(source, R.id.ll_resume, "field 'll_resume'", LinearLayout.class);
    target.tv_resume_name = Utils.findRequiredViewAsType(source, R.id.tv_resume_name, "field 'tv_resume_name'", TextView.class);
    // findRequiredView does no type cast, so view1, view2 and view_stub may be any View subclass
    // in the layout, but they must still exist.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.view_stub = Utils.findRequiredView(source, R.id.view_stub, "field 'view_stub'");
  }

  @Override
  public void unbind() {
    InvestDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before the fields are nulled, so a repeat call throws instead of
    // running twice.
    this.target = null;

    // Every field set in the constructor is cleared here. Leaving one out would keep that view
    // alive as long as the activity.
    target.tv_page_name = null;
    target.tv_tag_time = null;
    target.tv_amount_zs = null;
    target.tv_num = null;
    target.tv_price = null;
    target.tv_order_num = null;
    target.tv_time = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll_resume = null;
    target.tv_resume_name = null;
    target.view1 = null;
    target.view2 = null;
    target.tv_type = null;
    target.view_stub = null;
  }
}
