/*
 * Connects MyEarningsFragment's eight view fields to views in an inflated layout and releases them
 * again. The constructor looks up each id in source and assigns the matching field. It fails with
 * a message naming the field if a required view is missing or has the wrong type. unbind nulls the
 * same eight fields and drops the target.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class MyEarningsFragment_ViewBinding implements Unbinder {
    private MyEarningsFragment target;

    @UiThread
    public MyEarningsFragment_ViewBinding(MyEarningsFragment target, View source) {
        this.target = target;

        target.mEarningsNumTv = Utils.findRequiredViewAsType(source, R.id.tv_earnings_num, "field 'mEarningsNumTv'", TextView.class);
        target.mTodayTv = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'mTodayTv'", TextView.class);
        target.mYesterdayTv = Utils.findRequiredViewAsType(source, R.id.tv_yesterday, "field 'mYesterdayTv'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
        target.tixian = Utils.findRequiredView(source, R.id.tixian, "field 'tixian'");
        target.zhuanyue = Utils.findRequiredView(source, R.id.zhuanyue, "field 'zhuanyue'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MyEarningsFragment target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, which is why the fragment checks them
        // before touching them.
        target.mEarningsNumTv = null;
        target.mTodayTv = null;
        target.mYesterdayTv = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.mEmptyLayout = null;
        target.tixian = null;
        target.zhuanyue = null;
    }
}
