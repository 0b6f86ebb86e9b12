/*
 * Title bar listener for SelectGameActivity: back finishes the activity, and the two right-button
 * callbacks do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

/**
 * 选择游戏页的顶部标题事件监听
 */
public final class SelectGameTitleListener implements TitleLayout.TitleListener {

    public final SelectGameActivity activity;

    public SelectGameTitleListener(SelectGameActivity activity) {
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
