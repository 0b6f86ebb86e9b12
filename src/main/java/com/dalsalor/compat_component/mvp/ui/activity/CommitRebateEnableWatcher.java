/*
 * Text watcher that recomputes whether the rebate commit button is enabled each time an observed
 * field changes. Only afterTextChanged does work, and the other two callbacks are empty.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.dalsalor.common.utils.StringUtil;

public final class CommitRebateEnableWatcher implements TextWatcher {
    public final CommitRebateActivity activity;

    public CommitRebateEnableWatcher(CommitRebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        CommitRebateActivity activity = this.activity;
        EditText mRoleNameEt = activity.mRoleNameEt;
        // If any of the three inputs is still null, the button keeps whatever state it had.
        if (mRoleNameEt != null && activity.mServiceEt != null && activity.mAccountEt != null) {
            // Enabled only when role name, server and account are all non-blank after trimming,
            // canApply is true, and either the open-server type is not 1 or openServerTime is
            // non-empty per StringUtil. For example, type 1 with no openServerTime keeps it
            // disabled.
            if (!TextUtils.isEmpty(mRoleNameEt.getText().toString().trim()) && !TextUtils.isEmpty(activity.mServiceEt.getText().toString().trim()) && !TextUtils.isEmpty(activity.mAccountEt.getText().toString().trim()) && activity.canApply && (activity.rebateInfoResult.getData().getOpenserverType() != 1 || !StringUtil.isEmpty(activity.openServerTime))) {
                this.activity.mRebateCommitTv.setEnabled(true);
            } else {
                this.activity.mRebateCommitTv.setEnabled(false);
            }
        }

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
