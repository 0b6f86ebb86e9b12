/*
 * Recolours PayPwdPhoneVertifyActivity's next button as the verification code is typed. It turns
 * yellow with black text when the stored phone and the code both look complete, and grey with
 * white text otherwise. Only the button's look changes; the other two callbacks are empty.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.AccountNameValidator;
import com.dalsalor.compat_component.app.utils.SharedConfig;

public final class VerifyCodeTextWatcher implements TextWatcher {
    public final PayPwdPhoneVertifyActivity activity;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // An empty code field always resets the button to grey, before the phone is looked at.
        if ("".equals(charSequence.toString())) {
            this.activity.bt_next.setTextColor(Color.parseColor("#ffffff"));
            this.activity.bt_next.setBackgroundResource(R.drawable.grey_bt_bg);
            return;
        }
        AccountNameValidator accountNameValidator = SharedConfig.INSTANCE.config;
        String phone = this.activity.phone;
        // All three conditions must hold: the phone passes
        // AccountNameValidator.isValidAccountName, it has 11 characters, and the code has exactly
        // 4. A 3 or 5 character code therefore keeps the button grey even with a valid phone.
        if (AccountNameValidator.isValidAccountName(phone) && this.activity.phone.length() == 11 && charSequence.toString().length() == 4) {
            this.activity.bt_next.setTextColor(Color.parseColor("#000000"));
            this.activity.bt_next.setBackgroundResource(R.drawable.yellow_bt_bg);
        } else {
            this.activity.bt_next.setTextColor(Color.parseColor("#ffffff"));
            this.activity.bt_next.setBackgroundResource(R.drawable.grey_bt_bg);
        }
    }

    public VerifyCodeTextWatcher(PayPwdPhoneVertifyActivity payPwdPhoneVertifyActivity) {
        this.activity = payPwdPhoneVertifyActivity;
    }
}
