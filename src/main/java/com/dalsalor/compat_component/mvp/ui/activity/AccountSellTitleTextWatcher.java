/*
 * Forwards each finished edit to refreshSubmitButton on the sell page, using the activity it was
 * given; beforeTextChanged and onTextChanged do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 账号出售页输入变化的监听
 */
public final class AccountSellTitleTextWatcher implements TextWatcher {

    /**
     * A strong reference, so the activity stays reachable while this watcher is attached to a text
     * field.
     */
    public final AccountSellActivity activity;

    public AccountSellTitleTextWatcher(AccountSellActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Every edit recalculates the submit state. This is the same behaviour as
     * AccountSellRefreshTextWatcher.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        activity.refreshSubmitButton();
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
