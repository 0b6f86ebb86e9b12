/*
 * Handles the title bar of ComQueActivity: the back button finishes the activity, and both
 * right-hand buttons do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class ComQueTitleListener implements TitleLayout.TitleListener {
    public final ComQueActivity comQueActivity;

    public ComQueTitleListener(ComQueActivity comQueActivity) {
        this.comQueActivity = comQueActivity;
    }

    @Override
    public final void onClickBack() {
        // No result is set before finish(), so a caller waiting for one receives RESULT_CANCELED.
        this.comQueActivity.finish();
    }

    @Override
    public final void onClickRight1() {}

    @Override
    public final void onClickRight2() {}
}
