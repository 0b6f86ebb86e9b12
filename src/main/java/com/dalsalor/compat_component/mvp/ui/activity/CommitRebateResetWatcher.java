/*
 * Text watcher that disables the rebate commit button and resets its label whenever the edited
 * text differs from activity.emptyString.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class CommitRebateResetWatcher implements TextWatcher {
    public final CommitRebateActivity activity;

    public CommitRebateResetWatcher(CommitRebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The text is compared untrimmed, so added spaces also count as a difference.
        String text = editable.toString();
        CommitRebateActivity activity = this.activity;
        // Text equal to emptyString leaves both the button's enabled state and its label
        // unchanged.
        if (!text.equals(activity.emptyString)) {
            activity.mRebateCommitTv.setEnabled(false);
            activity.mRebateCommitTv.setText("点击申请");
        }

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        int index = CommitRebateActivity.DEFAULT_INDEX;
        this.activity.getClass();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
