/*
 * Enables the register/login submit button only while the typed text is exactly 11 characters long
 * and passes AccountNameValidator.isValidAccountName. Otherwise the button is disabled and its
 * text set to white. The check runs in onTextChanged, so the button state follows every edit.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.AccountNameValidator;
import com.dalsalor.compat_component.app.utils.SharedConfig;

public final class RegisterLoginTextWatcher implements TextWatcher {
    public final RegisterLoginActivity activity;

    public RegisterLoginTextWatcher(RegisterLoginActivity registerLoginActivity) {
        this.activity = registerLoginActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (!"".equals(charSequence.toString())) {
            AccountNameValidator accountNameValidator = SharedConfig.INSTANCE.config;
            String text = charSequence.toString();
            // Both rules must hold. For example, a valid 11-character entry enables the button
            // with black text, while a valid 10-character entry or an invalid 11-character one
            // disables it.
            if (!AccountNameValidator.isValidAccountName(text) || charSequence.toString().length() != 11) {
                this.activity.bt_summit.setEnabled(false);
                this.activity.bt_summit.setTextColor(this.activity.getResources().getColor(R.color.white));
                return;
            }
            this.activity.bt_summit.setEnabled(true);
            this.activity.bt_summit.setTextColor(this.activity.getResources().getColor(R.color.txt_black1));
            return;
        }
        // Empty text takes the same disabled, white-text path as invalid text.
        this.activity.bt_summit.setEnabled(false);
        this.activity.bt_summit.setTextColor(this.activity.getResources().getColor(R.color.white));
    }
}
