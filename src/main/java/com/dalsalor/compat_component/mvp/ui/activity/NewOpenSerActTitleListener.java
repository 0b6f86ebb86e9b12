/*
 * Title bar callbacks for the new open-server screen. Back closes the screen by finishing the
 * activity, while the two right-button handlers are empty and do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class NewOpenSerActTitleListener implements TitleLayout.TitleListener {
    public final NewOpenSerActActivity activity;

    public NewOpenSerActTitleListener(NewOpenSerActActivity activity) {
        this.activity = activity;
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
