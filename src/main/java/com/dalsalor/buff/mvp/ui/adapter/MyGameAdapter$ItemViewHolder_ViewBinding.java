/*
 * Fills every @BindView field of a MyGameAdapter.ItemViewHolder from the row view passed as
 * source, finding each view by its id and checking it against the declared widget type. The
 * constructor keeps the holder in target, and unbind() takes it back, nulls every one of those
 * view fields and leaves the binding unusable. The constructor must therefore run before unbind(),
 * and unbind() may run once.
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
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.common.widget.RoundImageView;

public class MyGameAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MyGameAdapter.ItemViewHolder target;

  @UiThread
  public MyGameAdapter$ItemViewHolder_ViewBinding(MyGameAdapter.ItemViewHolder target, View source) {
    // The holder is kept only so unbind() can later reach the same fields it filled here.
    this.target = target;

    // Utils.findRequiredViewAsType throws an IllegalStateException naming the quoted field when
    // the id is not found under source, and another when the view found is not of the given class.
    // So the row layout must contain all of these ids with compatible view types.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView.class);
    target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'btnDownload'", TextView.class);
    // tvName must be a GameNameTextView, not a plain TextView, because the adapter calls its name,
    // suffix and suffix-background setters.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", GameNameTextView.class);
    target.ivPlatform = Utils.findRequiredViewAsType(source, R.id.iv_platform, "field 'ivPlatform'", ImageView.class);
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.rlWelfare = Utils.findRequiredViewAsType(source, R.id.rlWelfare, "field 'rlWelfare'", RelativeLayout.class);
    target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'tvGiftNum'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tv_welfare_more = Utils.findRequiredViewAsType(source, R.id.tv_welfare_more, "field 'tv_welfare_more'", TextView.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    target.ll_welfare_list = Utils.findRequiredViewAsType(source, R.id.ll_welfare_list, "field 'll_welfare_list'", LinearLayout.class);
    target.rlGift = Utils.findRequiredViewAsType(source, R.id.rlGift, "field 'rlGift'", RelativeLayout.class);
    target.mH5ChargeTv = Utils.findRequiredViewAsType(source, R.id.h5_charge_tv, "field 'mH5ChargeTv'", TextView.class);
    target.mDownloadLayout = Utils.findRequiredViewAsType(source, R.id.download_layout, "field 'mDownloadLayout'", RelativeLayout.class);
    target.mGamePullOffTv = Utils.findRequiredViewAsType(source, R.id.game_pull_off_tv, "field 'mGamePullOffTv'", TextView.class);
    target.mDownloadLLayout = Utils.findRequiredViewAsType(source, R.id.download_ll_layout, "field 'mDownloadLLayout'", LinearLayout.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvGiftRecord = Utils.findRequiredViewAsType(source, R.id.tv_gift_record, "field 'tvGiftRecord'", TextView.class);
    target.tvWelfareRecord = Utils.findRequiredViewAsType(source, R.id.tv_welfare_record, "field 'tvWelfareRecord'", TextView.class);
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    target.ll_vip_rebate = Utils.findRequiredViewAsType(source, R.id.ll_vip_rebate, "field 'll_vip_rebate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGameAdapter.ItemViewHolder target = this.target;
    // A null target means unbind() already ran; throwing here keeps a double release from passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, so the list of ids stays easy to match
    // against the constructor when a view is added or removed.
    target.ivImg = null;
    target.btnDownload = null;
    target.tvName = null;
    target.ivPlatform = null;
    target.tvPlatform = null;
    target.tvDiscount = null;
    target.discount = null;
    target.rlWelfare = null;
    target.tvGiftNum = null;
    target.num1 = null;
    target.num2 = null;
    target.tvMore = null;
    target.tv_welfare_more = null;
    target.ll_list = null;
    target.ll_welfare_list = null;
    target.rlGift = null;
    target.mH5ChargeTv = null;
    target.mDownloadLayout = null;
    target.mGamePullOffTv = null;
    target.mDownloadLLayout = null;
    target.tvServer = null;
    target.tvGiftRecord = null;
    target.tvWelfareRecord = null;
    target.tv_vip = null;
    target.ll_vip_rebate = null;
  }
}
