/*
 * Title bar listener for PublicAccountBindActActivity in which the back button finishes the
 * activity and the two right-side buttons do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

/**
 * TitleLayout.TitleListener: clicking back finishes the activity.
 */
public final class PublicAccountBindTitleListener implements TitleLayout.TitleListener {
    public final PublicAccountBindActActivity activity;

    public PublicAccountBindTitleListener(PublicAccountBindActActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClickBack() {
        activity.finish();
    }

    /**
     * Empty: the right-hand title actions have no effect on this screen.
     */
    @Override
    public final void onClickRight1() {}

    @Override
    public final void onClickRight2() {}
}
