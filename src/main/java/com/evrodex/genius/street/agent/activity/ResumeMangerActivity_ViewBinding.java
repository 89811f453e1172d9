/*
 * Butter Knife binding for ResumeMangerActivity. The constructor finds the six annotated views by
 * id under a root view and stores them in the activity's fields. unbind clears those fields again.
 * The views must already be inflated when the binding is built.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ResumeMangerActivity_ViewBinding implements Unbinder {
  private ResumeMangerActivity target;

  public ResumeMangerActivity_ViewBinding(ResumeMangerActivity target) {
    // Uses the window's decor view as the root, so the views must belong to the content already
    // set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ResumeMangerActivity_ViewBinding(ResumeMangerActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted field name appears in
    // that error.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.mi_send_cv = Utils.findRequiredViewAsType(source, R.id.mi_send_cv, "field 'mi_send_cv'", MagicIndicator.class);
    target.vp_send_cv = Utils.findRequiredViewAsType(source, R.id.vp_send_cv, "field 'vp_send_cv'", CustomViewPager.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.ll_filter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    target.tv_gw_name = Utils.findRequiredViewAsType(source, R.id.tv_gw_name, "field 'tv_gw_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumeMangerActivity target = this.target;
    // A second unbind fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer holds the activity.
    this.target = null;

    target.tv_page_name = null;
    target.mi_send_cv = null;
    target.vp_send_cv = null;
    target.edtSearch = null;
    target.ll_filter = null;
    target.tv_gw_name = null;
  }
}
