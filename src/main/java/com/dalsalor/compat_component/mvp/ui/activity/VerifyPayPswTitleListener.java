/*
 * Wires the pay password verification screen's title bar: back finishes the activity, and both
 * right-side buttons do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class VerifyPayPswTitleListener implements TitleLayout.TitleListener {
    public final VerifyPayPswCodeActivity activity;

    public VerifyPayPswTitleListener(VerifyPayPswCodeActivity verifyPayPswCodeActivity) {
        this.activity = verifyPayPswCodeActivity;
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
