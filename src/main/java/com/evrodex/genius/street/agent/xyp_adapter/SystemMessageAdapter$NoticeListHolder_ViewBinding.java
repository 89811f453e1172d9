/*
 * Binds the five view fields of a system-message row holder from its inflated row by id, and
 * clears them on unbind. The adapter's bind step writes title, content, time and colors into these
 * fields and shows or hides viewRed. Each field must therefore resolve before the row is first
 * bound.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class SystemMessageAdapter$NoticeListHolder_ViewBinding implements Unbinder {
  private SystemMessageAdapter.NoticeListHolder target;

  public SystemMessageAdapter$NoticeListHolder_ViewBinding(SystemMessageAdapter.NoticeListHolder target,
      View source) {
    this.target = target;

    target.ll_item_message_system = Utils.findRequiredViewAsType(source, R.id.ll_item_message_system, "field 'll_item_message_system'", LinearLayout.class);
    target.tv_item_message_system_time = Utils.findRequiredViewAsType(source, R.id.tv_item_message_system_time, "field 'tv_item_message_system_time'", TextView.class);
    target.tv_item_message_system_title = Utils.findRequiredViewAsType(source, R.id.tv_item_message_system_title, "field 'tv_item_message_system_title'", TextView.class);
    target.tv_item_message_system_content = Utils.findRequiredViewAsType(source, R.id.tv_item_message_system_content, "field 'tv_item_message_system_content'", TextView.class);
    // The layout's view with id viewRed must be a TextView or a subclass, because this lookup
    // checks that class. The adapter itself only toggles its visibility.
    target.viewRed = Utils.findRequiredViewAsType(source, R.id.viewRed, "field 'viewRed'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemMessageAdapter.NoticeListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_message_system = null;
    target.tv_item_message_system_time = null;
    target.tv_item_message_system_title = null;
    target.tv_item_message_system_content = null;
    target.viewRed = null;
  }
}
