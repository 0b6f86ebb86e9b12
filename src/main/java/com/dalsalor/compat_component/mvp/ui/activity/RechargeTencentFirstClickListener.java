/*
 * On click, closes the recharge screen's tencentFirstPopup and, if its check box is ticked, first
 * saves the recharge_tencent_first preference as true.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import com.dalsalor.common.utils.PreferencesUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class RechargeTencentFirstClickListener implements View.OnClickListener {
    public final RechargeActivity activity;
    public final CheckBox checkBox;

    public RechargeTencentFirstClickListener(RechargeActivity rechargeActivity, CheckBox checkBox) {
        this.activity = rechargeActivity;
        this.checkBox = checkBox;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        RechargeActivity activity = this.activity;
        CheckBox checkBox = this.checkBox;
        // An unticked box writes nothing, so an earlier true value stays; this listener never sets
        // the preference back to false.
        if (checkBox.isChecked()) {
            PreferencesUtils.putBoolean(activity, "recharge_tencent_first", true);
        }
        activity.tencentFirstPopup.dismiss();
    }
}
