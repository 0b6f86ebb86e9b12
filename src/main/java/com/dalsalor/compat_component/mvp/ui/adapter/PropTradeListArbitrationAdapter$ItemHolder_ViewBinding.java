/*
 * Binds twelve views of a PropTradeListArbitrationAdapter row into its ItemHolder and releases
 * them on unbind. The set overlaps PropTradeListAdapter's item row (order id and state, price,
 * server, icon, good name) but adds line2 and tv_classify_game_name and binds no buttons. Each
 * lookup must succeed in turn, or the constructor throws IllegalStateException.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.compat_component.R;

public class PropTradeListArbitrationAdapter$ItemHolder_ViewBinding implements Unbinder {
  private PropTradeListArbitrationAdapter.ItemHolder target;

  @UiThread
  public PropTradeListArbitrationAdapter$ItemHolder_ViewBinding(PropTradeListArbitrationAdapter.ItemHolder target, View source) {
    this.target = target;

    target.rl_out2 = Utils.findRequiredViewAsType(source, R.id.rl_out2, "field 'rl_out2'", RelativeLayout.class);
    target.ll_out1 = Utils.findRequiredViewAsType(source, R.id.ll_out1, "field 'll_out1'", LinearLayout.class);
    // line2 is typed as plain View, so any widget at that id passes the type check.
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", View.class);
    // tv_classify_game_name is a plain TextView here, while PropTradeListAdapter binds its game
    // name as a GameNameTextView.
    target.tv_classify_game_name = Utils.findRequiredViewAsType(source, R.id.tv_classify_game_name, "field 'tv_classify_game_name'", TextView.class);
    target.tv_system_text = Utils.findRequiredViewAsType(source, R.id.tv_system_text, "field 'tv_system_text'", TextView.class);
    target.tv_prop_good_name = Utils.findRequiredViewAsType(source, R.id.tv_prop_good_name, "field 'tv_prop_good_name'", TextView.class);
    target.tv_server = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tv_server'", TextView.class);
    target.tv_price_num = Utils.findRequiredViewAsType(source, R.id.tv_price_num, "field 'tv_price_num'", TextView.class);
    target.tv_price_text = Utils.findRequiredViewAsType(source, R.id.tv_price_text, "field 'tv_price_text'", TextView.class);
    target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    // Requires the custom RoundImageView at iv_game_icon; a plain ImageView fails the type check.
    target.iv_game_icon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'iv_game_icon'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropTradeListArbitrationAdapter.ItemHolder target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_out2 = null;
    target.ll_out1 = null;
    target.line2 = null;
    target.tv_classify_game_name = null;
    target.tv_system_text = null;
    target.tv_prop_good_name = null;
    target.tv_server = null;
    target.tv_price_num = null;
    target.tv_price_text = null;
    target.tv_order_state = null;
    target.tv_order_id = null;
    target.iv_game_icon = null;
  }
}
