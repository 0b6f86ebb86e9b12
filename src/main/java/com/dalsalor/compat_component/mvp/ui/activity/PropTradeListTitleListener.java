/*
 * Title-bar handler for PropTradeListActivity: the back button finishes the activity and both
 * right buttons do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class PropTradeListTitleListener implements TitleLayout.TitleListener {
    public final PropTradeListActivity activity;

    public PropTradeListTitleListener(PropTradeListActivity propTradeListActivity) {
        this.activity = propTradeListActivity;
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
