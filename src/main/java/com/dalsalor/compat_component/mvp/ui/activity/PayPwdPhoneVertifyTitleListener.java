/*
 * Title-bar handler for the pay-password phone check screen: back finishes the activity directly
 * instead of going through back-press handling, and the right-hand buttons do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class PayPwdPhoneVertifyTitleListener implements TitleLayout.TitleListener {

    public final PayPwdPhoneVertifyActivity activity;

    public PayPwdPhoneVertifyTitleListener(PayPwdPhoneVertifyActivity activity) {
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
