/*
 * Fills the eleven view fields of a VoucherHisListAdapter.ViewHolder by looking each one up by id
 * in the inflated voucher row, including the ExpandableTextViewXjhui and the expand_collapse
 * button. unbind nulls the same fields. It clears the stored target first, so it works once per
 * instance and a second call throws.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.app.view.ExpandableTextViewXjhui;

public class VoucherHisListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VoucherHisListAdapter.ViewHolder target;

    @UiThread
    public VoucherHisListAdapter$ViewHolder_ViewBinding(VoucherHisListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another class makes construction
        // throw, with the holder field named in the message.
        target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
        target.rl_tail = Utils.findRequiredViewAsType(source, R.id.rl_tail, "field 'rl_tail'", RelativeLayout.class);
        target.tv_symbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tv_symbol'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.tv_condition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tv_condition'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_fan_tip = Utils.findRequiredViewAsType(source, R.id.tv_fan_tip, "field 'tv_fan_tip'", TextView.class);
        target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
        target.bt_right = Utils.findRequiredViewAsType(source, R.id.bt_right, "field 'bt_right'", Button.class);
        // The view is cast to the custom class, so the layout must use ExpandableTextViewXjhui at
        // this id and not a plain view.
        target.expand_text_view = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expand_text_view'", ExpandableTextViewXjhui.class);
        // expand_collapse is the button the adapter clicks in code when rl_tail is tapped.
        target.expand_collapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expand_collapse'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoucherHisListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulled field by field in constructor order, so a view added above needs its matching
        // line here.
        target.ll_head = null;
        target.rl_tail = null;
        target.tv_symbol = null;
        target.tv_num = null;
        target.tv_condition = null;
        target.tv_date = null;
        target.tv_fan_tip = null;
        target.rl_right = null;
        target.bt_right = null;
        target.expand_text_view = null;
        target.expand_collapse = null;
    }
}
