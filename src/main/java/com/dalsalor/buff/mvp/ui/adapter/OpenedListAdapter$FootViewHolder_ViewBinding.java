/*
 * Binds the views of OpenedListAdapter.FootViewHolder through ButterKnife. The constructor finds
 * the progress bar, the text and the layout inside the source view and stores them in the holder's
 * fields. unbind later sets those same fields back to null. The binding keeps the holder in its
 * target field so that unbind can tell whether it has already run.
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

public class OpenedListAdapter$FootViewHolder_ViewBinding implements Unbinder {
    private OpenedListAdapter.FootViewHolder target;

    @UiThread
    public OpenedListAdapter$FootViewHolder_ViewBinding(OpenedListAdapter.FootViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when no view with the id exists under source, or when that
        // view is of another class; the quoted field name goes into the error.
        target.loadNextPageProgress = Utils.findRequiredViewAsType(source, 2131297239, "field 'loadNextPageProgress'", ProgressBar.class);
        target.loadNextPageText = Utils.findRequiredViewAsType(source, 2131297240, "field 'loadNextPageText'", TextView.class);
        target.loadNextPageLayout = Utils.findRequiredViewAsType(source, 2131297238, "field 'loadNextPageLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenedListAdapter.FootViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadNextPageProgress = null;
        target.loadNextPageText = null;
        target.loadNextPageLayout = null;
    }
}
