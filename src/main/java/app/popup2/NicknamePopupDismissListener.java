/*
 * Closes a NicknamePopup on click after reporting the click to VdsAgent; NicknamePopup installs it
 * on its ll_parent layout, so a tap there closes the popup.
 */
package app.popup2;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class NicknamePopupDismissListener implements View.OnClickListener {
    public final NicknamePopup popup;

    public NicknamePopupDismissListener(NicknamePopup popup) {
        this.popup = popup;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        this.popup.dismiss();
    }
}
