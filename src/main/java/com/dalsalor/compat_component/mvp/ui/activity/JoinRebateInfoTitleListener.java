/*
 * Title bar callbacks for the rebate join info screen. Back closes the screen by finishing the
 * activity, while the two right-button handlers are empty and do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class JoinRebateInfoTitleListener implements TitleLayout.TitleListener {
    public final JoinRebateInfoActivity activity;

    public JoinRebateInfoTitleListener(JoinRebateInfoActivity activity) {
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
