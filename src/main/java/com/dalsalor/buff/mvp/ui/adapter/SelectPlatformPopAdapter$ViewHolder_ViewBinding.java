/*
 * Connects a SelectPlatformPopAdapter.ViewHolder to the ten views of one platform row. Each view
 * is found by id in source and stored in the holder, and unbind clears all ten. ButterKnife.bind
 * in the holder's constructor reaches this class through the holder's class name. Each field set
 * here must also be cleared in unbind, or a released row keeps a view reference.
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

public class SelectPlatformPopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectPlatformPopAdapter.ViewHolder viewHolder;

  @UiThread
  public SelectPlatformPopAdapter$ViewHolder_ViewBinding(SelectPlatformPopAdapter.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    // Each lookup throws if its id is missing from the row layout or the view has another type, so
    // every id here must exist in that layout.
    viewHolder.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    viewHolder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    viewHolder.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", TextView.class);
    viewHolder.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
    viewHolder.tvRefill = Utils.findRequiredViewAsType(source, R.id.tv_refill, "field 'tvRefill'", TextView.class);
    viewHolder.tv_recommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
    viewHolder.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    viewHolder.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    viewHolder.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    viewHolder.ll_vip_rebate = Utils.findRequiredViewAsType(source, R.id.ll_vip_rebate, "field 'll_vip_rebate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and nulling the field first makes a second call fail with the exception
    // below.
    SelectPlatformPopAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.ivImg = null;
    viewHolder.tvName = null;
    viewHolder.tvFirst = null;
    viewHolder.llFirst = null;
    viewHolder.tvRefill = null;
    viewHolder.tv_recommend = null;
    viewHolder.tv = null;
    viewHolder.tv1 = null;
    viewHolder.tv_vip = null;
    viewHolder.ll_vip_rebate = null;
  }
}
