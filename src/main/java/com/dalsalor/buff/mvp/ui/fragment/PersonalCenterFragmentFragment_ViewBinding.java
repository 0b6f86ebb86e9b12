/*
 * Connects the personal-center fragment to its inflated layout. The constructor looks up each view
 * by id, stores it in the fragment's field with a type check, and attaches click listeners that
 * forward to the fragment's OnClick. Eleven views get listeners, and two of them, rl_my_attention
 * and rl_my_fans, have no field on the fragment. Every view with a listener is also kept here so
 * unbind can detach it. unbind reverses all of this: it nulls the fragment's view fields and
 * removes the listeners, and it works only once per binding.
 */
package com.dalsalor.buff.mvp.ui.fragment;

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

/**
 * All binding happens in the constructor. The Unbinder interface exposes unbind, which the owner
 * calls when these views are no longer used.
 */
public class PersonalCenterFragmentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private PersonalCenterFragmentFragment target;

  /**
   * Each of these View fields holds one view that carries a click listener. They exist only so
   * unbind can clear those listeners, and they are separate from the fragment's typed fields.
   */
  private View headImageView;

  private View mustardCountView;

  private View prestigeCountView;

  private View personalInfoLayoutView;

  private View publishPostView;

  private View replyView;

  private View moreTagView;

  private View exchangeView;

  private View achievementView;

  private View myAttentionView;

  private View myFansView;

  @UiThread
  public PersonalCenterFragmentFragment_ViewBinding(final PersonalCenterFragmentFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the text names the field and
    // method in that error. castView then checks that the view is a RoundImageView and throws if
    // it is not.
    view = Utils.findRequiredView(source, R.id.iv_personal_head_image, "field 'ivPersonalHeadImage' and method 'OnClick'");
    target.ivPersonalHeadImage = Utils.castView(view, R.id.iv_personal_head_image, "field 'ivPersonalHeadImage'", RoundImageView.class);
    headImageView = view;
    // Each listener is a DebouncingOnClickListener, so rapid repeat taps are dropped. doClick
    // passes the tapped view on, so OnClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call the same fragment method, so the view id alone decides what a
        // tap does.
        target.OnClick(v);
      }
    });
    target.tvPersonalUserName = Utils.findRequiredViewAsType(source, R.id.tv_personal_user_name, "field 'tvPersonalUserName'", TextView.class);
    target.tvPersonalIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_personal_introduction, "field 'tvPersonalIntroduction'", TextView.class);
    // vDividingLine is declared as a plain View, so no type cast is needed.
    target.vDividingLine = Utils.findRequiredView(source, R.id.v_dividing_line, "field 'vDividingLine'");
    // Views that also get a listener use this two-step form: find the view, cast it, then keep it
    // for unbind. Views without a listener use findRequiredViewAsType, which finds and casts in
    // one call.
    view = Utils.findRequiredView(source, R.id.tv_mustard_count, "field 'tvMustardCount' and method 'OnClick'");
    target.tvMustardCount = Utils.castView(view, R.id.tv_mustard_count, "field 'tvMustardCount'", TextView.class);
    mustardCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvMustardText = Utils.findRequiredViewAsType(source, R.id.tv_mustard_text, "field 'tvMustardText'", TextView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    target.ivExchangeMore = Utils.findRequiredViewAsType(source, R.id.iv_exchange_more, "field 'ivExchangeMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_prestige_count, "field 'tvPrestigeCount' and method 'OnClick'");
    target.tvPrestigeCount = Utils.castView(view, R.id.tv_prestige_count, "field 'tvPrestigeCount'", TextView.class);
    prestigeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvPrestigeText = Utils.findRequiredViewAsType(source, R.id.tv_prestige_text, "field 'tvPrestigeText'", TextView.class);
    target.tvAchievement = Utils.findRequiredViewAsType(source, R.id.tv_achievement, "field 'tvAchievement'", TextView.class);
    target.ivAchievementMore = Utils.findRequiredViewAsType(source, R.id.iv_achievement_more, "field 'ivAchievementMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_personal_info_layout, "field 'rlPersonalInfoLayout' and method 'OnClick'");
    target.rlPersonalInfoLayout = Utils.castView(view, R.id.rl_personal_info_layout, "field 'rlPersonalInfoLayout'", RelativeLayout.class);
    personalInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.ivPost = Utils.findRequiredViewAsType(source, R.id.iv_post, "field 'ivPost'", ImageView.class);
    target.tvPublishPost = Utils.findRequiredViewAsType(source, R.id.tv_publish_post, "field 'tvPublishPost'", TextView.class);
    target.ivPostMore = Utils.findRequiredViewAsType(source, R.id.iv_post_more, "field 'ivPostMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_publish_post, "field 'rlPublishPost' and method 'OnClick'");
    target.rlPublishPost = Utils.castView(view, R.id.rl_publish_post, "field 'rlPublishPost'", RelativeLayout.class);
    publishPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.ivCommentTitle = Utils.findRequiredViewAsType(source, R.id.iv_comment_title, "field 'ivCommentTitle'", ImageView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    // tvMessageCount is the badge that the fragment hides in onResume and shows for nonzero reply
    // counts.
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.ivReplyMore = Utils.findRequiredViewAsType(source, R.id.iv_reply_more, "field 'ivReplyMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_reply, "field 'rlReply' and method 'OnClick'");
    target.rlReply = Utils.castView(view, R.id.rl_reply, "field 'rlReply'", RelativeLayout.class);
    replyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.llPersonalPublishLayout = Utils.findRequiredViewAsType(source, R.id.ll_personal_publish_layout, "field 'llPersonalPublishLayout'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_more_tag, "field 'rlMoreTag' and method 'OnClick'");
    target.rlMoreTag = Utils.castView(view, R.id.rl_more_tag, "field 'rlMoreTag'", RelativeLayout.class);
    moreTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exchange, "field 'rlExchange' and method 'OnClick'");
    target.rlExchange = Utils.castView(view, R.id.rl_exchange, "field 'rlExchange'", RelativeLayout.class);
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_achievement, "field 'rlAchievement' and method 'OnClick'");
    target.rlAchievement = Utils.castView(view, R.id.rl_achievement, "field 'rlAchievement'", RelativeLayout.class);
    achievementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.myAttentionCount = Utils.findRequiredViewAsType(source, R.id.my_attention_count, "field 'myAttentionCount'", TextView.class);
    target.myFansCount = Utils.findRequiredViewAsType(source, R.id.my_fans_count, "field 'myFansCount'", TextView.class);
    // This row and rl_my_fans have no field on the fragment. Only their listener is set, and the
    // view is kept here so unbind can clear that listener.
    view = Utils.findRequiredView(source, R.id.rl_my_attention, "method 'OnClick'");
    myAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Same pattern as the row above: the id is required, and a missing view throws with a message
    // naming OnClick.
    view = Utils.findRequiredView(source, R.id.rl_my_fans, "method 'OnClick'");
    myFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterFragmentFragment target = this.target;
    // Because target is set to null on the next line, a second call finds it null and throws here
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields means the fragment no longer references the old views
    // after unbind.
    target.ivPersonalHeadImage = null;
    target.tvPersonalUserName = null;
    target.tvPersonalIntroduction = null;
    target.vDividingLine = null;
    target.tvMustardCount = null;
    target.tvMustardText = null;
    target.tvExchange = null;
    target.ivExchangeMore = null;
    target.tvPrestigeCount = null;
    target.tvPrestigeText = null;
    target.tvAchievement = null;
    target.ivAchievementMore = null;
    target.rlPersonalInfoLayout = null;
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
    target.rlMoreTag = null;
    target.rlExchange = null;
    target.rlAchievement = null;
    target.myAttentionCount = null;
    target.myFansCount = null;

    // Removing each listener stops the old view from calling OnClick on the fragment; the
    // reference held here is then dropped.
    headImageView.setOnClickListener(null);
    headImageView = null;
    mustardCountView.setOnClickListener(null);
    mustardCountView = null;
    prestigeCountView.setOnClickListener(null);
    prestigeCountView = null;
    personalInfoLayoutView.setOnClickListener(null);
    personalInfoLayoutView = null;
    publishPostView.setOnClickListener(null);
    publishPostView = null;
    replyView.setOnClickListener(null);
    replyView = null;
    moreTagView.setOnClickListener(null);
    moreTagView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    achievementView.setOnClickListener(null);
    achievementView = null;
    // The two rows without fragment fields are cleared the same way, and this is the only reason
    // their views were kept.
    myAttentionView.setOnClickListener(null);
    myAttentionView = null;
    myFansView.setOnClickListener(null);
    myFansView = null;
  }
}
