/*
 * Wires UserActivity to its inflated layout. The constructor looks up each required view under the
 * given source view and assigns the ones the activity keeps as fields. It also attaches a
 * debouncing click listener to every tappable view, and each listener forwards to
 * target.onViewClicked. Views that carry a listener are also kept in this object's own fields, so
 * unbind can later detach every listener, even where the activity has no field for that view.
 * unbind is meant to run once after construction: it clears the activity's view fields and the
 * listeners, and a second call throws.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.IdentityImageView;

public class UserActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled in. unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  public UserActivity target;

  /**
   * Each view* field holds a view that was given a click listener, so unbind can remove that
   * listener. For rows bound only to the click method, such as rl_account_security, these fields
   * are the only references kept anywhere.
   */
  public View viewRechargeRecord;

  public View viewVip;

  public View viewMonthCard;

  public View viewMonthCardRecord;

  public View viewAccountSecurity;

  public View viewComplaints;

  public View viewUserInfo;

  public View viewBack;

  public View viewMyGift;

  public View viewMyNob;

  public View viewWelfare;

  public View viewQuestion;

  public View viewCallService;

  public View viewAboutUs;

  public View viewLayoutCoin;

  public View viewLayoutProfit;

  public View viewShare;

  public View viewTransaction;

  public View viewPropTrade;

  public View viewLayoutCoupon;

  public View viewComment;

  public View viewMessage;

  public View viewPlatformCoin;

  public View viewPlatformBalance;

  public View viewPlatformProfit;

  public View viewLayoutBalance;

  /**
   * Every lookup is required. If source has no view with the id, or the view has the wrong class,
   * the library throws with the quoted field or method text in its message. Construction then
   * stops part way, with the earlier fields already assigned.
   */
  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    // This scratch variable is reused for each view that needs both a typed field and a listener.
    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", IdentityImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    // Kept as a plain View, so no type check is made on status_placeholder.
    target.placeholder = Utils.findRequiredView(source, R.id.status_placeholder, "field 'placeholder'");
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPlatformCoin = Utils.findRequiredViewAsType(source, R.id.tv_platform_coin, "field 'tvPlatformCoin'", TextView.class);
    // The view is found once as a plain View and then cast for the activity field. The same object
    // is stored on the target and in viewRechargeRecord, and it gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_recharge_record, "field 'rlRechargeRecord' and method 'onViewClicked'");
    target.rlRechargeRecord = Utils.castView(view, R.id.rl_recharge_record, "field 'rlRechargeRecord'", RelativeLayout.class);
    viewRechargeRecord = view;
    // Every listener class forwards the tapped view to onViewClicked, so the choice of class does
    // not change dispatch. The View passed in is all that tells the taps apart.
    view.setOnClickListener(new UserInfoClickListener(target));
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.v_num = Utils.findRequiredView(source, R.id.v_num, "field 'v_num'");
    target.ivCouponRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_coupon_red_point, "field 'ivCouponRedPoint'", ImageView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    // Example: a tap on rl_vip reaches UserInfoClickListener, gets past the debounce, and calls
    // target.onViewClicked with this RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_vip, "field 'rl_vip' and method 'onViewClicked'");
    target.rl_vip = Utils.castView(view, R.id.rl_vip, "field 'rl_vip'", RelativeLayout.class);
    viewVip = view;
    view.setOnClickListener(new UserInfoClickListener(target));
    target.tv_vip_level = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'tv_vip_level'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    // tv_month_card is both a TextView field on the activity and a tap target.
    view = Utils.findRequiredView(source, R.id.tv_month_card, "field 'tvMonthCard' and method 'onViewClicked'");
    target.tvMonthCard = Utils.castView(view, R.id.tv_month_card, "field 'tvMonthCard'", TextView.class);
    viewMonthCard = view;
    view.setOnClickListener(new MonthCardClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_month_card_record, "field 'llMonthCardRecord' and method 'onViewClicked'");
    target.llMonthCardRecord = Utils.castView(view, R.id.ll_month_card_record, "field 'llMonthCardRecord'", LinearLayout.class);
    viewMonthCardRecord = view;
    view.setOnClickListener(new MonthCardRecordClickListener(target));
    // The Group fields get no listener. A ConstraintLayout Group applies its own visibility to the
    // views it references.
    target.tvPlatformProfit = Utils.findRequiredViewAsType(source, R.id.tv_platform_profit, "field 'tvPlatformProfit'", TextView.class);
    target.groupPlatformProfit = Utils.findRequiredViewAsType(source, R.id.group_platform_profit, "field 'groupPlatformProfit'", Group.class);
    target.tvPlatformBalance = Utils.findRequiredViewAsType(source, R.id.tv_platform_balance, "field 'tvPlatformBalance'", TextView.class);
    target.groupPlatformBalance = Utils.findRequiredViewAsType(source, R.id.group_platform_balance, "field 'groupPlatformBalance'", Group.class);
    // From here on, views are bound only to the click method. The activity gets no field for them,
    // so the view* field is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.rl_account_security, "method 'onViewClicked'");
    viewAccountSecurity = view;
    view.setOnClickListener(new UserInfoClickListener(target));
    view = Utils.findRequiredView(source, R.id.rl_complaints, "method 'onViewClicked'");
    viewComplaints = view;
    view.setOnClickListener(new ComplaintsClickListener(target));
    view = Utils.findRequiredView(source, R.id.rl_user_info, "method 'onViewClicked'");
    viewUserInfo = view;
    view.setOnClickListener(new UserInfoClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new BackClickListener(target));
    view = Utils.findRequiredView(source, R.id.rl_my_gift, "method 'onViewClicked'");
    viewMyGift = view;
    view.setOnClickListener(new MyGiftClickListener(target));
    view = Utils.findRequiredView(source, R.id.rl_my_nob, "method 'onViewClicked'");
    viewMyNob = view;
    view.setOnClickListener(new MyNobClickListener(target));
    view = Utils.findRequiredView(source, R.id.rl_welfare, "method 'onViewClicked'");
    viewWelfare = view;
    view.setOnClickListener(new WelfareClickListener(target));
    view = Utils.findRequiredView(source, R.id.rl_question, "method 'onViewClicked'");
    viewQuestion = view;
    view.setOnClickListener(new QuestionClickListener(target));
    view = Utils.findRequiredView(source, R.id.rl_call_service, "method 'onViewClicked'");
    viewCallService = view;
    view.setOnClickListener(new CallServiceClickListener(target));
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onViewClicked'");
    viewAboutUs = view;
    view.setOnClickListener(new AboutUsClickListener(target));
    view = Utils.findRequiredView(source, R.id.layout_coin, "method 'onViewClicked'");
    viewLayoutCoin = view;
    view.setOnClickListener(new LayoutCoinClickListener(target));
    view = Utils.findRequiredView(source, R.id.layout_profit, "method 'onViewClicked'");
    viewLayoutProfit = view;
    view.setOnClickListener(new LayoutProfitClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new ShareClickListener(target));
    view = Utils.findRequiredView(source, R.id.rl_transaction, "method 'onViewClicked'");
    viewTransaction = view;
    view.setOnClickListener(new TransactionClickListener(target));
    view = Utils.findRequiredView(source, R.id.rl_prop_trade, "method 'onViewClicked'");
    viewPropTrade = view;
    view.setOnClickListener(new PropTradeClickListener(target));
    view = Utils.findRequiredView(source, R.id.layout_coupon, "method 'onViewClicked'");
    viewLayoutCoupon = view;
    view.setOnClickListener(new LayoutCouponClickListener(target));
    view = Utils.findRequiredView(source, R.id.rl_comment, "method 'onViewClicked'");
    viewComment = view;
    view.setOnClickListener(new CommentClickListener(target));
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onViewClicked'");
    viewMessage = view;
    view.setOnClickListener(new MessageClickListener(target));
    // The platform icons are tap targets separate from the tv_platform_* text fields assigned
    // above, which have no listener.
    view = Utils.findRequiredView(source, R.id.iv_platform_coin, "method 'onViewClicked'");
    viewPlatformCoin = view;
    view.setOnClickListener(new PlatformCoinClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_platform_balance, "method 'onViewClicked'");
    viewPlatformBalance = view;
    view.setOnClickListener(new PlatformBalanceClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_platform_profit, "method 'onViewClicked'");
    viewPlatformProfit = view;
    view.setOnClickListener(new PlatformProfitClickListener(target));
    view = Utils.findRequiredView(source, R.id.layout_balance, "method 'onViewClicked'");
    viewLayoutBalance = view;
    view.setOnClickListener(new LayoutBalanceClickListener(target));
  }

  /**
   * Breaks the links in both directions: the views and their listeners stop referencing the
   * activity, and the activity's fields stop referencing the views.
   */
  @Override
  public final void unbind() {
    UserActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so if a later step throws, another call still reports the
    // bindings as cleared.
    this.target = null;

    // Only the fields the constructor assigned are nulled. Views bound only to the click method
    // were never stored on the activity.
    target.ivAvatar = null;
    target.tvUsername = null;
    target.scrollView = null;
    target.placeholder = null;
    target.topbar = null;
    target.toolbar = null;
    target.tvPlatformCoin = null;
    target.rlRechargeRecord = null;
    target.tv_coupon = null;
    target.v_num = null;
    target.ivCouponRedPoint = null;
    target.iv_vip = null;
    target.rl_vip = null;
    target.tv_vip_level = null;
    target.tv_score = null;
    target.rl_top = null;
    target.tvMonthCard = null;
    target.llMonthCardRecord = null;
    target.tvPlatformProfit = null;
    target.groupPlatformProfit = null;
    target.tvPlatformBalance = null;
    target.groupPlatformBalance = null;

    // Listeners are removed through the saved views, because the matching activity fields were
    // nulled just above. Removing each listener drops the view's path back to the activity.
    viewRechargeRecord.setOnClickListener(null);
    viewRechargeRecord = null;
    viewVip.setOnClickListener(null);
    viewVip = null;
    viewMonthCard.setOnClickListener(null);
    viewMonthCard = null;
    viewMonthCardRecord.setOnClickListener(null);
    viewMonthCardRecord = null;
    viewAccountSecurity.setOnClickListener(null);
    viewAccountSecurity = null;
    viewComplaints.setOnClickListener(null);
    viewComplaints = null;
    viewUserInfo.setOnClickListener(null);
    viewUserInfo = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMyGift.setOnClickListener(null);
    viewMyGift = null;
    viewMyNob.setOnClickListener(null);
    viewMyNob = null;
    viewWelfare.setOnClickListener(null);
    viewWelfare = null;
    viewQuestion.setOnClickListener(null);
    viewQuestion = null;
    viewCallService.setOnClickListener(null);
    viewCallService = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewLayoutCoin.setOnClickListener(null);
    viewLayoutCoin = null;
    viewLayoutProfit.setOnClickListener(null);
    viewLayoutProfit = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewTransaction.setOnClickListener(null);
    viewTransaction = null;
    viewPropTrade.setOnClickListener(null);
    viewPropTrade = null;
    viewLayoutCoupon.setOnClickListener(null);
    viewLayoutCoupon = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewPlatformCoin.setOnClickListener(null);
    viewPlatformCoin = null;
    viewPlatformBalance.setOnClickListener(null);
    viewPlatformBalance = null;
    viewPlatformProfit.setOnClickListener(null);
    viewPlatformProfit = null;
    // A missing view would have made the constructor throw, so after a completed construction
    // every saved view here is non-null on the first unbind.
    viewLayoutBalance.setOnClickListener(null);
    viewLayoutBalance = null;
  }
}
