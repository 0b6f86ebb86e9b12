/*
 * Binds seven views of a RechargeGameSearchAdapter item row into its ItemViewHolder and clears
 * them on unbind. The name view is the app's GameNameTextView and the view at ol_tag is an
 * OrderLayout. Every lookup is required, so the constructor throws at the first missing or
 * mistyped view.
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
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;

public class RechargeGameSearchAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RechargeGameSearchAdapter.ItemViewHolder target;

  @UiThread
  public RechargeGameSearchAdapter$ItemViewHolder_ViewBinding(RechargeGameSearchAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    // tvName and olTag need GameNameTextView and OrderLayout at their ids; any other widget type
    // fails with IllegalStateException.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", GameNameTextView.class);
    // rebate and tvRebate are separate TextViews at the ids rebate and tv_rebate.
    target.rebate = Utils.findRequiredViewAsType(source, R.id.rebate, "field 'rebate'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.olTag = Utils.findRequiredViewAsType(source, R.id.ol_tag, "field 'olTag'", OrderLayout.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    target.ll_vip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeGameSearchAdapter.ItemViewHolder target = this.target;
    // A repeat unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.rebate = null;
    target.tvRebate = null;
    target.olTag = null;
    target.iv_vip = null;
    target.ll_vip = null;
  }
}
