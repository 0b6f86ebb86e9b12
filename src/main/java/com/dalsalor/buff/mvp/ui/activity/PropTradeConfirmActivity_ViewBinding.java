/*
 * Finds the trade-confirmation views in the source layout, casts each one, and stores it in a
 * field of the target activity. Only the pay button also gets a click listener, which forwards to
 * target.onViewClicked. Its untyped view is kept in btnPayView so that unbind can detach that
 * listener. Unbind nulls every activity field, removes the listener and clears the kept view, and
 * a second call throws. The class is not final, and its unbind is marked @CallSuper, so subclasses
 * may extend unbinding but must call this one.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.common.widget.RoundImageView;
import com.mobile.auth.R;

public class PropTradeConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Holds the same object as target.btn_pay, kept here so unbind can still reach the view to
   * remove its listener after that field is nulled.
   */
  private View btnPayView;

  private PropTradeConfirmActivity target;

  @UiThread
  public PropTradeConfirmActivity_ViewBinding(PropTradeConfirmActivity target, View source) {
    this.target = target;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, 2131297827, "field 'mTitleLayout'", TitleLayout.class);
    target.et_server = Utils.findRequiredViewAsType(source, 2131296644, "field 'et_server'", EditText.class);
    target.et_role = Utils.findRequiredViewAsType(source, 2131296641, "field 'et_role'", EditText.class);
    target.et_goods = Utils.findRequiredViewAsType(source, 2131296622, "field 'et_goods'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, 2131296635, "field 'et_pwd'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, 2131296640, "field 'et_remark'", EditText.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, 2131296861, "field 'iv_icon'", RoundImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, 2131298115, "field 'tv_goods_name'", TextView.class);
    target.tv_money_final = Utils.findRequiredViewAsType(source, 2131298195, "field 'tv_money_final'", TextView.class);
    target.tv_money_begin = Utils.findRequiredViewAsType(source, 2131298194, "field 'tv_money_begin'", TextView.class);
    target.tv_good_num = Utils.findRequiredViewAsType(source, 2131298110, "field 'tv_good_num'", TextView.class);
    target.rl_trade_method = Utils.findRequiredViewAsType(source, 2131297622, "field 'rl_trade_method'", RelativeLayout.class);
    target.tv_trade_method = Utils.findRequiredViewAsType(source, 2131298491, "field 'tv_trade_method'", TextView.class);
    target.rl_delivery_time = Utils.findRequiredViewAsType(source, 2131297532, "field 'rl_delivery_time'", RelativeLayout.class);
    target.tv_delivery_time = Utils.findRequiredViewAsType(source, 2131298008, "field 'tv_delivery_time'", TextView.class);
    target.tv_classify_game = Utils.findRequiredViewAsType(source, 2131297960, "field 'tv_classify_game'", TextView.class);
    target.tv_system = Utils.findRequiredViewAsType(source, 2131298432, "field 'tv_system'", TextView.class);
    target.tv_server = Utils.findRequiredViewAsType(source, 2131298393, "field 'tv_server'", TextView.class);
    target.tv_pay_money = Utils.findRequiredViewAsType(source, 2131298258, "field 'tv_pay_money'", TextView.class);
    // The view is found untyped and then cast, so the uncast View is kept for the listener and
    // btnPayView, while the field still receives a Button. The description names both the field
    // and the method for error messages.
    View view = Utils.findRequiredView(source, 2131296444, "field 'btn_pay' and method 'onViewClicked'");
    target.btn_pay = Utils.castView(view, 2131296444, "field 'btn_pay'", Button.class);
    this.btnPayView = view;
    // A debouncing listener drops a click that arrives before the previous debounced click has
    // been handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override // butterknife.internal.DebouncingOnClickListener
          public void doClick(View p0) {
            // Calls through the constructor parameter captured by the anonymous class, not
            // this.target, so the listener would keep reaching the activity after unbind if it
            // were not detached.
            target.onViewClicked(p0);
          }
        });
    target.v_line3 = Utils.findRequiredView(source, 2131298583, "field 'v_line3'");
    target.ll_et_pwd = Utils.findRequiredViewAsType(source, 2131297090, "field 'll_et_pwd'", LinearLayout.class);
    target.tv_goodsContent = Utils.findRequiredViewAsType(source, 2131298114, "field 'tv_goodsContent'", TextView.class);
    // This id is taken from the imported R class rather than a numeric literal; it must still
    // match a view in the source layout or the lookup throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.v_line2 = Utils.findRequiredView(source, 2131298582, "field 'v_line2'");
    target.ll_et_goods = Utils.findRequiredViewAsType(source, 2131297089, "field 'll_et_goods'", LinearLayout.class);
  }

  @Override // butterknife.Unbinder
  @CallSuper
  public void unbind() {
    PropTradeConfirmActivity target = this.target;
    if (target != null) {
      this.target = null;
      target.mTitleLayout = null;
      target.et_server = null;
      target.et_role = null;
      target.et_goods = null;
      target.et_pwd = null;
      target.et_remark = null;
      target.iv_icon = null;
      target.tv_goods_name = null;
      target.tv_money_final = null;
      target.tv_money_begin = null;
      target.tv_good_num = null;
      target.rl_trade_method = null;
      target.tv_trade_method = null;
      target.rl_delivery_time = null;
      target.tv_delivery_time = null;
      target.tv_classify_game = null;
      target.tv_system = null;
      target.tv_server = null;
      target.tv_pay_money = null;
      target.btn_pay = null;
      target.v_line3 = null;
      target.ll_et_pwd = null;
      target.tv_goodsContent = null;
      target.scrollView = null;
      target.v_line2 = null;
      target.ll_et_goods = null;
      // Runs after btn_pay is nulled, so it uses the kept view. Without this step the button would
      // keep a listener that holds the activity.
      this.btnPayView.setOnClickListener(null);
      this.btnPayView = null;
      return;
    }
    // Reached on any unbind after the first, since the target was cleared.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
