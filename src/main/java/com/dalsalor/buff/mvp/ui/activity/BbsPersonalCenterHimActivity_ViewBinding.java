/*
 * Attaches the profile activity to its inflated layout with Butter Knife. The constructor looks up
 * each required view by id in source, casts it to the field's type and stores it in the activity.
 * For the six clickable ids it also attaches a debouncing listener that forwards to
 * target.onClick. unbind undoes this by nulling the activity's fields and detaching those
 * listeners, and it can run only once per binding.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.common.widget.RoundImageView;

public class BbsPersonalCenterHimActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null afterwards marks the bindings as cleared.
   */
  private BbsPersonalCenterHimActivity target;

  /**
   * The clickable views are kept separately so that unbind can still remove their listeners after
   * it has nulled the activity's fields.
   */
  private View viewTitleBack;

  private View viewAddAttention;

  private View viewAttentionCancel;

  private View viewMyAttention;

  private View viewMyFans;

  private View viewPublishPost;

  /**
   * Each Utils lookup fails with an exception if its id is missing from source or the view has the
   * wrong type. The message includes the description string that names the field, so a layout
   * change that drops or retypes one of these views fails here rather than later.
   */
  @UiThread
  public BbsPersonalCenterHimActivity_ViewBinding(final BbsPersonalCenterHimActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are first found as plain View, then cast for the field. The uncast reference
    // is kept for adding and later removing the listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onClick'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    viewTitleBack = view;
    // The debouncing listener ignores further clicks until it has re-enabled itself after the
    // current one, so a fast double tap on the back arrow calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click handler are found and cast in one call, with no listener reference kept.
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    target.ivPersonalHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_personal_head_image, "field 'ivPersonalHeadImage'", RoundImageView.class);
    target.tvPersonalUserName = Utils.findRequiredViewAsType(source, R.id.tv_personal_user_name, "field 'tvPersonalUserName'", TextView.class);
    target.myAttentionCount = Utils.findRequiredViewAsType(source, R.id.my_attention_count, "field 'myAttentionCount'", TextView.class);
    target.tvAttentionCount = Utils.findRequiredViewAsType(source, R.id.tv_attention_count, "field 'tvAttentionCount'", TextView.class);
    target.myFansCount = Utils.findRequiredViewAsType(source, R.id.my_fans_count, "field 'myFansCount'", TextView.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
    target.rlMoreTag = Utils.findRequiredViewAsType(source, R.id.rl_more_tag, "field 'rlMoreTag'", RelativeLayout.class);
    // The follow button forwards to onClick, which sends the follow request when a profile is
    // loaded.
    view = Utils.findRequiredView(source, R.id.tv_add_attention, "field 'tvAddAttention' and method 'onClick'");
    target.tvAddAttention = Utils.castView(view, R.id.tv_add_attention, "field 'tvAddAttention'", TextView.class);
    viewAddAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The cancel button forwards to onClick, which opens the unfollow confirmation dialog.
    view = Utils.findRequiredView(source, R.id.tv_attention_cancel, "field 'tvAttentionCancel' and method 'onClick'");
    target.tvAttentionCancel = Utils.castView(view, R.id.tv_attention_cancel, "field 'tvAttentionCancel'", TextView.class);
    viewAttentionCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvPersonalIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_personal_introduction, "field 'tvPersonalIntroduction'", TextView.class);
    target.rlPersonalInfoLayout = Utils.findRequiredViewAsType(source, R.id.rl_personal_info_layout, "field 'rlPersonalInfoLayout'", RelativeLayout.class);
    // vDividingLine is typed as View in the activity, so it is stored without a cast.
    target.vDividingLine = Utils.findRequiredView(source, R.id.v_dividing_line, "field 'vDividingLine'");
    target.tvMustardCount = Utils.findRequiredViewAsType(source, R.id.tv_mustard_count, "field 'tvMustardCount'", TextView.class);
    target.tvMustardText = Utils.findRequiredViewAsType(source, R.id.tv_mustard_text, "field 'tvMustardText'", TextView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    target.ivExchangeMore = Utils.findRequiredViewAsType(source, R.id.iv_exchange_more, "field 'ivExchangeMore'", ImageView.class);
    target.rlExchange = Utils.findRequiredViewAsType(source, R.id.rl_exchange, "field 'rlExchange'", RelativeLayout.class);
    target.lyMustard = Utils.findRequiredViewAsType(source, R.id.ly_mustard, "field 'lyMustard'", LinearLayout.class);
    target.tvPrestigeCount = Utils.findRequiredViewAsType(source, R.id.tv_prestige_count, "field 'tvPrestigeCount'", TextView.class);
    target.tvPrestigeText = Utils.findRequiredViewAsType(source, R.id.tv_prestige_text, "field 'tvPrestigeText'", TextView.class);
    target.tvAchievement = Utils.findRequiredViewAsType(source, R.id.tv_achievement, "field 'tvAchievement'", TextView.class);
    target.ivAchievementMore = Utils.findRequiredViewAsType(source, R.id.iv_achievement_more, "field 'ivAchievementMore'", ImageView.class);
    target.rlAchievement = Utils.findRequiredViewAsType(source, R.id.rl_achievement, "field 'rlAchievement'", RelativeLayout.class);
    target.lyPrestige = Utils.findRequiredViewAsType(source, R.id.ly_prestige, "field 'lyPrestige'", LinearLayout.class);
    target.ivAttention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    target.tvHisAttention = Utils.findRequiredViewAsType(source, R.id.tv_his_attention, "field 'tvHisAttention'", TextView.class);
    target.ivAttentionMore = Utils.findRequiredViewAsType(source, R.id.iv_attention_more, "field 'ivAttentionMore'", ImageView.class);
    // The following-list row is clickable and opens the attention list through onClick.
    view = Utils.findRequiredView(source, R.id.rl_my_attention, "field 'rlMyAttention' and method 'onClick'");
    target.rlMyAttention = Utils.castView(view, R.id.rl_my_attention, "field 'rlMyAttention'", RelativeLayout.class);
    viewMyAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivFans = Utils.findRequiredViewAsType(source, R.id.iv_fans, "field 'ivFans'", ImageView.class);
    target.tvHisFans = Utils.findRequiredViewAsType(source, R.id.tv_his_fans, "field 'tvHisFans'", TextView.class);
    target.ivFansMore = Utils.findRequiredViewAsType(source, R.id.iv_fans_more, "field 'ivFansMore'", ImageView.class);
    // The fans row is clickable and opens the fans list through onClick.
    view = Utils.findRequiredView(source, R.id.rl_my_fans, "field 'rlMyFans' and method 'onClick'");
    target.rlMyFans = Utils.castView(view, R.id.rl_my_fans, "field 'rlMyFans'", RelativeLayout.class);
    viewMyFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llPersonalMyAttention = Utils.findRequiredViewAsType(source, R.id.ll_personal_my_attention, "field 'llPersonalMyAttention'", LinearLayout.class);
    target.ivPost = Utils.findRequiredViewAsType(source, R.id.iv_post, "field 'ivPost'", ImageView.class);
    target.tvPublishPost = Utils.findRequiredViewAsType(source, R.id.tv_publish_post, "field 'tvPublishPost'", TextView.class);
    target.ivPostMore = Utils.findRequiredViewAsType(source, R.id.iv_post_more, "field 'ivPostMore'", ImageView.class);
    // The posts row is clickable and opens the user's posts through onClick.
    view = Utils.findRequiredView(source, R.id.rl_publish_post, "field 'rlPublishPost' and method 'onClick'");
    target.rlPublishPost = Utils.castView(view, R.id.rl_publish_post, "field 'rlPublishPost'", RelativeLayout.class);
    viewPublishPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivCommentTitle = Utils.findRequiredViewAsType(source, R.id.iv_comment_title, "field 'ivCommentTitle'", ImageView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.ivReplyMore = Utils.findRequiredViewAsType(source, R.id.iv_reply_more, "field 'ivReplyMore'", ImageView.class);
    target.rlReply = Utils.findRequiredViewAsType(source, R.id.rl_reply, "field 'rlReply'", RelativeLayout.class);
    target.llPersonalPublishLayout = Utils.findRequiredViewAsType(source, R.id.ll_personal_publish_layout, "field 'llPersonalPublishLayout'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  /**
   * Subclasses overriding this must call super, which is what the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    BbsPersonalCenterHimActivity target = this.target;
    // A second call finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a later unbind call sees the cleared state even if
    // something below throws.
    this.target = null;

    // Nulling every bound field stops the activity from keeping references to the layout's views
    // after unbinding.
    target.ivTitleBack = null;
    target.tvTitleBar = null;
    target.ivPersonalHeadImage = null;
    target.tvPersonalUserName = null;
    target.myAttentionCount = null;
    target.tvAttentionCount = null;
    target.myFansCount = null;
    target.tvFansCount = null;
    target.rlMoreTag = null;
    target.tvAddAttention = null;
    target.tvAttentionCancel = null;
    target.tvPersonalIntroduction = null;
    target.rlPersonalInfoLayout = null;
    target.vDividingLine = null;
    target.tvMustardCount = null;
    target.tvMustardText = null;
    target.tvExchange = null;
    target.ivExchangeMore = null;
    target.rlExchange = null;
    target.lyMustard = null;
    target.tvPrestigeCount = null;
    target.tvPrestigeText = null;
    target.tvAchievement = null;
    target.ivAchievementMore = null;
    target.rlAchievement = null;
    target.lyPrestige = null;
    target.ivAttention = null;
    target.tvHisAttention = null;
    target.ivAttentionMore = null;
    target.rlMyAttention = null;
    target.ivFans = null;
    target.tvHisFans = null;
    target.ivFansMore = null;
    target.rlMyFans = null;
    target.llPersonalMyAttention = null;
    target.ivPost = null;
    target.tvPublishPost = null;
    target.ivPostMore = null;
    target.rlPublishPost = null;
    target.ivCommentTitle = null;
    target.tvReply = null;
    target.tvMessageCount = null;
    target.ivReplyMore = null;
    target.rlReply = null;
    target.llPersonalPublishLayout = null;
    target.llEmpty = null;

    // Listeners are removed through the kept view references, because the matching activity fields
    // were already set to null above.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewAddAttention.setOnClickListener(null);
    viewAddAttention = null;
    viewAttentionCancel.setOnClickListener(null);
    viewAttentionCancel = null;
    viewMyAttention.setOnClickListener(null);
    viewMyAttention = null;
    viewMyFans.setOnClickListener(null);
    viewMyFans = null;
    viewPublishPost.setOnClickListener(null);
    viewPublishPost = null;
  }
}
