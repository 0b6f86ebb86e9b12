/*
 * Binds the six views of one reserved-game row to the ItemViewHolder fields, looking each up by id
 * under the row view, and undoes that in unbind. ButterKnife.bind in the holder's constructor
 * creates this binding, so every field is filled before that constructor goes on to read tvSize. A
 * second unbind throws because the target is already null.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.common.widget.RoundImageView;

public class MyGameReserveAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MyGameReserveAdapter.ItemViewHolder target;

  @UiThread
  public MyGameReserveAdapter$ItemViewHolder_ViewBinding(MyGameReserveAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is of a different class. tvTitle must be
    // a GameNameTextView, because the adapter calls setNameAndSuffix on it.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", GameNameTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btnDownload, "field 'btnDownload'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGameReserveAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no references to the row's views, and any later use of these
    // fields by the adapter would fail with a NullPointerException.
    target.ivImg = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvSize = null;
    target.btnDownload = null;
    target.tvIntro = null;
  }
}
