/*
 * Binds eleven views of ViewPropHolder from its row view: an image, text views for title, game
 * name, server, scale, buy and prices, and two RelativeLayouts. The constructor fills the holder
 * fields in one pass. unbind clears target first and then nulls every field, so a binding can be
 * released only once.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.compat_component.R;

public class InfoXjhuiTopicAdapter$ViewPropHolder_ViewBinding implements Unbinder {
  private InfoXjhuiTopicAdapter.ViewPropHolder target;

  @UiThread
  public InfoXjhuiTopicAdapter$ViewPropHolder_ViewBinding(InfoXjhuiTopicAdapter.ViewPropHolder target, View source) {
    this.target = target;

    // iv_img is looked up as a RoundImageView, so the layout must use that widget at this id. A
    // plain ImageView there makes the lookup throw IllegalStateException.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", RoundImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_game_name = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tv_game_name'", TextView.class);
    target.tv_server = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tv_server'", TextView.class);
    target.tv_scale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tv_scale'", TextView.class);
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    // If any lookup throws, the holder keeps the fields set before it, and the fields after it
    // stay unbound.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.rl_original = Utils.findRequiredViewAsType(source, R.id.rl_original, "field 'rl_original'", RelativeLayout.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rl_father = Utils.findRequiredViewAsType(source, R.id.rl_father, "field 'rl_father'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoXjhuiTopicAdapter.ViewPropHolder target = this.target;
    // Throws when this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_title = null;
    target.tv_game_name = null;
    target.tv_server = null;
    target.tv_scale = null;
    target.tv_buy = null;
    target.price = null;
    target.rl_original = null;
    target.tv_original_price = null;
    target.tv_price = null;
    target.rl_father = null;
  }
}
