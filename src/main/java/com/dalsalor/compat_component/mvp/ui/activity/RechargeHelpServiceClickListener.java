/*
 * On a click in the recharge screen's password error popup, opens the help service for the
 * activity's platformId with a fixed recharge-page label, and then dismisses that popup.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.utils.HelperUtils;

public final class RechargeHelpServiceClickListener implements android.view.View.OnClickListener {
    public final RechargeActivity activity;
    
    public RechargeHelpServiceClickListener(RechargeActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    @com.growingio.android.sdk.instrumentation.Instrumented
    public final void onClick(android.view.View view) {
        com.growingio.android.sdk.autoburry.VdsAgent.onClick(this, view);
        HelperUtils.openHelpService(activity.platformId, "充值页", activity);
        activity.passwordErrorPopup.dismiss();
    }
}
