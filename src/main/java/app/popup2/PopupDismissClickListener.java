/*
 * Click listener that reports the tap to VdsAgent and then dismisses the FanCouponPopup it was
 * built with.
 */
package app.popup2;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class PopupDismissClickListener implements View.OnClickListener {
    public final FanCouponPopup popup;

    public PopupDismissClickListener(FanCouponPopup popup) {
        this.popup = popup;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        this.popup.dismiss();
    }
}
