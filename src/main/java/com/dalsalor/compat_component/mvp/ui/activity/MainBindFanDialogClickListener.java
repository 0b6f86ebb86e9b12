/*
 * On click, dismisses MainActivity's autoBindPopup and then opens AccBindFanActivity from that
 * activity. The popup is closed before the new screen starts, and the field must be set when the
 * click arrives.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class MainBindFanDialogClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainBindFanDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        MainActivity activity1 = this.activity;
        activity1.autoBindPopup.dismiss();
        Intent intent1 = new Intent(activity1, AccBindFanActivity.class);
        activity1.startActivity(intent1);
    }
}
