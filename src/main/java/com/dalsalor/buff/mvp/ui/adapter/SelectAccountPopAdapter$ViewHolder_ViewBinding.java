/*
 * Binds the account-text and role-name views of one select-account row to
 * SelectAccountPopAdapter.ViewHolder, and unbind clears them; each lookup throws if its id is
 * missing or the view has the wrong type.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectAccountPopAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectAccountPopAdapter.ViewHolder target;

    @UiThread
    public SelectAccountPopAdapter$ViewHolder_ViewBinding(SelectAccountPopAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvAccount = Utils.findRequiredViewAsType(source, 2131297898, "field 'tvAccount'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, 2131298213, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectAccountPopAdapter.ViewHolder target = this.target;
        // unbind works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAccount = null;
        target.tvName = null;
    }
}
