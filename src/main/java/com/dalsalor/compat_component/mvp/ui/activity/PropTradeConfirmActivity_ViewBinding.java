/*
 * Wires PropTradeConfirmActivity to twenty-six views of its layout and hooks btn_pay to the
 * activity's onViewClicked. btn_pay is handled apart from the other fields: one lookup serves both
 * the field and the listener. unbind clears every field first and then detaches the pay listener
 * through view_btn_pay, its own copy of that view.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.compat_component.app.view.TitleLayout;

/**
 * Binds the views of PropTradeConfirmActivity's layout to its fields and routes the clicks of the listed views to onViewClicked. unbind undoes it; one instance serves one bind.
 */
public class PropTradeConfirmActivity_ViewBinding implements Unbinder {
  private PropTradeConfirmActivity target;
  /**
   * Kept so unbind can remove the pay listener. The activity's btn_pay field cannot serve, because
   * unbind nulls it before the listener is removed.
   */
  private View view_btn_pay;

  public PropTradeConfirmActivity_ViewBinding(final PropTradeConfirmActivity target, View source) {
    this.target = target;
    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.mTitleLayout, "field 'mTitleLayout'", TitleLayout.class);
    // Field and id names differ in several lookups: iv_icon is bound to iv_per_choose_icon and the
    // two money fields to the per_choose ids. Renaming an id therefore means editing the id here,
    // not the field.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_per_choose_icon, "field 'iv_icon'", RoundImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_pro_choose_name, "field 'tv_goods_name'", TextView.class);
    target.tv_money_begin = Utils.findRequiredViewAsType(source, R.id.tv_per_choose_original_money, "field 'tv_money_begin'", TextView.class);
    target.tv_money_final = Utils.findRequiredViewAsType(source, R.id.tv_per_choose_immediate_money, "field 'tv_money_final'", TextView.class);
    target.tv_good_num = Utils.findRequiredViewAsType(source, R.id.tv_update_good_num, "field 'tv_good_num'", TextView.class);
    target.tv_goodsContent = Utils.findRequiredViewAsType(source, R.id.tv_goodsContent, "field 'tv_goodsContent'", TextView.class);
    target.tv_trade_method = Utils.findRequiredViewAsType(source, R.id.tv_trade_method, "field 'tv_trade_method'", TextView.class);
    target.tv_delivery_time = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tv_delivery_time'", TextView.class);
    target.tv_classify_game = Utils.findRequiredViewAsType(source, R.id.tv_classify_game, "field 'tv_classify_game'", TextView.class);
    target.tv_system = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'tv_system'", TextView.class);
    target.tv_server = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tv_server'", TextView.class);
    target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
    // Each of these five ids must resolve to an EditText or a subclass, or the lookup throws.
    target.et_server = Utils.findRequiredViewAsType(source, R.id.et_server, "field 'et_server'", EditText.class);
    target.et_role = Utils.findRequiredViewAsType(source, R.id.et_role, "field 'et_role'", EditText.class);
    target.et_goods = Utils.findRequiredViewAsType(source, R.id.et_goods, "field 'et_goods'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    // btn_pay is looked up once as a plain View. The description names both the field and
    // onViewClicked, so a missing id reports that both bindings failed.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'onViewClicked'");
    // castView checks that the same view is a Button before storing it. A mismatch throws here,
    // after the lookup itself has succeeded.
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", Button.class);
    view_btn_pay = view;
    // The debouncing listener drops repeat clicks that land before it re-enables, so such taps on
    // pay reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onViewClicked receives btn_pay itself and can
        // branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.ll_et_goods = Utils.findRequiredViewAsType(source, R.id.ll_et_goods, "field 'll_et_goods'", LinearLayout.class);
    target.ll_et_pwd = Utils.findRequiredViewAsType(source, R.id.ll_et_pwd, "field 'll_et_pwd'", LinearLayout.class);
    target.rl_delivery_time = Utils.findRequiredViewAsType(source, R.id.rl_delivery_time, "field 'rl_delivery_time'", RelativeLayout.class);
    target.rl_trade_method = Utils.findRequiredViewAsType(source, R.id.rl_trade_method, "field 'rl_trade_method'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.v_line2 = Utils.findRequiredViewAsType(source, R.id.v_line2, "field 'v_line2'", View.class);
    target.v_line3 = Utils.findRequiredViewAsType(source, R.id.v_line3, "field 'v_line3'", View.class);
  }

  @Override
  public void unbind() {
    PropTradeConfirmActivity target = this.target;
    // Once this.target is null, a second unbind fails here, before it touches view_btn_pay, which
    // is also null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTitleLayout = null;
    target.iv_icon = null;
    target.tv_goods_name = null;
    target.tv_money_begin = null;
    target.tv_money_final = null;
    target.tv_good_num = null;
    target.tv_goodsContent = null;
    target.tv_trade_method = null;
    target.tv_delivery_time = null;
    target.tv_classify_game = null;
    target.tv_system = null;
    target.tv_server = null;
    target.tv_pay_money = null;
    target.et_server = null;
    target.et_role = null;
    target.et_goods = null;
    target.et_pwd = null;
    target.et_remark = null;
    target.btn_pay = null;
    target.ll_et_goods = null;
    target.ll_et_pwd = null;
    target.rl_delivery_time = null;
    target.rl_trade_method = null;
    target.scrollView = null;
    target.v_line2 = null;
    target.v_line3 = null;
    // Removing the listener drops the anonymous class that captured target, so the button no
    // longer holds the activity after unbind.
    view_btn_pay.setOnClickListener(null);
    view_btn_pay = null;
  }
}
