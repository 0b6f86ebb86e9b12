/*
 * Bridges text edits in AccountSellActivity to its submit-button refresh, calling
 * refreshSubmitButton once after each change is applied.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/** Refreshes the submit button after each text change. */
public final class AccountSellTextWatcher implements TextWatcher {
    public final AccountSellActivity activity;
    public AccountSellTextWatcher(AccountSellActivity activity) { this.activity = activity; }
    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {}
    /**
     * The Editable argument is not read, so the same watcher instance can be attached to several
     * input fields.
     */
    @Override public final void afterTextChanged(Editable s) {
        activity.refreshSubmitButton();
    }
}
