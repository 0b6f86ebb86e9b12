/*
 * Links the twelve views used by an arbitration row holder to the views of its inflated row
 * layout, and later unlinks them. The constructor runs once per holder. It looks up each id under
 * source and assigns the result to the holder's package-visible fields. unbind reverses every one
 * of those assignments, so the holder keeps no view references afterwards.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.common.widget.RoundImageView;

public class PropTradeListArbitrationAdapter$ItemHolder_ViewBinding implements Unbinder {
  private PropTradeListArbitrationAdapter.ItemHolder target;

  @UiThread
  public PropTradeListArbitrationAdapter$ItemHolder_ViewBinding(
      PropTradeListArbitrationAdapter.ItemHolder target, View source) {
    this.target = target;

    // Every id must exist under source. A missing id, or a view of the wrong type, throws an error
    // that names the quoted field.
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    target.rl_out2 = Utils.findRequiredViewAsType(source, R.id.rl_out2, "field 'rl_out2'", RelativeLayout.class);
    target.iv_game_icon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'iv_game_icon'", RoundImageView.class);
    target.tv_prop_good_name = Utils.findRequiredViewAsType(source, R.id.tv_prop_good_name, "field 'tv_prop_good_name'", TextView.class);
    target.tv_server = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tv_server'", TextView.class);
    target.tv_system_text = Utils.findRequiredViewAsType(source, R.id.tv_system_text, "field 'tv_system_text'", TextView.class);
    target.tv_classify_game_name = Utils.findRequiredViewAsType(source, R.id.tv_classify_game_name, "field 'tv_classify_game_name'", TextView.class);
    // line2 is only used as a plain View, so it takes the untyped lookup with no class check; a
    // missing id still throws.
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.ll_out1 = Utils.findRequiredViewAsType(source, R.id.ll_out1, "field 'll_out1'", LinearLayout.class);
    target.tv_price_text = Utils.findRequiredViewAsType(source, R.id.tv_price_text, "field 'tv_price_text'", TextView.class);
    target.tv_price_num = Utils.findRequiredViewAsType(source, R.id.tv_price_num, "field 'tv_price_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropTradeListArbitrationAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at once instead of nulling
    // the fields twice.
    this.target = null;

    target.tv_order_id = null;
    target.tv_order_state = null;
    target.rl_out2 = null;
    target.iv_game_icon = null;
    target.tv_prop_good_name = null;
    target.tv_server = null;
    target.tv_system_text = null;
    target.tv_classify_game_name = null;
    target.line2 = null;
    target.ll_out1 = null;
    target.tv_price_text = null;
    target.tv_price_num = null;
  }
}
