/*
 * Connects a SelectGameHeadAdapter.ViewHolder to one row's icon, count and name views. The
 * constructor finds each one by id in source and stores it in the holder, and unbind clears them.
 * Unlike the SelectGameAdapter binding, there is no catalog view.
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

public class SelectGameHeadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectGameHeadAdapter.ViewHolder viewHolder;

  @UiThread
  public SelectGameHeadAdapter$ViewHolder_ViewBinding(SelectGameHeadAdapter.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    viewHolder.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", RoundImageView.class);
    viewHolder.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    viewHolder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGameHeadAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the field before the views makes a repeated unbind throw above.
    this.viewHolder = null;

    viewHolder.ivAll = null;
    viewHolder.tvNum = null;
    viewHolder.tvName = null;
  }
}
