/*
 * Finds four views under the given root, checks each one's class, and stores them on
 * UpYyzzActivity. unbind reverses this and forbids a second call.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds UpYyzzActivity's licence image and its two buttons; their listeners are set by the activity
 * itself.
 */
public class UpYyzzActivity_ViewBinding implements Unbinder {
  private UpYyzzActivity target;

  @UiThread
  public UpYyzzActivity_ViewBinding(UpYyzzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpYyzzActivity_ViewBinding(final UpYyzzActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // The layout must use an ImageView, or a subclass, for img_yyzz; any other class makes the
    // lookup throw with the field name.
    target.img_yyzz = Utils.findRequiredViewAsType(source, R.id.img_yyzz, "field 'img_yyzz'", ImageView.class);
    target.tv_up = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tv_up'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets this.target be cleared before the activity's fields are, and the
    // null check makes repeat calls fail loudly.
    UpYyzzActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.img_yyzz = null;
    target.tv_up = null;
    target.tv_submit = null;
  }
}
