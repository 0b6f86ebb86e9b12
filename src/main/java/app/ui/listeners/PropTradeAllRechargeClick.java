package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.dalsalor.compat_component.mvp.ui.activity.RechargeBalanceActivity;
import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListAllFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.ArmsUtils;

/**
 * The "top up platform coins" button of the item orders' low-balance prompt: closes the prompt
 * and opens the platform coin top-up.
 */
public final class PropTradeAllRechargeClick implements View.OnClickListener {
    public final PropTradeListAllFragment fragment;

    public PropTradeAllRechargeClick(PropTradeListAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        fragment.balanceLackPopup.dismiss();
        ArmsUtils.startActivity(new Intent(fragment.getActivity(), RechargeBalanceActivity.class));
    }
}
