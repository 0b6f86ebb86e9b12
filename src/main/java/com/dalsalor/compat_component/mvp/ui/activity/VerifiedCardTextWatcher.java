/*
 * Keeps VerifiedActivity's commit button in step with the text of a field it watches. Only
 * afterTextChanged acts, and it reaches btnCommit and updateCommitButtonState through the held
 * activity.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalsalor.common.utils.StringUtil;

public final class VerifiedCardTextWatcher implements TextWatcher {
    /**
     * Its btnCommit must already be bound when the text first changes.
     */
    public final VerifiedActivity activity;

    public VerifiedCardTextWatcher(VerifiedActivity verifiedActivity) {
        this.activity = verifiedActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // An empty field always disables commit. Non-empty text hands the decision to
        // updateCommitButtonState rather than enabling the button directly.
        if (StringUtil.isEmpty(editable.toString())) {
            this.activity.btnCommit.setEnabled(false);
        } else {
            this.activity.updateCommitButtonState();
        }
    }

    /**
     * Nothing happens before or during an edit; the state is judged on the finished text.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
