package com.dalsalor.compat_component.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

/** A message with a cancel and a confirm button. */
public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Shows message over the page that anchor belongs to; an empty title shows none. The callback
     * hears which button was pressed (backing out counts as cancel).
     */
    public static void showDialog(Activity activity, String message, View anchor, final DialogCallback callback,
                                  String title, String cancelText, String confirmText) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(confirmText, (dialog, which) -> callback.onConfirm())
                .setNegativeButton(cancelText, (dialog, which) -> callback.onCancel())
                .setOnCancelListener(dialog -> callback.onCancel());
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.show();
    }
}
