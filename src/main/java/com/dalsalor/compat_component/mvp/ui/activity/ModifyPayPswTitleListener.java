/*
 * Title-bar listener for the pay-password screen. The back action finishes the activity, and both
 * right-hand actions do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class ModifyPayPswTitleListener implements TitleLayout.TitleListener {
    public final ModifyPayPswActivity activity;

    @Override
    public final void onClickRight1() {
    }

    @Override
    public final void onClickRight2() {
    }

    public ModifyPayPswTitleListener(ModifyPayPswActivity modifyPayPswActivity) {
        this.activity = modifyPayPswActivity;
    }

    @Override
    public final void onClickBack() {
        this.activity.finish();
    }
}
