/*
 * Opens the service helper for a rebate record when tapped, handing over a fixed label along with
 * the record's order id and account.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class RebateOrderCopyListenerThree implements View.OnClickListener {
    public final RebateListAdapter owner;
    public final RebateListResult.DataPageBean.ResultBean bean;

    public RebateOrderCopyListenerThree(RebateListAdapter owner, RebateListResult.DataPageBean.ResultBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The helper runs only for an Activity context. Otherwise the tap is recorded by the agent
        // and the listener returns with no further effect.
        if (owner.context instanceof Activity) {
            HelperUtils.openServiceWithParams(owner.context, "福利列表订单号和账号：", bean.getOrderId(), bean.getAccount());
        }
    }
}
