package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the award text and selection icon of one award row to SelectAwardAdapter.ViewHolder, and
 * unbind clears them; the lookups throw if an id is missing or a view's type does not match.
 */
public class SelectAwardAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectAwardAdapter.ViewHolder target;

    @UiThread
    public SelectAwardAdapter$ViewHolder_ViewBinding(SelectAwardAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvAward = Utils.findRequiredViewAsType(source, 2131297919, "field 'tvAward'", TextView.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, 2131296946, "field 'ivSelect'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectAwardAdapter.ViewHolder target = this.target;
        // Only the first unbind succeeds; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAward = null;
        target.ivSelect = null;
    }
}
