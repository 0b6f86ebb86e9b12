/*
 * Forwards each edit in the rebate form's watched field to CommitRebateActivity.updateInputLimit
 * and passes the whole current text. The before-change and after-change callbacks do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class CommitRebateTextWatcher implements TextWatcher {

    public final CommitRebateActivity activity;

    public CommitRebateTextWatcher(CommitRebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // This receives the full text after the change, not only the changed span.
        activity.updateInputLimit(charSequence);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
