/*
 * Connects the annotated view fields of BbsAttentionListActivity to views found in a given source
 * view, and routes clicks on the back icon to the activity's onClick. The constructor looks up
 * each ID and throws if a required view is missing or has the wrong type. It keeps the back-icon
 * view so that unbind can later detach its listener. unbind may run only once; it nulls the
 * activity's four view fields and the stored references.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class BbsAttentionListActivity_ViewBinding implements Unbinder {
    private BbsAttentionListActivity target;

    private View viewTitleBack;

    @UiThread
    public BbsAttentionListActivity_ViewBinding(final BbsAttentionListActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears only in the error thrown when this ID is not found in the
        // source view.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onClick'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        viewTitleBack = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the main thread has
        // run its next posted task, then forwards the click to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvAttentionList = Utils.findRequiredViewAsType(source, R.id.rv_attention_list, "field 'rvAttentionList'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BbsAttentionListActivity target = this.target;
        // A second call throws here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleBack = null;
        target.rvAttentionList = null;
        target.llEmpty = null;
        target.refreshLayout = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the view
        // no longer keeps it reachable.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
    }
}
