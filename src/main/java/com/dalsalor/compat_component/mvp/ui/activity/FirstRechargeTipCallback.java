package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.utils.ServiceCallback;

/**
 * The "unlimited first recharge" explanation on the recharge page only informs: its one button
 * closes it and nothing follows.
 */
public final class FirstRechargeTipCallback implements ServiceCallback {

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
    }
}
