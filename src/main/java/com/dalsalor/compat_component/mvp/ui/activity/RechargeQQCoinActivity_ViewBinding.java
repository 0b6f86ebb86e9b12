/*
 * Binds fifteen view fields of RechargeQQCoinActivity, including the title bar, the two inputs
 * etNum and etQq, price and discount labels, and the ll_pay and ll_pay_result sections with their
 * status text and icon. Clicks on btn_pay, btn_finish and bt_pay_blue are routed to onViewClicked.
 * None of the three clicked views is stored on the activity; the binding keeps them itself so
 * unbind can detach their listeners.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;

/**
 * Binds the views of RechargeQQCoinActivity's layout to its fields and routes the clicks of the listed views to onViewClicked. unbind undoes it; one instance serves one bind.
 */
public class RechargeQQCoinActivity_ViewBinding implements Unbinder {
  private RechargeQQCoinActivity target;

  /**
   * view_btn_pay, view_btn_finish and view_bt_pay_blue are set once in the constructor and read
   * only by unbind.
   */
  private View view_btn_pay;

  private View view_btn_finish;

  private View view_bt_pay_blue;

  public RechargeQQCoinActivity_ViewBinding(final RechargeQQCoinActivity target, View source) {
    this.target = target;
    View view;
    // Views are looked up in this order. If an id is absent or of the wrong class,
    // findRequiredViewAsType throws: the fields before it stay set and later ones are not touched.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    target.ll_pay_result = Utils.findRequiredViewAsType(source, R.id.ll_pay_result, "field 'll_pay_result'", LinearLayout.class);
    target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", TextView.class);
    target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_pay_status = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tv_pay_status'", TextView.class);
    target.iv_pay_status = Utils.findRequiredViewAsType(source, R.id.iv_pay_status, "field 'iv_pay_status'", ImageView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.iv_intro1 = Utils.findRequiredViewAsType(source, R.id.iv_intro1, "field 'iv_intro1'", ImageView.class);
    target.tv_bag_intro1 = Utils.findRequiredViewAsType(source, R.id.tv_bag_intro1, "field 'tv_bag_intro1'", TextView.class);
    // btn_pay, btn_finish and bt_pay_blue each get their own debouncing listener, which drops
    // repeat taps until the main thread has handled the first one.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    view_btn_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes its own view, so onViewClicked receives btn_pay, btn_finish or
        // bt_pay_blue and can branch on it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onViewClicked'");
    view_btn_finish = view;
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
  }

  @Override
  public void unbind() {
    RechargeQQCoinActivity target = this.target;
    // Because of this null check, a second unbind throws instead of nulling fields that a newer
    // binding on the same activity may have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.titleLayout = null;
    target.etNum = null;
    target.etQq = null;
    target.tvDiscount = null;
    target.tvPrice = null;
    target.ll_pay = null;
    target.ll_pay_result = null;
    target.tv_pay_price = null;
    target.tv_qq = null;
    target.tv_num = null;
    target.tv_pay_status = null;
    target.iv_pay_status = null;
    target.rl_bottom = null;
    target.iv_intro1 = null;
    target.tv_bag_intro1 = null;
    // Detaching each listener drops the activity reference it holds through target, so these views
    // no longer keep the activity reachable.
    view_btn_pay.setOnClickListener(null);
    view_btn_pay = null;
    view_btn_finish.setOnClickListener(null);
    view_btn_finish = null;
    view_bt_pay_blue.setOnClickListener(null);
    view_bt_pay_blue = null;
  }
}
