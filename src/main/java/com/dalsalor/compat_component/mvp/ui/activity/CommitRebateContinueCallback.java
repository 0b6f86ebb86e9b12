/*
 * Kotlin Function1 used as a dialog callback. It casts its argument to CommonDialog, which throws
 * ClassCastException for any other type, then calls CommitRebateActivity.submitApply with an empty
 * string and returns null.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.common_component.dialog.CommonDialog;
import kotlin.jvm.functions.Function1;

/**
 * 对话框的回调
 */
public final class CommitRebateContinueCallback implements Function1 {

    public final CommitRebateActivity activity;

    public CommitRebateContinueCallback(CommitRebateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        CommonDialog dialog = (CommonDialog) value;
        activity.submitApply("");
        return null;
    }
}
