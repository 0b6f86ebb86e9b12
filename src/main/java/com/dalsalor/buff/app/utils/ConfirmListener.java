package com.dalsalor.buff.app.utils;

/**
 * Hears which button of a DialogUtils dialog was pressed.
 */
public interface ConfirmListener {

    void onConfirm();

    void onCancel();
}
