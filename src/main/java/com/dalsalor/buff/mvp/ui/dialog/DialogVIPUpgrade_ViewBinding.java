/*
 * Assigns the eight view fields of a DialogVIPUpgrade from its root view and nulls them in unbind;
 * among them are a Button, a RecyclerView and a RelativeLayout. No listeners are attached here, so
 * unbind has only fields to clear.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class DialogVIPUpgrade_ViewBinding implements Unbinder
{
  private DialogVIPUpgrade target;

  @UiThread
  public DialogVIPUpgrade_ViewBinding(DialogVIPUpgrade target, View source)
  {
    this.target = target;
    // tv_title shares its id with tvTitle in DialogPlatformBalanceCode, and
    // iv_coupon_opened_cancle shares one with DialogHomePopup. Each lookup searches only under
    // source, so ids repeated across layouts do not interfere.
    target.tv_title = Utils.findRequiredViewAsType(source, 2131298471, "field 'tv_title'", TextView.class);
    target.tv_level_title = Utils.findRequiredViewAsType(source, 2131298168, "field 'tv_level_title'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, 2131298166, "field 'tv_level'", TextView.class);
    target.tv_interests_title = Utils.findRequiredViewAsType(source, 2131298143, "field 'tv_interests_title'", TextView.class);
    target.btn_enter = Utils.findRequiredViewAsType(source, 2131296431, "field 'btn_enter'", Button.class);
    target.rv_interests = Utils.findRequiredViewAsType(source, 2131297653, "field 'rv_interests'", RecyclerView.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, 2131297583, "field 'rl_parent'", RelativeLayout.class);
    target.iv_coupon_opened_cancle = Utils.findRequiredViewAsType(source, 2131296797, "field 'iv_coupon_opened_cancle'", ImageView.class);
  }

  @Override
  public void unbind()
  {
    DialogVIPUpgrade target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null is the marker the check above uses to detect a repeated unbind.
    this.target = null;
    target.tv_title = null;
    target.tv_level_title = null;
    target.tv_level = null;
    target.tv_interests_title = null;
    target.btn_enter = null;
    target.rv_interests = null;
    target.rl_parent = null;
    target.iv_coupon_opened_cancle = null;
  }
}
