/*
 * On click, dismisses MainActivity's autoBindYxfPopup and opens AccBindFanActivity, the same
 * screen the other bind dialog leads to. The popup field must be set by the time the click
 * arrives.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class MainBindFanSecondDialogClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainBindFanSecondDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        MainActivity activity1 = this.activity;
        activity1.autoBindYxfPopup.dismiss();
        Intent intent1 = new Intent(activity1, AccBindFanActivity.class);
        activity1.startActivity(intent1);
    }
}
