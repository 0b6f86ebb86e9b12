/*
 * Shows a dialog whose whole content is one button labelled "FoobarDialog". A click on it first
 * closes the dialog and then passes the clicked view to the listener given at construction.
 */
package com.dalsalor.common.listener;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The gate in front of FoobarDialog: one button, whose click runs the given listener.
 */
public class FoobarGateDialog extends Dialog {
    private final View.OnClickListener listener;

    public FoobarGateDialog(Activity activity, View.OnClickListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button button = new Button(getContext());
        button.setText("FoobarDialog");
        // dismiss runs before the listener, so the listener's work starts with this dialog already
        // closing; listener must be non-null, or the click throws NullPointerException.
        button.setOnClickListener(v -> {
            dismiss();
            listener.onClick(v);
        });
        setContentView(button);
    }
}
