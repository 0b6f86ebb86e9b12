/*
 * Click handler for one platform row in the selection popup: it takes the adapter's game search
 * callback and asks it to show the VIP tip using the row's VIP discount flag.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.view.View;

import com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeGameSearchActivity;

public final class PlatformSelectClickListener implements View.OnClickListener {
    public final RechargePlatformListResult.DataListBean bean;
    public final SelectPlatformPopAdapter adapter;

    public PlatformSelectClickListener(SelectPlatformPopAdapter adapter, RechargePlatformListResult.DataListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        RechargeGameSearchAdapter.RechargeSearchCallback clickListener = adapter.gameSearchClickListener;

        // The callback must be a RechargeGameSearchActivity; any other type throws
        // ClassCastException here.
        RechargeGameSearchActivity activity = (RechargeGameSearchActivity) clickListener;
        activity.showVipTip(bean.getIsVipDis());
    }
}
