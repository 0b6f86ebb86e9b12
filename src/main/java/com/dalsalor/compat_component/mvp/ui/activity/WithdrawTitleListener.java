/*
 * Handles WithdrawActivity's title bar: back finishes the activity, the first right button opens
 * WithdrawRecordActivity, and the second right button does nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class WithdrawTitleListener implements TitleLayout.TitleListener {

    public final WithdrawActivity activity;

    public WithdrawTitleListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClickBack() {
        activity.finish();
    }

    @Override
    public final void onClickRight1() {
        activity.startActivity(new Intent(activity, WithdrawRecordActivity.class));
    }

    @Override
    public final void onClickRight2() {

    }
}
