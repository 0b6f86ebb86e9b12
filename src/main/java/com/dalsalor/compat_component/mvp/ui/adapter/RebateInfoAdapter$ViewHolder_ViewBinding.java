/*
 * Binds five TextViews of a RebateInfoAdapter row into its ViewHolder and clears them on unbind.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.TextView;
import com.dalsalor.compat_component.R;

public class RebateInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RebateInfoAdapter.ViewHolder target;

  @UiThread
  public RebateInfoAdapter$ViewHolder_ViewBinding(RebateInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Id naming is mixed: tvContent is camel-case while its neighbours use underscores, and the
    // layout must match each name exactly.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv_prize = Utils.findRequiredViewAsType(source, R.id.tv_prize, "field 'tv_prize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RebateInfoAdapter.ViewHolder target = this.target;
    // Throws on a repeat unbind, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvContent = null;
    target.tv_num = null;
    target.tv = null;
    target.tv_prize = null;
  }
}
