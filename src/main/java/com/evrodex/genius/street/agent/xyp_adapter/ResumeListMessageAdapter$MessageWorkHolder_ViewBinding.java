/*
 * Fills the six view fields of a message-row holder by looking each one up by id in the given root
 * view, then clears them again on unbind. Unbinding twice throws, because the first call drops the
 * holder reference.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.widget.CircleImageView;

public class ResumeListMessageAdapter$MessageWorkHolder_ViewBinding implements Unbinder {
  private ResumeListMessageAdapter.MessageWorkHolder target;

  public ResumeListMessageAdapter$MessageWorkHolder_ViewBinding(ResumeListMessageAdapter.MessageWorkHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the layout or the view is not
    // of the requested class. The quoted text names the field in that error message.
    target.ll_cv_message_list = Utils.findRequiredViewAsType(source, R.id.ll_cv_message_list, "field 'll_cv_message_list'", LinearLayout.class);
    target.tv_cv_message_list_time = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_time, "field 'tv_cv_message_list_time'", TextView.class);
    target.tv_cv_message_list_comment = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_comment, "field 'tv_cv_message_list_comment'", TextView.class);
    target.tv_cv_message_list_name = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_name, "field 'tv_cv_message_list_name'", TextView.class);
    target.tv_cv_message_list_number = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_number, "field 'tv_cv_message_list_number'", TextView.class);
    target.iv_cv_message_list = Utils.findRequiredViewAsType(source, R.id.iv_cv_message_list, "field 'iv_cv_message_list'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    ResumeListMessageAdapter.MessageWorkHolder target = this.target;
    // The holder reference is nulled before the fields, so a second unbind is caught here rather
    // than silently repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_cv_message_list = null;
    target.tv_cv_message_list_time = null;
    target.tv_cv_message_list_comment = null;
    target.tv_cv_message_list_name = null;
    target.tv_cv_message_list_number = null;
    target.iv_cv_message_list = null;
  }
}
