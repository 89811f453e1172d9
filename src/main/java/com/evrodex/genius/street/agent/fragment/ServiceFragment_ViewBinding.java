/*
 * Connects five ServiceFragment fields to views found by id in the inflated layout and nulls them
 * on unbind. It sets no listeners, so the fragment wires its own refresh, search and row behaviour
 * after binding.
 */
package com.evrodex.genius.street.agent.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ServiceFragment's list, search box and the amount-owed row.
 */
public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    // Kept so that unbind can reach the fragment. Nulling it also marks the binding as used up.
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so all five ids must
    // exist in the layout the fragment inflates.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.ll_defund = Utils.findRequiredViewAsType(source, R.id.ll_defund, "field 'll_defund'", LinearLayout.class);
    target.tv_defund_amount = Utils.findRequiredViewAsType(source, R.id.tv_defund_amount, "field 'tv_defund_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceFragment target = this.target;
    // A second unbind throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so that the fragment no longer refers to the discarded views. The
    // fragment must not touch them after this.
    target.rcv = null;
    target.srl = null;
    target.edt_search = null;
    target.ll_defund = null;
    target.tv_defund_amount = null;
  }
}
