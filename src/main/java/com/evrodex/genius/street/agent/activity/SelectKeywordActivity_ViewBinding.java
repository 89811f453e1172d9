/*
 * Binds SelectKeywordActivity's title, history grid, clear icon, find button and keyword box using
 * ButterKnife lookups that throw when a required id is missing or has the wrong type. Clicks on
 * the clear icon, the find button and ll_backe all go to the activity's single onClick, which
 * tells them apart by view id. unbind nulls the fields and removes the listeners, and may be
 * called only once.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.widget.MyGridView;

public class SelectKeywordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SelectKeywordActivity target;

  private View viewIvSelectKeywordCancel;

  private View viewTvFind;

  /**
   * ll_backe has no field in the activity; this reference is the only way unbind can reach it to
   * remove its listener.
   */
  private View viewLlBacke;

  public SelectKeywordActivity_ViewBinding(SelectKeywordActivity target) {
    // Searches from the decor view, so it must run after the activity's setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SelectKeywordActivity_ViewBinding(final SelectKeywordActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.gv_keyword_history = Utils.findRequiredViewAsType(source, R.id.gv_keyword_history, "field 'gv_keyword_history'", MyGridView.class);
    View view;
    // The clear icon is found once and then cast to ImageView; any other view type under this id
    // throws.
    view = Utils.findRequiredView(source, R.id.iv_select_keyword_cancel, "field 'iv_select_keyword_cancel' and method 'onClick'");
    target.iv_select_keyword_cancel = Utils.castView(view, R.id.iv_select_keyword_cancel, "field 'iv_select_keyword_cancel'", ImageView.class);
    viewIvSelectKeywordCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find, "field 'tv_find' and method 'onClick'");
    target.tv_find = Utils.castView(view, R.id.tv_find, "field 'tv_find'", TextView.class);
    viewTvFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_key = Utils.findRequiredViewAsType(source, R.id.edt_key, "field 'edt_key'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_backe, "method 'onClick'");
    viewLlBacke = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectKeywordActivity target = this.target;
    // A second unbind throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.gv_keyword_history = null;
    target.iv_select_keyword_cancel = null;
    target.tv_find = null;
    target.edt_key = null;

    // Removing the listeners lets the views drop the anonymous classes that hold the final target
    // reference.
    viewIvSelectKeywordCancel.setOnClickListener(null);
    viewIvSelectKeywordCancel = null;
    viewTvFind.setOnClickListener(null);
    viewTvFind = null;
    viewLlBacke.setOnClickListener(null);
    viewLlBacke = null;
  }
}
