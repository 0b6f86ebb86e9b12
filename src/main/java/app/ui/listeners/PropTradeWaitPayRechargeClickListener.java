package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.dalsalor.compat_component.mvp.ui.activity.RechargeBalanceActivity;
import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListWaitPayFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.ArmsUtils;

/**
 * Handles the recharge button in the wait-pay trade list's insufficient-balance popup: closes the
 * popup and opens the recharge balance screen.
 */
public final class PropTradeWaitPayRechargeClickListener implements View.OnClickListener {
    public final PropTradeListWaitPayFragment fragment;

    public PropTradeWaitPayRechargeClickListener(PropTradeListWaitPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        // The click is reported to the GrowingIO agent before any popup or navigation work.
        VdsAgent.onClick(this, v);
        // Close the insufficient-balance popup first; the intent uses the fragment's activity but
        // is started through ArmsUtils.
        fragment.balanceInsufficientPopup.dismiss();
        Intent intent = new Intent(fragment.getActivity(), RechargeBalanceActivity.class);
        ArmsUtils.startActivity(intent);
    }
}
