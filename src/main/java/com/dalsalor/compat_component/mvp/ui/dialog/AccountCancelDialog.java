package com.dalsalor.compat_component.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dalsalor.compat_component.R;
import com.dalsalor.common_component.dialog.ClickDispatcher;
import com.dalsalor.compat_component.app.utils.ConsultAndWeChatCallback;

/**
 * Full-width, centred confirmation dialog. Confirming posts the account cancel with the callback's check code.
 */
public final class AccountCancelDialog extends Dialog {

    public final ConsultAndWeChatCallback callback;

    public AccountCancelDialog(@NonNull Context context, ConsultAndWeChatCallback callback) {
        super(context, R.style.customDialog_1);
        this.callback = callback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_account_cancel);

        Window curWindow = getWindow();
        // getWindow() may return null, and then the sizing and gravity are skipped.
        if (curWindow != null) {
            WindowManager.LayoutParams params = curWindow.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            curWindow.setAttributes(params);
            curWindow.setGravity(Gravity.CENTER);
        }

        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // Dismisses first, then posts the confirm with the callback's check code (ClickDispatcher
        // case 22). callback has no null check, so it must be non-null.
        findViewById(R.id.tv_confirm_cancel).setOnClickListener(new ClickDispatcher(22, this));
    }
}
