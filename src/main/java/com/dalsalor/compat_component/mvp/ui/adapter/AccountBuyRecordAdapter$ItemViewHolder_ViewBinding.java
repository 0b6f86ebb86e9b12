/*
 * Binds eleven views of one AccountBuyRecordAdapter item row into its ItemViewHolder: an image, a
 * GameNameTextView, text fields, a bottom RelativeLayout and two buttons. unbind sets every one of
 * them back to null. A missing id or a view of another type makes construction throw, so the row
 * layout must declare each id with a matching class.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;

public class AccountBuyRecordAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set at construction and nulled by the first unbind.
   */
  private AccountBuyRecordAdapter.ItemViewHolder target;

  @UiThread
  public AccountBuyRecordAdapter$ItemViewHolder_ViewBinding(AccountBuyRecordAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    // The name view must be a GameNameTextView, not a plain TextView, or the type check fails.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", GameNameTextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // btn_1 and btn_2 are bound only as fields; no click listener is attached here.
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn1'", Button.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'btn2'", Button.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPriceStatus = Utils.findRequiredViewAsType(source, R.id.tv_price_status, "field 'tvPriceStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBuyRecordAdapter.ItemViewHolder target = this.target;
    // Throws on a second unbind, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tv_name = null;
    target.tvServer = null;
    target.tvRole = null;
    target.tvPrice = null;
    target.tvOrder = null;
    target.rlBottom = null;
    target.btn1 = null;
    target.btn2 = null;
    target.tvStatus = null;
    target.tvPriceStatus = null;
  }
}
