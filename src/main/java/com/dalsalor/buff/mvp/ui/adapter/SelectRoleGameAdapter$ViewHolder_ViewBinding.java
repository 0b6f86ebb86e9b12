/*
 * Connects the four view fields of SelectRoleGameAdapter's row holder to views found in a row by
 * id, and clears them again on unbind.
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

public class SelectRoleGameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectRoleGameAdapter.ViewHolder holder;

  @UiThread
  public SelectRoleGameAdapter$ViewHolder_ViewBinding(SelectRoleGameAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if the id is missing or the view has a different type, so a row layout
    // without these four views fails here at binding rather than later in getView.
    holder.catalog = Utils.findRequiredViewAsType(source, R.id.catalog, "field 'catalog'", TextView.class);
    holder.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", RoundImageView.class);
    holder.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRoleGameAdapter.ViewHolder holder = this.holder;
    // A second unbind is rejected, because the first call already dropped the holder reference.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.catalog = null;
    holder.ivAll = null;
    holder.tvNum = null;
    holder.tvName = null;
  }
}
