/*
 * Binds the placeholder image and text of a HomeSubListAdapter.NothingHolder from a source View
 * and releases them in unbind, which may run only once.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class HomeSubListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private HomeSubListAdapter.NothingHolder target;

  @UiThread
  public HomeSubListAdapter$NothingHolder_ViewBinding(HomeSubListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    // Binding fails if either id is missing under source or has a different class.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSubListAdapter.NothingHolder target = this.target;
    // A null target means the views were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
