/*
 * Title bar callbacks for the sell record detail screen. Back closes it by finishing the activity,
 * while the two right-button handlers are empty and do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class SellRecordDetailTitleListener implements TitleLayout.TitleListener {
    public final SellRecordDetailActivity activity;

    public SellRecordDetailTitleListener(SellRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClickBack() {
        this.activity.finish();
    }

    @Override
    public final void onClickRight1() {
    }

    @Override
    public final void onClickRight2() {
    }
}
