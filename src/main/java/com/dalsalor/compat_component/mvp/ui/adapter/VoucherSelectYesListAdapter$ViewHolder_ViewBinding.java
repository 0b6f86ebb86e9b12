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

    target.rl_tail = Utils.findRequiredViewAsType(source, 7601, "field 'rl_tail'", RelativeLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, 8073, "field 'tv_date'", TextView.class);
    target.tv_condition = Utils.findRequiredViewAsType(source, 8048, "field 'tv_condition'", TextView.class);
    target.ll_left = Utils.findRequiredViewAsType(source, 7012, "field 'll_left'", LinearLayout.class);
    target.tv_left = Utils.findRequiredViewAsType(source, 8233, "field 'tv_left'", TextView.class);
    target.tv_symbol = Utils.findRequiredViewAsType(source, 8511, "field 'tv_symbol'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, 8302, "field 'tv_num'", TextView.class);
    target.expand_text_view = Utils.findRequiredViewAsType(source, 6492, "field 'expand_text_view'", ExpandableTextViewXjhui.class);
    target.expand_collapse = Utils.findRequiredViewAsType(source, 6491, "field 'expand_collapse'", ImageButton.class);
    target.ll_head = Utils.findRequiredViewAsType(source, 6999, "field 'll_head'", LinearLayout.class);
    target.tv_left2 = Utils.findRequiredViewAsType(source, 8234, "field 'tv_left2'", TextView.class);
    target.rl_right = Utils.findRequiredViewAsType(source, 7591, "field 'rl_right'", RelativeLayout.class);
    target.iv_corner = Utils.findRequiredViewAsType(source, 6673, "field 'iv_corner'", ImageView.class);
    target.tv_expire = Utils.findRequiredViewAsType(source, 8120, "field 'tv_expire'", TextView.class);
    target.bt_right = Utils.findRequiredViewAsType(source, 6172, "field 'bt_right'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherSelectYesListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
