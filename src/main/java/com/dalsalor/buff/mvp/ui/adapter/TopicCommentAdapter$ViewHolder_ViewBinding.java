/*
 * Connects the eight view fields of TopicCommentAdapter's comment-row holder to views found by id,
 * and clears them on unbind so the holder stops referring to the row's views.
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

public class TopicCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicCommentAdapter.ViewHolder holder;

  @UiThread
  public TopicCommentAdapter$ViewHolder_ViewBinding(TopicCommentAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Every lookup requires the view to exist with the given type; a missing or mismatched view
    // throws here, while the holder is being built.
    holder.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView.class);
    holder.tvPublishName = Utils.findRequiredViewAsType(source, R.id.tv_publish_name, "field 'tvPublishName'", TextView.class);
    holder.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    holder.tvReplyName = Utils.findRequiredViewAsType(source, R.id.tv_reply_name, "field 'tvReplyName'", TextView.class);
    holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    holder.ivReply = Utils.findRequiredViewAsType(source, R.id.iv_reply, "field 'ivReply'", ImageView.class);
    holder.iv_content_img = Utils.findRequiredViewAsType(source, R.id.iv_content_img, "field 'iv_content_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicCommentAdapter.ViewHolder holder = this.holder;
    // Unbinding twice throws, because the first call drops the holder reference.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // All eight fields are nulled together, so any of them read after unbind is null.
    holder.ivImg = null;
    holder.tvPublishName = null;
    holder.tvReply = null;
    holder.tvReplyName = null;
    holder.tvContent = null;
    holder.tvTime = null;
    holder.ivReply = null;
    holder.iv_content_img = null;
  }
}
