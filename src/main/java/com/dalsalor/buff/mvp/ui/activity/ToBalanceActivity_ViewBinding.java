/*
 * Connects ToBalanceActivity's annotated fields to views found in the source view, and sends
 * clicks on the set-password link and the withdraw button to onViewClicked through debouncing
 * listeners. unbind reverses this only once: it nulls the fields, removes both listeners and drops
 * the target. A second call throws IllegalStateException.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

public class ToBalanceActivity_ViewBinding implements Unbinder {
    private ToBalanceActivity target;

    /**
     * These click targets are kept so unbind can remove their listeners after the target's fields
     * are nulled.
     */
    private View viewWithdraw;
    private View viewSetPayPsw;

    @UiThread
    public ToBalanceActivity_ViewBinding(final ToBalanceActivity target, View source) {
        this.target = target;

        View view;
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
        target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mBalanceTv'", TextView.class);
        target.mMoneyEt = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mMoneyEt'", EditText.class);
        target.etInputPayPsw = Utils.findRequiredViewAsType(source, R.id.et_input_pay_psw, "field 'etInputPayPsw'", EditText.class);
        // The set-password view is both a field and a click target, so it is looked up once, cast
        // for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_set_pay_psw, "field 'tvSetPayPsw' and method 'onViewClicked'");
        target.tvSetPayPsw = Utils.castView(view, R.id.tv_set_pay_psw, "field 'tvSetPayPsw'", TextView.class);
        viewSetPayPsw = view;
        // DebouncingOnClickListener forwards only one of several clicks that arrive almost
        // together.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_color = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", TextView.class);
        // The withdraw button has only a click binding and no field.
        view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onViewClicked'");
        viewWithdraw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ToBalanceActivity target = this.target;
        // The target is cleared before anything else so a repeated unbind is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLayout = null;
        target.mBalanceTv = null;
        target.mMoneyEt = null;
        target.etInputPayPsw = null;
        target.tvSetPayPsw = null;
        target.tv_color = null;

        viewSetPayPsw.setOnClickListener(null);
        viewSetPayPsw = null;
        viewWithdraw.setOnClickListener(null);
        viewWithdraw = null;
    }
}
