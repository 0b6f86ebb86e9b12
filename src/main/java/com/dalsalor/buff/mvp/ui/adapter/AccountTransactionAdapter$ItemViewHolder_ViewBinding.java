/*
 * Connects the seven fields of AccountTransactionAdapter.ItemViewHolder to views in the row layout
 * passed as source, and detaches them on unbind. Binding happens once, in the constructor. unbind
 * nulls the target reference before clearing the fields, so a repeated call throws instead of
 * passing silently.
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

public class AccountTransactionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AccountTransactionAdapter.ItemViewHolder target;

  @UiThread
  public AccountTransactionAdapter$ItemViewHolder_ViewBinding(
      AccountTransactionAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Typed lookups check both that the id exists and that the view has the given class, and throw
    // with the quoted field name otherwise.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tv_server = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tv_server'", TextView.class);
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    // The divider is looked up as a plain View, so only its presence is required, not a particular
    // widget type.
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountTransactionAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvAmount = null;
    target.tvPrice = null;
    target.tv_server = null;
    target.tv_buy = null;
    target.v = null;
  }
}
