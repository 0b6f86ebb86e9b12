/*
 * Click handler that passes the click to VdsAgent and then dismisses the fragment's setPwdPopup,
 * and does nothing more.
 */
package app.ui.listeners;

import android.view.View;

import com.dalsalor.compat_component.mvp.ui.fragment.AccountBuyRecourdFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class AccountBuyRecordDismissClick implements View.OnClickListener {
    public final AccountBuyRecourdFragment fragment;

    public AccountBuyRecordDismissClick(AccountBuyRecourdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Any dismiss listener that the fragment set on setPwdPopup runs from inside this dismiss
        // call.
        this.fragment.setPwdPopup.dismiss();
    }
}
