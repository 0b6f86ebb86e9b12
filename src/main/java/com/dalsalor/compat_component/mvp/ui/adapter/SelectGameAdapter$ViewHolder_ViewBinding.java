/*
 * Binds four views of SelectGameAdapter.ViewHolder from an inflated item view and releases them on
 * unbind. Three are text views and ivAll must be a RoundImageView. A missing id or wrong class
 * makes the constructor throw IllegalStateException naming the field.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.TextView;
import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.compat_component.R;

public class SelectGameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectGameAdapter.ViewHolder target;

  @UiThread
  public SelectGameAdapter$ViewHolder_ViewBinding(SelectGameAdapter.ViewHolder target, View source) {
    this.target = target;

    // catalog is the one view this holder binds beyond the three that SelectGameAdapter's head
    // holder binds under the same ids.
    target.catalog = Utils.findRequiredViewAsType(source, R.id.catalog, "field 'catalog'", TextView.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes any second unbind fail at the check above.
    this.target = null;

    target.catalog = null;
    target.ivAll = null;
    target.tvName = null;
    target.tvNum = null;
  }
}
