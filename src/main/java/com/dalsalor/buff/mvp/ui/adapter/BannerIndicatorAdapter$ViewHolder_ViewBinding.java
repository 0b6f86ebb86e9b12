/*
 * Binds the selected and unselected indicator views of BannerIndicatorAdapter.ViewHolder from its
 * item layout and clears them on unbind, which throws if the binding was already released.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class BannerIndicatorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BannerIndicatorAdapter.ViewHolder target;

  @UiThread
  public BannerIndicatorAdapter$ViewHolder_ViewBinding(BannerIndicatorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Plain View lookups. If either id is missing from source, the lookup throws an exception
    // naming the field.
    target.vSelect = Utils.findRequiredView(source, R.id.v_select, "field 'vSelect'");
    target.vUnselect = Utils.findRequiredView(source, R.id.v_unselect, "field 'vUnselect'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerIndicatorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vSelect = null;
    target.vUnselect = null;
  }
}
