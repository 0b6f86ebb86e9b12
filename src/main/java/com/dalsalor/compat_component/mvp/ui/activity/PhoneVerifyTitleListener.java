/*
 * Closes PhoneVetifyActivity when the title bar's back button is pressed; the two right-hand title
 * buttons are given empty handlers and do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class PhoneVerifyTitleListener implements TitleLayout.TitleListener {
    public final PhoneVetifyActivity activity;

    public PhoneVerifyTitleListener(PhoneVetifyActivity phoneVetifyActivity) {
        this.activity = phoneVetifyActivity;
    }

    @Override // com.dalsalor.compat_component.app.view.TitleLayout.TitleListener
    public final void onClickRight2() {
    }

    @Override // com.dalsalor.compat_component.app.view.TitleLayout.TitleListener
    public final void onClickRight1() {
    }

    /**
     * finish() is called directly, so no result is set and nothing is checked before the activity
     * closes.
     */
    @Override // com.dalsalor.compat_component.app.view.TitleLayout.TitleListener
    public final void onClickBack() {
        this.activity.finish();
    }
}
