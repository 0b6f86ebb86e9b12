package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

/**
 * Title bar of the pay password confirm step: back closes the step; the right buttons do nothing.
 */
public final class ConfirmPayPswTitleListener implements TitleLayout.TitleListener {
    public final ConfirmPayPswActivity activity;

    public ConfirmPayPswTitleListener(ConfirmPayPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClickBack() {
        activity.finish();
    }

    @Override
    public final void onClickRight1() {
    }

    @Override
    public final void onClickRight2() {
    }
}
