package com.dalsalor.compat_component.app.utils;

/** The two answers of a DialogUtils dialog. */
public interface DialogCallback {

    void onConfirm();

    void onCancel();
}
