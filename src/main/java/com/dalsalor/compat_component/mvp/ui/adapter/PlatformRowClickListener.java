/*
 * Handles a click on a platform row. It casts the adapter's platformClickListener to
 * RechargeGameSearchActivity and calls finishWithSelection with this row's item. The cast throws
 * ClassCastException if that listener is anything else, so the adapter's listener must be that
 * activity.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.view.View;

import com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeGameSearchActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class PlatformRowClickListener implements View.OnClickListener {
    public final SelectPlatformPopAdapter adapter;
    public final RechargePlatformListResult.DataListBean item;

    public PlatformRowClickListener(SelectPlatformPopAdapter adapter, RechargePlatformListResult.DataListBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        ((RechargeGameSearchActivity) adapter.platformClickListener).finishWithSelection(item);
    }
}
