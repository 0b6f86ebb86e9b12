/*
 * Connects each view field of a MyGameDownloadAdapter item holder to its view in the inflated row,
 * and later disconnects them. The constructor looks up all eleven ids under the given source view
 * and assigns them to the holder. unbind() nulls the same eleven fields and may run only once per
 * binding.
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

import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.common.widget.RoundImageView;
import com.luck.picture.lib.R;

public class MyGameDownloadAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it stays set until unbind(), and null afterwards marks the binding as
   * cleared.
   */
  private MyGameDownloadAdapter.ItemViewHolder target;

  @UiThread
  public MyGameDownloadAdapter$ItemViewHolder_ViewBinding(MyGameDownloadAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches under source, casts to the given class, and fails with the quoted field
    // name in its message when the id is absent, so the row layout must contain every id below.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView.class);
    target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'btnDownload'", DownloadProgressButton.class);
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.ivPlatform = Utils.findRequiredViewAsType(source, R.id.iv_platform, "field 'ivPlatform'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", GameNameTextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivNet = Utils.findRequiredViewAsType(source, R.id.iv_net, "field 'ivNet'", ImageView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.llDownload = Utils.findRequiredViewAsType(source, R.id.ll_download, "field 'llDownload'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGameDownloadAdapter.ItemViewHolder target = this.target;
    // A second unbind() on the same binding reaches this throw, because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor assigned, in the same order.
    target.ivImg = null;
    target.btnDownload = null;
    target.tvPlatform = null;
    target.ivPlatform = null;
    target.tvName = null;
    target.rlTitle = null;
    target.tvStatus = null;
    target.ivNet = null;
    target.tvProgress = null;
    target.tvSize = null;
    target.llDownload = null;
  }
}
