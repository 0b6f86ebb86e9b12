/*
 * Closes a NotRebateAccountPopup on click after reporting the click to VdsAgent;
 * NotRebateAccountPopup installs it on its rl_parent layout, so a tap there closes the popup.
 */
package app.popup2;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class AccountPopupDismissListener implements View.OnClickListener {
    public final NotRebateAccountPopup popup;

    public AccountPopupDismissListener(NotRebateAccountPopup popup) {
        this.popup = popup;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        this.popup.dismiss();
    }
}
