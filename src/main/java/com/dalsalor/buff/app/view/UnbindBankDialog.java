/*
 * Shows a centered, full-width dialog that holds a password input; once the input reports it is
 * complete, the entered password goes to the OnGetPWD callback and the dialog closes. onCreate
 * sizes the window, inflates the content, wires the close icon and focuses the input, then opens
 * the soft keyboard after a short delay.
 */
package com.dalsalor.buff.app.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class UnbindBankDialog extends Dialog {
    /**
     * May be null; it is read only when input finishes, so it can be set after show.
     */
    OnGetPWD   mOnGetPWD;

    public UnbindBankDialog(Context context) {
        super(context, 2131886617);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // Zero decor padding plus a MATCH_PARENT width lets the content span the screen width.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        setContentView(2131493074);
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
        PayPsdInputView editText = (PayPsdInputView) findViewById(R.id.etp_pay_psd);
        editText.initInput();
        // Only completion is acted on; the compare callbacks are left empty.
        editText.setComparePassword(new PayPsdInputView.PayPsdInputListener() {
            @Override
            public void onDifference(String oldPsd, String newPsd) {
            }

            @Override
            public void onEqual(String psd) {
            }

            @Override
            public void inputFinished(String inputPsd) {
                if (mOnGetPWD != null) {
                    // The callback runs before dismiss, so it receives the password while the
                    // dialog is still showing.
                    mOnGetPWD.get(inputPsd);
                }
                dismiss();
            }
        });

        // Clearing FLAG_ALT_FOCUSABLE_IM lets this window take input from the soft keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        Handler popInputHandler = new Handler();
        // Deferred 100 ms so the request runs after the dialog window is shown and the input holds
        // focus.
        popInputHandler.postDelayed(() -> {
            final InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);
        }, 100L);
    }

    /**
     * Returns this as a Dialog so a call can chain into show().
     */
    public Dialog setOnGetPWD(OnGetPWD onGetPWD) {
        mOnGetPWD = onGetPWD;
        return this;
    }

    /** The cancel button: closes the dialog without a password. */
    public static void onCancelClick(UnbindBankDialog dialog, android.view.View v) {
        dialog.dismiss();
    }

    public interface OnGetPWD {
        void get(String pwd);
    }
}
