/*
 * Handles PropTradeConfirmActivity's title bar: back calls finish directly rather than
 * onBackPressed, and both right-side buttons do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class PropTradeConfirmTitleListener implements TitleLayout.TitleListener {

    public final PropTradeConfirmActivity activity;

    public PropTradeConfirmTitleListener(PropTradeConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClickBack() {
        activity.finish();
    }

    @Override
    public final void onClickRight1() {

    }

    @Override
    public final void onClickRight2() {

    }
}
