/*
 * Fills the seven view fields of a RechargeGameSearchAdapter row holder from its inflated row
 * view, then nulls them again in unbind. The constructor must run on the UI thread with a view
 * that holds every listed id. A missing or wrongly typed view makes findRequiredViewAsType throw,
 * naming the field in its message. Holding the target lets unbind reach the same holder later.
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
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;

public class RechargeGameSearchAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RechargeGameSearchAdapter.ItemViewHolder target;

  @UiThread
  public RechargeGameSearchAdapter$ItemViewHolder_ViewBinding(RechargeGameSearchAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    // tvName is bound as GameNameTextView, so the layout's tv_name view must be of that type for
    // the cast to succeed.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", GameNameTextView.class);
    target.olTag = Utils.findRequiredViewAsType(source, R.id.ol_tag, "field 'olTag'", OrderLayout.class);
    target.rebate = Utils.findRequiredViewAsType(source, R.id.rebate, "field 'rebate'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.ll_vip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeGameSearchAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call hit the check above.
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.olTag = null;
    target.rebate = null;
    target.tvRebate = null;
    target.ll_vip = null;
    target.iv_vip = null;
  }
}
