/*
 * Static helper that keeps one loading dialog in static fields. showLoading dismisses any previous
 * dialog, builds a new one with an optional message, and shows it. dismissLoading closes it and
 * clears the reference, and isLoading reports whether it is showing.
 */
package com.dalsalor.compat_component.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalsalor.compat_component.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 加载提示工具类
 */
public final class LoadingDialogHelper {

    public static Dialog dialog;
    public static View loadingView;
    public static TextView messageView;

    /**
     * 展示加载框
     */
    public static void showLoading(Context context, String message) {
        // Each call closes any dialog still showing, then builds a new one and stores it.
        dismissLoading();
        dialog = new Dialog(context, R.style.dialog_custom);
        loadingView = LayoutInflater.from(context).inflate(R.layout.dialog_game_loading, null);

        messageView = loadingView.findViewById(R.id.tv_game_loading);

        ProgressBar pb_loading = loadingView.findViewById(R.id.pb_game_loading);

        // Cancelable is set to true here but reset to false just before showing, so the back key
        // is handled by BackKeyListener.
        dialog.setCancelable(true);
        dialog.setContentView(loadingView);

        BackKeyListener backKeyListener = new BackKeyListener();
        dialog.setOnKeyListener(backKeyListener);

        // dialog was just created and not yet shown, so this check passes.
        if (dialog != null && !dialog.isShowing()) {
            dialog.setCancelable(false);
            dialog.show();
            VdsAgent.showDialog(dialog);
        }

        // A null or empty message hides the text line; any other message is shown.
        if (!TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(messageView, View.VISIBLE);
            messageView.setText(message);
        } else {
            messageView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(messageView, View.GONE);
        }
    }

    /**
     * 取消加载框
     */
    public static void dismissLoading() {
        try {
            // Only a showing dialog is dismissed and nulled. A dialog already closed elsewhere,
            // such as by BackKeyListener, stays referenced, but isLoading returns false for it.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            dialog = null;
        }

    }

    public static boolean isLoading() {
        if (dialog != null) {
            return dialog.isShowing();
        } else {
            return false;
        }
    }
}
