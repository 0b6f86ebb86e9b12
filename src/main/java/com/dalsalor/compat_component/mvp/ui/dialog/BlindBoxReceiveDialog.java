/*
 * Reward dialog that exposes its icon and count views as public fields. These fields are set only
 * once onCreate has run, so callers fill them after show(). A tap anywhere on the root card
 * dismisses it.
 */
package com.dalsalor.compat_component.mvp.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalsalor.compat_component.R;
import com.jess.arms.base.BaseActivity;

public final class BlindBoxReceiveDialog extends Dialog {
    public ImageView iconView;
    public View rootView;
    public TextView numText;

    public BlindBoxReceiveDialog(@NonNull BaseActivity context) {
        super(context, R.style.dialog_custom);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain iv_icon, cv_root_dialog and tv_num, because the root view is
        // used right away for the click listener.
        setContentView(R.layout.dialog_blind_box_task_receive_layout);
        iconView = findViewById(R.id.iv_icon);
        rootView = findViewById(R.id.cv_root_dialog);
        numText = findViewById(R.id.tv_num);
        rootView.setOnClickListener(v -> {
            dismiss();
        });
    }
}
