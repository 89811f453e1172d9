/*
 * Looks up three views in a given root and assigns them to SelResumeEduActivity's fields, then
 * sets those fields back to null on unbind. No click handlers are attached here.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class SelResumeEduActivity_ViewBinding implements Unbinder {
  private SelResumeEduActivity target;

  public SelResumeEduActivity_ViewBinding(SelResumeEduActivity target) {
    // Uses the window's decor view as the root so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelResumeEduActivity_ViewBinding(SelResumeEduActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or the view is not of the requested class; the quoted text names
    // the field in the message.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.lv_area = Utils.findRequiredViewAsType(source, R.id.lv_area, "field 'lv_area'", ListView.class);
  }

  @Override
  public void unbind() {
    SelResumeEduActivity target = this.target;
    // Fails on a second call, because the target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_ok = null;
    target.lv_area = null;
  }
}
