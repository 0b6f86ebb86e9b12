/*
 * Binds the seven views of a JoinRebateInfoAdapter row to the holder's fields by id, and clears
 * those fields again on unbind. The constructor runs once per holder with the inflated row. A
 * second unbind finds the target already null and throws.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class JoinRebateInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JoinRebateInfoAdapter.ViewHolder target;

  @UiThread
  public JoinRebateInfoAdapter$ViewHolder_ViewBinding(JoinRebateInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // type, and the quoted field name goes into that error message.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_prize = Utils.findRequiredViewAsType(source, R.id.tv_prize, "field 'tv_prize'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinRebateInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields so that any later unbind fails fast instead of
    // touching a released holder.
    this.target = null;

    target.tvPrice = null;
    target.tv_status = null;
    target.tvContent = null;
    target.tv_num = null;
    target.tv_prize = null;
    target.tv = null;
    target.ll_title = null;
  }
}
