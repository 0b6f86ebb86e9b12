/*
 * Watches an identity authentication input field and, after every edit, asks the activity to
 * re-evaluate its commit button.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class IdentityAuthTextWatcher implements TextWatcher {
    public final IdentityAuthActivityActivity activity;

    public IdentityAuthTextWatcher(IdentityAuthActivityActivity identityAuthActivityActivity) {
        this.activity = identityAuthActivityActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Runs once the change is applied, so the activity sees the new field contents; the before
        // and on-change hooks are left empty.
        this.activity.updateCommitButton();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
