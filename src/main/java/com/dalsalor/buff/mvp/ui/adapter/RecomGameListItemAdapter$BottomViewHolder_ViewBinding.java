/*
 * Connects each view field of RecomGameListItemAdapter.BottomViewHolder to its view inside an
 * inflated row, and later lets go of them. The constructor looks up twelve view ids under the
 * given source view through ButterKnife's Utils.findRequiredViewAsType and stores each result
 * straight into the holder's package-visible fields. The quoted field name passed with each id is
 * the description ButterKnife uses if the lookup fails. unbind may run once: it clears the stored
 * target before nulling the fields, so the holder no longer keeps the row's views.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.common.widget.AlwaysMarqueeTextView;
import com.dalsalor.common.widget.RoundImageView;

public class RecomGameListItemAdapter$BottomViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by the first unbind call; null here is how a second
   * call is detected.
   */
  private RecomGameListItemAdapter.BottomViewHolder target;

  @UiThread
  public RecomGameListItemAdapter$BottomViewHolder_ViewBinding(
      RecomGameListItemAdapter.BottomViewHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView.class);
    target.ivServer = Utils.findRequiredViewAsType(source, R.id.iv_server, "field 'ivServer'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", GameNameTextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.ll_discount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'll_discount'", LinearLayout.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    target.tvNewServer = Utils.findRequiredViewAsType(source, R.id.tv_new_server, "field 'tvNewServer'", AlwaysMarqueeTextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'btnDownload'", DownloadProgressButton.class);
    target.olTag = Utils.findRequiredViewAsType(source, R.id.ol_tag, "field 'olTag'", OrderLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecomGameListItemAdapter.BottomViewHolder target = this.target;
    // A second unbind call reaches this check with a null target and throws IllegalStateException
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivServer = null;
    target.tvName = null;
    target.tvDiscount = null;
    target.ll_discount = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvNewServer = null;
    target.tvIntro = null;
    target.btnDownload = null;
    target.olTag = null;
    target.rlParent = null;
  }
}
