/*
 * Keeps the password-change screen's confirm button and second delete icon in step with the second
 * password field. The button turns yellow with black text only when this field and the first both
 * hold at least six characters, and grey with white text otherwise. Only onTextChanged does any
 * work.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dalsalor.compat_component.R;

public final class PayPwdSecondTextWatcher implements TextWatcher {

    public final PayPwdModifyActivity activity;

    public PayPwdSecondTextWatcher(PayPwdModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        PayPwdModifyActivity activity = this.activity;
        // Empty text hides the delete icon with INVISIBLE, which keeps its layout space, and greys
        // the button whatever the first field holds.
        if (!"".equals(s.toString())) {
            activity.iv_del2.setVisibility(View.VISIBLE);
            // This field's length is counted untrimmed and the first field's trimmed. With
            // "123456" here and " 12345 " there, the lengths are 6 and 5, so the button is grey.
            if (s.toString()
                    .length() >= 6 && activity.et_pwd1.getText().toString().trim().length() >= 6) {
                // PayPwdFirstTextWatcher runs the mirrored check, so the button reflects the state
                // seen by whichever watched field changed last.
                activity.bt_confirm.setTextColor(Color.parseColor("#000000"));
                activity.bt_confirm.setBackgroundResource(R.drawable.yellow_bt_bg);
            } else {
                activity.bt_confirm.setTextColor(Color.parseColor("#ffffff"));
                activity.bt_confirm.setBackgroundResource(R.drawable.grey_bt_bg);
            }
        } else {
            activity.iv_del2.setVisibility(View.INVISIBLE);
            activity.bt_confirm.setTextColor(Color.parseColor("#ffffff"));
            activity.bt_confirm.setBackgroundResource(R.drawable.grey_bt_bg);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
