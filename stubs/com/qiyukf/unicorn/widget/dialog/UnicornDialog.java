// Stand-in for the Qiyu SDK's UnicornDialog: a two-button question dialog; the listener gets 0 for the first
// (yes) button and 1 for the second.
package com.qiyukf.unicorn.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public final class UnicornDialog {
    private UnicornDialog() {
    }

    public interface OnClickListener {
        void onClick(int position);
    }

    public static void showDoubleBtnDialog(Context context, CharSequence title, CharSequence message,
            CharSequence yes, CharSequence no, boolean cancelable, OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(yes, (dialog, which) -> listener.onClick(0))
                .setNegativeButton(no, (dialog, which) -> listener.onClick(1))
                .show();
    }
}
