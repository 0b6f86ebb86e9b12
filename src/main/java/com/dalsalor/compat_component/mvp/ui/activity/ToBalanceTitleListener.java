/*
 * Handles ToBalanceActivity's title bar: back defers to onBackPressed, and both right-side buttons
 * do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class ToBalanceTitleListener implements TitleLayout.TitleListener {

    public final ToBalanceActivity activity;

    public ToBalanceTitleListener(ToBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClickBack() {
        activity.onBackPressed();
    }

    @Override
    public final void onClickRight1() {

    }

    @Override
    public final void onClickRight2() {

    }
}
