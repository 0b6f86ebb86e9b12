/*
 * Keeps the rebate commit button's enabled state in step with the form. After any text change, it
 * enables the button only when the role name, server and account fields are all non-blank after
 * trimming and the activity's canApply flag is set.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dalsalor.common.utils.StringUtil;

public final class CommitRebateServerTextWatcher implements TextWatcher {
    public final CommitRebateActivity activity;
    
    public CommitRebateServerTextWatcher(CommitRebateActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    
    @Override
    public final void afterTextChanged(Editable editable) {
        final CommitRebateActivity activity = this.activity;
        // If any of the three fields is still null, the button state is left exactly as it was.
        if (activity.mRoleNameEt != null && activity.mServiceEt != null && activity.mAccountEt != null) {
            boolean isEnabled = !TextUtils.isEmpty(activity.mRoleNameEt.getText().toString().trim()) 
                && !TextUtils.isEmpty(activity.mServiceEt.getText().toString().trim()) 
                && !TextUtils.isEmpty(activity.mAccountEt.getText().toString().trim()) 
                && activity.canApply;
                
            // Open server type 1 also needs an open server time, and an empty one keeps the button
            // disabled. rebateInfoResult is read only after the earlier conditions have passed.
            if (isEnabled && activity.rebateInfoResult.getData().getOpenserverType() == 1 && StringUtil.isEmpty(activity.openServerTime)) {
                isEnabled = false;
            }
            
            if (isEnabled) {
                activity.mRebateCommitTv.setEnabled(true);
            } else {
                activity.mRebateCommitTv.setEnabled(false);
            }
        }
    }
}
