/*
 * Fills the nine view fields of an EarnestListAdapter.MainJobListHolder from a row view and clears
 * them again on unbind. The constructor finds each field's view by its id and checks it against
 * the field's declared type. If a view is missing or of another type, the lookup fails with the
 * quoted field name in its message. unbind works once: it drops the target reference before
 * nulling the fields, so a second call throws IllegalStateException.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class EarnestListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; null after unbind, which marks this binding as already cleared.
     */
    private EarnestListAdapter.MainJobListHolder target;

    public EarnestListAdapter$MainJobListHolder_ViewBinding(EarnestListAdapter.MainJobListHolder target, View source) {
        this.target = target;

        // All lookups run in the constructor, so a layout lacking any of these ids fails when the
        // holder is created rather than when it is bound.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
        target.tv_job_info = Utils.findRequiredViewAsType(source, R.id.tv_job_info, "field 'tv_job_info'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
        target.iv_male = Utils.findRequiredViewAsType(source, R.id.iv_male, "field 'iv_male'", ImageView.class);
        target.iv_female = Utils.findRequiredViewAsType(source, R.id.iv_female, "field 'iv_female'", ImageView.class);
        target.tv_ruzhi_time = Utils.findRequiredViewAsType(source, R.id.tv_ruzhi_time, "field 'tv_ruzhi_time'", TextView.class);
        target.tv_cf_time = Utils.findRequiredViewAsType(source, R.id.tv_cf_time, "field 'tv_cf_time'", TextView.class);
        target.tv_service_amount = Utils.findRequiredViewAsType(source, R.id.tv_service_amount, "field 'tv_service_amount'", TextView.class);
    }

    @Override
    public void unbind() {
        EarnestListAdapter.MainJobListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes any later unbind call fail fast instead of nulling
        // the fields again.
        this.target = null;

        target.rlTop = null;
        target.tv_job_info = null;
        target.tv_name = null;
        target.img_head = null;
        target.iv_male = null;
        target.iv_female = null;
        target.tv_ruzhi_time = null;
        target.tv_cf_time = null;
        target.tv_service_amount = null;
    }
}
