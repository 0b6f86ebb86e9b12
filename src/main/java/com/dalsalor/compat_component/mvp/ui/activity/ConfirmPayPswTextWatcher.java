package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.dalsalor.compat_component.R;

/**
 * Enables the confirm step's submit button only while exactly six digits are entered, as the set step does, and keeps
 * each complete entry as the activity's confirmPassword (after a deletion it keeps the last complete one).
 */
public final class ConfirmPayPswTextWatcher implements TextWatcher {
    public final ConfirmPayPswActivity activity;

    public ConfirmPayPswTextWatcher(ConfirmPayPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean complete = s.toString().length() == 6;
        if (complete) {
            activity.setConfirmPassword(s.toString());
        }
        activity.bt_summit.setEnabled(complete);
        activity.bt_summit.setTextColor(Color.parseColor(complete ? "#000000" : "#ffffff"));
        activity.bt_summit.setBackgroundResource(complete ? R.drawable.shape_yellow_bg : R.drawable.grey_bt_bg);
    }
}
