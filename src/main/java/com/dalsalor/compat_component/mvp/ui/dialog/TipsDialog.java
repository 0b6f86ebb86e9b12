/*
 * Single-button tips dialog built on BaseDialog. initView copies the title, content, content
 * gravity and button label from a TipsConfig. The button dismisses the dialog before running the
 * optional onConfirm function.
 */
package com.dalsalor.compat_component.mvp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TipsDialog extends BaseDialog {

    public final TipsConfig config;

    public TipsDialog(Context context, TipsConfig config) {
        super(context);
        this.config = config;
    }

    @Override
    public final View createRootView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_tips, null, false);
    }

    @Override
    public final void initView() {
        TextView tvTitle = getRootView().findViewById(R.id.tv_title);
        TextView tvContent = getRootView().findViewById(R.id.tv_content);
        TextView btnClose = getRootView().findViewById(R.id.btn_close);

        TipsConfig c = this.config;

        tvTitle.setText(c.title);
        tvContent.setText(c.content);
        tvContent.setGravity(c.gravity);
        btnClose.setText(c.buttonText);

        btnClose.setOnClickListener(v -> {
            dismiss();
            if (c.onConfirm != null) {
                c.onConfirm.invoke();
            }
        });
    }

    /**
     * Defaults are centred content, the button label 我知道了 and no confirm action. title and content
     * start null, which leaves those views empty.
     */
    public static final class TipsConfig {
        /**
         * A Kotlin Function0 returning Unit, so Kotlin lambdas can be assigned directly. It is
         * invoked with no arguments.
         */
        public Function0<Unit> onConfirm = null;
        public int gravity = Gravity.CENTER;
        public String buttonText = "我知道了";
        public String title;
        public CharSequence content;
    }
}
