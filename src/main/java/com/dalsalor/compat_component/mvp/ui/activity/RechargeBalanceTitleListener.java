/*
 * Title-bar handler for the recharge balance screen: back calls the activity's recharge-completed
 * method instead of finishing or back-pressing, and the right-hand buttons do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class RechargeBalanceTitleListener implements TitleLayout.TitleListener {

    public final RechargeBalanceActivity activity;

    public RechargeBalanceTitleListener(RechargeBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickBack() {
        activity.onRechargeCompleted();
    }

    @Override
    public void onClickRight1() {
    }

    @Override
    public void onClickRight2() {
    }
}
