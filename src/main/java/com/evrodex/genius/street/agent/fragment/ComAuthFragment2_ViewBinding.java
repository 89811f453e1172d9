/*
 * Binds eight views of a ComAuthFragment2 layout to the fragment's fields and later releases them.
 * The constructor looks each id up under the given root view and assigns it. unbind nulls the same
 * fields so the fragment holds no references to a dropped view tree. The two methods form a pair,
 * and unbind works only once per binding object.
 */
package com.evrodex.genius.street.agent.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class ComAuthFragment2_ViewBinding implements Unbinder {
  private ComAuthFragment2 target;

  public ComAuthFragment2_ViewBinding(ComAuthFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or is not of the given
    // class. The quoted text names the field in that error.
    target.rl_header_picture = Utils.findRequiredViewAsType(source, R.id.rl_header_picture, "field 'rl_header_picture'", RelativeLayout.class);
    // The four ll_input_* ids are all cast to RelativeLayout, so the layout must declare them with
    // that type or binding fails here.
    target.ll_input_cname = Utils.findRequiredViewAsType(source, R.id.ll_input_cname, "field 'll_input_cname'", RelativeLayout.class);
    target.ll_input_code = Utils.findRequiredViewAsType(source, R.id.ll_input_code, "field 'll_input_code'", RelativeLayout.class);
    target.ll_input_ctype = Utils.findRequiredViewAsType(source, R.id.ll_input_ctype, "field 'll_input_ctype'", RelativeLayout.class);
    target.ll_input_ctime = Utils.findRequiredViewAsType(source, R.id.ll_input_ctime, "field 'll_input_ctime'", RelativeLayout.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.edRegister = Utils.findRequiredViewAsType(source, R.id.et_register, "field 'edRegister'", EditText.class);
    target.et_lage_name = Utils.findRequiredViewAsType(source, R.id.et_lage_name, "field 'et_lage_name'", EditText.class);
  }

  @Override
  public void unbind() {
    ComAuthFragment2 target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which marks this binding as used up.
    this.target = null;

    target.rl_header_picture = null;
    target.ll_input_cname = null;
    target.ll_input_code = null;
    target.ll_input_ctype = null;
    target.ll_input_ctime = null;
    target.tv_save = null;
    target.edRegister = null;
    target.et_lage_name = null;
  }
}
