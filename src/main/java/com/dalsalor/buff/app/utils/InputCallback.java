package com.dalsalor.buff.app.utils;

/**
 * Hears how an InputDialogUtils dialog was closed: confirmed with the text typed, or cancelled.
 */
public interface InputCallback {

    void onConfirm(String text);

    void onCancel();
}
