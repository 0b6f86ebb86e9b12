/*
 * Binds the eight view fields of TopicCommentAdapter.ViewHolder from an inflated item view and
 * clears them on unbind. It fills the same field names as ReplyCommentAdapter's holder but mostly
 * looks them up by other ids, such as tvPublishName instead of tv_publish_name; only
 * iv_content_img is shared. Any missing or mistyped view makes the constructor throw.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.ImageView;
import android.widget.TextView;
import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.compat_component.R;

public class TopicCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicCommentAdapter.ViewHolder target;

  @UiThread
  public TopicCommentAdapter$ViewHolder_ViewBinding(TopicCommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // ivImg must resolve to a RoundImageView, while ivReply and iv_content_img accept any
    // ImageView.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", RoundImageView.class);
    target.ivReply = Utils.findRequiredViewAsType(source, R.id.ivReply, "field 'ivReply'", ImageView.class);
    target.tvPublishName = Utils.findRequiredViewAsType(source, R.id.tvPublishName, "field 'tvPublishName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.iv_content_img = Utils.findRequiredViewAsType(source, R.id.iv_content_img, "field 'iv_content_img'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvReplyName = Utils.findRequiredViewAsType(source, R.id.tvReplyName, "field 'tvReplyName'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tvReply, "field 'tvReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicCommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets its holder before the fields are cleared, so only the first unbind call
    // reaches them.
    this.target = null;

    target.ivImg = null;
    target.ivReply = null;
    target.tvPublishName = null;
    target.tvContent = null;
    target.iv_content_img = null;
    target.tvTime = null;
    target.tvReplyName = null;
    target.tvReply = null;
  }
}
