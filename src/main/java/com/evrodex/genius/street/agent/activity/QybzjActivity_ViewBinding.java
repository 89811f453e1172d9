/*
 * Wires QybzjActivity's views to its fields and click handler. Thirteen views are looked up by id
 * and stored in the activity. tv_kf, tv_submit and ll_xy also get debouncing listeners that
 * forward every click to the activity's one onClick, which must tell them apart by id. unbind
 * nulls the activity's fields and removes the three listeners, and throws if it is called twice.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds QybzjActivity's views; tv_submit, tv_kf and ll_xy all go to its one onClick.
 */
public class QybzjActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private QybzjActivity target;

  /**
   * This field and the two below keep the clicked views so unbind can clear their listeners; ll_xy
   * has no activity field, so this is its only reference.
   */
  private View tvKfView;

  private View tvSubmitView;

  private View llXyView;

  public QybzjActivity_ViewBinding(QybzjActivity target) {
    // The decor view is searched, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public QybzjActivity_ViewBinding(final QybzjActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a wrong type throws, naming the field in the
    // message.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_earnest_amount = Utils.findRequiredViewAsType(source, R.id.tv_earnest_amount, "field 'tv_earnest_amount'", TextView.class);
    target.tv_kq = Utils.findRequiredViewAsType(source, R.id.tv_kq, "field 'tv_kq'", TextView.class);
    // tv_kf is both stored on the activity and given a listener, so the same view object serves
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_kf, "field 'tv_kf' and method 'onClick'");
    target.tv_kf = Utils.castView(view, R.id.tv_kf, "field 'tv_kf'", TextView.class);
    tvKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These containers are stored without listeners, so the activity changes them only from its
    // own code.
    target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
    target.ll_kq = Utils.findRequiredViewAsType(source, R.id.ll_kq, "field 'll_kq'", LinearLayout.class);
    target.ll_balance_tip = Utils.findRequiredViewAsType(source, R.id.ll_balance_tip, "field 'll_balance_tip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.tv_title3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tv_title3'", TextView.class);
    // view_stub is kept as a plain View without a cast, so any view type with that id is accepted.
    target.view_stub = Utils.findRequiredView(source, R.id.view_stub, "field 'view_stub'");
    // ll_xy reaches the activity only as the view argument of onClick.
    view = Utils.findRequiredView(source, R.id.ll_xy, "method 'onClick'");
    llXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QybzjActivity target = this.target;
    // target is read into a local so the fields can still be nulled after this.target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_amount = null;
    target.tv_earnest_amount = null;
    target.tv_kq = null;
    target.tv_kf = null;
    target.ll_tips = null;
    target.ll_kq = null;
    target.ll_balance_tip = null;
    target.tv_submit = null;
    target.tv_title1 = null;
    target.tv_title2 = null;
    target.tv_title3 = null;
    target.view_stub = null;

    // Each listener is removed before its view reference is dropped, so no listener keeps the
    // activity reachable.
    tvKfView.setOnClickListener(null);
    tvKfView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llXyView.setOnClickListener(null);
    llXyView = null;
  }
}
