/*
 * Binds the nine views of an ItemViewHolder, one sell-record row, by finding each by id in the
 * inflated row and storing it on the holder's fields. Every lookup is required, so a layout
 * missing any of these ids fails when the holder is created rather than later in onBindViewHolder.
 * unbind clears all nine fields and the stored target, and a second call throws because target is
 * already null.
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

public class AccountSellRecordAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AccountSellRecordAdapter.ItemViewHolder target;

  @UiThread
  public AccountSellRecordAdapter$ItemViewHolder_ViewBinding(AccountSellRecordAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvSmall = Utils.findRequiredViewAsType(source, R.id.tv_small, "field 'tvSmall'", TextView.class);
    // tvName is cast to GameNameTextView, so the layout must declare that custom view under this
    // id, not a plain TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", GameNameTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn1'", Button.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSellRecordAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind call hit the exception
    // above.
    this.target = null;

    target.tvOrder = null;
    target.tvStatus = null;
    target.ivImg = null;
    target.tvSmall = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvServer = null;
    target.btn1 = null;
    target.rlBottom = null;
  }
}
