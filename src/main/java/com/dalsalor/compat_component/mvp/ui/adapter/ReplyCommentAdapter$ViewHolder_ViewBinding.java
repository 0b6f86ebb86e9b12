/*
 * Fills the eight view fields of ReplyCommentAdapter.ViewHolder from one inflated item view and
 * sets them back to null on unbind. Construction binds every field or throws. Unbind drops the
 * holder's view references and may run only once per binding, after which the holder's view fields
 * read null.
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

public class ReplyCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written here. It stays set from construction until unbind, and null
   * afterwards marks the binding as cleared.
   */
  private ReplyCommentAdapter.ViewHolder target;

  @UiThread
  public ReplyCommentAdapter$ViewHolder_ViewBinding(ReplyCommentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPublishName = Utils.findRequiredViewAsType(source, R.id.tv_publish_name, "field 'tvPublishName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivReply = Utils.findRequiredViewAsType(source, R.id.iv_reply, "field 'ivReply'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.tvReplyName = Utils.findRequiredViewAsType(source, R.id.tv_reply_name, "field 'tvReplyName'", TextView.class);
    // ivImg must find a RoundImageView at iv_img, and any other view class there makes this lookup
    // throw; iv_content_img below accepts any ImageView.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView.class);
    target.iv_content_img = Utils.findRequiredViewAsType(source, R.id.iv_content_img, "field 'iv_content_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyCommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on a repeated call throws at the check above, so the field reset below runs at
    // most once.
    this.target = null;

    target.tvPublishName = null;
    target.tvTime = null;
    target.ivReply = null;
    target.tvContent = null;
    target.tvReply = null;
    target.tvReplyName = null;
    target.ivImg = null;
    target.iv_content_img = null;
  }
}
