/*
 * Fills the empty-list holder's image and text fields from its inflated row and nulls them on
 * unbind. It follows the same one-shot unbind rule as the main row binding.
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

public class JobMangerAdapter$NothingHolder_ViewBinding implements Unbinder {
    private JobMangerAdapter.NothingHolder target;

    @UiThread
    public JobMangerAdapter$NothingHolder_ViewBinding(JobMangerAdapter.NothingHolder target, View source) {
        this.target = target;

        target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field \'iv_nothing\'", ImageView.class);
        target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field \'tv_nothing\'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JobMangerAdapter.NothingHolder target = this.target;
        // A null target means unbind already ran, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_nothing = null;
        target.tv_nothing = null;
    }
}
