/*
 * Binds nine views of PlatformBalanceActivity's layout to its fields in the constructor and clears
 * them in unbind. Only lookups are made here; no click listeners are installed, so unbind has
 * nothing to detach.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.google.android.material.tabs.TabLayout;

public final class PlatformBalanceActivity_ViewBinding implements Unbinder {
  private PlatformBalanceActivity target;

  @UiThread
  public PlatformBalanceActivity_ViewBinding(PlatformBalanceActivity target, View source) {
    this.target = target;

    // placeholder is fetched without a type cast, so it is bound as a plain View; the other views
    // are checked against their widget classes and cast to them.
    target.placeholder = Utils.findRequiredView(source, R.id.placeholder, "field 'placeholder'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvMyCard = Utils.findRequiredViewAsType(source, R.id.tv_my_card, "field 'tvMyCard'", TextView.class);
    // TabLayout comes from the Material Components library and ViewPager from the support library.
    // The layout's element types must match, or the typed lookup throws.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.layoutRecharge = Utils.findRequiredViewAsType(source, R.id.layout_recharge, "field 'layoutRecharge'", FrameLayout.class);
    target.layoutWithdraw = Utils.findRequiredViewAsType(source, R.id.layout_withdraw, "field 'layoutWithdraw'", FrameLayout.class);
  }

  /**
   * Calling unbind twice throws IllegalStateException; after one call, all nine view fields of the
   * activity are null.
   */
  @Override
  public void unbind() {
    PlatformBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholder = null;
    target.ivBack = null;
    target.tvMyCard = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.viewFlipper = null;
    target.tvBalance = null;
    target.layoutRecharge = null;
    target.layoutWithdraw = null;
  }
}
