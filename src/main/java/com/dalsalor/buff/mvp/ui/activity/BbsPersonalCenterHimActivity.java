/*
 * Shows another user's forum profile and lets the viewer follow or unfollow them. Setup reads the
 * user id from the "user_id_him" extra and asks the presenter for the follow state and the
 * profile. The presenter answers through showProfileInfo, showAttentionState, onFollowResult,
 * onUnfollowResult and onLoginExpired. profileInfo, stored by showProfileInfo, supplies the user
 * id for the list screens and the follow calls, so those clicks do nothing until a profile has
 * arrived. A successful unfollow sets isAttentionChanged, and leaving by the back arrow or back
 * key then returns result code 1012 with the user id.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerBbsPersonalCenterHimComponent;
import com.dalsalor.compat_component.app.utils.DialogUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.compat_component.app.utils.DialogCallback;
import com.dalsalor.buff.mvp.contract.BbsPersonalCenterHimContract;
import com.dalsalor.buff.mvp.model.entity.Issue.BbsBaseResult;
import com.dalsalor.buff.mvp.model.entity.Issue.CheackAttention;
import com.dalsalor.buff.mvp.model.entity.Issue.ProfileInfo;
import com.dalsalor.buff.mvp.presenter.BbsPersonalCenterHimPresenter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.base.BaseActivity;

/**
 * 发帖人（别人）的个人中心
 */

public class BbsPersonalCenterHimActivity extends BaseActivity<BbsPersonalCenterHimPresenter> implements BbsPersonalCenterHimContract.BbsPersonalCenterHimView {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.iv_personal_head_image)
    RoundImageView ivPersonalHeadImage;
    @BindView(R.id.tv_personal_user_name)
    TextView tvPersonalUserName;
    @BindView(R.id.my_attention_count)
    TextView myAttentionCount;
    @BindView(R.id.tv_attention_count)
    TextView tvAttentionCount;
    @BindView(R.id.my_fans_count)
    TextView myFansCount;
    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(R.id.rl_my_fans)
    RelativeLayout rlMyFans;
    @BindView(R.id.rl_more_tag)
    RelativeLayout rlMoreTag;
    @BindView(R.id.tv_add_attention)
    TextView tvAddAttention;
    @BindView(R.id.tv_attention_cancel)
    TextView tvAttentionCancel;
    @BindView(R.id.tv_personal_introduction)
    TextView tvPersonalIntroduction;
    @BindView(R.id.rl_personal_info_layout)
    RelativeLayout rlPersonalInfoLayout;
    @BindView(R.id.v_dividing_line)
    View vDividingLine;
    @BindView(R.id.tv_mustard_count)
    TextView tvMustardCount;
    @BindView(R.id.tv_mustard_text)
    TextView tvMustardText;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.iv_exchange_more)
    ImageView ivExchangeMore;
    @BindView(R.id.rl_exchange)
    RelativeLayout rlExchange;
    @BindView(R.id.ly_mustard)
    LinearLayout lyMustard;
    @BindView(R.id.tv_prestige_count)
    TextView tvPrestigeCount;
    @BindView(R.id.tv_prestige_text)
    TextView tvPrestigeText;
    @BindView(R.id.tv_achievement)
    TextView tvAchievement;
    @BindView(R.id.iv_achievement_more)
    ImageView ivAchievementMore;
    @BindView(R.id.rl_achievement)
    RelativeLayout rlAchievement;
    @BindView(R.id.ly_prestige)
    LinearLayout lyPrestige;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.tv_his_attention)
    TextView tvHisAttention;
    @BindView(R.id.iv_attention_more)
    ImageView ivAttentionMore;
    @BindView(R.id.rl_my_attention)
    RelativeLayout rlMyAttention;
    @BindView(R.id.iv_fans)
    ImageView ivFans;
    @BindView(R.id.tv_his_fans)
    TextView tvHisFans;
    @BindView(R.id.iv_fans_more)
    ImageView ivFansMore;
    @BindView(R.id.ll_personal_my_attention)
    LinearLayout llPersonalMyAttention;
    @BindView(R.id.iv_post)
    ImageView ivPost;
    @BindView(R.id.tv_publish_post)
    TextView tvPublishPost;
    @BindView(R.id.iv_post_more)
    ImageView ivPostMore;
    @BindView(R.id.rl_publish_post)
    RelativeLayout rlPublishPost;
    @BindView(R.id.iv_comment_title)
    ImageView ivCommentTitle;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.iv_reply_more)
    ImageView ivReplyMore;
    @BindView(R.id.rl_reply)
    RelativeLayout rlReply;
    @BindView(R.id.ll_personal_publish_layout)
    LinearLayout llPersonalPublishLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * 用户信息
     */
    ProfileInfo profileInfo;
    /**
     * 是否改变关注状态
     */
    boolean isAttentionChanged = false;

    /**
     * Builds the Dagger component from the app-wide component, with this activity as the view, and
     * injects it. mPresenter, which b and the click handlers call, is set by this injection.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerBbsPersonalCenterHimComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns this screen's layout. Every id the binding class looks up is a required lookup, so
     * the layout must contain all of them.
     */
    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bbs_personal_center_him;
    }

    /**
     * Adapts the density to the screen and sets a white status bar with dark text, then starts the
     * presenter requests for the user whose id came with the intent.
     */
    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        //自适应全面屏
        ScreenTools.setCustomDensity(this, this.getApplication());
        //状态栏文字深色
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // A missing extra gives id 0, which is still passed to the presenter.
        long hisId = getIntent().getLongExtra("user_id_him", 0L);
        // The follow state is requested both before and after the profile. Each reply goes through
        // showAttentionState, so the last reply to arrive decides which follow button is visible.
        mPresenter.checkAttention(hisId);
        mPresenter.loadProfile(hisId);
        mPresenter.checkAttention(hisId);

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void a_(@NonNull String message) {
        Preconditions.a(message);
        ArmsUtils.a(message);
    }


    /**
     * Handles the six clickable ids that the binding class wires, each through a debouncing
     * listener. Every branch except the back arrow first checks profileInfo, so those clicks are
     * ignored while no profile is loaded.
     */
    @OnClick({R.id.iv_title_back, R.id.rl_my_attention, R.id.rl_my_fans, R.id.rl_publish_post, R.id.tv_add_attention, R.id.tv_attention_cancel})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_title_back:
                // The caller gets result 1012 and the user id only after an unfollow succeeded on
                // this screen. Otherwise the activity just closes with no result set.
                if (isAttentionChanged) {
                    Intent intent = new Intent();
                    intent.putExtra("user_id", profileInfo.getUserID());
                    setResult(1012, intent);
                }
                finish();
                break;
            // Opens the following list of the viewed user.
            case R.id.rl_my_attention:
                if (profileInfo != null) {
                    Intent intent = new Intent(this, BbsAttentionListActivity.class);
                    intent.putExtra("user_id", profileInfo.getUserID());
                    this.startActivity(intent);
                }
                break;
            // Opens the fans list of the viewed user. It also passes the value from
            // AppParamsUtils.getBBSID() as "compare_id".
            case R.id.rl_my_fans:
                if (profileInfo != null) {
                    Intent intent1 = new Intent(this, BbsFansListActivity.class);
                    intent1.putExtra("user_id", profileInfo.getUserID());
                    intent1.putExtra("compare_id", AppParamsUtils.getBBSID());
                    this.startActivity(intent1);
                }
                break;
            // Opens the posts of the viewed user.
            case R.id.rl_publish_post:
                if (profileInfo != null) {
                    Intent intent2 = new Intent(this, BbsHisPostActivity.class);
                    intent2.putExtra("user_id", profileInfo.getUserID());
                    this.startActivity(intent2);
                }
                break;
            // Only sends the request. Button visibility and toasts change later, in
            // onFollowResult.
            case R.id.tv_add_attention:
                if (profileInfo != null) {
                    mPresenter.followUser(profileInfo.getUserID());
                }
                break;
            // An unfollow needs confirmation. profileInfo is checked again inside onConfirm
            // because the dialog answer comes after this click returns.
            case R.id.tv_attention_cancel:
                //弹框提示取消关注
                DialogUtils.showDialog(this, "是否取消关注该用户?", view, new DialogCallback() {
                    @Override
                    public void onConfirm() {
                        //确定取消
                        if (profileInfo != null) {
                            mPresenter.unfollowUser(profileInfo.getUserID());
                        }
                    }

                    // Dismissing the dialog leaves the follow state unchanged.
                    @Override
                    public void onCancel() {

                    }
                }, "", "取消", "确定");
                break;
            default:
                break;
        }
    }

    /**
     * 获取个人信息展示
     * @param info
     */
    @Override
    public void showProfileInfo(ProfileInfo info) {
        // The reply is stored even when it is null. A null reply therefore clears an earlier
        // profile and disables the profile-based clicks.
        profileInfo = info;
        if (info != null) {
            // The placeholder, fallback and error images are all the default user icon. A loading,
            // null or failed avatar URL shows that icon.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.user_icon)
                    .fallback(R.drawable.user_icon)
                    .error(R.drawable.user_icon);
            Glide.with(this).applyDefaultRequestOptions(options)
                    .load(info.getAvatar())
                    .into(ivPersonalHeadImage);
            tvPersonalUserName.setText(info.getNick());
            // The following and follower counts are shown as plain decimal strings, with no
            // grouping or abbreviation.
            myAttentionCount.setText(String.valueOf(info.getFollowingCount()));
            myFansCount.setText(String.valueOf(info.getFollowerCount()));
            // A null or empty signature leaves the view's current text. A signature of more than 18
            // UTF-16 units is cut to its first 18 plus "…". For example, 25 units show as 18 units
            // and "…". Exactly 18 units are shown whole.
            if (info.getSignature() != null && !info.getSignature().equals("")) {
                if (info.getSignature().toCharArray().length > 18) {
                    tvPersonalIntroduction.setText(info.getSignature().substring(0, 18) + "…");
                } else {
                    tvPersonalIntroduction.setText(info.getSignature());
                }
            }
            // Credits fill the mustard count and integral fills the prestige count.
            tvMustardCount.setText(String.valueOf(info.getCredits()));
            tvPrestigeCount.setText(String.valueOf(info.getIntegral()));
        }
    }

    /**
     * 根据关注状态显示操作控件
     * @param friendShip
     */
    @Override
    public void showAttentionState(CheackAttention friendShip) {
        // A friendship value of 1 or 2 shows only the cancel button. Any other value shows only
        // the follow button. A null reply leaves both buttons as they are.
        if (friendShip != null) {
            if (friendShip.getFriendship() == 1 || friendShip.getFriendship() == 2) {
                tvAddAttention.setVisibility(View.GONE);
                tvAttentionCancel.setVisibility(View.VISIBLE);
            } else {
                tvAddAttention.setVisibility(View.VISIBLE);
                tvAttentionCancel.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 展示关注结果
     * @param result
     */
    @Override
    public void onFollowResult(BbsBaseResult result) {
        // The two checks are independent. Code 104 queues the "interval too short" toast, what 0,
        // and status 1 queues the success toast, what 1. A result matching both queues both, each
        // 100 ms after cancelling the current toast.
        if (result.getCode() == 104) {
            ToastUtils.cancel();
            toastHandler.sendEmptyMessageDelayed(0, 100);
        }
        // Unlike an unfollow, a successful follow does not set isAttentionChanged, so it alone
        // produces no 1012 result on exit.
        if (result.getStatus() == 1) {
            tvAddAttention.setVisibility(View.GONE);
            tvAttentionCancel.setVisibility(View.VISIBLE);
            ToastUtils.cancel();
            toastHandler.sendEmptyMessageDelayed(1, 100);
        }
    }

    /**
     *  显示取消关注结果
     * @param result
     */
    @Override
    public void onUnfollowResult(BbsBaseResult result) {
        // Only status 1 counts as success. Any other status leaves the buttons, the flag and the
        // toasts untouched.
        if (result.getStatus() == 1) {
            tvAttentionCancel.setVisibility(View.GONE);
            tvAddAttention.setVisibility(View.VISIBLE);
            isAttentionChanged = true;
            ToastUtils.cancel();
            toastHandler.sendEmptyMessageDelayed(2, 100);

        }
    }

    /**
     * Turns what codes 0, 1 and 2 into toasts. It is created with the no-argument constructor
     * during construction, so it runs its messages on the activity's main-thread looper. Unknown
     * codes are ignored.
     */
    Handler toastHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ToastUtils.show(BbsPersonalCenterHimActivity.this, "关注时间间隔过短,请稍后再试");
                    break;
                case 1:
                    ToastUtils.show(BbsPersonalCenterHimActivity.this, "关注成功");
                    break;
                case 2:
                    ToastUtils.show(BbsPersonalCenterHimActivity.this, "取消关注成功");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onLoginExpired() {
        // Stores an empty string under "bbs_login_data", shows a toast and closes the screen, so
        // the next screen that reads that key sees no login.
        PreferencesUtils.putString(this,"bbs_login_data","");
        ToastUtils.show(this, "您的登录信息已失效，请重新登录!");
        finish();
    }

    /**
     * The back key does the same as the back arrow: it sets result 1012 only after an unfollow,
     * then finishes. The method returns false for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isAttentionChanged) {
                Intent intent = new Intent();
                intent.putExtra("user_id", profileInfo.getUserID());
                setResult(1012, intent);
            }
            finish();
        }
        return false;
    }

}
