/*
 * Links a ResumeMangerSubFragment to its layout's views and sends taps on four tag labels to its
 * onClick. The constructor looks up each view by id, stores it in the fragment, and for the four
 * tags both keeps the view and attaches a debounced listener. unbind clears the fragment's fields
 * and detaches those listeners, and it may run only once.
 */
package com.evrodex.genius.street.agent.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ResumeMangerSubFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks a binding that is already cleared.
   */
  private ResumeMangerSubFragment target;

  private View view7f090773;

  private View view7f090774;

  private View view7f090776;

  private View view7f090777;

  public ResumeMangerSubFragment_ViewBinding(final ResumeMangerSubFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    // The tag is first found as a plain View so the same reference serves both the field and the
    // click listener.
    view7f090773 = Utils.findRequiredView(source, R.id.tv_tag1, "field 'tv_tag1' and method 'onClick'");
    // castView throws if the view is not a TextView; the text names the field in that error.
    target.tv_tag1 = Utils.castView(view7f090773, R.id.tv_tag1, "field 'tv_tag1'", TextView.class);
    // All four tags call the same onClick, so the fragment must branch on the clicked view's id;
    // debouncing lets a quick double tap through only once.
    view7f090773.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f090774 = Utils.findRequiredView(source, R.id.tv_tag2, "field 'tv_tag2' and method 'onClick'");
    target.tv_tag2 = Utils.castView(view7f090774, R.id.tv_tag2, "field 'tv_tag2'", TextView.class);
    view7f090774.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f090776 = Utils.findRequiredView(source, R.id.tv_tag3, "field 'tv_tag3' and method 'onClick'");
    target.tv_tag3 = Utils.castView(view7f090776, R.id.tv_tag3, "field 'tv_tag3'", TextView.class);
    view7f090776.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f090777 = Utils.findRequiredView(source, R.id.tv_tag4, "field 'tv_tag4' and method 'onClick'");
    target.tv_tag4 = Utils.castView(view7f090777, R.id.tv_tag4, "field 'tv_tag4'", TextView.class);
    view7f090777.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These last two views get fields only, with no listener, so unbind just nulls them.
    target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
    target.tv_bottom_tips = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tips, "field 'tv_bottom_tips'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumeMangerSubFragment target = this.target;
    // A second unbind throws here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, and fragment code must not use them.
    target.srl = null;
    target.ll_status = null;
    target.tv_tag1 = null;
    target.tv_tag2 = null;
    target.tv_tag3 = null;
    target.tv_tag4 = null;
    target.rv_company_collection = null;
    target.tv_bottom_tips = null;

    // Removing each listener before dropping the reference stops the view from keeping the
    // fragment alive through the captured target.
    view7f090773.setOnClickListener(null);
    view7f090773 = null;
    view7f090774.setOnClickListener(null);
    view7f090774 = null;
    view7f090776.setOnClickListener(null);
    view7f090776 = null;
    view7f090777.setOnClickListener(null);
    view7f090777 = null;
  }
}
