/*
 * Binds five views of an OpenServiceAdapter.ViewHolder from its item layout and clears them on
 * unbind. The constructor either fills every field or throws, and unbind nulls the same five
 * fields, succeeding only once per binding.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dalsalor.compat_component.R;

public class OpenServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OpenServiceAdapter.ViewHolder target;

  @UiThread
  public OpenServiceAdapter$ViewHolder_ViewBinding(OpenServiceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // rl_bg must be a RelativeLayout and ivFirst an ImageView in the layout, or the typed lookup
    // fails with IllegalStateException.
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.ivFirst, "field 'ivFirst'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenServiceAdapter.ViewHolder target = this.target;
    // A second call throws here because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_day = null;
    target.tv_time = null;
    target.tvContent = null;
    target.rl_bg = null;
    target.ivFirst = null;
  }
}
