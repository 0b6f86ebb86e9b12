/*
 * DialogPresenter implementation whose confirm and dismiss callbacks both do nothing.
 */
package com.dalsalor.compat_component.app.utils;

public final class NoOpDialogCallback implements DialogPresenter {

    @Override
    public void onConfirm() {

    }

    @Override
    public void onDismissed() {

    }
}
