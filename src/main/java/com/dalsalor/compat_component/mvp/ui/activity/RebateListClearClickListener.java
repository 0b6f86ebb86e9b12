/*
 * Click handler on RebateListActivity whose single tap both leaves for a settings screen and
 * closes the list's popup.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.dalsalor.compat_component.app.utils.ActivityHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Calls ActivityHelper.openPermissionSettings on the activity first, then closes the RebateList popup.
 */
public final class RebateListClearClickListener implements View.OnClickListener {
    public final RebateListActivity activity;

    public RebateListClearClickListener(RebateListActivity activity) {
        this.activity = activity;
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        // The GrowingIO agent is told of the click before any other work.
        VdsAgent.onClick(this, v);
        // This call runs while the popup is still showing. The popup closes only after the call
        // returns.
        ActivityHelper.openPermissionSettings(activity);
        activity.popupWindow.dismiss();
    }
}
