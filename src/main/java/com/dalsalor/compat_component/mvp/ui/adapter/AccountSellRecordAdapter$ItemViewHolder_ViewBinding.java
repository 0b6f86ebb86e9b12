/*
 * Binds nine views of AccountSellRecordAdapter's ItemViewHolder. The constructor looks each one up
 * by id in the row view and stores it in a holder field, and unbind nulls those fields again. The
 * holder is kept in target between the two calls, so a binding can be released only once.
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

public class AccountSellRecordAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AccountSellRecordAdapter.ItemViewHolder target;

  @UiThread
  public AccountSellRecordAdapter$ItemViewHolder_ViewBinding(AccountSellRecordAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when source has no view with the id or the view is
    // of another class. The quoted field name goes into that message.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn1'", Button.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The view at tv_name must be a GameNameTextView, not just a TextView, or this lookup throws.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", GameNameTextView.class);
    target.tvSmall = Utils.findRequiredViewAsType(source, R.id.tv_small, "field 'tvSmall'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSellRecordAdapter.ItemViewHolder target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBottom = null;
    target.btn1 = null;
    target.ivImg = null;
    target.tvOrder = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvSmall = null;
    target.tvPrice = null;
    target.tvServer = null;
  }
}
