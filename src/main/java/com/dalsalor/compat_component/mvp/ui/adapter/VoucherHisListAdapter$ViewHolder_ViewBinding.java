/*
 * Binds eleven views of VoucherHisListAdapter.ViewHolder from an item view and sets each back to
 * null on unbind. Besides text views and layouts, it needs a Button, an ImageButton and an
 * ExpandableTextViewXjhui under their ids. Any missing id or wrong class makes the constructor
 * throw IllegalStateException naming the field. VoucherSelectNoListAdapter's holder binds all
 * eleven of these ids plus tv_expire, tv_left and iv_corner.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dalsalor.compat_component.app.view.ExpandableTextViewXjhui;
import com.dalsalor.compat_component.R;

public class VoucherHisListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VoucherHisListAdapter.ViewHolder target;

  @UiThread
  public VoucherHisListAdapter$ViewHolder_ViewBinding(VoucherHisListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_symbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tv_symbol'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_condition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tv_condition'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_fan_tip = Utils.findRequiredViewAsType(source, R.id.tv_fan_tip, "field 'tv_fan_tip'", TextView.class);
    // bt_right must be a Button and expand_collapse an ImageButton; changing the widget class at
    // these ids breaks the lookups.
    target.bt_right = Utils.findRequiredViewAsType(source, R.id.bt_right, "field 'bt_right'", Button.class);
    // expand_text_view must be an ExpandableTextViewXjhui or a subclass of it.
    target.expand_text_view = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expand_text_view'", ExpandableTextViewXjhui.class);
    target.expand_collapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expand_collapse'", ImageButton.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
    target.rl_tail = Utils.findRequiredViewAsType(source, R.id.rl_tail, "field 'rl_tail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherHisListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After the target is dropped, a repeated unbind throws at the check above.
    this.target = null;

    target.tv_symbol = null;
    target.tv_num = null;
    target.tv_condition = null;
    target.tv_date = null;
    target.tv_fan_tip = null;
    target.bt_right = null;
    target.expand_text_view = null;
    target.expand_collapse = null;
    target.ll_head = null;
    target.rl_right = null;
    target.rl_tail = null;
  }
}
