/*
 * Click listener whose popup is fixed at construction; any clicked view, whichever it is, closes
 * that one popup.
 */
package app.popup2;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Closes the no-rebate popup. VdsAgent.onClick reports the click to GrowingIO first.
 */
public class NoRebateAccountPopupDismissListener implements View.OnClickListener {
    public final NoRebateAccountPopup popup;

    public NoRebateAccountPopupDismissListener(NoRebateAccountPopup popup) {
        this.popup = popup;
    }

    /**
     * Final, so subclasses cannot drop the tracking call or move it after the dismiss.
     */
    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        popup.dismiss();
    }
}
