/*
 * Finds the list, the refresh layout and the empty layout by id and assigns them to the comment
 * fragment. unbind nulls them again, so the fragment's null checks can see views that are gone.
 * Only one unbind is allowed.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class IssuePublishCommentFragment_ViewBinding implements Unbinder {
    private IssuePublishCommentFragment target;

    @UiThread
    public IssuePublishCommentFragment_ViewBinding(IssuePublishCommentFragment target, View source) {
        this.target = target;

        // A required lookup: a missing or mistyped view fails with an error that names the field.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IssuePublishCommentFragment target = this.target;
        // target being null means unbind already ran, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's null checks on refreshLayout and llEmpty see that the views
        // are gone.
        target.rvList = null;
        target.refreshLayout = null;
        target.llEmpty = null;
    }
}
