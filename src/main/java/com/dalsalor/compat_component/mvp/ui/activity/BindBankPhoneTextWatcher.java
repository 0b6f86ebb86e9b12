/*
 * Keeps the activity's next button enabled only while the watched text is longer than five
 * characters, and checks again after every edit.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class BindBankPhoneTextWatcher implements TextWatcher {

    public final AuthBindBankPhoneActActivity activity;

    public BindBankPhoneTextWatcher(AuthBindBankPhoneActActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s.toString())) {
            // The whole text is measured in characters, so 6 characters enable the button, while 5
            // characters or empty text disable it.
            if (s.toString().length() > 5) {
                activity.next.setEnabled(true);
            } else {
                activity.next.setEnabled(false);
            }
        } else {
            activity.next.setEnabled(false);
        }
    }
}
