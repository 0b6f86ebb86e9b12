/*
 * Enables the next-step button of AccountCancelActivity only while the watched text is non-empty,
 * checking again on every text change.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalsalor.common.utils.StringUtil;

public final class AccountCancelTextWatcher implements TextWatcher {
    public final AccountCancelActivity activity;

    public AccountCancelTextWatcher(AccountCancelActivity activity) {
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
        // This runs on every edit, so the button follows the current text. Typing "a" enables it;
        // deleting back to an empty field disables it again, as judged by StringUtil.isEmpty.
        this.activity.tvNextStep.setEnabled(!StringUtil.isEmpty(charSequence.toString()));
    }
}
