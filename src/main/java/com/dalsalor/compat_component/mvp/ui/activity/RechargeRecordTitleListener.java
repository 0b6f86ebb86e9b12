/*
 * Handles the recharge-record screen's title bar. Back finishes RechargeRecordActivity, and both
 * right-side buttons are left without any action.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class RechargeRecordTitleListener implements TitleLayout.TitleListener {
    public final RechargeRecordActivity activity;

    public RechargeRecordTitleListener(RechargeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClickRight1() {
    }

    @Override
    public final void onClickRight2() {
    }

    @Override
    public final void onClickBack() {
        this.activity.finish();
    }
}
