/*
 * Connects a SelectAccountTypePopAdapter.ViewHolder to its single name text view and clears it on
 * unbind. A missing tv_name, or a non-TextView there, throws IllegalStateException naming the
 * field. unbind can succeed only once per binding.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.TextView;
import com.dalsalor.buff.R;

public class SelectAccountTypePopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectAccountTypePopAdapter.ViewHolder target;

  @UiThread
  public SelectAccountTypePopAdapter$ViewHolder_ViewBinding(SelectAccountTypePopAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAccountTypePopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Null here is what makes a second unbind throw.
    this.target = null;

    target.tvName = null;
  }
}
