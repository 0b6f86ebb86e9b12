package com.dalsalor.compat_component.app.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * Base of the app's simple dialogs: a subclass builds its root view in createRootView and fills it in
 * initView, which runs once when the dialog is created.
 */
public abstract class BaseDialog extends Dialog {
    private View rootView;

    public BaseDialog(Context context) {
        super(context);
    }

    public abstract View createRootView();

    public abstract void initView();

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
        initView();
    }
}
