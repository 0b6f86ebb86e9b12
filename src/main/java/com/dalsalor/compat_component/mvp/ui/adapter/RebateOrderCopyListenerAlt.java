/*
 * Click handler for one rebate list entry. It reports the click to VdsAgent and then, when the
 * adapter's context is an Activity, calls HelperUtils.openServiceWithParams with a label, the
 * entry's order id and its account.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class RebateOrderCopyListenerAlt implements View.OnClickListener {
    public final RebateListAdapter parent;
    public final RebateListResult.DataPageBean.ResultBean bean;

    public RebateOrderCopyListenerAlt(RebateListAdapter parent, RebateListResult.DataPageBean.ResultBean bean) {
        this.parent = parent;
        this.bean = bean;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        // With any other kind of context, only the tracking call runs.
        if(parent.context instanceof Activity){
            HelperUtils.openServiceWithParams(parent.context, "福利列表订单号和账号：", bean.getOrderId(), bean.getAccount());
        }
    }
}
