/*
 * Looks up SelAllMajorActivity's title, search box, list and empty view in the window's decor view
 * and stores them in the activity's fields; unbind nulls them again. No listeners are attached
 * here: the activity wires list taps and the text watcher itself.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds SelAllMajorActivity's search box, result list and empty view.
 */
public class SelAllMajorActivity_ViewBinding implements Unbinder {
  private SelAllMajorActivity target;

  @UiThread
  public SelAllMajorActivity_ViewBinding(SelAllMajorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelAllMajorActivity_ViewBinding(final SelAllMajorActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    // viewEmpty is kept as a plain View, so the layout may use any view type for it.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelAllMajorActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.et_search = null;
    target.rcv = null;
    target.viewEmpty = null;
  }
}
