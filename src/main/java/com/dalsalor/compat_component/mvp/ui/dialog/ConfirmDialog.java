/*
 * Two-button confirm dialog built on BaseDialog. createRootView supplies the inflated layout, and
 * initView copies the title, content and button labels from a ConfirmConfig and then wires the
 * buttons. Either button dismisses the dialog first and then calls the matching listener method,
 * if a listener is set.
 */
package com.dalsalor.compat_component.mvp.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.BaseDialog;

public final class ConfirmDialog extends BaseDialog {

    public final ConfirmDialog.ConfirmConfig config;

    public interface ConfirmListener {

        void onConfirm();

        void onCancel();
    }

    /**
     * Mutable settings that are read when initView runs. The button labels default to 取消 and 确认,
     * while a null title or content leaves those views empty.
     */
    public static final class ConfirmConfig {

        public ConfirmDialog.ConfirmListener listener = null;

        public String title = null;

        public String content = null;

        public String cancelText = "取消";

        public String confirmText = "确认";
    }

    public ConfirmDialog(Context context, ConfirmDialog.ConfirmConfig config) {
        super(context);
        this.config = config;
    }

    @Override
    public final View createRootView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_confirm, null, false);
    }

    @Override
    public final void initView() {
        TextView tvTitle = getRootView().findViewById(R.id.tv_title);
        TextView tvContent = getRootView().findViewById(R.id.tv_content);
        TextView tvCancel = getRootView().findViewById(R.id.tv_cancel);
        TextView tvConfirm = getRootView().findViewById(R.id.tv_confirm);

        // config is dereferenced without a null check, so a ConfirmConfig must be passed to the
        // constructor.
        ConfirmDialog.ConfirmConfig c = this.config;

        tvTitle.setText(c.title);
        tvContent.setText(c.content);
        tvCancel.setText(c.cancelText);
        tvConfirm.setText(c.confirmText);

        tvCancel.setOnClickListener(v -> {
            dismiss();
            if (c.listener != null) {
                c.listener.onCancel();
            }
        });

        tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (c.listener != null) {
                c.listener.onConfirm();
            }
        });

    }

}
