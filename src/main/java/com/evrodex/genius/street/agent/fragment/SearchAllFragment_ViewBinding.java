/*
 * Looks up each required view of a SearchAllFragment in the given source view and writes it into
 * the matching fragment field; any id that is absent or of the wrong type makes the constructor
 * throw, and the exception message names the field or method. The constructor keeps the target and
 * the five clickable views so that unbind can undo the binding. unbind nulls every bound field on
 * the fragment, then removes the click listeners. Calling unbind a second time throws instead of
 * running again.
 */
package com.evrodex.genius.street.agent.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.widget.MyGridView;
import com.evrodex.genius.street.agent.widget.SelResumeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views of a SearchAllFragment to its fields and routes clicks on the keyword cancel
 * icon to target.onClick and on the four job-select rows to clickOne..clickFour. One instance
 * serves one bind/unbind cycle.
 */
public class SearchAllFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the fragment's fields. It is set to null on unbind, and that
   * null is how a repeated unbind is detected.
   */
  private SearchAllFragment target;

  /**
   * This field and the four like it below hold the clickable views. unbind needs them to remove
   * the listeners, because those views are not all stored on the fragment.
   */
  private View view7f0902eb;

  private View view7f090369;

  private View view7f09036b;

  private View view7f09036a;

  private View view7f090368;

  public SearchAllFragment_ViewBinding(final SearchAllFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each click-bound lookup before that view is stored in its own
    // field.
    View view;
    // Each typed lookup throws if the id is missing from the layout or the view cannot be cast.
    // Binding therefore never leaves a field silently null.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_selector_job = Utils.findRequiredViewAsType(source, R.id.rv_selector_job, "field 'rv_selector_job'", RecyclerView.class);
    target.tv_select_one = Utils.findRequiredViewAsType(source, R.id.tv_select_one, "field 'tv_select_one'", TextView.class);
    target.tv_select_two = Utils.findRequiredViewAsType(source, R.id.tv_select_two, "field 'tv_select_two'", TextView.class);
    target.tv_select_three = Utils.findRequiredViewAsType(source, R.id.tv_select_three, "field 'tv_select_three'", TextView.class);
    target.tv_select_four = Utils.findRequiredViewAsType(source, R.id.tv_select_four, "field 'tv_select_four'", TextView.class);
    target.iv_select_four = Utils.findRequiredViewAsType(source, R.id.iv_select_four, "field 'iv_select_four'", ImageView.class);
    target.selView = Utils.findRequiredViewAsType(source, R.id.sel_view, "field 'selView'", SelResumeLayout.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.llList, "field 'llList'", LinearLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowLayout'", TagFlowLayout.class);
    target.flowLayout2 = Utils.findRequiredViewAsType(source, R.id.id_flowlayout2, "field 'flowLayout2'", TagFlowLayout.class);
    target.llTag1 = Utils.findRequiredViewAsType(source, R.id.llTag1, "field 'llTag1'", LinearLayout.class);
    target.llTag2 = Utils.findRequiredViewAsType(source, R.id.llTag2, "field 'llTag2'", LinearLayout.class);
    target.scv = Utils.findRequiredViewAsType(source, R.id.scv, "field 'scv'", ScrollView.class);
    target.gv_keyword_history = Utils.findRequiredViewAsType(source, R.id.gv_keyword_history, "field 'gv_keyword_history'", MyGridView.class);
    // This view is both a field and a click target. It is found untyped first and then cast, so
    // the same instance is stored on the fragment and receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_select_keyword_cancel, "field 'iv_select_keyword_cancel' and method 'onClick'");
    target.iv_select_keyword_cancel = Utils.castView(view, R.id.iv_select_keyword_cancel, "field 'iv_select_keyword_cancel'", ImageView.class);
    view7f0902eb = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled. This guards against double taps across all of these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the fragment's onClick can check which view fired.
        target.onClick(p0);
      }
    });
    // The four job-select rows are click targets only and get no fragment field. Their handlers
    // take no arguments.
    view = Utils.findRequiredView(source, R.id.ll_job_select_one, "method 'clickOne'");
    view7f090369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_select_two, "method 'clickTwo'");
    view7f09036b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_select_three, "method 'clickThree'");
    view7f09036a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickThree();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_select_four, "method 'clickFour'");
    view7f090368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFour();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local and the field is nulled before the views are cleared. Any
    // later unbind then sees null and throws.
    SearchAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its layout is gone.
    target.srl = null;
    target.rv_selector_job = null;
    target.tv_select_one = null;
    target.tv_select_two = null;
    target.tv_select_three = null;
    target.tv_select_four = null;
    target.iv_select_four = null;
    target.selView = null;
    target.llList = null;
    target.flowLayout = null;
    target.flowLayout2 = null;
    target.llTag1 = null;
    target.llTag2 = null;
    target.scv = null;
    target.gv_keyword_history = null;
    target.iv_select_keyword_cancel = null;

    // The listeners capture target. Removing them keeps the views from pointing back at the
    // fragment, and nulling the fields drops this binding's own references.
    view7f0902eb.setOnClickListener(null);
    view7f0902eb = null;
    view7f090369.setOnClickListener(null);
    view7f090369 = null;
    view7f09036b.setOnClickListener(null);
    view7f09036b = null;
    view7f09036a.setOnClickListener(null);
    view7f09036a = null;
    view7f090368.setOnClickListener(null);
    view7f090368 = null;
  }
}
