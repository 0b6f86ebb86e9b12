/*
 * Keeps the verified screen's commit button in step with one text field. After each edit, empty
 * text disables the button, and any other text hands the decision to the activity's
 * updateCommitButtonState.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalsalor.common.utils.StringUtil;

public final class VerifiedTextWatcher implements TextWatcher {
    public final VerifiedActivity activity;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public VerifiedTextWatcher(VerifiedActivity verifiedActivity) {
        this.activity = verifiedActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only this field's text is tested for emptiness here; the non-empty case is decided
        // entirely by the activity.
        if (StringUtil.isEmpty(editable.toString())) {
            this.activity.btnCommit.setEnabled(false);
        } else {
            this.activity.updateCommitButtonState();
        }
    }
}
