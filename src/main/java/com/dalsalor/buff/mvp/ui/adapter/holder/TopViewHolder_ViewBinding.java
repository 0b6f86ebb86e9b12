/*
 * Connects a TopViewHolder to the views inside one inflated item layout. The constructor looks up
 * each view by its resource id under the given root and stores it in the matching holder field,
 * and unbind reverses that by clearing those same fields. The holder's code can then use the
 * fields directly instead of searching the view tree each time. Calls must come in order:
 * construct once, then unbind once. A second unbind throws, and after unbinding all of the
 * holder's view fields are null.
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
import com.dalsalor.buff.app.widget.listview.HListView;
import com.dalsalor.buff.app.widget.richtext.RichTextView;
import com.dalsalor.buff.app.widget.textview.EmojiTextView;
import com.dalsalor.buff.app.widget.textview.HyperlinkEmojiTextView;
import com.dalsalor.buff.app.widget.textview.HyperlinkTextView;
import com.dalsalor.buff.app.widget.textview.PreOrPostfixTextView;
import com.dalsalor.common.widget.RoundImageView;

/**
 * Implements ButterKnife's Unbinder so the owner can release the bindings through that interface
 * without knowing the concrete holder type.
 */
public class TopViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder between construction and unbind. A null value means the bindings were
   * already cleared, and unbind checks it to reject a repeated call.
   */
  private TopViewHolder target;

  /**
   * Must be called on the main thread, since it touches views. The lookups search the subtree of
   * source, so source must be the root of a layout that contains every listed id. If an id is
   * absent from that subtree, or its view is of another class than the one requested, ButterKnife
   * throws IllegalStateException with the quoted field description in the message. The holder is
   * then left partly bound, with only the fields set before the failure.
   */
  @UiThread
  public TopViewHolder_ViewBinding(TopViewHolder target, View source) {
    // Stored first so that unbind has the holder to clear. The constructor itself never reads it
    // back.
    this.target = target;

    // Each findRequiredViewAsType call finds the view with the given id and casts it to the passed
    // class, so a field typed as a subclass such as EmojiTextView gets that type without a manual
    // cast. The order of the calls only decides which fields are already set if a lookup fails
    // partway.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EmojiTextView.class);
    target.publishTime = Utils.findRequiredViewAsType(source, R.id.publish_time, "field 'publishTime'", TextView.class);
    target.richContent = Utils.findRequiredViewAsType(source, R.id.rich_content, "field 'richContent'", RichTextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", HyperlinkTextView.class);
    target.photoWall = Utils.findRequiredViewAsType(source, R.id.photoWall, "field 'photoWall'", PhotoWall.class);
    target.normalContent = Utils.findRequiredViewAsType(source, R.id.normal_content, "field 'normalContent'", LinearLayout.class);
    target.llCustomTopicView = Utils.findRequiredViewAsType(source, R.id.ll_custom_topic_view, "field 'llCustomTopicView'", LinearLayout.class);
    // The fields from here through the download row belong to the app section of the item. All of
    // them are required, so the inflated layout must contain them together with the plain-content
    // views above.
    target.pvAppLogo = Utils.findRequiredViewAsType(source, R.id.pv_app_logo, "field 'pvAppLogo'", RoundImageView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    target.tvAppSize = Utils.findRequiredViewAsType(source, R.id.tv_app_size, "field 'tvAppSize'", TextView.class);
    target.tvFavorNum = Utils.findRequiredViewAsType(source, R.id.tv_favor_num, "field 'tvFavorNum'", PreOrPostfixTextView.class);
    target.hlvAppScreenshot = Utils.findRequiredViewAsType(source, R.id.hlv_app_screenshot, "field 'hlvAppScreenshot'", HListView.class);
    target.tvAppSystem = Utils.findRequiredViewAsType(source, R.id.tv_app_system, "field 'tvAppSystem'", PreOrPostfixTextView.class);
    target.tvAppLanguage = Utils.findRequiredViewAsType(source, R.id.tv_app_language, "field 'tvAppLanguage'", PreOrPostfixTextView.class);
    target.tvAppCate = Utils.findRequiredViewAsType(source, R.id.tv_app_cate, "field 'tvAppCate'", PreOrPostfixTextView.class);
    target.attribute = Utils.findRequiredViewAsType(source, R.id.attribute, "field 'attribute'", LinearLayout.class);
    target.tvAppIntroduceName = Utils.findRequiredViewAsType(source, R.id.tv_app_introduce_name, "field 'tvAppIntroduceName'", TextView.class);
    target.tvAppIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_app_introduce, "field 'tvAppIntroduce'", TextView.class);
    target.llAppTopicOnclickView = Utils.findRequiredViewAsType(source, R.id.ll_app_topic_onclick_view, "field 'llAppTopicOnclickView'", LinearLayout.class);
    target.ivTopicAppYunFile = Utils.findRequiredViewAsType(source, R.id.iv_topic_app_yun_file, "field 'ivTopicAppYunFile'", ImageView.class);
    target.tvTopicAppDownloadUrl = Utils.findRequiredViewAsType(source, R.id.tv_topic_app_download_url, "field 'tvTopicAppDownloadUrl'", TextView.class);
    target.ivTopicAppRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_topic_app_right_arrow, "field 'ivTopicAppRightArrow'", ImageView.class);
    target.rlyYunFile = Utils.findRequiredViewAsType(source, R.id.rly_yun_file, "field 'rlyYunFile'", RelativeLayout.class);
    target.llAppTopicView = Utils.findRequiredViewAsType(source, R.id.ll_app_topic_view, "field 'llAppTopicView'", LinearLayout.class);
    target.rlyTopicContent = Utils.findRequiredViewAsType(source, R.id.rly_topic_content, "field 'rlyTopicContent'", RelativeLayout.class);
    target.ivModeratorSymbol = Utils.findRequiredViewAsType(source, R.id.iv_moderator_symbol, "field 'ivModeratorSymbol'", ImageView.class);
    // Five groups follow, numbered 1 to 5. Each group has the same four parts: a user image, a
    // clip image, a count text and the RelativeLayout around them. Any change to one group's ids
    // or types has to be matched in both the constructor and unbind.
    target.ivUserl = Utils.findRequiredViewAsType(source, R.id.iv_userl, "field 'ivUserl'", ImageView.class);
    target.ivClipl = Utils.findRequiredViewAsType(source, R.id.iv_clip1, "field 'ivClipl'", ImageView.class);
    target.tvCountl = Utils.findRequiredViewAsType(source, R.id.tv_countl, "field 'tvCountl'", TextView.class);
    target.rlyUser1 = Utils.findRequiredViewAsType(source, R.id.rly_user1, "field 'rlyUser1'", RelativeLayout.class);
    target.ivUser2 = Utils.findRequiredViewAsType(source, R.id.iv_user2, "field 'ivUser2'", ImageView.class);
    target.ivClip2 = Utils.findRequiredViewAsType(source, R.id.iv_clip2, "field 'ivClip2'", ImageView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tvCount2'", TextView.class);
    target.rlyUser2 = Utils.findRequiredViewAsType(source, R.id.rly_user2, "field 'rlyUser2'", RelativeLayout.class);
    target.ivUser3 = Utils.findRequiredViewAsType(source, R.id.iv_user3, "field 'ivUser3'", ImageView.class);
    target.ivClip3 = Utils.findRequiredViewAsType(source, R.id.iv_clip3, "field 'ivClip3'", ImageView.class);
    target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tv_count3, "field 'tvCount3'", TextView.class);
    target.rlyUser3 = Utils.findRequiredViewAsType(source, R.id.rly_user3, "field 'rlyUser3'", RelativeLayout.class);
    target.ivUser4 = Utils.findRequiredViewAsType(source, R.id.iv_user4, "field 'ivUser4'", ImageView.class);
    target.ivClip4 = Utils.findRequiredViewAsType(source, R.id.iv_clip4, "field 'ivClip4'", ImageView.class);
    target.tvCount4 = Utils.findRequiredViewAsType(source, R.id.tv_count4, "field 'tvCount4'", TextView.class);
    target.rlyUser4 = Utils.findRequiredViewAsType(source, R.id.rly_user4, "field 'rlyUser4'", RelativeLayout.class);
    target.ivUser5 = Utils.findRequiredViewAsType(source, R.id.iv_user5, "field 'ivUser5'", ImageView.class);
    target.ivClip5 = Utils.findRequiredViewAsType(source, R.id.iv_clip5, "field 'ivClip5'", ImageView.class);
    target.tvCount5 = Utils.findRequiredViewAsType(source, R.id.tv_count5, "field 'tvCount5'", TextView.class);
    target.rlyUser5 = Utils.findRequiredViewAsType(source, R.id.rly_user5, "field 'rlyUser5'", RelativeLayout.class);
    target.ivReward = Utils.findRequiredViewAsType(source, R.id.iv_reward, "field 'ivReward'", ImageView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    target.lyScoreUser = Utils.findRequiredViewAsType(source, R.id.ly_score_user, "field 'lyScoreUser'", LinearLayout.class);
    target.lyScore = Utils.findRequiredViewAsType(source, R.id.ly_score, "field 'lyScore'", LinearLayout.class);
    // Uses findRequiredView rather than the typed variant, so the field receives a plain View with
    // no cast and no type check. Only the id must be present.
    target.splitItemAlt = Utils.findRequiredView(source, R.id.split_item_alt, "field 'splitItemAlt'");
    target.tvUserlist = Utils.findRequiredViewAsType(source, R.id.tv_userlist, "field 'tvUserlist'", HyperlinkEmojiTextView.class);
    target.llAlt = Utils.findRequiredViewAsType(source, R.id.ll_alt, "field 'llAlt'", LinearLayout.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.ivVote = Utils.findRequiredViewAsType(source, R.id.iv_vote, "field 'ivVote'", ImageView.class);
    target.tvVote = Utils.findRequiredViewAsType(source, R.id.tv_vote, "field 'tvVote'", TextView.class);
    target.rlVote = Utils.findRequiredViewAsType(source, R.id.rl_vote, "field 'rlVote'", RelativeLayout.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivOther = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'ivOther'", ImageView.class);
    target.lyCtrl = Utils.findRequiredViewAsType(source, R.id.ly_ctrl, "field 'lyCtrl'", LinearLayout.class);
    target.tvNickTitle = Utils.findRequiredViewAsType(source, R.id.tv_nick_title, "field 'tvNickTitle'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", EmojiTextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.userAge = Utils.findRequiredViewAsType(source, R.id.user_age, "field 'userAge'", TextView.class);
    target.moderatorFlag = Utils.findRequiredViewAsType(source, R.id.moderator_flag, "field 'moderatorFlag'", TextView.class);
    target.tvHost = Utils.findRequiredViewAsType(source, R.id.tv_host, "field 'tvHost'", TextView.class);
    target.tvHonor = Utils.findRequiredViewAsType(source, R.id.tv_honor, "field 'tvHonor'", TextView.class);
    target.rlyLevel = Utils.findRequiredViewAsType(source, R.id.rly_level, "field 'rlyLevel'", LinearLayout.class);
    target.ivRole = Utils.findRequiredViewAsType(source, R.id.iv_role, "field 'ivRole'", ImageView.class);
    // Six medal image fields numbered 0 to 5 are bound one by one to separate ids rather than as a
    // list, so the holder reaches each slot through its own field.
    target.ivMedal0 = Utils.findRequiredViewAsType(source, R.id.iv_medal0, "field 'ivMedal0'", ImageView.class);
    target.ivMedal1 = Utils.findRequiredViewAsType(source, R.id.iv_medal1, "field 'ivMedal1'", ImageView.class);
    target.ivMedal2 = Utils.findRequiredViewAsType(source, R.id.iv_medal2, "field 'ivMedal2'", ImageView.class);
    target.ivMedal3 = Utils.findRequiredViewAsType(source, R.id.iv_medal3, "field 'ivMedal3'", ImageView.class);
    target.ivMedal4 = Utils.findRequiredViewAsType(source, R.id.iv_medal4, "field 'ivMedal4'", ImageView.class);
    target.ivMedal5 = Utils.findRequiredViewAsType(source, R.id.iv_medal5, "field 'ivMedal5'", ImageView.class);
    target.lyMedal = Utils.findRequiredViewAsType(source, R.id.ly_medal, "field 'lyMedal'", LinearLayout.class);
    target.lyFlag = Utils.findRequiredViewAsType(source, R.id.ly_flag, "field 'lyFlag'", LinearLayout.class);
    target.tvClassTitle = Utils.findRequiredViewAsType(source, R.id.tv_class_title, "field 'tvClassTitle'", TextView.class);
    target.ivClass = Utils.findRequiredViewAsType(source, R.id.iv_class, "field 'ivClass'", ImageView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvClassHot = Utils.findRequiredViewAsType(source, R.id.tv_class_hot, "field 'tvClassHot'", TextView.class);
    target.tvClassCount = Utils.findRequiredViewAsType(source, R.id.tv_class_count, "field 'tvClassCount'", TextView.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    target.rlClass = Utils.findRequiredViewAsType(source, R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
    // Like splitItemAlt, this view and the two v_split views below are bound as plain Views, so
    // any view class in the layout is accepted for those ids.
    target.splitItem2 = Utils.findRequiredView(source, R.id.split_item_2, "field 'splitItem2'");
    target.tvReplyCount = Utils.findRequiredViewAsType(source, R.id.tv_reply_count, "field 'tvReplyCount'", TextView.class);
    target.tvReplyCountVal = Utils.findRequiredViewAsType(source, R.id.tv_reply_count_val, "field 'tvReplyCountVal'", TextView.class);
    // tvShowHost, tvDesc and tvAsc are bound as CheckedTextView, so the holder can set and read a
    // checked state on each of them.
    target.tvShowHost = Utils.findRequiredViewAsType(source, R.id.tv_showHost, "field 'tvShowHost'", CheckedTextView.class);
    target.vSplit1 = Utils.findRequiredView(source, R.id.v_split_1, "field 'vSplit1'");
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", CheckedTextView.class);
    target.vSplit2 = Utils.findRequiredView(source, R.id.v_split_2, "field 'vSplit2'");
    target.tvAsc = Utils.findRequiredViewAsType(source, R.id.tv_asc, "field 'tvAsc'", CheckedTextView.class);
    target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
    target.topicOne = Utils.findRequiredViewAsType(source, R.id.topic_one, "field 'topicOne'", RelativeLayout.class);
    // The field name and the resource id are spelled differently, so a search for one will not
    // find the other. The quoted description uses the field name.
    target.rl_issuedetaul_autor_head = Utils.findRequiredViewAsType(source, R.id.rl_issuedetail_autor_head, "field 'rl_issuedetaul_autor_head'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the fields can still be cleared after the shared reference is nulled
    // two lines below.
    TopViewHolder target = this.target;
    // A second call finds null here and throws, so unbinding twice shows up as an error instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so this binding object stops pointing at the holder
    // even though the local copy is still used below.
    this.target = null;

    // Each field assigned in the constructor is reset to null in the same order. This drops the
    // holder's links into the view tree, so the views can be collected once nothing else refers to
    // them. Holder code that runs after this must expect null fields.
    target.title = null;
    target.publishTime = null;
    target.richContent = null;
    target.content = null;
    target.photoWall = null;
    target.normalContent = null;
    target.llCustomTopicView = null;
    target.pvAppLogo = null;
    target.tvAppName = null;
    target.tvAppVersion = null;
    target.tvAppSize = null;
    target.tvFavorNum = null;
    target.hlvAppScreenshot = null;
    target.tvAppSystem = null;
    target.tvAppLanguage = null;
    target.tvAppCate = null;
    target.attribute = null;
    target.tvAppIntroduceName = null;
    target.tvAppIntroduce = null;
    target.llAppTopicOnclickView = null;
    target.ivTopicAppYunFile = null;
    target.tvTopicAppDownloadUrl = null;
    target.ivTopicAppRightArrow = null;
    target.rlyYunFile = null;
    target.llAppTopicView = null;
    target.rlyTopicContent = null;
    target.ivModeratorSymbol = null;
    target.ivUserl = null;
    target.ivClipl = null;
    target.tvCountl = null;
    target.rlyUser1 = null;
    target.ivUser2 = null;
    target.ivClip2 = null;
    target.tvCount2 = null;
    target.rlyUser2 = null;
    target.ivUser3 = null;
    target.ivClip3 = null;
    target.tvCount3 = null;
    target.rlyUser3 = null;
    target.ivUser4 = null;
    target.ivClip4 = null;
    target.tvCount4 = null;
    target.rlyUser4 = null;
    target.ivUser5 = null;
    target.ivClip5 = null;
    target.tvCount5 = null;
    target.rlyUser5 = null;
    target.ivReward = null;
    target.tvPraise = null;
    target.lyScoreUser = null;
    target.lyScore = null;
    target.splitItemAlt = null;
    target.tvUserlist = null;
    target.llAlt = null;
    target.tvScore = null;
    target.ivVote = null;
    target.tvVote = null;
    target.rlVote = null;
    target.ivCollect = null;
    target.ivOther = null;
    target.lyCtrl = null;
    target.tvNickTitle = null;
    target.avatar = null;
    target.nick = null;
    target.tvLevel = null;
    target.userAge = null;
    target.moderatorFlag = null;
    target.tvHost = null;
    target.tvHonor = null;
    target.rlyLevel = null;
    target.ivRole = null;
    // The medal, class, reply and ordering fields below are cleared like the rest. Leaving any one
    // of them set would keep its view reachable from the holder.
    target.ivMedal0 = null;
    target.ivMedal1 = null;
    target.ivMedal2 = null;
    target.ivMedal3 = null;
    target.ivMedal4 = null;
    target.ivMedal5 = null;
    target.lyMedal = null;
    target.lyFlag = null;
    target.tvClassTitle = null;
    target.ivClass = null;
    target.tvClass = null;
    target.tvClassHot = null;
    target.tvClassCount = null;
    target.llClass = null;
    target.rlClass = null;
    target.splitItem2 = null;
    target.tvReplyCount = null;
    target.tvReplyCountVal = null;
    target.tvShowHost = null;
    target.vSplit1 = null;
    target.tvDesc = null;
    target.vSplit2 = null;
    target.tvAsc = null;
    target.rlOrder = null;
    target.topicOne = null;
    // Last of the clears. The holder is now unbound, and this object cannot be bound again because
    // target stays null, so a new binding needs a new instance.
    target.rl_issuedetaul_autor_head = null;
  }
}
