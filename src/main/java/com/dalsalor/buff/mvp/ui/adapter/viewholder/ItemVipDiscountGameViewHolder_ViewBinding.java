/*
 * Connects ItemVipDiscountGameViewHolder's view fields to views in its item layout, and clears
 * them again on unbind. The constructor finds each id under source and assigns it to the matching
 * field. Utils.findRequiredView and findRequiredViewAsType throw an IllegalStateException if a
 * view is missing or has the wrong type, so the layout must contain all eleven ids. unbind nulls
 * every field so the holder stops referencing the view tree; it may run only once.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;

public class ItemVipDiscountGameViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null means the bindings are already cleared.
   */
  private ItemVipDiscountGameViewHolder target;

  @UiThread
  public ItemVipDiscountGameViewHolder_ViewBinding(ItemVipDiscountGameViewHolder target,
      View source) {
    this.target = target;

    target.ivGame = Utils.findRequiredViewAsType(source, R.id.iv_game, "field 'ivGame'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", GameNameTextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvNewServer = Utils.findRequiredViewAsType(source, R.id.tv_new_server, "field 'tvNewServer'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.ivGameCover = Utils.findRequiredViewAsType(source, R.id.iv_game_cover, "field 'ivGameCover'", ImageView.class);
    target.olTag = Utils.findRequiredViewAsType(source, R.id.ol_tag, "field 'olTag'", OrderLayout.class);
    // cardContent is declared as a plain View, so no type check or cast is needed.
    target.cardContent = Utils.findRequiredView(source, R.id.card_content, "field 'cardContent'");
    target.flyContent = Utils.findRequiredViewAsType(source, R.id.fly_content, "field 'flyContent'", FrameLayout.class);
    target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'btnDownload'", DownloadProgressButton.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemVipDiscountGameViewHolder target = this.target;
    // A second unbind fails here rather than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call sees the cleared state.
    this.target = null;

    target.ivGame = null;
    target.tvName = null;
    target.tvDiscount = null;
    target.tvNewServer = null;
    target.tvTag = null;
    target.ivGameCover = null;
    target.olTag = null;
    target.cardContent = null;
    target.flyContent = null;
    target.btnDownload = null;
    target.tvIntro = null;
  }
}
