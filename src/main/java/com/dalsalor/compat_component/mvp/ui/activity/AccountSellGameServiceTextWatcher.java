/*
 * Watches a text field on AccountSellActivity and, after every change, asks the activity to
 * refresh its submit button; the two earlier callbacks are empty.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class AccountSellGameServiceTextWatcher implements TextWatcher {

    public final AccountSellActivity activity;

    public AccountSellGameServiceTextWatcher(AccountSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // This runs once the Editable holds the new content, so refreshSubmitButton sees the
        // edited text.
        activity.refreshSubmitButton();
    }
}
