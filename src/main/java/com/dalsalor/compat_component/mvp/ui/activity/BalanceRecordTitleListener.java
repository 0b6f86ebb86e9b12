/*
 * Routes title-bar taps for the balance record screen: the back button goes through the activity's
 * normal back-press handling, and both right-hand buttons do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class BalanceRecordTitleListener implements TitleLayout.TitleListener {

    public final BalanceRecordActivity activity;

    public BalanceRecordTitleListener(BalanceRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickBack() {
        activity.onBackPressed();
    }

    @Override
    public void onClickRight1() {
    }

    @Override
    public void onClickRight2() {
    }
}
