/*
 * Title-bar handler for the withdrawal screen: back goes through the activity's back-press
 * handling, the first right button opens the withdrawal record screen, and the second right button
 * does nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;

import com.dalsalor.compat_component.app.view.TitleLayout;

import com.jess.arms.utils.ArmsUtils;

public final class DrawingsTitleListener implements TitleLayout.TitleListener {

    public final DrawingsActivity activity;

    public DrawingsTitleListener(DrawingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickBack() {
        activity.onBackPressed();
    }

    @Override
    public void onClickRight1() {
        ArmsUtils.startActivity(new Intent(activity, DrawingsRecordActivity.class));
    }

    @Override
    public void onClickRight2() {
    }
}
