/*
 * Process-wide static slots for one loading dialog and its views; nothing in this class creates,
 * sets or clears them.
 */
package com.dalsalor.compat_component.app.utils;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class LoadingDialogHolder {

    public static Dialog dialog;
    public static View view;
    public static TextView textView;
    public static ImageView imageView;

}
