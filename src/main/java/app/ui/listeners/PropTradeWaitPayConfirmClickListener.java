package app.ui.listeners;

import android.view.View;

import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListWaitPayFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Confirms the wrong-password popup on the wait-pay trade list by closing it and reopening the
 * fragment's password input so payment can be tried again.
 */
public final class PropTradeWaitPayConfirmClickListener implements View.OnClickListener {
    public final PropTradeListWaitPayFragment fragment;

    public PropTradeWaitPayConfirmClickListener(PropTradeListWaitPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The popup is dismissed before showPasswordInput runs, so the two popups are never open
        // together from this path.
        fragment.wrongPasswordPopup.dismiss();
        fragment.showPasswordInput();
    }
}
