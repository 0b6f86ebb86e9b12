/*
 * Connects GameInfoImageAdapter's image row holder to its screenshot view. The constructor finds
 * the RoundImageView with id iv_screen and stores it in ivScreen. unbind clears that field and the
 * target, so a second unbind throws IllegalStateException.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.common.widget.RoundImageView;

public class GameInfoImageAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private GameInfoImageAdapter.ImageViewHolder target;

  @UiThread
  public GameInfoImageAdapter$ImageViewHolder_ViewBinding(GameInfoImageAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'ivScreen'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameInfoImageAdapter.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivScreen = null;
  }
}
