/*
 * Binds the five view fields of GameInfoVipAdapter.ViewHolder from a row view when constructed and
 * sets them back to null on unbind. Each lookup throws IllegalStateException naming the quoted
 * field if the id is missing or the view has the wrong type.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.TextView;
import com.dalsalor.buff.R;

public class GameInfoVipAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; a second unbind finds it null and throws.
   */
  private GameInfoVipAdapter.ViewHolder target;

  @UiThread
  public GameInfoVipAdapter$ViewHolder_ViewBinding(GameInfoVipAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvVipMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_money, "field 'tvVipMoney'", TextView.class);
    // line and line2 are bound as plain View, so any view type passes the type check.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", View.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameInfoVipAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLevel = null;
    target.tvMoney = null;
    target.tvVipMoney = null;
    target.line = null;
    target.line2 = null;
  }
}
