/*
 * Handles the delete key for PhoneCode. On key down it removes the last entered code and redraws.
 */
package app.popup2;

import android.view.KeyEvent;
import android.view.View;

import com.dalsalor.compat_component.mvp.ui.view.PhoneCode;

public final class PhoneCodeKeyListener implements View.OnKeyListener {
    public final PhoneCode phoneCode;
    public PhoneCodeKeyListener(PhoneCode phoneCode) {
        this.phoneCode = phoneCode;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            // With no codes stored it returns false, so the delete key is handled in the usual
            // way. When it removes a code it returns true, which consumes the key.
            if (phoneCode.codes.size() > 0) {
                phoneCode.codes.remove(phoneCode.codes.size() - 1);
                phoneCode.updateDisplay();
                return true;
            }
        }
        return false;
    }
}
