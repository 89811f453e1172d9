/*
 * Binds a ComAuthFragment1 to its inflated layout in the ButterKnife way. The constructor lets the
 * superclass bind first, then sets six view fields and sends clicks on two views to the fragment's
 * onClick. unbind undoes all of this and may run only once.
 */
package com.evrodex.genius.street.agent.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_base.UpPicFragment_ViewBinding;
import com.evrodex.genius.street.agent.xyp_utils.ScrollEditText;

public class ComAuthFragment1_ViewBinding extends UpPicFragment_ViewBinding {
  private ComAuthFragment1 target;

  private View rlCompanyAddressView;

  private View tvSaveView;

  public ComAuthFragment1_ViewBinding(final ComAuthFragment1 target, View source) {
    // The superclass binds its own fields before this class sets any of its own.
    super(target, source);

    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view is of another type, and the
    // quoted text names the field in that error.
    target.rl_logo_picture = Utils.findRequiredViewAsType(source, R.id.rl_logo_picture, "field 'rl_logo_picture'", RelativeLayout.class);
    target.ll_input_cate = Utils.findRequiredViewAsType(source, R.id.ll_input_cate, "field 'll_input_cate'", RelativeLayout.class);
    target.ll_input_scale = Utils.findRequiredViewAsType(source, R.id.ll_input_scale, "field 'll_input_scale'", RelativeLayout.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", ScrollEditText.class);
    target.tv_company_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_company_address_detail, "field 'tv_company_address_detail'", EditText.class);
    target.tv_company_address = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tv_company_address'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_company_address, "method 'onClick'");
    rlCompanyAddressView = view;
    // Debouncing ignores rapid repeat clicks, so a quick double tap on the address row reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComAuthFragment1 target = this.target;
    // Because target is cleared on the first call, a second unbind throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_logo_picture = null;
    target.ll_input_cate = null;
    target.ll_input_scale = null;
    target.tv_desc = null;
    target.tv_company_address_detail = null;
    target.tv_company_address = null;

    // Removing the listeners drops the references to the fragment that each anonymous listener
    // holds through target.
    rlCompanyAddressView.setOnClickListener(null);
    rlCompanyAddressView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;

    // The superclass cleanup runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
