/*
 * Enables SetPayPswActivity's submit button only while the text is exactly six characters long. On
 * each change it switches between a gray disabled style with white text and a yellow enabled style
 * with black text.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.dalsalor.compat_component.R;

public final class PayPswTextWatcher implements TextWatcher {
    public final SetPayPswActivity activity;

    public PayPswTextWatcher(SetPayPswActivity setPayPswActivity) {
        this.activity = setPayPswActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        boolean isEmpty = "".equals(charSequence.toString());
        SetPayPswActivity setPayPswActivity = this.activity;
        // Empty text has length 0, so it also takes the disabled branch; "12345" and "1234567"
        // disable while "123456" enables, and any six characters count, not only digits.
        if (isEmpty || charSequence.toString().length() != 6) {
            setPayPswActivity.bt_summit.setEnabled(false);
            setPayPswActivity.bt_summit.setTextColor(Color.parseColor("#ffffff"));
            setPayPswActivity.bt_summit.setBackgroundResource(R.drawable.grey_bt_bg);
        } else {
            setPayPswActivity.bt_summit.setEnabled(true);
            setPayPswActivity.bt_summit.setTextColor(Color.parseColor("#000000"));
            setPayPswActivity.bt_summit.setBackgroundResource(R.drawable.shape_yellow_bg);
        }
    }
}
