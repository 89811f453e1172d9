/*
 * Connects MyMoneyDetailActivity's layout to its fields and click handler. The constructor looks
 * up each view under the given root, assigns the eight field views and wires nine click targets to
 * the activity's single onClick. The click views are kept in fields so that unbind can detach
 * their listeners. unbind reverses all of this and may run only once; a second call throws.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class MyMoneyDetailActivity_ViewBinding implements Unbinder {
  private MyMoneyDetailActivity target;

  private View llBackView;

  private View llSel1View;

  private View llSel2View;

  private View tvPayView;

  private View tvPhoneView;

  private View llXyView;

  private View rlLjczView;

  private View rlXfView;

  private View tvXyView;

  /**
   * Uses the window's decor view as root, so any view in the activity's content can be found.
   */
  public MyMoneyDetailActivity_ViewBinding(MyMoneyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public MyMoneyDetailActivity_ViewBinding(final MyMoneyDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // and the description string names the field in that error.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.img_sel1 = Utils.findRequiredViewAsType(source, R.id.img_sel1, "field 'img_sel1'", ImageView.class);
    target.img_sel2 = Utils.findRequiredViewAsType(source, R.id.img_sel2, "field 'img_sel2'", ImageView.class);
    target.iv_xy = Utils.findRequiredViewAsType(source, R.id.iv_xy, "field 'iv_xy'", ImageView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.tv_ljcz = Utils.findRequiredViewAsType(source, R.id.tv_ljcz, "field 'tv_ljcz'", TextView.class);
    target.tv_xf = Utils.findRequiredViewAsType(source, R.id.tv_xf, "field 'tv_xf'", TextView.class);
    // One local is reused for each click target, and each view is also stored in its own field
    // before its listener is set.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    // The debouncing listener drops further clicks until the main thread re-enables them after the
    // current one, then forwards the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sel1, "method 'onClick'");
    llSel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sel2, "method 'onClick'");
    llSel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onClick'");
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xy, "method 'onClick'");
    llXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ljcz, "method 'onClick'");
    rlLjczView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xf, "method 'onClick'");
    rlXfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy, "method 'onClick'");
    tvXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the null check detect a repeated unbind.
    MyMoneyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field views are cleared on the activity so it no longer holds them after unbind.
    target.tv_page_name = null;
    target.tv_total = null;
    target.img_sel1 = null;
    target.img_sel2 = null;
    target.iv_xy = null;
    target.rcv = null;
    target.tv_ljcz = null;
    target.tv_xf = null;

    // Listeners are removed before the references are dropped, so clicks after unbind no longer
    // reach the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSel1View.setOnClickListener(null);
    llSel1View = null;
    llSel2View.setOnClickListener(null);
    llSel2View = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    llXyView.setOnClickListener(null);
    llXyView = null;
    rlLjczView.setOnClickListener(null);
    rlLjczView = null;
    rlXfView.setOnClickListener(null);
    rlXfView = null;
    tvXyView.setOnClickListener(null);
    tvXyView = null;
  }
}
