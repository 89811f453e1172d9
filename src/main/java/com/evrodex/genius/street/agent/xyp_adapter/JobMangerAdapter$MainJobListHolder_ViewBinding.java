/*
 * Connects each view field of a job-list row holder to its view in an inflated row, and clears
 * those fields again on unbind. The constructor looks up nine ids in the source view and casts
 * each one to its widget type. unbind drops the holder reference first and then nulls every field,
 * so the holder stops pointing at the row's views.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class JobMangerAdapter$MainJobListHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; it stays set until unbind, and null afterwards marks the
     * bindings as cleared.
     */
    private JobMangerAdapter.MainJobListHolder target;

    @UiThread
    public JobMangerAdapter$MainJobListHolder_ViewBinding(JobMangerAdapter.MainJobListHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the quoted field when the id is absent
        // from source or the view is not a LinearLayout.
        target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field \'ll_main\'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field \'tv_title\'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field \'tv_price\'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field \'tv_desc\'", TextView.class);
        target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field \'tv_tag1\'", TextView.class);
        target.tv_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field \'tv_tag2\'", TextView.class);
        target.tv_tag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field \'tv_tag3\'", TextView.class);
        target.tv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field \'tv_update_time\'", TextView.class);
        target.img_check = Utils.findRequiredViewAsType(source, R.id.img_check, "field \'img_check\'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JobMangerAdapter.MainJobListHolder target = this.target;
        // A binding can be cleared only once; a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_main = null;
        target.tv_title = null;
        target.tv_price = null;
        target.tv_desc = null;
        target.tv_tag1 = null;
        target.tv_tag2 = null;
        target.tv_tag3 = null;
        target.tv_update_time = null;
        target.img_check = null;
    }
}
