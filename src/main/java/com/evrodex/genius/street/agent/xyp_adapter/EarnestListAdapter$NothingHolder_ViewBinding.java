/*
 * Binds the empty-state holder's image, text and view_stub fields from a row view and nulls them
 * on unbind. The image and text are type-checked, while view_stub is taken as a plain View. A
 * repeated unbind throws IllegalStateException because the target reference is cleared first.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

public class EarnestListAdapter$NothingHolder_ViewBinding implements Unbinder {
    private EarnestListAdapter.NothingHolder target;

    public EarnestListAdapter$NothingHolder_ViewBinding(EarnestListAdapter.NothingHolder target, View source) {
        this.target = target;

        target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
        target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
        // view_stub is typed as a plain View, so no cast check applies.
        target.view_stub = Utils.findRequiredView(source, R.id.view_stub, "field 'view_stub'");
    }

    @Override
    public void unbind() {
        EarnestListAdapter.NothingHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a second unbind hits the check above.
        this.target = null;

        target.iv_nothing = null;
        target.tv_nothing = null;
        target.view_stub = null;
    }
}
