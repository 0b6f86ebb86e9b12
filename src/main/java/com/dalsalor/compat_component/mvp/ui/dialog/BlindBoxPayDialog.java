/*
 * Non-cancellable pay dialog that exposes its day and total text views as public fields. These
 * fields are set only once onCreate has run, so a caller must show the dialog before filling them.
 * Only the close icon dismisses it.
 */
package com.dalsalor.compat_component.mvp.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalsalor.compat_component.R;
import com.jess.arms.base.BaseActivity;

public final class BlindBoxPayDialog extends Dialog {

    public View closeButton;

    public TextView dayText;

    public TextView totalText;

    public BlindBoxPayDialog(@NonNull BaseActivity context) {
        super(context, R.style.dialog_custom);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_blind_box_pay_money);
        // Outside touches and the back key are both disabled, leaving the close icon as the way
        // out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        closeButton = findViewById(R.id.iv_close);
        dayText = findViewById(R.id.tv_day);
        totalText = findViewById(R.id.tv_total);
        closeButton.setOnClickListener(v -> {
            dismiss();
        });
    }


}
