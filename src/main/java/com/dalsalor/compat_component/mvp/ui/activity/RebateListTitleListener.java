/*
 * Title bar listener for RebateListActivity in which only back does anything, by finishing the
 * activity; both right-button callbacks are empty.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

/**
 * 申请记录页顶部标题的事件监听
 */
public final class RebateListTitleListener implements TitleLayout.TitleListener {

    public final RebateListActivity activity;

    public RebateListTitleListener(RebateListActivity activity) {
        super();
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
