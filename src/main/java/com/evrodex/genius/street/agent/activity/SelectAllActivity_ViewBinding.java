/*
 * Wires SelectAllActivity to its layout. Four views are stored in activity fields, and two more
 * get debounced listeners that call the activity's onClick. unbind reverses both, clearing the
 * fields and removing the listeners.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds SelectAllActivity's tab strip, pager and search box, and wires the back and find buttons
 * to its onClick.
 */
public class SelectAllActivity_ViewBinding implements Unbinder {
  private SelectAllActivity target;

  private View viewLlBacke;

  private View viewTvFind;

  public SelectAllActivity_ViewBinding(SelectAllActivity target) {
    // Binds against the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because both click listeners capture it.
   */
  public SelectAllActivity_ViewBinding(final SelectAllActivity target, View source) {
    this.target = target;

    View view;
    target.mi_send_cv = Utils.findRequiredViewAsType(source, R.id.mi_send_cv, "field 'mi_send_cv'", MagicIndicator.class);
    target.vp_send_cv = Utils.findRequiredViewAsType(source, R.id.vp_send_cv, "field 'vp_send_cv'", CustomViewPager.class);
    target.edt_key = Utils.findRequiredViewAsType(source, R.id.edt_key, "field 'edt_key'", EditText.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // ll_backe and tv_find are bound only for clicks, with no activity field; this binding holds
    // the only reference for unbind.
    view = Utils.findRequiredView(source, R.id.ll_backe, "method 'onClick'");
    viewLlBacke = view;
    // Back and find both call the same onClick with the tapped view, so the activity must tell
    // them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view is reused for the second button once the first is saved in viewLlBacke.
    view = Utils.findRequiredView(source, R.id.tv_find, "method 'onClick'");
    viewTvFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAllActivity target = this.target;
    // Calling unbind() twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding none of the bound views.
    target.mi_send_cv = null;
    target.vp_send_cv = null;
    target.edt_key = null;
    target.tv_page_name = null;

    // Removing the listeners drops each view's reference to the activity, which every listener
    // captured.
    viewLlBacke.setOnClickListener(null);
    viewLlBacke = null;
    viewTvFind.setOnClickListener(null);
    viewTvFind = null;
  }
}
