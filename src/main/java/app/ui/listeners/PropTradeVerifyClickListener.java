/*
 * Opens the pay-password verification activity when the bound view is clicked, putting the
 * logged-in user's phone number and user id into the argument bundle. The bundle is obtained from
 * a helper call on the fragment's wrongPasswordPopup, and the fragment's payHelper starts the
 * activity with it.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.mvp.ui.activity.VerifyPayPswCodeActivity;
import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListWaitPayFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class PropTradeVerifyClickListener implements View.OnClickListener {

    public final PropTradeListWaitPayFragment fragment;

    public PropTradeVerifyClickListener(PropTradeListWaitPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        // The click is reported to the VdsAgent hook before the listener does its own work.
        VdsAgent.onClick(this, view);
        PropTradeListWaitPayFragment self = this.fragment;
        Bundle bundle = android.support.v4.media.c_2.f(self.wrongPasswordPopup);
        // Phone and user id are read through a separate AppParamsUtils.getUserData() call for each
        // key.
        bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
        bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
        self.payHelper.startActivityWithArgs(VerifyPayPswCodeActivity.class, bundle);
    }
}
