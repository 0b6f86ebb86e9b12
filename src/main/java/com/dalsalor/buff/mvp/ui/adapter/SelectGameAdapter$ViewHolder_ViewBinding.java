/*
 * Connects a SelectGameAdapter.ViewHolder to the views of one inflated row. The constructor finds
 * the catalog, icon, count and name views by id inside source and stores them in the holder, and
 * unbind later drops those references. ButterKnife.bind finds this class by the holder's class
 * name plus the _ViewBinding suffix, so the name must keep that form.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.common.widget.RoundImageView;

public class SelectGameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectGameAdapter.ViewHolder viewHolder;

  @UiThread
  public SelectGameAdapter$ViewHolder_ViewBinding(SelectGameAdapter.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    // findRequiredViewAsType throws if the id is absent from the row or the view has another type,
    // so a layout change fails at bind time.
    viewHolder.catalog = Utils.findRequiredViewAsType(source, R.id.catalog, "field 'catalog'", TextView.class);
    viewHolder.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", RoundImageView.class);
    viewHolder.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    viewHolder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGameAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the field before the views makes a second unbind call hit the exception above.
    this.viewHolder = null;

    viewHolder.catalog = null;
    viewHolder.ivAll = null;
    viewHolder.tvNum = null;
    viewHolder.tvName = null;
  }
}
