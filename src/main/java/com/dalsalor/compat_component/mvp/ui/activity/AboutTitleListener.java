/*
 * Closes AboutActivity when the title bar's back button is pressed; taps on either right-hand
 * title button do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class AboutTitleListener implements TitleLayout.TitleListener {
    public final AboutActivity activity;

    public AboutTitleListener(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override // com.dalsalor.compat_component.app.view.TitleLayout.TitleListener
    public final void onClickRight2() {
    }

    @Override // com.dalsalor.compat_component.app.view.TitleLayout.TitleListener
    public final void onClickRight1() {
    }

    /**
     * finish() is called directly, so no result is set and no confirmation is asked before the
     * activity closes.
     */
    @Override // com.dalsalor.compat_component.app.view.TitleLayout.TitleListener
    public final void onClickBack() {
        this.activity.finish();
    }
}
