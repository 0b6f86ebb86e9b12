/*
 * Click handler that closes BuyAccountActivity's balance-lack popup and then starts
 * RechargeBalanceActivity through ArmsUtils.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.jess.arms.utils.ArmsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/** Dismisses the popup and opens the balance recharge page. */
public final class BuyAccountClickListener implements View.OnClickListener {
    public final BuyAccountActivity activity;
    public BuyAccountClickListener(BuyAccountActivity activity) { this.activity = activity; }
    @Override
    @Instrumented
    public final void onClick(View v) {
        // Reports the click to the GrowingIO SDK before any handling, matching the @Instrumented
        // annotation.
        VdsAgent.onClick(this, v);
        // The popup is dismissed before navigation so it is not still showing over the activity
        // when the user comes back.
        activity.balanceLackPopup.dismiss();
        Intent i = new Intent(activity, RechargeBalanceActivity.class);
        LogUtils.i(activity.TAG, "killMyself");
        ArmsUtils.startActivity(i);
    }
}
