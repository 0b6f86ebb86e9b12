/*
 * Centred, full-width result popup with two panels. On success only the success panel is visible;
 * on failure only the failure panel is visible, together with the given message. The single close
 * button dismisses the dialog and then passes the click on to the optional listener. Each
 * visibility change is also reported to VdsAgent.
 */
package com.dalsalor.compat_component.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalsalor.compat_component.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 绑定结果提示
 */

public final class BindResultDialog extends Dialog {

    public final boolean isSuccess;
    public final String message;
    public final View.OnClickListener listener;

    public BindResultDialog(@NonNull Activity context, boolean isSuccess, String message, View.OnClickListener listener) {
        super(context, R.style.MyDialog);
        this.isSuccess = isSuccess;
        this.message = message;
        this.listener = listener;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window setup runs before setContentView. Zeroing the decor padding lets the MATCH_PARENT
        // width reach the screen edges.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        setContentView(R.layout.pop_bind);
        // Touching outside the dialog does not close it.
        setCanceledOnTouchOutside(false);


        findViewById(R.id.cancel).setOnClickListener(v -> {
            dismiss();
            // listener may be null; the dialog is dismissed either way.
            if (listener != null) {
                listener.onClick(v);
            }
        });
        // isSuccess picks which panel is visible. The failure branch also fills the message text,
        // and because it concatenates with an empty string, a null message appears as the text
        // "null".
        if (isSuccess) {
            View succView = findViewById(R.id.succ);
            succView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(succView, View.VISIBLE);
            View failView = findViewById(R.id.faild);
            failView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(failView, View.GONE);
        } else {
            View succView = findViewById(R.id.succ);
            succView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(succView, View.GONE);
            View failView = findViewById(R.id.faild);
            failView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(failView, View.VISIBLE);
            ((TextView) findViewById(R.id.msg)).setText("" + message);
        }


    }
}
