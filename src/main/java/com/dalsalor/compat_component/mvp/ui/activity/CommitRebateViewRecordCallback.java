/*
 * Kotlin Function1 used as a CommonDialog callback: it opens JoinRebateInfoActivity with the apply
 * result id from the activity's check result and the activity's classify game id.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;

import com.dalsalor.common_component.dialog.CommonDialog;
import kotlin.jvm.functions.Function1;
import com.jess.arms.utils.ArmsUtils;

/** Dialog callback that opens the rebate apply info page. */
public final class CommitRebateViewRecordCallback implements Function1 {
    public final CommitRebateActivity activity;
    public CommitRebateViewRecordCallback(CommitRebateActivity activity) { this.activity = activity; }

    @Override
    public final Object invoke(Object p1) {
        // The cast requires the argument to be a CommonDialog; any other type throws
        // ClassCastException.
        CommonDialog commonDialog = (CommonDialog) p1;
        // Navigate to JoinRebateInfoActivity with apply result data
        Intent intent = new Intent(activity, JoinRebateInfoActivity.class);
        // Requires checkApplyInfoResult and its data to be set before the dialog fires; a null at
        // either level throws NullPointerException.
        intent.putExtra("id", activity.checkApplyInfoResult.getData().getApplyResultId());
        intent.putExtra("classifygameId", activity.classifyGameId);
        ArmsUtils.startActivity(intent);
        // Function1 must return an Object, so null is returned once the page has been started.
        return null;
    }

}
