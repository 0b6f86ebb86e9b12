/*
 * Handles the user-info screen's title bar. Back finishes UserInfoActivity, and both right-side
 * buttons are left without any action.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class UserInfoTitleListener implements TitleLayout.TitleListener {

    public final UserInfoActivity activity;

    public UserInfoTitleListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClickRight1() {
    }

    @Override
    public final void onClickRight2() {
    }

    @Override
    public final void onClickBack() {
        activity.finish();
    }
}
