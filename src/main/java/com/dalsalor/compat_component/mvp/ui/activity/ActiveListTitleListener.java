/*
 * Handles title bar taps on the active list screen. The back button finishes the activity, and the
 * two right-hand button callbacks are left empty, so those taps do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class ActiveListTitleListener implements TitleLayout.TitleListener {
    public final ActiveListActivity activity;

    public ActiveListTitleListener(ActiveListActivity activity) {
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
