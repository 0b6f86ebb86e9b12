/*
 * Closes the fragment's off-shelf popup and sends no request. It is the cancel choice paired with
 * the type-4 status change listener.
 */
package app.ui.listeners;

import android.view.View;

import com.dalsalor.compat_component.mvp.ui.fragment.AccountSellRecordFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class AccountSellDismissSecondClickListener implements View.OnClickListener {
    public final AccountSellRecordFragment fragment;

    public AccountSellDismissSecondClickListener(AccountSellRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        // The click is reported to the GrowingIO agent before the popup is closed.
        VdsAgent.onClick(this, v);
        fragment.offShelfPopup.dismiss();
    }
}
