/*
 * Closes the AccountDownloadPopup it was built with whenever its view is clicked, reporting the
 * click to VdsAgent first.
 */
package app.popup2;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class PopupCloseListener implements View.OnClickListener {
    public final AccountDownloadPopup popup;

    public PopupCloseListener(AccountDownloadPopup popup) {
        this.popup = popup;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        this.popup.dismiss();
    }
}
