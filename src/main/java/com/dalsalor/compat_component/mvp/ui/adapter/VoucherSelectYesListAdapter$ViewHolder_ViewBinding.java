/*
 * Binds fifteen views of VoucherSelectYesListAdapter.ViewHolder from an inflated item view and
 * clears them on unbind. Unlike the other two voucher holders, it has no tv_fan_tip but adds
 * ll_left and tv_left2. It also looks views up in a different order, which decides which missing
 * view is reported first when several are absent. Each view must exist with the stated class, and
 * unbind runs once per binding.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dalsalor.compat_component.app.view.ExpandableTextViewXjhui;
import com.dalsalor.compat_component.R;

public class VoucherSelectYesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VoucherSelectYesListAdapter.ViewHolder target;

  @UiThread
  public VoucherSelectYesListAdapter$ViewHolder_ViewBinding(VoucherSelectYesListAdapter.ViewHolder target, View source) {
    this.target = target;

    // rl_tail is looked up first here, so a view tree missing it fails before any other field is
    // set.
    target.rl_tail = Utils.findRequiredViewAsType(source, R.id.rl_tail, "field 'rl_tail'", RelativeLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_condition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tv_condition'", TextView.class);
    // ll_left is a LinearLayout, and tv_left2, bound below, is a TextView separate from tv_left;
    // neither is bound by the other voucher holders.
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_symbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tv_symbol'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.expand_text_view = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expand_text_view'", ExpandableTextViewXjhui.class);
    target.expand_collapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expand_collapse'", ImageButton.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.tv_left2 = Utils.findRequiredViewAsType(source, R.id.tv_left2, "field 'tv_left2'", TextView.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
    target.iv_corner = Utils.findRequiredViewAsType(source, R.id.iv_corner, "field 'iv_corner'", ImageView.class);
    target.tv_expire = Utils.findRequiredViewAsType(source, R.id.tv_expire, "field 'tv_expire'", TextView.class);
    // This is the last lookup. Once it passes, all fifteen bound fields are non-null until unbind,
    // since a failed lookup throws rather than returning null.
    target.bt_right = Utils.findRequiredViewAsType(source, R.id.bt_right, "field 'bt_right'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherSelectYesListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind call sees this null and throws rather than clearing the fields again.
    this.target = null;

    // Fields are cleared in the same order they were bound, dropping the holder's references to
    // all fifteen views.
    target.rl_tail = null;
    target.tv_date = null;
    target.tv_condition = null;
    target.ll_left = null;
    target.tv_left = null;
    target.tv_symbol = null;
    target.tv_num = null;
    target.expand_text_view = null;
    target.expand_collapse = null;
    target.ll_head = null;
    target.tv_left2 = null;
    target.rl_right = null;
    target.iv_corner = null;
    target.tv_expire = null;
    target.bt_right = null;
  }
}
