/*
 * Click listener that reports the click to VdsAgent and then dismisses the AccountInfoPopup it was
 * created for.
 */
package app.popup2;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class AccountInfoPopupDismissListener implements View.OnClickListener {
    public final AccountInfoPopup popup;

    public AccountInfoPopupDismissListener(AccountInfoPopup popup) {
        this.popup = popup;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        this.popup.dismiss();
    }
}
