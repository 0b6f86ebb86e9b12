package listeners;

import android.view.View;

import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListWaitPayFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * The cancel button of the unpaid item orders' "set a pay password first" prompt: closes it.
 */
public final class PropTradeSetPasswordCancelClickListener implements View.OnClickListener {
    public final PropTradeListWaitPayFragment fragment;

    public PropTradeSetPasswordCancelClickListener(PropTradeListWaitPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        fragment.setPasswordPopup.dismiss();
    }
}
