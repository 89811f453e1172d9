/*
 * Binds the image and text views of an InvestMoneyAdapter.NothingHolder by id from its row view;
 * unbind clears both fields and the stored target.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class InvestMoneyAdapter$NothingHolder_ViewBinding implements Unbinder {
  private InvestMoneyAdapter.NothingHolder target;

  @UiThread
  public InvestMoneyAdapter$NothingHolder_ViewBinding(InvestMoneyAdapter.NothingHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is absent or the view has another type, and the error names the
    // field.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestMoneyAdapter.NothingHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
