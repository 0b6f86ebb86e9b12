/*
 * Kotlin Function0 callback for CommitRebateActivity whose int type picks the action: 0 submits a
 * rebate apply with an empty id, and any other value finishes the activity.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import kotlin.jvm.functions.Function0;

public final class CommitRebateCallback implements Function0 {
    public final int type;
    public final CommitRebateActivity activity;

    public CommitRebateCallback(CommitRebateActivity commitRebateActivity, int i) {
        this.type = i;
        this.activity = commitRebateActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // No dialog id is passed here, unlike the dialog branch of BuffDialogCallback,
                // which sends one.
                this.activity.submitApply("");
                return null;
            default:
                this.activity.finish();
                return null;
        }
    }
}
