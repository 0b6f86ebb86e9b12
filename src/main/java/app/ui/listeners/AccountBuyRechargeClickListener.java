/*
 * Closes the insufficient-balance popup on the account buy record screen and opens the recharge
 * balance screen, all from one button tap.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.dalsalor.compat_component.mvp.ui.activity.RechargeBalanceActivity;
import com.dalsalor.compat_component.mvp.ui.fragment.AccountBuyRecourdFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.ArmsUtils;

public final class AccountBuyRechargeClickListener implements View.OnClickListener {
    public final AccountBuyRecourdFragment fragment;

    public AccountBuyRechargeClickListener(AccountBuyRecourdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        // The click goes to the GrowingIO auto-tracking agent first, so the tap is recorded before
        // the popup or navigation code runs.
        VdsAgent.onClick(this, v);
        fragment.balanceInsufficientPopup.dismiss();
        // The intent is built from the fragment's activity but started through ArmsUtils rather
        // than that activity.
        Intent intent = new Intent(fragment.getActivity(), RechargeBalanceActivity.class);
        ArmsUtils.startActivity(intent);
    }
}
