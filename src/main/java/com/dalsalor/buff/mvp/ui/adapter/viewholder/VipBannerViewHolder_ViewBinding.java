/*
 * Connects VipBannerViewHolder's two view fields to views in its layout, and clears them on
 * unbind. A missing or wrongly typed view throws an IllegalStateException in the constructor.
 * unbind nulls both fields and throws if it is called a second time.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class VipBannerViewHolder_ViewBinding implements Unbinder {
  private VipBannerViewHolder target;

  @UiThread
  public VipBannerViewHolder_ViewBinding(VipBannerViewHolder target, View source) {
    this.target = target;

    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
    target.tvDiscount = null;
  }
}
