/*
 * Fills each view field of an OtherViewHolder by looking up its id in the given source view, and
 * clears all of them again on unbind. Every lookup except three casts to a named widget class;
 * splitItem, vSplit1 and vSplit2 stay plain Views. The constructor and unbind run in that order,
 * once each: unbind throws if the target was already released. Binding fails fast, so a missing id
 * or a wrong view class stops construction with an exception naming the field.
 */
package com.dalsalor.buff.mvp.ui.adapter.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.widget.PhotoWall.PhotoWall;
import com.dalsalor.buff.app.widget.textview.EmojiTextView;
import com.dalsalor.buff.app.widget.textview.HyperlinkTextView;

public class OtherViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; a null value marks a released binding.
   */
  private OtherViewHolder target;

  @UiThread
  public OtherViewHolder_ViewBinding(OtherViewHolder target, View source) {
    // Stored first so that unbind can later read back which holder to clear.
    this.target = target;

    // Each findRequiredViewAsType call searches source for the id and casts the view to the given
    // class. If the id is absent or the view has another class, it throws IllegalStateException
    // with the quoted field description in the message, so the layout must contain every one of
    // these ids.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    // nick and retcontent use EmojiTextView, and contentShort and contentLong use
    // HyperlinkTextView, so the layout must declare those classes (or subclasses) at these ids or
    // the cast check fails.
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", EmojiTextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.userAge = Utils.findRequiredViewAsType(source, R.id.user_age, "field 'userAge'", TextView.class);
    target.moderatorFlag = Utils.findRequiredViewAsType(source, R.id.moderator_flag, "field 'moderatorFlag'", TextView.class);
    target.tvHost = Utils.findRequiredViewAsType(source, R.id.tv_host, "field 'tvHost'", TextView.class);
    target.tvHonor = Utils.findRequiredViewAsType(source, R.id.tv_honor, "field 'tvHonor'", TextView.class);
    target.rlyLevel = Utils.findRequiredViewAsType(source, R.id.rly_level, "field 'rlyLevel'", LinearLayout.class);
    target.auditState = Utils.findRequiredViewAsType(source, R.id.audit_state, "field 'auditState'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.ivRole = Utils.findRequiredViewAsType(source, R.id.iv_role, "field 'ivRole'", ImageView.class);
    // The six medal image views are looked up one by one, from iv_medal0 through iv_medal5; their
    // indices run 0 to 5, while the user slots further down run 1 to 5.
    target.ivMedal0 = Utils.findRequiredViewAsType(source, R.id.iv_medal0, "field 'ivMedal0'", ImageView.class);
    target.ivMedal1 = Utils.findRequiredViewAsType(source, R.id.iv_medal1, "field 'ivMedal1'", ImageView.class);
    target.ivMedal2 = Utils.findRequiredViewAsType(source, R.id.iv_medal2, "field 'ivMedal2'", ImageView.class);
    target.ivMedal3 = Utils.findRequiredViewAsType(source, R.id.iv_medal3, "field 'ivMedal3'", ImageView.class);
    target.ivMedal4 = Utils.findRequiredViewAsType(source, R.id.iv_medal4, "field 'ivMedal4'", ImageView.class);
    target.ivMedal5 = Utils.findRequiredViewAsType(source, R.id.iv_medal5, "field 'ivMedal5'", ImageView.class);
    target.lyMedal = Utils.findRequiredViewAsType(source, R.id.ly_medal, "field 'lyMedal'", LinearLayout.class);
    target.lyFlag = Utils.findRequiredViewAsType(source, R.id.ly_flag, "field 'lyFlag'", LinearLayout.class);
    target.publishTime = Utils.findRequiredViewAsType(source, R.id.publish_time, "field 'publishTime'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // rl_delcontent and rl_retcontent are RelativeLayout containers, and each is followed by the
    // lookup of its text view, delcontent and retcontent.
    target.rlDelContent = Utils.findRequiredViewAsType(source, R.id.rl_delcontent, "field 'rlDelContent'", RelativeLayout.class);
    target.delcontent = Utils.findRequiredViewAsType(source, R.id.delcontent, "field 'delcontent'", TextView.class);
    target.rlRetcontent = Utils.findRequiredViewAsType(source, R.id.rl_retcontent, "field 'rlRetcontent'", RelativeLayout.class);
    target.retcontent = Utils.findRequiredViewAsType(source, R.id.retcontent, "field 'retcontent'", EmojiTextView.class);
    target.tvReplyNick = Utils.findRequiredViewAsType(source, R.id.tv_reply_nick, "field 'tvReplyNick'", TextView.class);
    target.contentShort = Utils.findRequiredViewAsType(source, R.id.content_short, "field 'contentShort'", HyperlinkTextView.class);
    target.contentLong = Utils.findRequiredViewAsType(source, R.id.content_long, "field 'contentLong'", HyperlinkTextView.class);
    target.contentRly = Utils.findRequiredViewAsType(source, R.id.content_rly, "field 'contentRly'", RelativeLayout.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    target.photoWall = Utils.findRequiredViewAsType(source, R.id.photoWall, "field 'photoWall'", PhotoWall.class);
    // The first user slot's image and count ids are iv_userl and tv_countl, while its container is
    // rly_user1; these id constants must match the layout's ids exactly.
    target.ivUserl = Utils.findRequiredViewAsType(source, R.id.iv_userl, "field 'ivUserl'", ImageView.class);
    target.tvCountl = Utils.findRequiredViewAsType(source, R.id.tv_countl, "field 'tvCountl'", TextView.class);
    target.rlyUser1 = Utils.findRequiredViewAsType(source, R.id.rly_user1, "field 'rlyUser1'", RelativeLayout.class);
    // Slots 2 to 5 repeat the same triple of image, count text and RelativeLayout container.
    target.ivUser2 = Utils.findRequiredViewAsType(source, R.id.iv_user2, "field 'ivUser2'", ImageView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tvCount2'", TextView.class);
    target.rlyUser2 = Utils.findRequiredViewAsType(source, R.id.rly_user2, "field 'rlyUser2'", RelativeLayout.class);
    target.ivUser3 = Utils.findRequiredViewAsType(source, R.id.iv_user3, "field 'ivUser3'", ImageView.class);
    target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tv_count3, "field 'tvCount3'", TextView.class);
    target.rlyUser3 = Utils.findRequiredViewAsType(source, R.id.rly_user3, "field 'rlyUser3'", RelativeLayout.class);
    target.ivUser4 = Utils.findRequiredViewAsType(source, R.id.iv_user4, "field 'ivUser4'", ImageView.class);
    target.tvCount4 = Utils.findRequiredViewAsType(source, R.id.tv_count4, "field 'tvCount4'", TextView.class);
    target.rlyUser4 = Utils.findRequiredViewAsType(source, R.id.rly_user4, "field 'rlyUser4'", RelativeLayout.class);
    target.ivUser5 = Utils.findRequiredViewAsType(source, R.id.iv_user5, "field 'ivUser5'", ImageView.class);
    target.tvCount5 = Utils.findRequiredViewAsType(source, R.id.tv_count5, "field 'tvCount5'", TextView.class);
    target.rlyUser5 = Utils.findRequiredViewAsType(source, R.id.rly_user5, "field 'rlyUser5'", RelativeLayout.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    target.lyScore = Utils.findRequiredViewAsType(source, R.id.ly_score, "field 'lyScore'", LinearLayout.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.ivVote = Utils.findRequiredViewAsType(source, R.id.iv_vote, "field 'ivVote'", ImageView.class);
    target.tvVote = Utils.findRequiredViewAsType(source, R.id.tv_vote, "field 'tvVote'", TextView.class);
    target.rlVote = Utils.findRequiredViewAsType(source, R.id.rl_vote, "field 'rlVote'", RelativeLayout.class);
    target.ivReply = Utils.findRequiredViewAsType(source, R.id.iv_reply, "field 'ivReply'", ImageView.class);
    target.lyReply = Utils.findRequiredViewAsType(source, R.id.ly_reply, "field 'lyReply'", LinearLayout.class);
    target.ivReward = Utils.findRequiredViewAsType(source, R.id.iv_reward, "field 'ivReward'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivOther = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'ivOther'", ImageView.class);
    target.lyCtrl = Utils.findRequiredViewAsType(source, R.id.ly_ctrl, "field 'lyCtrl'", LinearLayout.class);
    // findRequiredView only checks that the id exists and returns it untyped, so any view class is
    // accepted at split_item; vSplit1 and vSplit2 below are looked up the same way.
    target.splitItem = Utils.findRequiredView(source, R.id.split_item, "field 'splitItem'");
    target.topicOther = Utils.findRequiredViewAsType(source, R.id.topic_other, "field 'topicOther'", LinearLayout.class);
    target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
    // tvShowHost, tvDesc and tvAsc must be CheckedTextView or a subclass; a plain TextView at
    // these ids fails the type check.
    target.tvShowHost = Utils.findRequiredViewAsType(source, R.id.tv_showHost, "field 'tvShowHost'", CheckedTextView.class);
    target.vSplit1 = Utils.findRequiredView(source, R.id.v_split_1, "field 'vSplit1'");
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", CheckedTextView.class);
    target.vSplit2 = Utils.findRequiredView(source, R.id.v_split_2, "field 'vSplit2'");
    target.tvAsc = Utils.findRequiredViewAsType(source, R.id.tv_asc, "field 'tvAsc'", CheckedTextView.class);
    target.tvReplyCountVal = Utils.findRequiredViewAsType(source, R.id.tv_reply_count_val, "field 'tvReplyCountVal'", TextView.class);
    target.llItemComment = Utils.findRequiredViewAsType(source, R.id.ll_item_comment, "field 'llItemComment'", LinearLayout.class);
    // rlCommentSort is looked up as a LinearLayout, so the layout must declare that class or a
    // subclass at rl_comment_sort.
    target.rlCommentSort = Utils.findRequiredViewAsType(source, R.id.rl_comment_sort, "field 'rlCommentSort'", LinearLayout.class);
    target.tvCommentSort = Utils.findRequiredViewAsType(source, R.id.tv_comment_sort, "field 'tvCommentSort'", TextView.class);
    // This is the last lookup; unbind clears the same fields in the same order.
    target.ivCommentSort = Utils.findRequiredViewAsType(source, R.id.iv_comment_sort, "field 'ivCommentSort'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the views are cleared.
    OtherViewHolder target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the holder, although the holder object itself lives on.
    this.target = null;

    // Each view field is set to null so the holder no longer keeps the view tree alive. A field
    // added to the constructor's lookups must also be cleared here, or that view stays referenced.
    target.avatar = null;
    target.nick = null;
    target.tvLevel = null;
    target.userAge = null;
    target.moderatorFlag = null;
    target.tvHost = null;
    target.tvHonor = null;
    target.rlyLevel = null;
    target.auditState = null;
    target.tvCategory = null;
    target.ivRole = null;
    target.ivMedal0 = null;
    target.ivMedal1 = null;
    target.ivMedal2 = null;
    target.ivMedal3 = null;
    target.ivMedal4 = null;
    target.ivMedal5 = null;
    target.lyMedal = null;
    target.lyFlag = null;
    target.publishTime = null;
    target.tvFloor = null;
    target.llContent = null;
    target.rlDelContent = null;
    target.delcontent = null;
    target.rlRetcontent = null;
    target.retcontent = null;
    target.tvReplyNick = null;
    target.contentShort = null;
    target.contentLong = null;
    target.contentRly = null;
    target.more = null;
    target.photoWall = null;
    // ivUserl and tvCountl are cleared under the same spelling used when they were bound.
    target.ivUserl = null;
    target.tvCountl = null;
    target.rlyUser1 = null;
    target.ivUser2 = null;
    target.tvCount2 = null;
    target.rlyUser2 = null;
    target.ivUser3 = null;
    target.tvCount3 = null;
    target.rlyUser3 = null;
    target.ivUser4 = null;
    target.tvCount4 = null;
    target.rlyUser4 = null;
    target.ivUser5 = null;
    target.tvCount5 = null;
    target.rlyUser5 = null;
    target.tvPraise = null;
    target.lyScore = null;
    target.tvScore = null;
    target.ivVote = null;
    target.tvVote = null;
    target.rlVote = null;
    target.ivReply = null;
    target.lyReply = null;
    target.ivReward = null;
    target.ivCollect = null;
    target.ivOther = null;
    target.lyCtrl = null;
    // Plain View fields such as splitItem are cleared just like the typed ones.
    target.splitItem = null;
    target.topicOther = null;
    target.rlOrder = null;
    target.tvShowHost = null;
    target.vSplit1 = null;
    target.tvDesc = null;
    target.vSplit2 = null;
    target.tvAsc = null;
    target.tvReplyCountVal = null;
    target.llItemComment = null;
    target.rlCommentSort = null;
    target.tvCommentSort = null;
    // After this, every view field of the holder is null, so dereferencing one before a new
    // binding throws NullPointerException.
    target.ivCommentSort = null;
  }
}
