/*
 * Click listener that reports the click to VdsAgent and then dismisses the PhoneCheckPopup it
 * holds.
 */
package app.popup2;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class DismissPopupListener implements View.OnClickListener {
    public final PhoneCheckPopup popup;

    public DismissPopupListener(PhoneCheckPopup popup) {
        this.popup = popup;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        popup.dismiss();
    }
}
