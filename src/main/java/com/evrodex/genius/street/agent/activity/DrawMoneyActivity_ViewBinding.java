/*
 * Binds DrawMoneyActivity's three fields and sends taps on tv_all and tv_submit to its single
 * onClick, which tells them apart by view id. unbind clears the fields and both listeners.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds DrawMoneyActivity's amount field and balance; tv_all and tv_submit go to its onClick.
 */
public class DrawMoneyActivity_ViewBinding implements Unbinder {
  private DrawMoneyActivity target;

  /**
   * tv_all and tv_submit have no fields on the activity. These two references are therefore the
   * only way unbind can remove their listeners.
   */
  private View tvAllView;

  private View tvSubmitView;

  public DrawMoneyActivity_ViewBinding(DrawMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrawMoneyActivity_ViewBinding(final DrawMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.edt_amount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'edt_amount'", EditText.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    tvAllView = view;
    // Debouncing drops a tap that comes before the previous tap's reset has run on the main
    // thread. This keeps a fast double tap on submit from calling onClick, and so the presenter,
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DrawMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second call stops at the check above.
    this.target = null;

    target.tv_page_name = null;
    target.edt_amount = null;
    target.tv_balance = null;

    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
