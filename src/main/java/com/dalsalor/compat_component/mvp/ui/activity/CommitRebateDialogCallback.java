/*
 * Dismisses the CommonDialog passed to it and returns null as the Function1 result. The argument
 * must be a CommonDialog, or the cast fails.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.app.Dialog;

import com.dalsalor.common_component.dialog.CommonDialog;
import kotlin.jvm.functions.Function1;

public final class CommitRebateDialogCallback implements Function1 {
    public CommitRebateDialogCallback() {
    }

    @Override
    public final Object invoke(Object obj) {
        Dialog dialog = (CommonDialog) obj;
        int i = CommitRebateActivity.DEFAULT_INDEX;
        dialog.dismiss();
        return null;
    }
}
