package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

/**
 * Title bar listener of the game collection topic page: the back button closes the page; the
 * right buttons do nothing.
 */
public final class TitleBackListener implements TitleLayout.TitleListener {

    public final GameCollectionTopicActivity activity;

    public TitleBackListener(GameCollectionTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickBack() {
        activity.finish();
    }

    @Override
    public void onClickRight1() {
    }

    @Override
    public void onClickRight2() {
    }
}
