/*
 * Connects GameInfoImageAdapter's video row holder to the DkPlayerView with id video and stores it
 * in the video field. unbind clears that field and drops the target, and throws
 * IllegalStateException if called a second time.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.player.DkPlayerView;

public class GameInfoImageAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private GameInfoImageAdapter.VideoViewHolder target;

  @UiThread
  public GameInfoImageAdapter$VideoViewHolder_ViewBinding(GameInfoImageAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", DkPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameInfoImageAdapter.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video = null;
  }
}
