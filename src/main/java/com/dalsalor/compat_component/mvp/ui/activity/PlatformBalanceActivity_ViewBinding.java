/*
 * Copies nine views of PlatformBalanceActivity's layout into its fields. They run from the back
 * image and flipper through the balance text, tabs and pager to the recharge and withdraw frames
 * and a placeholder view. No listeners are attached here, and unbind only nulls the fields.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the views of PlatformBalanceActivity's layout to its fields. unbind undoes it; one instance serves one bind.
 */
public class PlatformBalanceActivity_ViewBinding implements Unbinder {
  private PlatformBalanceActivity target;

  public PlatformBalanceActivity_ViewBinding(final PlatformBalanceActivity target, View source) {
    this.target = target;
    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // TabLayout comes from the Material Components library, so the layout must use that class or a
    // subclass at tab_layout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // tvMyCard is looked up by iv_my_card and must be a TextView there, so renaming either side
    // must keep this pairing.
    target.tvMyCard = Utils.findRequiredViewAsType(source, R.id.iv_my_card, "field 'tvMyCard'", TextView.class);
    target.layoutRecharge = Utils.findRequiredViewAsType(source, R.id.layout_recharge, "field 'layoutRecharge'", FrameLayout.class);
    target.layoutWithdraw = Utils.findRequiredViewAsType(source, R.id.layout_withdraw, "field 'layoutWithdraw'", FrameLayout.class);
    // placeholder uses the untyped lookup, so any view class is accepted and only its presence is
    // checked.
    target.placeholder = Utils.findRequiredView(source, R.id.iv_placeholder, "field 'placeholder'");
  }

  @Override
  public void unbind() {
    PlatformBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivBack = null;
    target.viewFlipper = null;
    target.tvBalance = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvMyCard = null;
    target.layoutRecharge = null;
    target.layoutWithdraw = null;
    target.placeholder = null;
  }
}
