/*
 * Updates PhoneVetifyActivity's buttons as the phone number field changes, and only onTextChanged
 * does work. It shows or hides the clear icon. When the text is a valid 11-character account name,
 * it highlights the verify button, and also the submit button if the code field holds 4
 * characters. Otherwise it calls updateButtonStyle.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.AccountNameValidator;

public final class PhoneVetifyTextWatcher implements TextWatcher {
    public final PhoneVetifyActivity phoneVetifyActivity;

    public PhoneVetifyTextWatcher(PhoneVetifyActivity phoneVetifyActivity) {
        this.phoneVetifyActivity = phoneVetifyActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Empty text hides the clear icon (INVISIBLE) and resets the button styles.
        boolean equals = "".equals(charSequence.toString());
        PhoneVetifyActivity activity = this.phoneVetifyActivity;
        if (!equals) {
            activity.iv_del.setVisibility(View.VISIBLE);
            String s = charSequence.toString();
            if (AccountNameValidator.isValidAccountName(s) && charSequence.toString().length() == 11) {
                // The verify button is recoloured only when it shows one of the two idle labels.
                // While the countdown shows a seconds label such as "42S", its text matches
                // neither, so it is left alone.
                if (activity.getResources().getString(R.string.phone_vetify_bt1).equals(activity.bt_vetify.getText())
                        || activity.getResources().getString(R.string.register_login_bt1).equals(activity.bt_vetify.getText())) {
                    activity.bt_vetify.setTextColor(Color.parseColor("#ffffff"));
                    activity.bt_vetify.setBackgroundResource(R.drawable.green_bt_bg);
                }
                // Submit is highlighted only when the code field already holds exactly 4
                // characters, such as "1234"; with 3 characters this branch leaves its style
                // unchanged.
                if (activity.et_vetify.getText().toString().length() == 4) {
                    activity.bt_summit.setTextColor(Color.parseColor("#000000"));
                    activity.bt_summit.setBackgroundResource(R.drawable.yellow_bt_bg);
                }
            } else {
                PhoneVetifyActivity.updateButtonStyle(activity);
            }
        } else {
            activity.iv_del.setVisibility(View.INVISIBLE);
            PhoneVetifyActivity.updateButtonStyle(activity);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {}
}
