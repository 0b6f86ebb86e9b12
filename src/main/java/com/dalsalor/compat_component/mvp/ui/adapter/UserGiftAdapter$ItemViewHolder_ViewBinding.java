/*
 * Fills the nine gift-row views of an ItemViewHolder from the inflated item_user_gift layout by
 * id, checking each for presence and type; unbind sets them back to null.
 * UserGiftAdapter.onBindViewHolder writes to all nine, so each one must be bound before a row is
 * shown.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;

public class UserGiftAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public UserGiftAdapter.ItemViewHolder target;

  public UserGiftAdapter$ItemViewHolder_ViewBinding(UserGiftAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    // tvName is looked up as the custom GameNameTextView, so the layout's view with this id must
    // be of that type or construction fails.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", GameNameTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvSubAccount = Utils.findRequiredViewAsType(source, R.id.tv_sub_account, "field 'tvSubAccount'", TextView.class);
    target.tvRechargeGift = Utils.findRequiredViewAsType(source, R.id.tv_recharge_gift, "field 'tvRechargeGift'", TextView.class);
    target.tv_gift_name = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tv_gift_name'", TextView.class);
  }

  @Override
  public final void unbind() {
    UserGiftAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.iv_vip = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvCode = null;
    target.tvCopy = null;
    target.tvSubAccount = null;
    target.tvRechargeGift = null;
    target.tv_gift_name = null;
  }
}
