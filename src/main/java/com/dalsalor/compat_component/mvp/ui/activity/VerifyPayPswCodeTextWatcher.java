/*
 * Text watcher on VerifyPayPswCodeActivity that enables the bt_summit button only when the entered
 * code is exactly four characters long; all of the work happens in onTextChanged.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.dalsalor.compat_component.R;

/**
 * 校验支付密码的验证码位数
 */
public final class VerifyPayPswCodeTextWatcher implements TextWatcher {

    public final VerifyPayPswCodeActivity activity;

    public VerifyPayPswCodeTextWatcher(VerifyPayPswCodeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        boolean empty = "".equals(sequence.toString());
        VerifyPayPswCodeActivity activity = this.activity;
        // Any length other than 4 disables the button. For example, 3 or 5 characters take the
        // else branch, while exactly 4 enables it.
        if (!empty && sequence.toString().length() == 4) {
            // The enabled state pairs the color parsed from its hex string with shape_yellow_bg,
            // and the else branch pairs the other color with grey_bt_bg, so both branches set all
            // three properties.
            activity.bt_summit.setEnabled(true);
            activity.bt_summit.setTextColor(Color.parseColor("#000000"));
            activity.bt_summit.setBackgroundResource(R.drawable.shape_yellow_bg);
        } else {
            activity.bt_summit.setEnabled(false);
            activity.bt_summit.setTextColor(Color.parseColor("#ffffff"));
            activity.bt_summit.setBackgroundResource(R.drawable.grey_bt_bg);
        }
    }
}
