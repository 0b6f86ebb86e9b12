/*
 * Binds twenty-two views of a RechargeRecordListAdapter record row into its ItemHolder and clears
 * them on unbind. The views cover the game icon and name, the recharge platform icon and name, the
 * order id with a separate copy text, a use tip, state, remarks, integral, recharge time, role
 * name, five price texts and a bottom RelativeLayout holding a yellow and a blue button. The
 * constructor stops at the first missing or mistyped view with IllegalStateException, leaving the
 * later fields unset.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;

public class RechargeRecordListAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; null marks a released binding.
   */
  private RechargeRecordListAdapter.ItemHolder target;

  @UiThread
  public RechargeRecordListAdapter$ItemHolder_ViewBinding(RechargeRecordListAdapter.ItemHolder target, View source) {
    this.target = target;

    // rl_out2 and rl_bottom must both be RelativeLayouts at their ids.
    target.rl_out2 = Utils.findRequiredViewAsType(source, R.id.rl_out2, "field 'rl_out2'", RelativeLayout.class);
    target.iv_game_icon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'iv_game_icon'", ImageView.class);
    // tv_game_name requires a GameNameTextView, while iv_game_icon is a plain ImageView here, not
    // the RoundImageView used by the PropTrade item rows.
    target.tv_game_name = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tv_game_name'", GameNameTextView.class);
    target.iv_recharge_platform_icon = Utils.findRequiredViewAsType(source, R.id.iv_recharge_platform_icon, "field 'iv_recharge_platform_icon'", ImageView.class);
    target.tv_recharge_platform_name = Utils.findRequiredViewAsType(source, R.id.tv_recharge_platform_name, "field 'tv_recharge_platform_name'", TextView.class);
    target.tv_orderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tv_orderid'", TextView.class);
    // tv_orderid_copy is a separate TextView from tv_orderid, so both ids must exist in the
    // layout.
    target.tv_orderid_copy = Utils.findRequiredViewAsType(source, R.id.tv_orderid_copy, "field 'tv_orderid_copy'", TextView.class);
    target.tv_prop_usetip = Utils.findRequiredViewAsType(source, R.id.tv_prop_usetip, "field 'tv_prop_usetip'", TextView.class);
    target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_remark_back_money = Utils.findRequiredViewAsType(source, R.id.tv_remark_back_money, "field 'tv_remark_back_money'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_recharge_time = Utils.findRequiredViewAsType(source, R.id.tv_recharge_time, "field 'tv_recharge_time'", TextView.class);
    target.tv_role_name = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'tv_role_name'", TextView.class);
    // The five price fields are all plain TextViews at distinct ids, so each must be present even
    // if a record leaves it empty.
    target.tv_price_hold = Utils.findRequiredViewAsType(source, R.id.tv_price_hold, "field 'tv_price_hold'", TextView.class);
    target.tv_price_discount = Utils.findRequiredViewAsType(source, R.id.tv_price_discount, "field 'tv_price_discount'", TextView.class);
    target.tv_price_pay = Utils.findRequiredViewAsType(source, R.id.tv_price_pay, "field 'tv_price_pay'", TextView.class);
    target.tv_price_paytype = Utils.findRequiredViewAsType(source, R.id.tv_price_paytype, "field 'tv_price_paytype'", TextView.class);
    target.tv_price_subtraction = Utils.findRequiredViewAsType(source, R.id.tv_price_subtraction, "field 'tv_price_subtraction'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    // Only the yellow and blue buttons are bound here, unlike PropTradeListAdapter's row, which
    // also binds a gray one.
    target.bt_pay_yellow = Utils.findRequiredViewAsType(source, R.id.bt_pay_yellow, "field 'bt_pay_yellow'", Button.class);
    target.bt_pay_blue = Utils.findRequiredViewAsType(source, R.id.bt_pay_blue, "field 'bt_pay_blue'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeRecordListAdapter.ItemHolder target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to the constructor must
    // also be added here, or the holder keeps that view after unbind.
    target.rl_out2 = null;
    target.iv_game_icon = null;
    target.tv_game_name = null;
    target.iv_recharge_platform_icon = null;
    target.tv_recharge_platform_name = null;
    target.tv_orderid = null;
    target.tv_orderid_copy = null;
    target.tv_prop_usetip = null;
    target.tv_order_state = null;
    target.tv_remark = null;
    target.tv_remark_back_money = null;
    target.tv_integral = null;
    target.tv_recharge_time = null;
    target.tv_role_name = null;
    target.tv_price_hold = null;
    target.tv_price_discount = null;
    target.tv_price_pay = null;
    target.tv_price_paytype = null;
    target.tv_price_subtraction = null;
    target.rl_bottom = null;
    target.bt_pay_yellow = null;
    target.bt_pay_blue = null;
  }
}
