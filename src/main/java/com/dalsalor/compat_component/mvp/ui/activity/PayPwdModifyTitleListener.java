/*
 * Handles the title bar of the pay password modify screen. Back finishes the activity it was built
 * with, and both right-hand buttons do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

public final class PayPwdModifyTitleListener implements TitleLayout.TitleListener {
    public final PayPwdModifyActivity activity;
    
    public PayPwdModifyTitleListener(PayPwdModifyActivity activity) {
        super();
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
