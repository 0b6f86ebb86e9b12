/*
 * Binds PlatformBalanceBindUserActivity's views: two text labels, two image views with their two
 * container images, and an upload label. All seven fields are set in the constructor and cleared
 * in unbind, with no listeners involved.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public final class PlatformBalanceBindUserActivity_ViewBinding implements Unbinder {
  private PlatformBalanceBindUserActivity target;

  @UiThread
  public PlatformBalanceBindUserActivity_ViewBinding(PlatformBalanceBindUserActivity target,
      View source) {
    this.target = target;

    target.tvReviewingTips = Utils.findRequiredViewAsType(source, R.id.tv_reviewing_tips, "field 'tvReviewingTips'", TextView.class);
    target.tvUploadTitle = Utils.findRequiredViewAsType(source, R.id.tv_upload_title, "field 'tvUploadTitle'", TextView.class);
    target.ivIdCardBack = Utils.findRequiredViewAsType(source, R.id.iv_id_card_back, "field 'ivIdCardBack'", ImageView.class);
    target.ivIdCardFront = Utils.findRequiredViewAsType(source, R.id.iv_id_card_front, "field 'ivIdCardFront'", ImageView.class);
    // The container views are also cast to ImageView, so the layout elements behind these ids must
    // be image views or the lookup throws.
    target.ivIdCardBackContainer = Utils.findRequiredViewAsType(source, R.id.iv_id_card_back_container, "field 'ivIdCardBackContainer'", ImageView.class);
    target.ivIdCardFrontContainer = Utils.findRequiredViewAsType(source, R.id.iv_id_card_front_container, "field 'ivIdCardFrontContainer'", ImageView.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
  }

  /**
   * Clearing happens once; a repeat call throws IllegalStateException instead of nulling the
   * fields again.
   */
  @Override
  public void unbind() {
    PlatformBalanceBindUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReviewingTips = null;
    target.tvUploadTitle = null;
    target.ivIdCardBack = null;
    target.ivIdCardFront = null;
    target.ivIdCardBackContainer = null;
    target.ivIdCardFrontContainer = null;
    target.tvUpload = null;
  }
}
