/*
 * Connects the purchase record screen's title bar to the activity: back finishes the activity, and
 * both right-side buttons do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class BuyRecordTitleListener implements TitleLayout.TitleListener {
    public final BuyRecordDetailActivity activity;

    public BuyRecordTitleListener(BuyRecordDetailActivity buyRecordDetailActivity) {
        this.activity = buyRecordDetailActivity;
    }

    @Override
    public final void onClickBack() {
        this.activity.finish();
    }

    /**
     * This screen handles no right-side action.
     */
    @Override
    public final void onClickRight1() {
    }

    @Override
    public final void onClickRight2() {
    }
}
