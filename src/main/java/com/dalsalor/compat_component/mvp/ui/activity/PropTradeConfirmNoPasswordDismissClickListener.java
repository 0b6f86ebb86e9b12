/*
 * Click listener that passes the click to VdsAgent.onClick and then dismisses the activity's
 * noPayPwdPopup.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

/**
 * The only action is closing the no-pay-password popup. Nothing else is triggered.
 */
public final class PropTradeConfirmNoPasswordDismissClickListener implements android.view.View.OnClickListener {
    public final PropTradeConfirmActivity activity;
    
    public PropTradeConfirmNoPasswordDismissClickListener(PropTradeConfirmActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    @com.growingio.android.sdk.instrumentation.Instrumented
    public final void onClick(android.view.View view) {
        com.growingio.android.sdk.autoburry.VdsAgent.onClick(this, view);
        // The popup is read from the activity at click time, so whichever popup that field holds
        // then is the one dismissed.
        activity.noPayPwdPopup.dismiss();
    }
}
