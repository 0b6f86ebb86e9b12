/*
 * Watches the verification-code field of PhoneVetifyActivity and restyles the submit button on
 * each change. The ready style is a yellow background with black text; otherwise the button gets a
 * grey background with white text. Ready means a non-empty code of exactly four characters, plus a
 * phone number that passes AccountNameValidator and is exactly 11 characters long.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.AccountNameValidator;

public final class PhoneVerifyTextWatcher implements TextWatcher {
    public final PhoneVetifyActivity activity;

    public PhoneVerifyTextWatcher(PhoneVetifyActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String text = charSequence.toString();
        PhoneVetifyActivity phoneVetifyActivity = this.activity;
        boolean equals = "".equals(text);
        TextView textView = phoneVetifyActivity.bt_summit;
        // Example: an 11-character phone that passes the validator, with code "1234", gets the
        // yellow style. Code "123" or a 10-character phone falls to the grey branch. The empty
        // check is already implied by the length of 4 but is tested first.
        if (!equals && AccountNameValidator.isValidAccountName(phoneVetifyActivity.et_phone.getText().toString()) && phoneVetifyActivity.et_phone.getText().toString().length() == 11 && charSequence.toString().length() == 4) {
            textView.setTextColor(Color.parseColor("#000000"));
            textView.setBackgroundResource(R.drawable.yellow_bt_bg);
        } else {
            // Only the look changes here; the button's enabled state is never touched.
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setBackgroundResource(R.drawable.grey_bt_bg);
        }
    }
}
