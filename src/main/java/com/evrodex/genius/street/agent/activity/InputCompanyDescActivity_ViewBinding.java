/*
 * Binds four views of InputCompanyDescActivity by id and routes clicks on tv_add to the activity's
 * onClick. The click goes through a DebouncingOnClickListener, which ignores a click that arrives
 * while an earlier one is still being handled. The tv_add view is also kept in tvAddView so unbind
 * can remove that listener and then clear all bound fields. A second call to unbind throws
 * IllegalStateException.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class InputCompanyDescActivity_ViewBinding implements Unbinder {
  private InputCompanyDescActivity target;

  private View tvAddView;

  public InputCompanyDescActivity_ViewBinding(InputCompanyDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputCompanyDescActivity_ViewBinding(final InputCompanyDescActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    // Passes the clicked view on, so the switch in onClick can match its id to R.id.tv_add.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_msg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'et_msg'", EditText.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InputCompanyDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_add = null;
    target.et_msg = null;
    target.ll_right = null;

    // Removing the listener drops the anonymous class's reference to target, which clearing the
    // fields alone would leave in place.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
