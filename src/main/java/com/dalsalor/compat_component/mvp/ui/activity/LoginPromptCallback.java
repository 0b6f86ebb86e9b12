/*
 * When the login prompt popup reports success through onSuccess, opens LoginActivity with type 1,
 * using the activity held by the given LoginPromptHandler; a failure does nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;

import com.dalsalor.compat_component.app.utils.ServiceCallback;

public final class LoginPromptCallback implements ServiceCallback {
    public final LoginPromptHandler handler;

    public LoginPromptCallback(LoginPromptHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onSuccess() {
        Intent intent = new Intent(handler.activity, LoginActivity.class);
        intent.putExtra("type", 1);
        handler.activity.startActivity(intent);
    }

    @Override
    public final void onFailure() {

    }
}
