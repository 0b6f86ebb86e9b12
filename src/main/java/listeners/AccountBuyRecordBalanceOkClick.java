package listeners;

import android.view.View;

import com.dalsalor.compat_component.mvp.ui.fragment.AccountBuyRecourdFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * The OK button of the buy records' "not enough platform coins" prompt: closes the prompt.
 */
public final class AccountBuyRecordBalanceOkClick implements View.OnClickListener {
    public final AccountBuyRecourdFragment fragment;

    public AccountBuyRecordBalanceOkClick(AccountBuyRecourdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        fragment.balanceInsufficientPopup.dismiss();
    }
}
