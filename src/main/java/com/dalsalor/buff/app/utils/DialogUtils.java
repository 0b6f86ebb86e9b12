package com.dalsalor.buff.app.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.buff.R;

/**
 * A message with a cancel and a confirm button, shown over the page that anchor belongs to.
 */
public class DialogUtils {

    /**
     * Shows layoutId (which holds tv_content, tv_cancel and tv_confirm) with msg. onlyConfirm hides
     * the cancel button; a non-empty confirmText replaces the confirm button's label. Either button
     * closes the dialog and tells the listener.
     */
    public static void showDialog(Activity activity, int layoutId, String msg, View anchor, final ConfirmListener listener,
                                  boolean onlyConfirm, String confirmText) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View contentView = LayoutInflater.from(activity).inflate(layoutId, (ViewGroup) null);
        final PopupWindow popup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0xB0000000));
        ((TextView) contentView.findViewById(R.id.tv_content)).setText(msg);
        TextView cancel = contentView.findViewById(R.id.tv_cancel);
        TextView confirm = contentView.findViewById(R.id.tv_confirm);
        cancel.setVisibility(onlyConfirm ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(confirmText)) {
            confirm.setText(confirmText);
        }
        cancel.setOnClickListener(v -> {
            popup.dismiss();
            listener.onCancel();
        });
        confirm.setOnClickListener(v -> {
            popup.dismiss();
            listener.onConfirm();
        });
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
