/*
 * Binds the seven view fields of a RechargeGameSearchDownAdapter row holder, including the
 * recharge platform icon and name, from the row view, and releases them in unbind. Each lookup
 * uses the resource id and the expected class; the string argument only labels the field in the
 * error raised when a view is missing. The binding holds its target until unbind, which clears it
 * first so that a repeated call fails.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;

public class RechargeGameSearchDownAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RechargeGameSearchDownAdapter.ItemViewHolder target;

  @UiThread
  public RechargeGameSearchDownAdapter$ItemViewHolder_ViewBinding(RechargeGameSearchDownAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", GameNameTextView.class);
    // The platform icon and name fields appear only in this holder and not in the search adapter's
    // row holder, so the two row layouts are not interchangeable.
    target.iv_recharge_platform_icon = Utils.findRequiredViewAsType(source, R.id.iv_recharge_platform_icon, "field 'iv_recharge_platform_icon'", ImageView.class);
    target.tv_recharge_platform_name = Utils.findRequiredViewAsType(source, R.id.tv_recharge_platform_name, "field 'tv_recharge_platform_name'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.ll_vip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeGameSearchDownAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.iv_recharge_platform_icon = null;
    target.tv_recharge_platform_name = null;
    target.tvRebate = null;
    target.ll_vip = null;
    target.iv_vip = null;
  }
}
