/*
 * Connects each view field of ReplyIssueActivity to the view with the matching id under source
 * when constructed, and clears them all in unbind. Each required lookup fails, naming the quoted
 * field, if the view is missing or has the wrong type. The constructor must run before unbind, and
 * unbind may run only once. Afterwards every view field is null, which is why ReplyIssueActivity
 * null-checks facepanel in its delayed task.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.widget.PhotoWall.PhotoWall2;
import com.dalsalor.buff.app.widget.emoInput.ThemedFacePanelView;
import com.dalsalor.buff.app.widget.textview.EmojiEditText;
import com.dalsalor.buff.app.widget.textview.EmojiTextView;

public class ReplyIssueActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null to mark the bindings as cleared.
   */
  private ReplyIssueActivity target;

  @UiThread
  public ReplyIssueActivity_ViewBinding(ReplyIssueActivity target, View source) {
    this.target = target;

    // vEmpty and bottomSplit are plain View fields, so they use the untyped lookup; every other
    // field is cast to its declared type.
    target.vEmpty = Utils.findRequiredView(source, R.id.v_empty, "field 'vEmpty'");
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.tvReplyTitle = Utils.findRequiredViewAsType(source, R.id.tv_reply_title, "field 'tvReplyTitle'", EmojiTextView.class);
    target.lyTitle = Utils.findRequiredViewAsType(source, R.id.ly_title, "field 'lyTitle'", LinearLayout.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", EmojiEditText.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
    target.ivPatch = Utils.findRequiredViewAsType(source, R.id.iv_patch, "field 'ivPatch'", ImageView.class);
    target.tvPatch = Utils.findRequiredViewAsType(source, R.id.tv_patch, "field 'tvPatch'", EditText.class);
    target.rlyPatcha = Utils.findRequiredViewAsType(source, R.id.rly_patcha, "field 'rlyPatcha'", RelativeLayout.class);
    target.photowall2 = Utils.findRequiredViewAsType(source, R.id.photowall2, "field 'photowall2'", PhotoWall2.class);
    target.lyPhotoCtx = Utils.findRequiredViewAsType(source, R.id.ly_photo_ctx, "field 'lyPhotoCtx'", LinearLayout.class);
    target.bottomSplit = Utils.findRequiredView(source, R.id.bottom_split, "field 'bottomSplit'");
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.imgEmotion = Utils.findRequiredViewAsType(source, R.id.img_emotion, "field 'imgEmotion'", ImageView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.llNormalSelector = Utils.findRequiredViewAsType(source, R.id.ll_normal_selector, "field 'llNormalSelector'", LinearLayout.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    target.rlySelector = Utils.findRequiredViewAsType(source, R.id.rly_selector, "field 'rlySelector'", RelativeLayout.class);
    target.facepanel = Utils.findRequiredViewAsType(source, R.id.facepanel, "field 'facepanel'", ThemedFacePanelView.class);
    target.lyMedia = Utils.findRequiredViewAsType(source, R.id.ly_media, "field 'lyMedia'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyIssueActivity target = this.target;
    // A second unbind call throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the guard above already rejects any
    // later call.
    this.target = null;

    // Dropping every view reference lets the views be released; any later code that touches these
    // fields sees null.
    target.vEmpty = null;
    target.tvReply = null;
    target.tvReplyTitle = null;
    target.lyTitle = null;
    target.contentText = null;
    target.hintText = null;
    target.ivPatch = null;
    target.tvPatch = null;
    target.rlyPatcha = null;
    target.photowall2 = null;
    target.lyPhotoCtx = null;
    target.bottomSplit = null;
    target.llContent = null;
    target.imgEmotion = null;
    target.imgPhoto = null;
    target.llNormalSelector = null;
    target.tvPublish = null;
    target.rlySelector = null;
    target.facepanel = null;
    target.lyMedia = null;
    target.rootView = null;
  }
}
