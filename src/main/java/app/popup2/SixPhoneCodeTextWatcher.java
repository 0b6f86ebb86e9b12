/*
 * Text watcher that clears the code input on each non-empty change, moves the typed or pasted
 * characters onto phoneCode's codes list capped at six, and redraws the code views.
 */
package app.popup2;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalsalor.compat_component.mvp.ui.view.SixPhoneCode;

// TextWatcher：处理验证码输入
public final class SixPhoneCodeTextWatcher implements TextWatcher {
    // 持有的SixPhoneCode实例
    public final SixPhoneCode phoneCode;

    public SixPhoneCodeTextWatcher(SixPhoneCode phoneCode) {
        this.phoneCode = phoneCode;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable != null && editable.length() > 0) {
            SixPhoneCode viewGroup = this.phoneCode;
            // Clearing the input calls this method again with empty text, which the length check
            // skips.
            viewGroup.codeInput.setText("");
            if (viewGroup.codes.size() < 6) {
                // With four codes held, pasting 123456 adds 1 and 2 and drops the rest; with six
                // held, the input is cleared and the characters are discarded.
                if (editable.toString().length() > 1) {  // 一次输入多位（如粘贴），逐位加入，最多6位
                    for (int i = 0; i < editable.toString().length(); i++) {
                        if (viewGroup.codes.size() < 6) {
                            viewGroup.codes.add(editable.toString().charAt(i) + "");
                        }
                    }
                } else {
                    viewGroup.codes.add(editable.toString());
                }
                viewGroup.refreshCodeViews();
            }
        }
    }
}
