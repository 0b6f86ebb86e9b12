/*
 * Connects a RechargeBalanceActivity to the views in its inflated layout. The constructor looks up
 * each required view by id under source and stores it in the activity's fields. For thirteen
 * clickable views it also installs a debouncing click listener that forwards to the activity's
 * onViewClicked. Those thirteen views are also kept in this object's own fields so unbind can
 * detach their listeners later. The constructor runs once, after the layout exists; unbind may run
 * once, after which the activity's view fields are null and a second call throws.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

/**
 * @describe 充值余额
 */
public class RechargeBalanceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private RechargeBalanceActivity target;

  /**
   * Clickable views are held here separately from the activity's fields, so their listeners can
   * still be removed after unbind has nulled those fields.
   */
  private View btnConfirmView;
  private View rl50View;
  private View rl30View;
  private View rl300View;
  private View rl100View;
  private View rl500View;
  private View rl1000View;
  private View rl5000View;
  private View rl10000View;
  private View ivRechargeByAlipayView;
  private View ivRechargeByWechatView;
  private View ivRechargeByBankView;
  private View tvSelectedBankView;

  /**
   * Must run on the main thread because it reads views and sets listeners. If an id is missing
   * under source, or a view is not the expected class, the lookup throws, and the quoted
   * description names the field in the error, so the layout and the activity's fields must stay in
   * step.
   */
  @UiThread
  public RechargeBalanceActivity_ViewBinding(RechargeBalanceActivity target, View source) {
    this.target = target;

    target.titleLayout =
        Utils.findRequiredViewAsType(source, R.id.common_title_layout, "field 'titleLayout'",
            TitleLayout.class);
    // view is reused as scratch for every clickable lookup: find it as a plain View, cast it for
    // the typed field, remember it in the matching private field, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    btnConfirmView = view;
    // All thirteen listeners call the same onViewClicked, so that method has to tell its sources
    // apart by v's id. The debouncing base class suppresses rapid repeated clicks instead of
    // forwarding each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Non-clickable views are only looked up and assigned. unbind nulls them but has no listener
    // to remove for them.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    // Each ivN image is bound next to an rlN row with the same suffix, from 30 up to 10000. Only
    // the rlN row is clickable.
    target.iv30 = Utils.findRequiredViewAsType(source, R.id.iv_30, "field 'iv30'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_30, "field 'rl30' and method 'onViewClicked'");
    target.rl30 = Utils.castView(view, R.id.rl_30, "field 'rl30'", RelativeLayout.class);
    rl30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv50 = Utils.findRequiredViewAsType(source, R.id.iv_50, "field 'iv50'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_50, "field 'rl50' and method 'onViewClicked'");
    target.rl50 = Utils.castView(view, R.id.rl_50, "field 'rl50'", RelativeLayout.class);
    rl50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv100 = Utils.findRequiredViewAsType(source, R.id.iv_100, "field 'iv100'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_100, "field 'rl100' and method 'onViewClicked'");
    target.rl100 = Utils.castView(view, R.id.rl_100, "field 'rl100'", RelativeLayout.class);
    rl100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv300 = Utils.findRequiredViewAsType(source, R.id.iv_300, "field 'iv300'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_300, "field 'rl300' and method 'onViewClicked'");
    target.rl300 = Utils.castView(view, R.id.rl_300, "field 'rl300'", RelativeLayout.class);
    rl300View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv500 = Utils.findRequiredViewAsType(source, R.id.iv_500, "field 'iv500'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_500, "field 'rl500' and method 'onViewClicked'");
    target.rl500 = Utils.castView(view, R.id.rl_500, "field 'rl500'", RelativeLayout.class);
    rl500View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv1000 = Utils.findRequiredViewAsType(source, R.id.iv_1000, "field 'iv1000'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_1000, "field 'rl1000' and method 'onViewClicked'");
    target.rl1000 = Utils.castView(view, R.id.rl_1000, "field 'rl1000'", RelativeLayout.class);
    rl1000View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv5000 = Utils.findRequiredViewAsType(source, R.id.iv_5000, "field 'iv5000'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_5000, "field 'rl5000' and method 'onViewClicked'");
    target.rl5000 = Utils.castView(view, R.id.rl_5000, "field 'rl5000'", RelativeLayout.class);
    rl5000View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv10000 = Utils.findRequiredViewAsType(source, R.id.iv_10000, "field 'iv10000'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_10000, "field 'rl10000' and method 'onViewClicked'");
    target.rl10000 = Utils.castView(view, R.id.rl_10000, "field 'rl10000'", RelativeLayout.class);
    rl10000View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // et_num, tv_5000, tv_10000, tvWechatLimit and clPayType are plain field bindings with no
    // click handling.
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.tv_5000 = Utils.findRequiredViewAsType(source, R.id.tv_5000, "field 'tv_5000'", TextView.class);
    target.tv_10000 = Utils.findRequiredViewAsType(source, R.id.tv_10000, "field 'tv_10000'", TextView.class);
    target.tvWechatLimit = Utils.findRequiredViewAsType(source, R.id.tv_wechat_limit, "field 'tvWechatLimit'", TextView.class);
    target.clPayType = Utils.findRequiredViewAsType(source, R.id.cl_pay_type, "field 'clPayType'", ConstraintLayout.class);
    // The three iv_recharge_by_ images are clickable and, like the rows above, route every click
    // to the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_recharge_by_alipay, "field 'ivRechargeByAlipay' and method 'onViewClicked'");
    target.ivRechargeByAlipay = Utils.castView(view, R.id.iv_recharge_by_alipay, "field 'ivRechargeByAlipay'", ImageView.class);
    ivRechargeByAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recharge_by_wechat, "field 'ivRechargeByWechat' and method 'onViewClicked'");
    target.ivRechargeByWechat = Utils.castView(view, R.id.iv_recharge_by_wechat, "field 'ivRechargeByWechat'", ImageView.class);
    ivRechargeByWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recharge_by_bank, "field 'ivRechargeByBank' and method 'onViewClicked'");
    target.ivRechargeByBank = Utils.castView(view, R.id.iv_recharge_by_bank, "field 'ivRechargeByBank'", ImageView.class);
    ivRechargeByBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // flPaySelected and llSelectBank are bound without listeners; only tvSelectedBank inside this
    // group reacts to clicks.
    target.flPaySelected = Utils.findRequiredViewAsType(source, R.id.fl_paySelected, "field 'flPaySelected'", FrameLayout.class);
    target.llSelectBank = Utils.findRequiredViewAsType(source, R.id.ll_select_bank, "field 'llSelectBank'", LinearLayout.class);
    // Last clickable view. Its listener is removed by the final pair of statements in unbind.
    view = Utils.findRequiredView(source, R.id.tv_selected_bank, "field 'tvSelectedBank' and method 'onViewClicked'");
    target.tvSelectedBank = Utils.castView(view, R.id.tv_selected_bank, "field 'tvSelectedBank'", TextView.class);
    tvSelectedBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the activity's views and detaches every listener, so none of them can call back into
   * the activity after this returns. Overrides must call through to this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets this.target be cleared right away while the local is still
    // used for the field resets below.
    RechargeBalanceActivity target = this.target;
    // For example, after constructing, calling unbind, then calling unbind again: the first call
    // clears everything, and the second finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here. A binding added there must also be
    // added here, or the activity keeps that view after unbind.
    target.titleLayout = null;
    target.btnConfirm = null;
    target.tvBalance = null;
    target.tvAccount = null;
    target.iv30 = null;
    target.rl30 = null;
    target.iv50 = null;
    target.rl50 = null;
    target.iv100 = null;
    target.rl100 = null;
    target.iv300 = null;
    target.rl300 = null;
    target.iv500 = null;
    target.rl500 = null;
    target.iv1000 = null;
    target.rl1000 = null;
    target.iv5000 = null;
    target.rl5000 = null;
    target.iv10000 = null;
    target.rl10000 = null;
    target.et_num = null;
    target.tv_5000 = null;
    target.tv_10000 = null;
    target.tvWechatLimit = null;
    target.clPayType = null;
    target.ivRechargeByAlipay = null;
    target.ivRechargeByWechat = null;
    target.ivRechargeByBank = null;
    target.flPaySelected = null;
    target.llSelectBank = null;
    target.tvSelectedBank = null;

    // Listeners are removed through the stored View references because the activity's fields were
    // just cleared. Each anonymous listener captures target, so one left attached would keep the
    // activity reachable from its view.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    rl30View.setOnClickListener(null);
    rl30View = null;
    rl50View.setOnClickListener(null);
    rl50View = null;
    rl100View.setOnClickListener(null);
    rl100View = null;
    rl300View.setOnClickListener(null);
    rl300View = null;
    rl500View.setOnClickListener(null);
    rl500View = null;
    rl1000View.setOnClickListener(null);
    rl1000View = null;
    rl5000View.setOnClickListener(null);
    rl5000View = null;
    rl10000View.setOnClickListener(null);
    rl10000View = null;
    ivRechargeByAlipayView.setOnClickListener(null);
    ivRechargeByAlipayView = null;
    ivRechargeByWechatView.setOnClickListener(null);
    ivRechargeByWechatView = null;
    ivRechargeByBankView.setOnClickListener(null);
    ivRechargeByBankView = null;
    // Clearing the last stored view leaves this object holding no views or activity at all.
    tvSelectedBankView.setOnClickListener(null);
    tvSelectedBankView = null;
  }
}
