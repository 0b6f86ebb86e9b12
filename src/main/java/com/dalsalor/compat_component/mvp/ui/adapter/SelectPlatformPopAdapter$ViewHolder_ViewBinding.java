/*
 * Binds the ten views of SelectPlatformPopAdapter.ViewHolder (one ImageView, seven TextViews and
 * two LinearLayouts) from an inflated item view, and sets each back to null on unbind. Every
 * lookup is required, so the item view must hold all ten ids with matching classes or construction
 * throws IllegalStateException naming the field. Unbind may run once per binding.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalsalor.compat_component.R;

public class SelectPlatformPopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectPlatformPopAdapter.ViewHolder target;

  @UiThread
  public SelectPlatformPopAdapter$ViewHolder_ViewBinding(SelectPlatformPopAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tvFirst, "field 'tvFirst'", TextView.class);
    target.tvRefill = Utils.findRequiredViewAsType(source, R.id.tvRefill, "field 'tvRefill'", TextView.class);
    // The fields tv and tv1 bind to ids of the same names, and both must be TextViews.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.llFirst, "field 'llFirst'", LinearLayout.class);
    target.tv_recommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    // This is the last lookup. If an earlier id is missing, the constructor throws before reaching
    // it, and the holder keeps only the fields set so far.
    target.ll_vip_rebate = Utils.findRequiredViewAsType(source, R.id.ll_vip_rebate, "field 'll_vip_rebate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPlatformPopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once the target is dropped here, a repeated unbind throws at the check rather than touching
    // the holder again.
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvFirst = null;
    target.tvRefill = null;
    target.tv = null;
    target.tv1 = null;
    target.llFirst = null;
    target.tv_recommend = null;
    target.tv_vip = null;
    target.ll_vip_rebate = null;
  }
}
