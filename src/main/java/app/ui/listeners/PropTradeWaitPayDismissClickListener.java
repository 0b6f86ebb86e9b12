package app.ui.listeners;

import android.view.View;

import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListWaitPayFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Closes the insufficient-balance popup on the wait-pay trade list and sends no request and starts
 * no navigation. This is the cancel choice beside the recharge button.
 */
public final class PropTradeWaitPayDismissClickListener implements View.OnClickListener {
    public final PropTradeListWaitPayFragment fragment;

    public PropTradeWaitPayDismissClickListener(PropTradeListWaitPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        // The tap is handed to the GrowingIO agent before the popup is closed.
        VdsAgent.onClick(this, v);
        fragment.balanceInsufficientPopup.dismiss();
    }
}
