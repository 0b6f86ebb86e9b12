/*
 * Validates the transfer amount as the user types and enables the commit button only for a valid
 * amount. It trims the text and deletes a leading dot, a ninth integer digit or a third decimal
 * place. Otherwise it compares the value with the balance passed in the intent extra
 * BALANCE_ACCOUNT.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.text.TextUtils;

import app.mvp.contract.TranceBalanceView;
import com.dalsalor.compat_component.mvp.presenter.TranceBalancePresenter;
import com.jess.arms.mvp.BasePresenter;

public final class TranceBalanceTextWatcher implements android.text.TextWatcher {
    public final TranceBalanceActivity activity;
    
    public TranceBalanceTextWatcher(TranceBalanceActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void afterTextChanged(android.text.Editable editable) {
        TranceBalanceActivity activity = this.activity;
        BasePresenter presenter = (TranceBalancePresenter) activity.mPresenter;
        // The balance must be present and parse as a float, or parseFloat below throws once a
        // positive amount is entered.
        String balance = activity.getIntent().getStringExtra("BALANCE_ACCOUNT");
        // text is a snapshot. The deletes below re-trigger this watcher, which checks the trimmed
        // text, so this call returns after a delete.
        String text = editable.toString().trim();
        int dotIndex = text.indexOf(".");
        if (dotIndex == 0) {
            // the amount may not start with a dot
            editable.delete(dotIndex, dotIndex + 1);
        } else {
            if (dotIndex < 0) {
                // at most 8 integer digits
                if (text.length() > 8) {
                    // For example, typing 123456789 with no dot gives length 9, so the last
                    // character is removed.
                    editable.delete(text.length() - 1, text.length());
                    return;
                }
            } else if (text.length() - dotIndex - 1 > 2) {
                // at most 2 decimal places
                editable.delete(dotIndex + 3, dotIndex + 4);
                return;
            }
            // An empty or non-positive amount disables the button. A positive one enables it only
            // when it does not exceed the balance, so 50 with a balance of 50 is allowed and 50.01
            // is not.
            if (!TextUtils.isEmpty(text) && !(Float.parseFloat(text) <= 0.0F)) {
                if (Float.parseFloat(text) <= Float.parseFloat(balance)) {
                    ((TranceBalanceView) presenter.mRootView).setCommitEnabled(true);
                } else {
                    ((TranceBalanceView) presenter.mRootView).setCommitEnabled(false);
                }
            } else {
                ((TranceBalanceView) presenter.mRootView).setCommitEnabled(false);
            }
        }
    }
    
    @Override
    public final void beforeTextChanged(java.lang.CharSequence charSequence, int i, int i1, int i2) {
    }
    
    @Override
    public final void onTextChanged(java.lang.CharSequence charSequence, int i, int i1, int i2) {
    }
}
