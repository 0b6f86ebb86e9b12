/*
 * Click handler that passes the click to VdsAgent and then dismisses the fragment's cancelPopup.
 * It keeps only the fragment reference it was given at construction.
 */
package app.ui.listeners;

import android.view.View;

import com.dalsalor.compat_component.mvp.ui.fragment.AccountBuyRecourdFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class AccountBuyRecordCloseClick implements View.OnClickListener {
    public final AccountBuyRecourdFragment fragment;

    public AccountBuyRecordCloseClick(AccountBuyRecourdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Only cancelPopup closes here and no request is sent, unlike AccountBuyRecordRetryClick,
        // which also dismisses this popup.
        this.fragment.cancelPopup.dismiss();
    }
}
