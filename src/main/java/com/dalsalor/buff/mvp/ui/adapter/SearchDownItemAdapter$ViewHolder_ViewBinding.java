/*
 * Fills a SearchDownItemAdapter.ViewHolder's icon and name views from an inflated row and clears
 * them on unbind(), which throws if it is called twice.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class SearchDownItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchDownItemAdapter.ViewHolder target;

  @UiThread
  public SearchDownItemAdapter$ViewHolder_ViewBinding(SearchDownItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if the row layout lacks iv_img or tv_name, or if either view has the
    // wrong type.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDownItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
  }
}
