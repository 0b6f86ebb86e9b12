/*
 * Click handler for a rebate list row. It passes a fixed label, the row's order id and its account
 * to HelperUtils.openServiceWithParams. The adapter is held only so its context can be read when
 * the click happens.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class CopyOrderClickListener implements View.OnClickListener {

    public final RebateListAdapter adapter;
    public final RebateListResult.DataPageBean.ResultBean bean;

    public CopyOrderClickListener(RebateListAdapter rebateListAdapter, RebateListResult.DataPageBean.ResultBean resultBean) {
        this.adapter = rebateListAdapter;
        this.bean = resultBean;
    }

    @Override // android.view.View.OnClickListener
    @Instrumented
    public final void onClick(View view) {
        // The click is reported to VdsAgent first, whether or not the context check below passes.
        VdsAgent.onClick(this, view);
        RebateListAdapter rebateListAdapter = this.adapter;
        Context context = rebateListAdapter.context;
        // Only an Activity context is used; with any other context the click does nothing.
        if (context instanceof Activity) {
            RebateListResult.DataPageBean.ResultBean resultBean = this.bean;
            HelperUtils.openServiceWithParams(context, "福利列表订单号和账号：", resultBean.getOrderId(), resultBean.getAccount());
        }
    }
}
