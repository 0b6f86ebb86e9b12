/*
 * A click listener whose only job is to dismiss the CouponAccountPopup it was built with, after
 * VdsAgent.onClick has seen the click.
 */
package app.popup2;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class DismissClickListener implements View.OnClickListener {
    public final CouponAccountPopup popup;

    public DismissClickListener(CouponAccountPopup popup) {
        this.popup = popup;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        popup.dismiss();
    }
}
