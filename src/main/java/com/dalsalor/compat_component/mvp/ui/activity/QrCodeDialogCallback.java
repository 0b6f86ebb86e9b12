package com.dalsalor.compat_component.mvp.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The QR code dialog's error callback: the dialog has already closed itself, and the screen shows
 * the message it reports (for example when the order changed while it was being paid).
 */
public final class QrCodeDialogCallback implements Function1<String, Unit> {
    public final RechargeBalanceActivity activity;

    public QrCodeDialogCallback(RechargeBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(String message) {
        activity.showToastMessage(message);
        return Unit.INSTANCE;
    }
}
