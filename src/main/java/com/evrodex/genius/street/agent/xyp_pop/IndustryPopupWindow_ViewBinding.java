/*
 * Connects IndustryPopupWindow's annotated fields and click method to views inside the given
 * source view, and undoes this on unbind. The constructor finds each required view by id, casts it
 * to the field's type, and routes taps on the cancel and OK buttons through debounced listeners to
 * onViewClicked. It keeps the target and both button views so that unbind can clear the fields and
 * detach the listeners.
 */
package com.evrodex.genius.street.agent.xyp_pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.widget.PickerView;
import com.evrodex.genius.street.agent.widget.ScrollSelector;

public class IndustryPopupWindow_ViewBinding implements Unbinder {
  private IndustryPopupWindow target;

  private View btnCancelView;

  private View btnOkView;

  public IndustryPopupWindow_ViewBinding(final IndustryPopupWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method when the id is missing from
    // the layout, so a bad id shows up at bind time.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    btnCancelView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been reset,
    // so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onViewClicked'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", TextView.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pickerview1 = Utils.findRequiredViewAsType(source, R.id.pickerview1, "field 'pickerview1'", PickerView.class);
    target.pickerview2 = Utils.findRequiredViewAsType(source, R.id.pickerview2, "field 'pickerview2'", PickerView.class);
    target.scrollSelector1 = Utils.findRequiredViewAsType(source, R.id.sel_view1, "field 'scrollSelector1'", ScrollSelector.class);
    target.scrollSelector2 = Utils.findRequiredViewAsType(source, R.id.sel_view2, "field 'scrollSelector2'", ScrollSelector.class);
  }

  @Override
  public void unbind() {
    IndustryPopupWindow target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_cancel = null;
    target.btn_ok = null;
    target.pickerview1 = null;
    target.pickerview2 = null;
    target.scrollSelector1 = null;
    target.scrollSelector2 = null;

    // Listeners are removed through the saved views, because the target's button fields were set
    // to null just above.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
