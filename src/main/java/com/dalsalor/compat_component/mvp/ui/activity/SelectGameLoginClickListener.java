/*
 * Opens LoginActivity from the game selection screen when tapped and passes type 1 as an extra. No
 * result is requested back.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class SelectGameLoginClickListener implements View.OnClickListener {
    public final SelectGameActivity activity;

    public SelectGameLoginClickListener(SelectGameActivity activity) {
        this.activity = activity;
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        // The GrowingIO agent records the click before the login screen is started.
        VdsAgent.onClick(this, v);
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }
}
