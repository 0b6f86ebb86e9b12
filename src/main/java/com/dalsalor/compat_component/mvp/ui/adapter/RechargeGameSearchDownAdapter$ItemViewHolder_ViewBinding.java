/*
 * Binds seven views of a RechargeGameSearchDownAdapter row into its ItemViewHolder and clears them
 * on unbind. It shares the vip, image, name and tv_rebate views of RechargeGameSearchAdapter's
 * row, drops the rebate label and the OrderLayout, and adds a recharge platform icon and name.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;

public class RechargeGameSearchDownAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RechargeGameSearchDownAdapter.ItemViewHolder target;

  @UiThread
  public RechargeGameSearchDownAdapter$ItemViewHolder_ViewBinding(RechargeGameSearchDownAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.ll_vip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    // tvName requires a GameNameTextView at tv_name; a plain TextView there fails the type check.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", GameNameTextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    // The platform icon and name use the same ids as RechargeRecordListAdapter's item row,
    // iv_recharge_platform_icon and tv_recharge_platform_name.
    target.iv_recharge_platform_icon = Utils.findRequiredViewAsType(source, R.id.iv_recharge_platform_icon, "field 'iv_recharge_platform_icon'", ImageView.class);
    target.tv_recharge_platform_name = Utils.findRequiredViewAsType(source, R.id.tv_recharge_platform_name, "field 'tv_recharge_platform_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeGameSearchDownAdapter.ItemViewHolder target = this.target;
    // A second unbind throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_vip = null;
    target.ivImg = null;
    target.iv_vip = null;
    target.tvName = null;
    target.tvRebate = null;
    target.iv_recharge_platform_icon = null;
    target.tv_recharge_platform_name = null;
  }
}
