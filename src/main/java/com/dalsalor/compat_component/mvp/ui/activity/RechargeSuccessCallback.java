/*
 * Callback for the recharge screen that commits the recharge only when it gets Boolean true; false
 * does nothing, and the method returns null.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import app.functions.Function1;

public final class RechargeSuccessCallback implements Function1 {

    public final RechargeActivity activity;

    public RechargeSuccessCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        Boolean boo = (Boolean) o;
        if (boo) {
            activity.commitRecharge();
        }
        return null;
    }
}
