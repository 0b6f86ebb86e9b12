/*
 * Binds the four views of OpenedListAdapter.ItemHolder through ButterKnife. The constructor finds
 * each view by id inside the row view and assigns it to the matching holder field. unbind nulls
 * the same four fields and drops the target, so it can succeed only once.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OpenedListAdapter$ItemHolder_ViewBinding implements Unbinder {
    private OpenedListAdapter.ItemHolder target;

    @UiThread
    public OpenedListAdapter$ItemHolder_ViewBinding(OpenedListAdapter.ItemHolder target, View source) {
        this.target = target;

        // Each lookup is required: an id missing from the inflated row, or a view of a different
        // class, stops binding with an error naming the field.
        target.tv_num = Utils.findRequiredViewAsType(source, 2131298232, "field 'tv_num'", TextView.class);
        target.tv_condition = Utils.findRequiredViewAsType(source, 2131297984, "field 'tv_condition'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, 2131298005, "field 'tv_date'", TextView.class);
        target.bt_right = Utils.findRequiredViewAsType(source, 2131296403, "field 'bt_right'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenedListAdapter.ItemHolder target = this.target;
        // A null target shows that bindings were already cleared, so calling unbind twice throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_num = null;
        target.tv_condition = null;
        target.tv_date = null;
        target.bt_right = null;
    }
}
