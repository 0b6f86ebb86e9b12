/*
 * Connects a SelectPricePopAdapter.ViewHolder to its single price text view. The constructor finds
 * tv_price in source, throwing if it is missing or not a TextView, and unbind clears it. A second
 * unbind throws because the holder field is nulled first.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class SelectPricePopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectPricePopAdapter.ViewHolder viewHolder;

  @UiThread
  public SelectPricePopAdapter$ViewHolder_ViewBinding(SelectPricePopAdapter.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    viewHolder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPricePopAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.tvPrice = null;
  }
}
