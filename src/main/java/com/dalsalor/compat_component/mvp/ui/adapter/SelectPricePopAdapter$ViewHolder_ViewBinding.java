/*
 * Binds the single TextView tvPrice of SelectPricePopAdapter.ViewHolder from an item view and
 * clears it on unbind. The lookup throws if the id is missing or not a TextView, and unbind throws
 * when repeated.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.TextView;
import com.dalsalor.compat_component.R;

public class SelectPricePopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectPricePopAdapter.ViewHolder target;

  @UiThread
  public SelectPricePopAdapter$ViewHolder_ViewBinding(SelectPricePopAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPricePopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target ends this binding, so a second unbind fails at the check above.
    this.target = null;

    target.tvPrice = null;
  }
}
