/*
 * Binds SetPayPswActivity's title, password input and submit button from the layout, and routes
 * debounced submit clicks to onClick. The button view is kept in submitView so unbind can remove
 * its listener. unbind nulls target first and throws if called a second time.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;

public class SetPayPswActivity_ViewBinding implements Unbinder {
    private SetPayPswActivity target;

    private View submitView;

    @UiThread
    public SetPayPswActivity_ViewBinding(final SetPayPswActivity target, View source) {
        this.target = target;

        View view;
        target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", TitleLayout.class);
        target.payview = Utils.findRequiredViewAsType(source, R.id.payview, "field 'payview'", PayPsdInputView.class);
        // The button is found once, then cast for the field and reused as the click source.
        view = Utils.findRequiredView(source, R.id.bt_summit, "field 'bt_summit' and method 'onClick'");
        target.bt_summit = Utils.castView(view, R.id.bt_summit, "field 'bt_summit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPayPswActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_layout = null;
        target.payview = null;
        target.bt_summit = null;

        // Detaching the listener drops the reference it holds to the activity.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
