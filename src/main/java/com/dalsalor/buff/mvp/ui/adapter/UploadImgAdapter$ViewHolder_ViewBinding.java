/*
 * Connects an UploadImgAdapter cell holder to its image view and delete button: the constructor
 * looks both up by id in the cell's view and stores them in the holder. unbind nulls them once and
 * fails on a second call.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class UploadImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UploadImgAdapter.ViewHolder holder;

  @UiThread
  public UploadImgAdapter$ViewHolder_ViewBinding(UploadImgAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    holder.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadImgAdapter.ViewHolder holder = this.holder;
    // A second unbind finds the holder already null and fails here.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivImg = null;
    holder.ivDelete = null;
  }
}
