/*
 * Holds one process-wide PopupWindow in a static field; nothing here sets or clears it.
 */
package com.dalsalor.compat_component.app.utils;

import android.widget.PopupWindow;

public final class PopupHolder {

    public static PopupWindow popupWindow;

}
