package app.popup2;

import com.dalsalor.compat_component.mvp.ui.view.PhoneCode;

public final class PhoneCodeFocusTask implements Runnable {
    public final PhoneCode phoneCode;

    public PhoneCodeFocusTask(PhoneCode phoneCode) {
        this.phoneCode = phoneCode;
    }

    @Override
    public void run() {
        // The field is made focusable, including in touch mode, before requestFocus, which does
        // nothing on a view that cannot take focus; the keyboard is asked for once it has focus.
        phoneCode.inputField.setFocusable(true);
        phoneCode.inputField.setFocusableInTouchMode(true);
        phoneCode.inputField.requestFocus();
        phoneCode.inputMethodManager.showSoftInput(phoneCode.inputField, 0);
    }
}
