/*
 * Toggles ModifyPayPswActivity's submit button on every text change: enabled, with black text on
 * the yellow background, only when the text is exactly six characters; otherwise disabled, with
 * white text on grey.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.dalsalor.compat_component.R;

/** Enables the submit button only when exactly six characters are entered. */
public final class ModifyPayPswTextWatcher implements TextWatcher {
    public final ModifyPayPswActivity activity;
    public ModifyPayPswTextWatcher(ModifyPayPswActivity activity) { this.activity = activity; }
    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, "12345" (length 5) or empty input takes this branch and disables the
        // button, "123456" (length 6) goes to the else branch, and "1234567" disables it again.
        if ("".equals(s.toString()) || s.toString().length() != 6) {
            activity.bt_summit.setEnabled(false);
            activity.bt_summit.setTextColor(Color.parseColor("#ffffff"));
            activity.bt_summit.setBackgroundResource(R.drawable.grey_bt_bg);
        } else {
            activity.bt_summit.setEnabled(true);
            activity.bt_summit.setTextColor(Color.parseColor("#000000"));
            activity.bt_summit.setBackgroundResource(R.drawable.shape_yellow_bg);
        }
    }
    @Override public final void afterTextChanged(Editable s) {}
}
