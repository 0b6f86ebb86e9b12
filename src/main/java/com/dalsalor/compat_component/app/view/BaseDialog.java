package com.dalsalor.compat_component.app.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * A centred dialog built from one content view: subclasses make the view (createRootView) and
 * fill it in (initView) when the dialog is created. The window background is transparent, so
 * the content view draws the dialog's shape.
 */
public abstract class BaseDialog extends Dialog {

    private View rootView;

    public BaseDialog(Context context) {
        super(context);
    }

    public abstract View createRootView();

    public abstract void initView();

    /** The content view, made on first use. */
    public View getRootView() {
        if (rootView == null) {
            rootView = createRootView();
        }
        return rootView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getRootView());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        initView();
    }
}
