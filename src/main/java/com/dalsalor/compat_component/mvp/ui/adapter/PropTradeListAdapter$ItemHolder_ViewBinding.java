/*
 * Binds fifteen views of one PropTradeListAdapter item row into its ItemHolder and clears them on
 * unbind. Lookups run in order, so the first missing or wrongly typed view aborts the constructor
 * with IllegalStateException and leaves the later fields unset. The gray, blue and yellow pay
 * buttons are three separate required views, so the layout must contain all of them. unbind nulls
 * the same fifteen fields, so the holder keeps no views after release.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;

public class PropTradeListAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null marks a binding that has been
   * released.
   */
  private PropTradeListAdapter.ItemHolder target;

  @UiThread
  public PropTradeListAdapter$ItemHolder_ViewBinding(PropTradeListAdapter.ItemHolder target, View source) {
    this.target = target;

    // rl_out2 must be a RelativeLayout and ll_out1 a LinearLayout at their ids; a container of
    // another type fails the type check.
    target.rl_out2 = Utils.findRequiredViewAsType(source, R.id.rl_out2, "field 'rl_out2'", RelativeLayout.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    target.ll_out1 = Utils.findRequiredViewAsType(source, R.id.ll_out1, "field 'll_out1'", LinearLayout.class);
    target.tv_price_text = Utils.findRequiredViewAsType(source, R.id.tv_price_text, "field 'tv_price_text'", TextView.class);
    target.tv_price_num = Utils.findRequiredViewAsType(source, R.id.tv_price_num, "field 'tv_price_num'", TextView.class);
    // Each pay button is looked up as Button, so each of the three ids must name a Button in the
    // layout.
    target.bt_pay_gray = Utils.findRequiredViewAsType(source, R.id.bt_pay_gray, "field 'bt_pay_gray'", Button.class);
    target.bt_pay_blue = Utils.findRequiredViewAsType(source, R.id.bt_pay_blue, "field 'bt_pay_blue'", Button.class);
    target.bt_pay_yellow = Utils.findRequiredViewAsType(source, R.id.bt_pay_yellow, "field 'bt_pay_yellow'", Button.class);
    // iv_game_icon and tv_game_name require the app's own RoundImageView and GameNameTextView; a
    // plain ImageView or TextView at those ids fails with IllegalStateException.
    target.iv_game_icon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'iv_game_icon'", RoundImageView.class);
    target.tv_prop_good_name = Utils.findRequiredViewAsType(source, R.id.tv_prop_good_name, "field 'tv_prop_good_name'", TextView.class);
    target.tv_prop_good_num = Utils.findRequiredViewAsType(source, R.id.tv_prop_good_num, "field 'tv_prop_good_num'", TextView.class);
    target.tv_server = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tv_server'", TextView.class);
    target.tv_game_name = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tv_game_name'", GameNameTextView.class);
    target.tv_system_text = Utils.findRequiredViewAsType(source, R.id.tv_system_text, "field 'tv_system_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropTradeListAdapter.ItemHolder target = this.target;
    // Throws if unbind has already run, so a holder's binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to the constructor must
    // also be added here, or the holder keeps that view after unbind.
    target.rl_out2 = null;
    target.tv_order_id = null;
    target.tv_order_state = null;
    target.ll_out1 = null;
    target.tv_price_text = null;
    target.tv_price_num = null;
    target.bt_pay_gray = null;
    target.bt_pay_blue = null;
    target.bt_pay_yellow = null;
    target.iv_game_icon = null;
    target.tv_prop_good_name = null;
    target.tv_prop_good_num = null;
    target.tv_server = null;
    target.tv_game_name = null;
    target.tv_system_text = null;
  }
}
