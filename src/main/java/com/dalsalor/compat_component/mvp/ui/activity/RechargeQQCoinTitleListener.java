/*
 * Title bar callbacks for the recharge screen. Back may first open the recharge record screen and
 * then closes this one, and both right-button handlers are empty.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class RechargeQQCoinTitleListener implements TitleLayout.TitleListener {
    public final RechargeQQCoinActivity activity;

    public RechargeQQCoinTitleListener(RechargeQQCoinActivity activity) {
        this.activity = activity;
    }

    /**
     * Once an order was paid, back opens the recharge record screen first.
     */
    @Override
    public final void onClickBack() {
        RechargeQQCoinActivity activity = this.activity;
        if (activity.orderPaid) {
            activity.startActivity(new Intent(activity, RechargeRecordActivity.class));
        }

        // finish runs whether or not an order was paid. When the record screen is opened, going
        // back from it does not return here.
        activity.finish();
    }

    @Override
    public final void onClickRight1() {
    }

    @Override
    public final void onClickRight2() {
    }
}
