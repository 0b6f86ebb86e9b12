/*
 * Resets the code step of a PhoneCheckPopup whenever the phone text changes.
 */
package app.popup2;

import android.text.Editable;
import android.text.TextWatcher;

public class PhoneTextWatcher implements TextWatcher {
    public final PhoneCheckPopup popup;

    public PhoneTextWatcher(PhoneCheckPopup popup) {
        this.popup = popup;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the code also fires CodeTextWatcher, which disables confirm for the empty code;
        // the next line disables it again in any case.
        popup.codeInput.setText("");
        popup.confirmButton.setEnabled(false);
    }
}
