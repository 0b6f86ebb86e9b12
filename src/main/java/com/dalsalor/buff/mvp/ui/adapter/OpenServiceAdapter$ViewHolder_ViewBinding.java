/*
 * Fills the five fields of an OpenServiceAdapter row holder with views found by id under the row
 * view, and nulls them in unbind. Unbinding twice throws because the target is cleared first.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class OpenServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OpenServiceAdapter.ViewHolder target;

  @UiThread
  public OpenServiceAdapter$ViewHolder_ViewBinding(OpenServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an error naming its field if the id is missing or the view's class
    // differs. For example, rl_bg must really be a RelativeLayout.
    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.ivFirst, "field 'ivFirst'", ImageView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled only after the target reference is dropped, so a failed second unbind
    // leaves nothing half cleared.
    target.ivFirst = null;
    target.tv_day = null;
    target.tvContent = null;
    target.tv_time = null;
    target.rl_bg = null;
  }
}
