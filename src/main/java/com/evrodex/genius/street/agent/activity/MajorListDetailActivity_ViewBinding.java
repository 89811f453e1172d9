/*
 * Looks up each view the activity uses by id and stores it in the activity's matching field, then
 * clears those fields on unbind. The one-argument constructor uses the window's decor view as the
 * root, so it only finds views after setContentView has run. The required-view lookups throw when
 * an id is missing or has the wrong type, and the field description is used in the error message.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MajorListDetailActivity_ViewBinding implements Unbinder {
  private MajorListDetailActivity target;

  public MajorListDetailActivity_ViewBinding(MajorListDetailActivity target) {
    // Delegates with the decor view, so every lookup searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MajorListDetailActivity_ViewBinding(MajorListDetailActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rv_cv_message = Utils.findRequiredViewAsType(source, R.id.rv_cv_message, "field 'rv_cv_message'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.btnRelease = Utils.findRequiredViewAsType(source, R.id.btn_release, "field 'btnRelease'", Button.class);
    target.ll_top_list = Utils.findRequiredViewAsType(source, R.id.ll_top_list, "field 'll_top_list'", LinearLayout.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    target.rcvTitle = Utils.findRequiredViewAsType(source, R.id.rcv_title, "field 'rcvTitle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MajorListDetailActivity target = this.target;
    // Bindings may be cleared only once: the target is dropped first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    // After this, srf is null, and callEvent checks for that before touching it.
    target.srf = null;
    target.rv_cv_message = null;
    target.viewEmpty = null;
    target.btnRelease = null;
    target.ll_top_list = null;
    target.ll_select = null;
    target.rcvTitle = null;
  }
}
