/*
 * Fills forty fields of PropTradeDetailsActivity from its layout and attaches six debounced click
 * listeners, all calling the same onViewClicked. The constructor first assigns every field by id,
 * then looks up rl_logo, the four buttons and tv_copy a second time. For each of those six it
 * attaches a listener and keeps the view in a private field. unbind nulls the forty fields and
 * then uses those six private fields to remove the listeners, since the bound activity fields are
 * already null by then and rl_logo was never assigned to one.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of PropTradeDetailsActivity's layout to its fields and routes the clicks of the listed views to onViewClicked. unbind undoes it; one instance serves one bind.
 */
public class PropTradeDetailsActivity_ViewBinding implements Unbinder {
  private PropTradeDetailsActivity target;

  /**
   * rl_logo is not assigned to any activity field here, so this private reference is the only
   * handle unbind has on it.
   */
  private View view_rl_logo;

  /**
   * These five hold the same views as the bound bt_pay_gray, bt_pay_blue, bt_pay_yellow,
   * bt_hand_yellow and tv_copy fields. They are kept here because unbind nulls those fields before
   * it detaches the listeners.
   */
  private View view_bt_pay_gray;
  private View view_bt_pay_blue;
  private View view_bt_pay_yellow;
  private View view_bt_hand_yellow;
  private View view_tv_copy;

  public PropTradeDetailsActivity_ViewBinding(final PropTradeDetailsActivity target, View source) {
    this.target = target;
    View view;
    // Lookups run in field order, not layout order. A missing id throws here and leaves the later
    // fields, and all six listeners, unset.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", com.dalsalor.compat_component.app.view.TitleLayout.class);
    target.ll_top_tip = Utils.findRequiredViewAsType(source, R.id.ll_top_tip, "field 'll_top_tip'", android.widget.LinearLayout.class);
    target.ll_margin = Utils.findRequiredViewAsType(source, R.id.ll_margin, "field 'll_margin'", android.widget.LinearLayout.class);
    target.tv_opera_method = Utils.findRequiredViewAsType(source, R.id.tv_opera_method, "field 'tv_opera_method'", android.widget.TextView.class);
    target.rl_opera_method = Utils.findRequiredViewAsType(source, R.id.rl_opera_method, "field 'rl_opera_method'", android.widget.RelativeLayout.class);
    target.tv_tip_content = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'tv_tip_content'", android.widget.TextView.class);
    // iv_icon must be a RoundImageView and tv_game_name a GameNameTextView. The cast checks these
    // project types, so swapping them for stock views in the layout makes binding throw.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", com.dalsalor.common.widget.RoundImageView.class);
    target.rl_goods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rl_goods'", android.widget.RelativeLayout.class);
    target.rl_pwd = Utils.findRequiredViewAsType(source, R.id.rl_pwd, "field 'rl_pwd'", android.widget.RelativeLayout.class);
    target.rl_trade_method = Utils.findRequiredViewAsType(source, R.id.rl_trade_method, "field 'rl_trade_method'", android.widget.RelativeLayout.class);
    target.rl_remark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rl_remark'", android.widget.RelativeLayout.class);
    target.rl_hand = Utils.findRequiredViewAsType(source, R.id.rl_hand, "field 'rl_hand'", android.widget.RelativeLayout.class);
    target.rl_delivery_time = Utils.findRequiredViewAsType(source, R.id.rl_delivery_time, "field 'rl_delivery_time'", android.widget.RelativeLayout.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", android.widget.TextView.class);
    target.tv_game_name = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tv_game_name'", com.dalsalor.common_component.widgets.text_view.GameNameTextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", android.widget.TextView.class);
    target.tv_pwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tv_pwd'", android.widget.TextView.class);
    target.tv_goods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tv_goods'", android.widget.TextView.class);
    target.tv_trade_method = Utils.findRequiredViewAsType(source, R.id.tv_trade_method, "field 'tv_trade_method'", android.widget.TextView.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", android.widget.TextView.class);
    target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", android.widget.TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", android.widget.TextView.class);
    target.tv_good_state = Utils.findRequiredViewAsType(source, R.id.tv_good_state, "field 'tv_good_state'", android.widget.TextView.class);
    target.tv_good_num = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tv_good_num'", android.widget.TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", android.widget.TextView.class);
    target.tv_money_begin = Utils.findRequiredViewAsType(source, R.id.tv_money_begin, "field 'tv_money_begin'", android.widget.TextView.class);
    target.tv_money_final = Utils.findRequiredViewAsType(source, R.id.tv_money_final, "field 'tv_money_final'", android.widget.TextView.class);
    target.tv_game_server = Utils.findRequiredViewAsType(source, R.id.tv_game_server, "field 'tv_game_server'", android.widget.TextView.class);
    target.tv_system = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'tv_system'", android.widget.TextView.class);
    target.tv_role_name = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'tv_role_name'", android.widget.TextView.class);
    target.tv_server = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tv_server'", android.widget.TextView.class);
    target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", android.widget.TextView.class);
    target.tv_bottom_tip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tv_bottom_tip'", android.widget.TextView.class);
    target.tv_delivery_time = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tv_delivery_time'", android.widget.TextView.class);
    target.tv_pay_type_text = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_text, "field 'tv_pay_type_text'", android.widget.TextView.class);
    // The four buttons are stored here as fields and looked up again below for their listeners.
    // Both lookups use the same id in the same source, so they return the same view.
    target.bt_pay_yellow = Utils.findRequiredViewAsType(source, R.id.bt_pay_yellow, "field 'bt_pay_yellow'", android.widget.Button.class);
    target.bt_pay_blue = Utils.findRequiredViewAsType(source, R.id.bt_pay_blue, "field 'bt_pay_blue'", android.widget.Button.class);
    target.bt_pay_gray = Utils.findRequiredViewAsType(source, R.id.bt_pay_gray, "field 'bt_pay_gray'", android.widget.Button.class);
    target.bt_hand_yellow = Utils.findRequiredViewAsType(source, R.id.bt_hand_yellow, "field 'bt_hand_yellow'", android.widget.Button.class);
    // tv_copy, like the buttons, is both a field and a click source. The field is bound as a
    // TextView, while the listener lookup below only needs a View.
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", android.widget.TextView.class);
    // rl_logo is looked up only for its click. Its description mentions just the method, so a
    // missing id reports that onViewClicked could not be bound.
    view = Utils.findRequiredView(source, R.id.rl_logo, "method 'onViewClicked'");
    view_rl_logo = view;
    // Each listener is an anonymous class that captures target, which is why unbind must remove
    // all six to stop these views from referencing the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded, so onViewClicked has to tell the six sources apart
        // itself, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    // The same pattern follows for bt_pay_gray: a second lookup by id, the view kept for unbind,
    // and a debounced listener forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_pay_gray, "method 'onViewClicked'");
    view_bt_pay_gray = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay_blue, "method 'onViewClicked'");
    view_bt_pay_blue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay_yellow, "method 'onViewClicked'");
    view_bt_pay_yellow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_hand_yellow, "method 'onViewClicked'");
    view_bt_hand_yellow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_copy is the last listener attached. If any earlier lookup had thrown, none of the later
    // views would have a listener.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    view_tv_copy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PropTradeDetailsActivity target = this.target;
    // this.target doubles as the bound flag: a second unbind finds null and throws before touching
    // the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above fails on any later call, while the local copy
    // still reaches the activity.
    this.target = null;
    // Nulling all forty fields leaves the activity with no references into the layout once
    // unbound.
    target.mTitleLayout = null;
    target.ll_top_tip = null;
    target.ll_margin = null;
    target.tv_opera_method = null;
    target.rl_opera_method = null;
    target.tv_tip_content = null;
    target.iv_icon = null;
    target.rl_goods = null;
    target.rl_pwd = null;
    target.rl_trade_method = null;
    target.rl_remark = null;
    target.rl_hand = null;
    target.rl_delivery_time = null;
    target.tv_pay_type = null;
    target.tv_game_name = null;
    target.tv_remark = null;
    target.tv_pwd = null;
    target.tv_goods = null;
    target.tv_trade_method = null;
    target.tv_order_id = null;
    target.tv_order_state = null;
    target.tv_order_time = null;
    target.tv_good_state = null;
    target.tv_good_num = null;
    target.tv_goods_name = null;
    target.tv_money_begin = null;
    target.tv_money_final = null;
    target.tv_game_server = null;
    target.tv_system = null;
    target.tv_role_name = null;
    target.tv_server = null;
    target.tv_pay_money = null;
    target.tv_bottom_tip = null;
    target.tv_delivery_time = null;
    target.tv_pay_type_text = null;
    target.bt_pay_yellow = null;
    target.bt_pay_blue = null;
    target.bt_pay_gray = null;
    target.bt_hand_yellow = null;
    target.tv_copy = null;
    // Listeners are removed through the private copies. Each setOnClickListener(null) drops the
    // anonymous listener and, with it, the captured activity.
    view_rl_logo.setOnClickListener(null);
    view_rl_logo = null;
    view_bt_pay_gray.setOnClickListener(null);
    view_bt_pay_gray = null;
    view_bt_pay_blue.setOnClickListener(null);
    view_bt_pay_blue = null;
    view_bt_pay_yellow.setOnClickListener(null);
    view_bt_pay_yellow = null;
    view_bt_hand_yellow.setOnClickListener(null);
    view_bt_hand_yellow = null;
    view_tv_copy.setOnClickListener(null);
    // With every private view field null, this binding keeps no reference to the layout either.
    view_tv_copy = null;
  }
}
