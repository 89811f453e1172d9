/*
 * Links a MsgFragment to the views in its layout and sends taps on two rows to its onClick. The
 * constructor finds each required view by id in the source tree, casts it and stores it in the
 * fragment's fields, then attaches debounced click listeners to the two rows. unbind undoes all of
 * this. Between those calls the binding holds the fragment and the two clickable views, and unbind
 * may run only once per binding.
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

public class MsgFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null here means the bindings were already cleared.
   */
  private MsgFragment target;

  private View view7f090528;

  private View view7f090529;

  public MsgFragment_ViewBinding(final MsgFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.notifyBar = Utils.findRequiredViewAsType(source, R.id.status_notify_bar, "field 'notifyBar'", LinearLayout.class);
    target.notifyBarText = Utils.findRequiredViewAsType(source, R.id.status_desc_label, "field 'notifyBarText'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.tv_message_cv_comment = Utils.findRequiredViewAsType(source, R.id.tv_message_cv_comment, "field 'tv_message_cv_comment'", TextView.class);
    target.tv_message_system_comment = Utils.findRequiredViewAsType(source, R.id.tv_message_system_comment, "field 'tv_message_system_comment'", TextView.class);
    target.tv_message_cv_time = Utils.findRequiredViewAsType(source, R.id.tv_message_cv_time, "field 'tv_message_cv_time'", TextView.class);
    target.tv_message_system_time = Utils.findRequiredViewAsType(source, R.id.tv_message_system_time, "field 'tv_message_system_time'", TextView.class);
    target.tv_message_cv_number = Utils.findRequiredViewAsType(source, R.id.tv_message_cv_number, "field 'tv_message_cv_number'", TextView.class);
    target.tv_message_system_number = Utils.findRequiredViewAsType(source, R.id.tv_message_system_number, "field 'tv_message_system_number'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_conversation = Utils.findRequiredViewAsType(source, R.id.rv_conversation, "field 'rv_conversation'", RecyclerView.class);
    // The row is fetched without a cast because only a listener is attached; the reference is kept
    // so unbind can detach it.
    view7f090528 = Utils.findRequiredView(source, R.id.rl_message_cv, "method 'onClick'");
    // The debouncing listener suppresses further clicks until the accepted one has been handled,
    // so a quick double tap reaches onClick once; both rows share onClick, which must tell them
    // apart by the view passed in.
    view7f090528.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f090529 = Utils.findRequiredView(source, R.id.rl_message_system, "method 'onClick'");
    view7f090529.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above instead of nulling fields
    // twice.
    this.target = null;

    // Dropping these references lets the view tree be collected; fragment code must not use these
    // fields after unbind.
    target.notifyBar = null;
    target.notifyBarText = null;
    target.tv_title1 = null;
    target.tv_title2 = null;
    target.tv_message_cv_comment = null;
    target.tv_message_system_comment = null;
    target.tv_message_cv_time = null;
    target.tv_message_system_time = null;
    target.tv_message_cv_number = null;
    target.tv_message_system_number = null;
    target.srl = null;
    target.rv_conversation = null;

    // The listener is removed before the reference is dropped so the view no longer holds the
    // listener, which captures the fragment.
    view7f090528.setOnClickListener(null);
    view7f090528 = null;
    view7f090529.setOnClickListener(null);
    view7f090529 = null;
  }
}
