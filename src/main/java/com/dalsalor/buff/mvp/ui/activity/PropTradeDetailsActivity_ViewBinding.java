/*
 * Looks up the order-detail views in the source layout and assigns each one to a field of the
 * target activity. Five of them (a copy label, a hand button and three pay buttons) and one view
 * with no field also get click listeners. Every listener calls the same target.onViewClicked with
 * the clicked view, so the activity must tell them apart by id. Each clickable view is kept in a
 * private field here so unbind can detach its listener after nulling the activity fields. Unbind
 * works once, and overriding subclasses must call it.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.common.widget.RoundImageView;

public class PropTradeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * These six fields hold the views that carry listeners. Each is set in the constructor and read
   * only by unbind, which calls setOnClickListener(null) on it, so none may be null when unbind
   * runs.
   */
  private View bt_hand_yellowView;

  private View bt_pay_blueView;

  private View bt_pay_grayView;

  private View bt_pay_yellowView;

  private View rl_handView;

  private View tv_copyView;

  /**
   * Set from the constructor argument; unbind nulls it and uses that null to detect a repeated
   * call.
   */
  private PropTradeDetailsActivity target;

  @UiThread
  public PropTradeDetailsActivity_ViewBinding(PropTradeDetailsActivity target, View source) {
    this.target = target;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, 2131297827, "field 'mTitleLayout'", TitleLayout.class);
    target.ll_margin = Utils.findRequiredViewAsType(source, 2131297149, "field 'll_margin'", LinearLayout.class);
    target.ll_top_tip = Utils.findRequiredViewAsType(source, 2131297217, "field 'll_top_tip'", LinearLayout.class);
    target.tv_tip_content = Utils.findRequiredViewAsType(source, 2131298460, "field 'tv_tip_content'", TextView.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, 2131298243, "field 'tv_order_id'", TextView.class);
    // For clickable fields the view is found untyped and then cast. The same object can then be
    // kept in tv_copyView and given a listener, while the activity field receives a TextView. Both
    // steps throw if the id is missing or the class does not match.
    View view = Utils.findRequiredView(source, 2131297990, "field 'tv_copy' and method 'onViewClicked'");
    target.tv_copy = Utils.castView(view, 2131297990, "field 'tv_copy'", TextView.class);
    this.tv_copyView = view;
    // A debouncing listener ignores a click that arrives before the previous debounced click has
    // been handled, so a quick double tap calls onViewClicked once. This guard is shared by all
    // listeners of that class, not kept per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override // butterknife.internal.DebouncingOnClickListener
          public void doClick(View p0) {
            // Calls through the captured constructor parameter rather than this.target, so the
            // listener would still reach the activity after unbind if unbind did not detach it.
            target.onViewClicked(p0);
          }
        });
    target.tv_good_state = Utils.findRequiredViewAsType(source, 2131298111, "field 'tv_good_state'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, 2131298247, "field 'tv_order_time'", TextView.class);
    target.tv_order_state = Utils.findRequiredViewAsType(source, 2131298245, "field 'tv_order_state'", TextView.class);
    target.rl_hand = Utils.findRequiredViewAsType(source, 2131297547, "field 'rl_hand'", RelativeLayout.class);
    // The local variable is reused for each clickable view; the previous view is already stored in
    // its own field, so reassigning it loses nothing.
    view = Utils.findRequiredView(source, 2131296391, "field 'bt_hand_yellow' and method 'onViewClicked'");
    target.bt_hand_yellow = Utils.castView(view, 2131296391, "field 'bt_hand_yellow'", Button.class);
    this.bt_hand_yellowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override // butterknife.internal.DebouncingOnClickListener
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    target.tv_game_server = Utils.findRequiredViewAsType(source, 2131298086, "field 'tv_game_server'", TextView.class);
    target.tv_role_name = Utils.findRequiredViewAsType(source, 2131298367, "field 'tv_role_name'", TextView.class);
    target.tv_goods = Utils.findRequiredViewAsType(source, 2131298113, "field 'tv_goods'", TextView.class);
    target.tv_pwd = Utils.findRequiredViewAsType(source, 2131298319, "field 'tv_pwd'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, 2131298349, "field 'tv_remark'", TextView.class);
    target.rl_goods = Utils.findRequiredViewAsType(source, 2131297546, "field 'rl_goods'", RelativeLayout.class);
    target.rl_pwd = Utils.findRequiredViewAsType(source, 2131297596, "field 'rl_pwd'", RelativeLayout.class);
    target.rl_remark = Utils.findRequiredViewAsType(source, 2131297602, "field 'rl_remark'", RelativeLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, 2131296861, "field 'iv_icon'", RoundImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, 2131298115, "field 'tv_goods_name'", TextView.class);
    target.tv_money_final = Utils.findRequiredViewAsType(source, 2131298195, "field 'tv_money_final'", TextView.class);
    target.tv_money_begin = Utils.findRequiredViewAsType(source, 2131298194, "field 'tv_money_begin'", TextView.class);
    target.tv_good_num = Utils.findRequiredViewAsType(source, 2131298110, "field 'tv_good_num'", TextView.class);
    target.rl_opera_method = Utils.findRequiredViewAsType(source, 2131297575, "field 'rl_opera_method'", RelativeLayout.class);
    target.tv_opera_method = Utils.findRequiredViewAsType(source, 2131298240, "field 'tv_opera_method'", TextView.class);
    target.rl_trade_method = Utils.findRequiredViewAsType(source, 2131297622, "field 'rl_trade_method'", RelativeLayout.class);
    target.tv_trade_method = Utils.findRequiredViewAsType(source, 2131298491, "field 'tv_trade_method'", TextView.class);
    target.rl_delivery_time = Utils.findRequiredViewAsType(source, 2131297532, "field 'rl_delivery_time'", RelativeLayout.class);
    target.tv_delivery_time = Utils.findRequiredViewAsType(source, 2131298008, "field 'tv_delivery_time'", TextView.class);
    target.tv_game_name = Utils.findRequiredViewAsType(source, 2131298078, "field 'tv_game_name'", GameNameTextView.class);
    target.tv_system = Utils.findRequiredViewAsType(source, 2131298432, "field 'tv_system'", TextView.class);
    target.tv_server = Utils.findRequiredViewAsType(source, 2131298393, "field 'tv_server'", TextView.class);
    target.tv_pay_type_text = Utils.findRequiredViewAsType(source, 2131298268, "field 'tv_pay_type_text'", TextView.class);
    target.tv_pay_money = Utils.findRequiredViewAsType(source, 2131298258, "field 'tv_pay_money'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, 2131298267, "field 'tv_pay_type'", TextView.class);
    target.tv_bottom_tip = Utils.findRequiredViewAsType(source, 2131297943, "field 'tv_bottom_tip'", TextView.class);
    // The three pay buttons have separate ids and fields but share onViewClicked; which of them is
    // shown is not decided in this binding.
    view = Utils.findRequiredView(source, 2131296399, "field 'bt_pay_gray' and method 'onViewClicked'");
    target.bt_pay_gray = Utils.castView(view, 2131296399, "field 'bt_pay_gray'", Button.class);
    this.bt_pay_grayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override // butterknife.internal.DebouncingOnClickListener
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, 2131296398, "field 'bt_pay_blue' and method 'onViewClicked'");
    target.bt_pay_blue = Utils.castView(view, 2131296398, "field 'bt_pay_blue'", Button.class);
    this.bt_pay_blueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override // butterknife.internal.DebouncingOnClickListener
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, 2131296400, "field 'bt_pay_yellow' and method 'onViewClicked'");
    target.bt_pay_yellow = Utils.castView(view, 2131296400, "field 'bt_pay_yellow'", Button.class);
    this.bt_pay_yellowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override // butterknife.internal.DebouncingOnClickListener
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    // This view gets a listener but no activity field, so the activity sees it only as the
    // argument to onViewClicked. Its id differs from the one bound to rl_hand above, so it is a
    // separate view.
    view = Utils.findRequiredView(source, 2131297559, "method 'onViewClicked'");
    this.rl_handView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override // butterknife.internal.DebouncingOnClickListener
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
  }

  /**
   * Subclasses that override this must call it, or the activity fields and all six listeners stay
   * bound.
   */
  @Override // butterknife.Unbinder
  @CallSuper
  public void unbind() {
    PropTradeDetailsActivity target = this.target;
    if (target != null) {
      // Cleared first, so a second call takes the throw path instead of nulling fields of an
      // already released activity.
      this.target = null;
      target.mTitleLayout = null;
      target.ll_margin = null;
      target.ll_top_tip = null;
      target.tv_tip_content = null;
      target.tv_order_id = null;
      target.tv_copy = null;
      target.tv_good_state = null;
      target.tv_order_time = null;
      target.tv_order_state = null;
      target.rl_hand = null;
      target.bt_hand_yellow = null;
      target.tv_game_server = null;
      target.tv_role_name = null;
      target.tv_goods = null;
      target.tv_pwd = null;
      target.tv_remark = null;
      target.rl_goods = null;
      target.rl_pwd = null;
      target.rl_remark = null;
      target.iv_icon = null;
      target.tv_goods_name = null;
      target.tv_money_final = null;
      target.tv_money_begin = null;
      target.tv_good_num = null;
      target.rl_opera_method = null;
      target.tv_opera_method = null;
      target.rl_trade_method = null;
      target.tv_trade_method = null;
      target.rl_delivery_time = null;
      target.tv_delivery_time = null;
      target.tv_game_name = null;
      target.tv_system = null;
      target.tv_server = null;
      target.tv_pay_type_text = null;
      target.tv_pay_money = null;
      target.tv_pay_type = null;
      target.tv_bottom_tip = null;
      target.bt_pay_gray = null;
      target.bt_pay_blue = null;
      target.bt_pay_yellow = null;
      // Listeners are removed through the kept views after the activity fields are nulled. Each
      // anonymous listener captures the activity, so a view that outlives it would otherwise keep
      // it reachable.
      this.tv_copyView.setOnClickListener(null);
      this.tv_copyView = null;
      this.bt_hand_yellowView.setOnClickListener(null);
      this.bt_hand_yellowView = null;
      this.bt_pay_grayView.setOnClickListener(null);
      this.bt_pay_grayView = null;
      this.bt_pay_blueView.setOnClickListener(null);
      this.bt_pay_blueView = null;
      this.bt_pay_yellowView.setOnClickListener(null);
      this.bt_pay_yellowView = null;
      // This view has no activity field, so this is the only place its listener is detached.
      this.rl_handView.setOnClickListener(null);
      this.rl_handView = null;
      return;
    }
    // Reached when unbind runs again after the target was cleared.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
