/*
 * Lets any view stand in for an ImageButton: a click on the view runs the button's own click
 * handling through performClick.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageButton;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class ButtonClickForwarder implements View.OnClickListener {

    public final ImageButton button;

    public ButtonClickForwarder(ImageButton button) {
        this.button = button;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        button.performClick(); // 转发点击事件给ImageButton
    }
}
