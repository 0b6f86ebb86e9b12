/*
 * Binds the footer row's progress bar, message and container into the fields of a
 * UserRebateAdapter.FootViewHolder, then nulls them again on unbind. The constructor looks each
 * view up by id in source, and unbind works once per instance.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class UserRebateAdapter$FootViewHolder_ViewBinding implements Unbinder {
    private UserRebateAdapter.FootViewHolder target;

    @UiThread
    public UserRebateAdapter$FootViewHolder_ViewBinding(UserRebateAdapter.FootViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if source has no view with that id or the view is of another class,
        // so the footer layout must hold all three.
        target.loadNextPageProgress = Utils.findRequiredViewAsType(source, R.id.load_next_page_progress, "field 'loadNextPageProgress'", ProgressBar.class);
        target.loadNextPageText = Utils.findRequiredViewAsType(source, R.id.load_next_page_text, "field 'loadNextPageText'", TextView.class);
        target.loadNextPageLayout = Utils.findRequiredViewAsType(source, R.id.load_next_page_layout, "field 'loadNextPageLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserRebateAdapter.FootViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind fail at the check above.
        this.target = null;

        target.loadNextPageProgress = null;
        target.loadNextPageText = null;
        target.loadNextPageLayout = null;
    }
}
