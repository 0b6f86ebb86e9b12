/*
 * Binds the two image views ivImg and ivDelete of UploadImgAdapter.ViewHolder from an item view
 * and clears them on unbind. Both lookups throw if the id is missing or the view is not an
 * ImageView.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.ImageView;
import com.dalsalor.compat_component.R;

public class UploadImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UploadImgAdapter.ViewHolder target;

  @UiThread
  public UploadImgAdapter$ViewHolder_ViewBinding(UploadImgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadImgAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivDelete = null;
  }
}
