/*
 * Ties the user screen's view fields to the layout and sends clicks from 26 views to
 * UserActivity.onViewClicked, then undoes both in unbind. The constructor looks up each view once.
 * Fields that are only displayed get a typed lookup, while clickable views are stored in a viewN
 * field and given a debounced listener; some of them are also copied into a target field. unbind
 * clears the target first, nulls the 22 target fields, then detaches every listener. The
 * constructor must have finished before unbind runs, and unbind may run only once.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.app.view.IdentityImageView;

public class UserActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here is how a second unbind is
   * detected.
   */
  private UserActivity target;
  /**
   * view2 through view27 keep one reference per clickable view, in the order the listeners are
   * attached. The local variable view is reused for every lookup, and unbind needs these
   * references to remove the listeners.
   */
  private View view2;
  private View view3;
  private View view4;
  private View view5;
  private View view6;
  private View view7;
  private View view8;
  private View view9;
  private View view10;
  private View view11;
  private View view12;
  private View view13;
  private View view14;
  private View view15;
  private View view16;
  private View view17;
  private View view18;
  private View view19;
  private View view20;
  private View view21;
  private View view22;
  private View view23;
  private View view24;
  private View view25;
  private View view26;
  private View view27;

  @UiThread
  public UserActivity_ViewBinding(UserActivity target, View source) {
    this.target = target;

    // A typed lookup throws IllegalStateException when the id is absent and reports the quoted
    // field name. A view of another class fails the cast with the same name in the message, so a
    // layout change shows up at bind time, not at first use.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", IdentityImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // placeholder, and later v_num, use the untyped lookup, so any View subclass is accepted.
    target.placeholder = Utils.findRequiredView(source, R.id.placeholder, "field 'placeholder'");
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", LinearLayout.class);
    // This id comes from the com.luck.picture.lib R class rather than the app's R, so the inflated
    // layout must contain a view that carries that library id.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPlatformCoin = Utils.findRequiredViewAsType(source, R.id.tv_platformCoin, "field 'tvPlatformCoin'", TextView.class);
    // For views that are both a field and a click source, one lookup serves both. castView checks
    // the type for the field, and the description names the field and the method, so a missing
    // view reports both.
    View view = Utils.findRequiredView(source, R.id.rl_recharge_record, "field 'rlRechargeRecord' and method 'onViewClicked'");
    target.rlRechargeRecord = Utils.castView(view, R.id.rl_recharge_record, "field 'rlRechargeRecord'", RelativeLayout.class);
    view2 = view;
    // Every listener here forwards the clicked view to the same onViewClicked, which has to tell
    // the sources apart by id. DebouncingOnClickListener ignores further clicks until the main
    // thread runs its queued reset, so rapid taps across these views are collapsed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only fields placed between the click bindings are plain typed lookups with no
    // listener and no viewN entry.
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.v_num = Utils.findRequiredView(source, R.id.v_num, "field 'v_num'");
    target.ivCouponRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_coupon_red_point, "field 'ivCouponRedPoint'", ImageView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    // Reassigning view drops the previous reference; view2 already holds the recharge-record view,
    // so unbind can still reach it.
    view = Utils.findRequiredView(source, R.id.rl_vip, "field 'rl_vip' and method 'onViewClicked'");
    target.rl_vip = Utils.castView(view, R.id.rl_vip, "field 'rl_vip'", RelativeLayout.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_vip_level = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'tv_vip_level'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    // tvMonthCard and llMonthCardRecord are both fields and click sources; they are kept in view4
    // and view5.
    view = Utils.findRequiredView(source, R.id.tv_month_card, "field 'tvMonthCard' and method 'onViewClicked'");
    target.tvMonthCard = Utils.castView(view, R.id.tv_month_card, "field 'tvMonthCard'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_month_card_record, "field 'llMonthCardRecord' and method 'onViewClicked'");
    target.llMonthCardRecord = Utils.castView(view, R.id.ll_month_card_record, "field 'llMonthCardRecord'", LinearLayout.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The profit and balance Group lookups give the activity a single field each for switching the
    // visibility of the views those groups reference.
    target.tvPlatformProfit = Utils.findRequiredViewAsType(source, R.id.tv_platformProfit, "field 'tvPlatformProfit'", TextView.class);
    target.groupPlatformProfit = Utils.findRequiredViewAsType(source, R.id.group_platformProfit, "field 'groupPlatformProfit'", Group.class);
    target.tvPlatformBalance = Utils.findRequiredViewAsType(source, R.id.tv_platformBalance, "field 'tvPlatformBalance'", TextView.class);
    target.groupPlatformBalance = Utils.findRequiredViewAsType(source, R.id.group_platformBalance, "field 'groupPlatformBalance'", Group.class);
    // From here on the clickable views have no target field. The description names only the
    // method, and the viewN field is the only reference this class keeps.
    view = Utils.findRequiredView(source, R.id.ll_balance, "method 'onViewClicked'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_pet, "method 'onViewClicked'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_equip, "method 'onViewClicked'");
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The entries from iv_setting through ll_about follow the same pattern, each with its own
    // viewN slot in sequence.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onViewClicked'");
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral, "method 'onViewClicked'");
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_favorites, "method 'onViewClicked'");
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_assistant_container, "method 'onViewClicked'");
    view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_address_book, "method 'onViewClicked'");
    view14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_service, "method 'onViewClicked'");
    view15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onViewClicked'");
    view16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    view17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_in, "method 'onViewClicked'");
    view18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo, "method 'onViewClicked'");
    view19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_integral, "method 'onViewClicked'");
    view20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_integral_banner, "method 'onViewClicked'");
    view21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    view22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last five click sources are looked up by numeric ids instead of R constants. Lookup,
    // failure and debouncing work as for the named ones, and they fill view23 to view27.
    view = Utils.findRequiredView(source, 2131297564, "method 'onViewClicked'");
    view23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296913, "method 'onViewClicked'");
    view24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296912, "method 'onViewClicked'");
    view25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296914, "method 'onViewClicked'");
    view26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296997, "method 'onViewClicked'");
    view27 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * unbind reads and clears target before anything else, so a repeated call throws instead of
   * touching the activity again.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these 22 fields drops the activity's references to the bound views; the click
    // listeners are removed separately below.
    target.ivAvatar = null;
    target.tvUsername = null;
    target.scrollView = null;
    target.placeholder = null;
    target.topbar = null;
    target.toolbar = null;
    target.tvPlatformCoin = null;
    target.rlRechargeRecord = null;
    target.tv_coupon = null;
    target.v_num = null;
    target.ivCouponRedPoint = null;
    target.iv_vip = null;
    target.rl_vip = null;
    target.tv_vip_level = null;
    target.tv_score = null;
    target.rl_top = null;
    target.tvMonthCard = null;
    target.llMonthCardRecord = null;
    target.tvPlatformProfit = null;
    target.groupPlatformProfit = null;
    target.tvPlatformBalance = null;
    target.groupPlatformBalance = null;

    // The viewN fields are non-null here because the constructor either assigns all 26 or throws,
    // and in that case no binding object exists to unbind. Removing each listener stops a late
    // click from calling onViewClicked on an activity whose fields are already null.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
    view14.setOnClickListener(null);
    view14 = null;
    view15.setOnClickListener(null);
    view15 = null;
    view16.setOnClickListener(null);
    view16 = null;
    view17.setOnClickListener(null);
    view17 = null;
    view18.setOnClickListener(null);
    view18 = null;
    view19.setOnClickListener(null);
    view19 = null;
    view20.setOnClickListener(null);
    view20 = null;
    view21.setOnClickListener(null);
    view21 = null;
    view22.setOnClickListener(null);
    view22 = null;
    view23.setOnClickListener(null);
    view23 = null;
    view24.setOnClickListener(null);
    view24 = null;
    view25.setOnClickListener(null);
    view25 = null;
    view26.setOnClickListener(null);
    view26 = null;
    view27.setOnClickListener(null);
    view27 = null;
  }
}
