/*
 * Handles the title bar of PropTradeDetailsActivity: back finishes the activity, and the two
 * right-hand buttons do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class PropTradeTitleListener implements TitleLayout.TitleListener {
    public final PropTradeDetailsActivity propTradeDetailsActivity;

    public PropTradeTitleListener(PropTradeDetailsActivity propTradeDetailsActivity) {
        this.propTradeDetailsActivity = propTradeDetailsActivity;
    }

    @Override
    public final void onClickBack() {
        // No result is set, so a caller waiting for one gets RESULT_CANCELED.
        propTradeDetailsActivity.finish();
    }

    @Override
    public final void onClickRight1() {}

    @Override
    public final void onClickRight2() {}
}
