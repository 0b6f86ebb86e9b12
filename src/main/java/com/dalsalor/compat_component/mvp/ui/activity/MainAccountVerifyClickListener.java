/*
 * Replaces MainActivity's accBindPopup with a full-screen account-verify popup. The popup's view
 * and window are created on first use and kept on the activity, so later clicks reuse them. Each
 * click clears the inputs and the error text, wires the close, confirm and dismiss listeners anew,
 * and raises the keyboard before showing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.v4.media.c_2;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.compat_component.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class MainAccountVerifyClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainAccountVerifyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        activity.accBindPopup.dismiss();
        if (activity.bindPhoneContainer == null) {
            activity.bindPhoneContainer = LayoutInflater.from(activity).inflate(R.layout.pop_acc_verify_yxf_title, null);
        }

        if (activity.bindPhonePopup == null) {
            // The final true makes the window focusable, so its EditTexts can take keyboard input.
            activity.bindPhonePopup = new PopupWindow(activity.bindPhoneContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        c_2.t(activity.bindPhonePopup);
        activity.bindPhonePopup.setTouchable(true);
        activity.bindPhonePopup.setOutsideTouchable(true);

        EditText et_acc = activity.bindPhoneContainer.findViewById(R.id.et_acc);
        EditText et_pwd = activity.bindPhoneContainer.findViewById(R.id.et_pwd);
        // The error TextView is stored on the activity so code holding the activity can reach it.
        activity.bindPhoneTipText = activity.bindPhoneContainer.findViewById(R.id.tv_error);

        // Reused views keep text from earlier opens, so they are emptied on every open.
        et_acc.setText("");
        et_pwd.setText("");
        activity.bindPhoneTipText.setText("");

        LinearLayout ll_finish = activity.bindPhoneContainer.findViewById(R.id.ll_finish);
        // Listeners are set again on every click; each new one replaces the previous one on the
        // same view.
        ll_finish.setOnClickListener(new MainBindPhoneDismissClickListener(activity));
        TextView tv_confirm = activity.bindPhoneContainer.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new MainLoginClickListener(
                activity,
                et_acc,
                et_pwd
        ));
        activity.bindPhonePopup.setOnDismissListener(new MainActivityDismissKeyboardListener(activity));

        KeyboardUtils.showSoftInput(activity);
        // The popup is shown only when the anchor exists and the activity is neither finishing nor
        // destroyed. Otherwise the click only closes accBindPopup.
        if (activity.flFragment != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.bindPhonePopup.showAtLocation(activity.flFragment, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(activity.bindPhonePopup, activity.flFragment, Gravity.CENTER, 0, 0);
        }
    }
}
