/*
 * Assigns the five views of one VIP list row to the NewVipAdapter holder fields by id, and clears
 * them in unbind. Unbinding twice throws, since the target is cleared on the first call.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class NewVipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewVipAdapter.ViewHolder target;

  @UiThread
  public NewVipAdapter$ViewHolder_ViewBinding(NewVipAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVipMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_money, "field 'tvVipMoney'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // vLine is looked up without a class check because its field is a plain View, while every
    // other lookup also verifies the view's class.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vgMoney = Utils.findRequiredViewAsType(source, R.id.vg_money, "field 'vgMoney'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewVipAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvName = null;
    target.tvVipMoney = null;
    target.tvMoney = null;
    target.vLine = null;
    target.vgMoney = null;
  }
}
