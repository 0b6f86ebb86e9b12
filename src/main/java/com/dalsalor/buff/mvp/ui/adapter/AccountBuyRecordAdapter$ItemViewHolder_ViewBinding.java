/*
 * Fills the eleven view fields of an ItemViewHolder from a purchase-record row layout. unbind
 * nulls all of them and drops the holder, so a second unbind throws. The adapter's ItemViewHolder
 * constructor reaches this binding through ButterKnife.bind, and the adapter then reuses these
 * fields on every bind of the row.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.luck.picture.lib.R;

public class AccountBuyRecordAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private AccountBuyRecordAdapter.ItemViewHolder target;

  @UiThread
  public AccountBuyRecordAdapter$ItemViewHolder_ViewBinding(AccountBuyRecordAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    // Looked up as the custom GameNameTextView, so the view at this id must be that class or a
    // subclass, or binding fails.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", GameNameTextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceStatus = Utils.findRequiredViewAsType(source, R.id.tv_price_status, "field 'tvPriceStatus'", TextView.class);
    // btn1 and btn2 are the two action buttons whose text, styling and handlers the adapter swaps
    // according to each record's payment status.
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn1'", Button.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'btn2'", Button.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBuyRecordAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the row's views, including the image and buttons, once the
    // holder is unbound.
    target.tvOrder = null;
    target.tvStatus = null;
    target.ivImg = null;
    target.tv_name = null;
    target.tvServer = null;
    target.tvRole = null;
    target.tvPrice = null;
    target.tvPriceStatus = null;
    target.btn1 = null;
    target.btn2 = null;
    target.rlBottom = null;
  }
}
