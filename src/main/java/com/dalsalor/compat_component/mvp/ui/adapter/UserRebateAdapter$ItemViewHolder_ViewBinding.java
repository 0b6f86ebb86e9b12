/*
 * Binds twelve views of UserRebateAdapter.ItemViewHolder (two ImageViews and ten TextViews) from
 * an inflated item and nulls them on unbind. The lookups run in field order and each must succeed.
 * If one throws, the fields before it stay set and the rest are left untouched. Unbind may run
 * only once per binding.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.ImageView;
import android.widget.TextView;
import com.dalsalor.compat_component.R;

public class UserRebateAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private UserRebateAdapter.ItemViewHolder target;

  @UiThread
  public UserRebateAdapter$ItemViewHolder_ViewBinding(UserRebateAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvGameNamePrefix = Utils.findRequiredViewAsType(source, R.id.tv_game_name_prefix, "field 'tvGameNamePrefix'", TextView.class);
    target.tvGameNameSuffix = Utils.findRequiredViewAsType(source, R.id.tv_game_name_suffix, "field 'tvGameNameSuffix'", TextView.class);
    target.ivPlatform = Utils.findRequiredViewAsType(source, R.id.iv_platform, "field 'ivPlatform'", ImageView.class);
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    // account and tvAccount bind to separate ids, account and tv_account, and both must be
    // TextViews.
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    // btnCopy and btnRecharge are typed as TextView, so any TextView subclass placed at these ids
    // passes the lookup.
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", TextView.class);
    target.btnRecharge = Utils.findRequiredViewAsType(source, R.id.btn_recharge, "field 'btnRecharge'", TextView.class);
    // The field id binds to the view whose resource id is named id; it is separate from tv_id,
    // bound next.
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRebateAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing means a second unbind fails at the check instead of
    // nulling the fields again.
    this.target = null;

    target.ivImg = null;
    target.tvGameNamePrefix = null;
    target.tvGameNameSuffix = null;
    target.ivPlatform = null;
    target.tvPlatform = null;
    target.account = null;
    target.tvAccount = null;
    target.tvPassword = null;
    target.btnCopy = null;
    target.btnRecharge = null;
    target.id = null;
    target.tv_id = null;
  }
}
