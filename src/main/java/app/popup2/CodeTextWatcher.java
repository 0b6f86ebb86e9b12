/*
 * Re-checks the PhoneCheckPopup confirm button after every edit of the code field.
 */
package app.popup2;

import android.text.Editable;
import android.text.TextWatcher;

public class CodeTextWatcher implements TextWatcher {
    public final PhoneCheckPopup popup;

    public CodeTextWatcher(PhoneCheckPopup popup) {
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
        // The button is enabled only for a code of exactly four characters when c_2.y on the phone
        // input returns false; for example "123" or "12345" always disables it.
        if (s.toString().length() == 4 && !android.support.v4.media.c_2.y(popup.phoneInput)) {
            popup.confirmButton.setEnabled(true);
        } else {
            popup.confirmButton.setEnabled(false);
        }
    }
}
