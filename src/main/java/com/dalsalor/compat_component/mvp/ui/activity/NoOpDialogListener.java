/*
 * Dialog callback whose success and failure handlers do nothing, for popups that only close.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.utils.ServiceCallback;

public final class NoOpDialogListener implements ServiceCallback {
    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onFailure() {
    }
}
