/*
 * Bottom-anchored, full-width report dialog that stores a report type and a target id, with mode
 * fixed at 1. Its cancel and report buttons both just dismiss it.
 */
package com.dalsalor.compat_component.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dalsalor.compat_component.R;

public final class ReportDialog extends Dialog {
    public final int mode;
    public final int targetId;
    public final int reportType;

    /**
     * Note the argument order: reportType comes before targetId.
     */
    public ReportDialog(@NonNull Context context, int reportType, int targetId) {
        super(context, R.style.customDialog_1);
        this.mode = 1;
        this.targetId = targetId;
        this.reportType = reportType;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report);

        // Layout params are applied after setContentView. Gravity BOTTOM pins the WRAP_CONTENT
        // height to the bottom of the screen.
        Window curWindow = getWindow();
        if (curWindow != null) {
            WindowManager.LayoutParams params = curWindow.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            curWindow.setAttributes(params);
            curWindow.setGravity(Gravity.BOTTOM);
        }

        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                dismiss();
        });
        findViewById(R.id.tv_report).setOnClickListener(v -> {
            dismiss();
        });
    }
}
