/*
 * Receives the role picked on the rebate screen and stores it as the activity's selectedRole. It
 * then fills the role-name and server fields from that role and runs the activity's price check
 * again.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.mvp.model.entity.RoleBean;
import kotlin.jvm.functions.Function1;

public final class CommitRebateRoleCallback implements Function1 {
    public final CommitRebateActivity activity;

    public CommitRebateRoleCallback(CommitRebateActivity commitRebateActivity) {
        this.activity = commitRebateActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a RoleBean, or the cast throws before anything changes.
        RoleBean roleBean = (RoleBean) obj;
        CommitRebateActivity commitRebateActivity = this.activity;
        commitRebateActivity.selectedRole = roleBean;
        commitRebateActivity.mRoleNameEt.setText(roleBean.getRoleName());
        commitRebateActivity.mServiceEt.setText(roleBean.getServerName());
        commitRebateActivity.checkPrice();
        return null;
    }
}
