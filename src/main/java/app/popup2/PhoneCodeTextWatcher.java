/*
 * Moves typed or pasted text from the hidden input field into PhoneCode's list of codes, one
 * character per entry, up to four, then redraws the display.
 */
package app.popup2;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalsalor.compat_component.mvp.ui.view.PhoneCode;

import java.util.ArrayList;

public final class PhoneCodeTextWatcher implements TextWatcher {
    public PhoneCodeTextWatcher(PhoneCode phoneCode) {
        this.phoneCode = phoneCode;
    }

    public final PhoneCode phoneCode;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the field below calls this method again with empty text. This early return
        // stops that second call from doing anything.
        if (s == null || s.length() <= 0) {
            return;
        }
        // The field is cleared before the limit check, so input typed once four codes exist is
        // thrown away.
        phoneCode.inputField.setText("");
        ArrayList<String> codes = phoneCode.codes;
        if (codes.size() >= 4) {
            return;
        }
        // Pasted text is split into single characters until four are held. For example, with two
        // codes stored, pasting 5678 adds 5 and 6 and drops the rest.
        if (s.toString().length() > 1) {
            for (int i = 0; i < s.toString().length(); i++) {
                if (codes.size() < 4) {
                    codes.add(s.toString().charAt(i) + "");
                }
            }
        } else {
            codes.add(s.toString());
        }
        phoneCode.updateDisplay();
    }
}
