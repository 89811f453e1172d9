/*
 * Wires the fifteen view fields of an InvestMoneyAdapter.MainJobListHolder to views found by id
 * inside the given row view, and can later detach them. The constructor runs on the UI thread and
 * fills every field in one pass. unbind drops the stored target and sets every field back to null.
 * unbind may succeed only once per binding object.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class InvestMoneyAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private InvestMoneyAdapter.MainJobListHolder target;

  @UiThread
  public InvestMoneyAdapter$MainJobListHolder_ViewBinding(
      InvestMoneyAdapter.MainJobListHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the requested
    // class, and the quoted field name is used in that error. A layout that loses one of these ids
    // therefore fails here, when the row is bound.
    target.ll_recharge = Utils.findRequiredViewAsType(source, R.id.ll_recharge, "field 'll_recharge'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_status1 = Utils.findRequiredViewAsType(source, R.id.ll_status1, "field 'll_status1'", LinearLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.ll_status2 = Utils.findRequiredViewAsType(source, R.id.ll_status2, "field 'll_status2'", LinearLayout.class);
    target.tv_dealline = Utils.findRequiredViewAsType(source, R.id.tv_dealline, "field 'tv_dealline'", TextView.class);
    target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
    target.ll_buy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'll_buy'", LinearLayout.class);
    target.tv_title_buy = Utils.findRequiredViewAsType(source, R.id.tv_title_buy, "field 'tv_title_buy'", TextView.class);
    target.tv_price_buy = Utils.findRequiredViewAsType(source, R.id.tv_price_buy, "field 'tv_price_buy'", TextView.class);
    target.tv_time_buy = Utils.findRequiredViewAsType(source, R.id.tv_time_buy, "field 'tv_time_buy'", TextView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestMoneyAdapter.MainJobListHolder target = this.target;
    // A second call finds the target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the holder from holding on to the row's views after unbinding.
    target.ll_recharge = null;
    target.tv_title = null;
    target.tv_price = null;
    target.ll_status1 = null;
    target.tv_amount = null;
    target.tv_time1 = null;
    target.tv_code = null;
    target.ll_status2 = null;
    target.tv_dealline = null;
    target.tv_time2 = null;
    target.ll_buy = null;
    target.tv_title_buy = null;
    target.tv_price_buy = null;
    target.tv_time_buy = null;
    target.ll_parent = null;
  }
}
