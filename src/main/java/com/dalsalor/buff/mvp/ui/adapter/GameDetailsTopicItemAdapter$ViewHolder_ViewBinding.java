/*
 * Connects a topic row's ViewHolder in GameDetailsTopicItemAdapter to its views. The constructor
 * finds the round topic icon, the name and count texts and the heart image by id and assigns them
 * to the holder. unbind clears all four fields and its own target. Each lookup is required, so a
 * layout lacking one of these ids fails as soon as the holder is created.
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
import com.dalsalor.common.widget.RoundImageView;

public class GameDetailsTopicItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GameDetailsTopicItemAdapter.ViewHolder target;

  @UiThread
  public GameDetailsTopicItemAdapter$ViewHolder_ViewBinding(GameDetailsTopicItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_topic_icon = Utils.findRequiredViewAsType(source, R.id.iv_topic_icon, "field 'iv_topic_icon'", RoundImageView.class);
    target.tv_topic_name = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tv_topic_name'", TextView.class);
    target.tv_topic_num = Utils.findRequiredViewAsType(source, R.id.tv_topic_num, "field 'tv_topic_num'", TextView.class);
    target.tv_topic_heart = Utils.findRequiredViewAsType(source, R.id.tv_topic_heart, "field 'tv_topic_heart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailsTopicItemAdapter.ViewHolder target = this.target;
    // Throws on a second unbind because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_topic_icon = null;
    target.tv_topic_name = null;
    target.tv_topic_num = null;
    target.tv_topic_heart = null;
  }
}
