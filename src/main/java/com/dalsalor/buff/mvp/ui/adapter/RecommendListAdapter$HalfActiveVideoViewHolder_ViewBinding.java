/*
 * Connects a HalfActiveVideoViewHolder to its row's title text and video player view, and clears
 * both again on unbind. The constructor must run first, and unbind may succeed only once.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.player.DkPlayerView;

/**
 * Fills every HalfActiveVideoViewHolder view field from the row view. A missing id or wrong view type throws
 * IllegalStateException naming the quoted field.
 */
public class RecommendListAdapter$HalfActiveVideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null here makes a repeated unbind throw.
   */
  private RecommendListAdapter.HalfActiveVideoViewHolder target;

  @UiThread
  public RecommendListAdapter$HalfActiveVideoViewHolder_ViewBinding(RecommendListAdapter.HalfActiveVideoViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The video id must name a DkPlayerView, or a subclass of it, in the row layout.
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", DkPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendListAdapter.HalfActiveVideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.video = null;
  }
}
