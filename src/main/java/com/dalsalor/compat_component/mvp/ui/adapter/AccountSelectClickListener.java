/*
 * Click handler for one row of the account selection popup: it reads the row's entry from the
 * adapter's check result at the stored position and hands it to the activity held as the adapter's
 * listener.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.view.View;

import com.dalsalor.compat_component.mvp.model.entity.CheckUserResult;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity;

public final class AccountSelectClickListener implements View.OnClickListener {
    public final int position;
    public final SelectAccountPopAdapter adapter;

    public AccountSelectClickListener(SelectAccountPopAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The adapter's listener must be a RechargeActivity; any other listener type throws
        // ClassCastException here.
        RechargeActivity activity = (RechargeActivity) adapter.listener;

        CheckUserResult.DataListBean item = adapter.checkResult.getDataList().get(position);
        activity.applyAccount(item);
    }
}
