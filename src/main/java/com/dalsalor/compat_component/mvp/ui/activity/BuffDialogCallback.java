/*
 * A single Kotlin Function1 callback shared by two activities, with the int type choosing the
 * branch. Type 0 treats the argument as a TipDialogBean and the invoke parameter as a
 * CommonDialog; it dismisses the dialog and submits a rebate apply with the dialog id. Any other
 * type treats the argument as a View and the parameter as a Boolean; on true it selects the
 * protocol checkbox and replays a click on that view.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.dalsalor.common_component.dialog.CommonDialog;
import com.dalsalor.compat_component.mvp.model.entity.TipDialogBean;

import kotlin.jvm.functions.Function1;

public final class BuffDialogCallback implements Function1 {
    public final int type;
    public final BuffBaseActivity activity;
    public final Object argument;

    public BuffDialogCallback(BuffBaseActivity buffBaseActivity, Object obj, int i) {
        this.type = i;
        this.activity = buffBaseActivity;
        this.argument = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // These casts throw ClassCastException if the activity or argument passed at
                // construction does not match the type chosen.
                CommitRebateActivity commitRebateActivity = (CommitRebateActivity) this.activity;
                TipDialogBean tipDialogBean = (TipDialogBean) this.argument;
                CommonDialog commonDialog = (CommonDialog) obj;
                int i = CommitRebateActivity.DEFAULT_INDEX;
                commonDialog.dismiss();
                commitRebateActivity.submitApply(String.valueOf(tipDialogBean.getDialogId()));
                return null;
            default:
                RegisterLoginActivity registerLoginActivity = (RegisterLoginActivity) this.activity;
                View view = (View) this.argument;
                Boolean bool = (Boolean) obj;
                int i2 = RegisterLoginActivity.NO_FLAG;
                // A false result leaves both the protocol and the view untouched, and a null
                // parameter would throw on unboxing.
                if (bool.booleanValue()) {
                    registerLoginActivity.iv_protocol.setSelected(true);
                    // iv_protocol is selected before the click is replayed, so whatever handles
                    // that click runs with the protocol already selected.
                    view.performClick();
                }
                return null;
        }
    }
}
