/*
 * Connects a UserGiftAdapter gift row holder to its nine views. It looks each one up by id in the
 * row's view and casts it to the type of the holder's field, and unbind clears all nine fields.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;

public class UserGiftAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private UserGiftAdapter.ItemViewHolder holder;

  @UiThread
  public UserGiftAdapter$ItemViewHolder_ViewBinding(UserGiftAdapter.ItemViewHolder holder,
      View source) {
    this.holder = holder;

    holder.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    holder.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    // The name view is the app's GameNameTextView, so the tv_name view in the row layout must be
    // of that type or the lookup fails.
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", GameNameTextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    holder.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    holder.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    holder.tvSubAccount = Utils.findRequiredViewAsType(source, R.id.tv_sub_account, "field 'tvSubAccount'", TextView.class);
    holder.tvRechargeGift = Utils.findRequiredViewAsType(source, R.id.tv_recharge_gift, "field 'tvRechargeGift'", TextView.class);
    holder.tv_gift_name = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tv_gift_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field is nulled before the views are cleared. A
    // second unbind call therefore hits the null check and throws instead of clearing again.
    UserGiftAdapter.ItemViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivImg = null;
    holder.iv_vip = null;
    holder.tvName = null;
    holder.tvTime = null;
    holder.tvCode = null;
    holder.tvCopy = null;
    holder.tvSubAccount = null;
    holder.tvRechargeGift = null;
    holder.tv_gift_name = null;
  }
}
