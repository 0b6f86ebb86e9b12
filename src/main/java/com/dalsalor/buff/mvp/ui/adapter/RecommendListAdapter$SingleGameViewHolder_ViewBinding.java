/*
 * Connects a SingleGameViewHolder to the fourteen views of a game row. These are the same game
 * views as the video row, but with a background image, a background title and a background intro
 * in place of the video player. The constructor assigns them in one pass. unbind nulls the same
 * fourteen, after which a second unbind throws.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.common.widget.AlwaysMarqueeTextView;
import com.dalsalor.common.widget.RoundImageView;

/**
 * Fills every SingleGameViewHolder view field from the row view. A missing id or wrong view type throws
 * IllegalStateException naming the quoted field.
 */
public class RecommendListAdapter$SingleGameViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder between construction and unbind; null marks it unbound.
   */
  private RecommendListAdapter.SingleGameViewHolder target;

  @UiThread
  public RecommendListAdapter$SingleGameViewHolder_ViewBinding(RecommendListAdapter.SingleGameViewHolder target, View source) {
    this.target = target;

    // The row mixes plain widgets with app classes. RoundImageView, DownloadProgressButton,
    // GameNameTextView, AlwaysMarqueeTextView and OrderLayout must each be that class, or a
    // subclass, under their ids.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'btnDownload'", DownloadProgressButton.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", GameNameTextView.class);
    target.tvNewServer = Utils.findRequiredViewAsType(source, R.id.tv_new_server, "field 'tvNewServer'", AlwaysMarqueeTextView.class);
    target.ivServer = Utils.findRequiredViewAsType(source, R.id.iv_server, "field 'ivServer'", ImageView.class);
    // Together with iv_bg, tv_bg_title and tv_bg_intro are the views this row has that the video
    // row lacks.
    target.tvBgTitle = Utils.findRequiredViewAsType(source, R.id.tv_bg_title, "field 'tvBgTitle'", TextView.class);
    target.tvBgIntro = Utils.findRequiredViewAsType(source, R.id.tv_bg_intro, "field 'tvBgIntro'", TextView.class);
    target.olTag = Utils.findRequiredViewAsType(source, R.id.ol_tag, "field 'olTag'", OrderLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.ll_discount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'll_discount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendListAdapter.SingleGameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here releases the holder from this binding; the fields below are then
    // cleared through the local copy.
    this.target = null;

    // Each of the fourteen fields is nulled, matching the constructor one for one.
    target.ivImg = null;
    target.ivBg = null;
    target.btnDownload = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvIntro = null;
    target.tvName = null;
    target.tvNewServer = null;
    target.ivServer = null;
    target.tvBgTitle = null;
    target.tvBgIntro = null;
    target.olTag = null;
    target.tvDiscount = null;
    target.ll_discount = null;
  }
}
