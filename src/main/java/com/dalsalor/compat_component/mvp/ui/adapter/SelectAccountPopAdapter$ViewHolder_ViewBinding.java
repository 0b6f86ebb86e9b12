/*
 * Binds the two text views tvAccount and tvName of SelectAccountPopAdapter.ViewHolder from an item
 * view by id and clears them on unbind. The constructor throws if either id is missing or not a
 * TextView, and unbind throws if called a second time.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.TextView;
import com.dalsalor.compat_component.R;

public class SelectAccountPopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectAccountPopAdapter.ViewHolder target;

  @UiThread
  public SelectAccountPopAdapter$ViewHolder_ViewBinding(SelectAccountPopAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAccountPopAdapter.ViewHolder target = this.target;
    // A null target here means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccount = null;
    target.tvName = null;
  }
}
