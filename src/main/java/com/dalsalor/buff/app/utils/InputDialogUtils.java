package com.dalsalor.buff.app.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.buff.R;

/**
 * A titled text box with a cancel and a confirm button, shown over the page that anchor belongs to.
 */
public class InputDialogUtils {

    /**
     * Shows layoutId (which holds tv_title, et_input, tv_cancel and tv_confirm) with title, the box's
     * hint and its starting text, and confirmText on the confirm button. Either button closes the
     * dialog; confirm hands the typed text to the callback.
     */
    public static void showInputDialog(Activity activity, int layoutId, View anchor, String title, String hint, String text,
                                       String confirmText, final InputCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View contentView = LayoutInflater.from(activity).inflate(layoutId, (ViewGroup) null);
        final PopupWindow popup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0xB0000000));
        ((TextView) contentView.findViewById(R.id.tv_title)).setText(title);
        final EditText input = contentView.findViewById(R.id.et_input);
        input.setHint(hint);
        input.setText(text);
        TextView confirm = contentView.findViewById(R.id.tv_confirm);
        confirm.setText(confirmText);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            popup.dismiss();
            callback.onCancel();
        });
        confirm.setOnClickListener(v -> {
            popup.dismiss();
            callback.onConfirm(input.getText().toString());
        });
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
