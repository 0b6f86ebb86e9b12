package app.ui.listeners;

import android.view.View;

import com.dalsalor.compat_component.mvp.ui.fragment.AccountBuyRecourdFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Closes wrongPwdPopup, then asks for the pay password again.
 */
public final class AccountBuyRecordDismissAndReloadClick implements View.OnClickListener {
    public final AccountBuyRecourdFragment fragment;

    public AccountBuyRecordDismissAndReloadClick(AccountBuyRecourdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        AccountBuyRecourdFragment accountBuyRecourdFragment = this.fragment;
        accountBuyRecourdFragment.wrongPwdPopup.dismiss();
        // The password input opens again only after the dismiss call has returned.
        accountBuyRecourdFragment.showPayPasswordInput();
    }
}
