package app.ui.listeners;

import android.view.View;

import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListAllFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Closes wrongPwdPopup and then asks for the pay password again.
 */
public final class PropTradeAllDismissClick implements View.OnClickListener {
    public final PropTradeListAllFragment fragment;

    public PropTradeAllDismissClick(PropTradeListAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        PropTradeListAllFragment propTradeListAllFragment = this.fragment;
        propTradeListAllFragment.wrongPwdPopup.dismiss();
        // Runs after the dismiss, so the password input opens with this popup already closed.
        propTradeListAllFragment.showPayPasswordPopup();
    }
}
