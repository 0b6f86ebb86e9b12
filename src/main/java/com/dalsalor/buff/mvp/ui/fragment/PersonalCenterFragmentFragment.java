/*
 * Shows the signed-in forum user's profile page and routes taps to related screens. Dagger
 * supplies the presenter. onResume asks it for the profile and the unread reply count, and it
 * answers through showProfileInfo and showMessageCount, which fill the bound views. The same badge
 * is also set from EventBus posts tagged "push_reply_result", and a "bbs_login_result" post
 * reloads the profile. The last profile received is kept in a field so the following and fans
 * buttons can pass its user ID on. The logout and expired-token callbacks clear the saved login
 * data and send the host back to its first tab.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerPersonalCenterFragmentComponent;
import com.dalsalor.buff.app.BbsNavigator;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.mvp.contract.PersonalCenterContract;
import com.dalsalor.buff.mvp.model.entity.Issue.ProfileInfo;
import com.dalsalor.buff.mvp.model.entity.MessageNewCount;
import com.dalsalor.compat_component.mvp.model.entity.PushMessageResult;
import com.dalsalor.buff.mvp.presenter.PersonalCenterFragmentPresenter;
import com.dalsalor.buff.mvp.ui.activity.BbsAttentionListActivity;
import com.dalsalor.buff.mvp.ui.activity.BbsFansListActivity;
import com.dalsalor.buff.mvp.ui.activity.BbsHomePageActivity;
import com.dalsalor.common.db.entity.BBSUserInfoResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.utils.ArmsUtils;

/**
 * 个人主页
 */

public class PersonalCenterFragmentFragment extends BaseFragment<PersonalCenterFragmentPresenter>
        implements PersonalCenterContract.PersonalCenterContractView {

    @BindView(R.id.iv_personal_head_image)
    RoundImageView ivPersonalHeadImage;
    @BindView(R.id.tv_personal_user_name)
    TextView tvPersonalUserName;
    @BindView(R.id.tv_personal_introduction)
    TextView tvPersonalIntroduction;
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
    @BindView(R.id.tv_prestige_count)
    TextView tvPrestigeCount;
    @BindView(R.id.tv_prestige_text)
    TextView tvPrestigeText;
    @BindView(R.id.tv_achievement)
    TextView tvAchievement;
    @BindView(R.id.iv_achievement_more)
    ImageView ivAchievementMore;
    @BindView(R.id.rl_personal_info_layout)
    RelativeLayout rlPersonalInfoLayout;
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
    @BindView(R.id.rl_more_tag)
    RelativeLayout rlMoreTag;
    @BindView(R.id.rl_exchange)
    RelativeLayout rlExchange;
    @BindView(R.id.rl_achievement)
    RelativeLayout rlAchievement;
    @BindView(R.id.my_attention_count)
    TextView myAttentionCount;
    @BindView(R.id.my_fans_count)
    TextView myFansCount;
    /**
     * Last profile passed to showProfileInfo. It is null until the first load, and becomes null
     * again if the presenter delivers null; while it is null the following and fans taps do
     * nothing.
     */
    ProfileInfo profileInfo;
    /**
     * Host activity, cast in initData. It is used to switch tabs and as the context for the posts
     * and replies screens.
     */
    BbsHomePageActivity homePageActivity;

    /**
     * Takes no arguments, because the page reads everything it shows from the presenter.
     */
    public static PersonalCenterFragmentFragment newInstance() {
        return new PersonalCenterFragmentFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Building the component with this fragment as the view and injecting it is what fills
        // mPresenter, which onResume and the event handlers call.
        DaggerPersonalCenterFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_personal_center, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registration here is paired with unregister in onDestroy. Between the two calls, both
        // @Subscriber methods receive matching tagged posts on the main thread.
        EventBus.getDefault().register(this);
        // The page works only inside BbsHomePageActivity; under any other host this cast throws
        // ClassCastException.
        homePageActivity = (BbsHomePageActivity) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Two different login checks are used: isLogin gates the profile request and bbsIsLogin
        // gates the count request, so either request can run without the other.
        if (AppParamsUtils.isLogin()) {
            mPresenter.loadProfile(AppParamsUtils.getBBSID());
        }
        // The badge is hidden before each count request because showMessageCount only ever makes
        // it visible. A zero count therefore leaves it hidden rather than showing a stale number.
        tvMessageCount.setVisibility(View.INVISIBLE);
        if (AppParamsUtils.bbsIsLogin()) {
            mPresenter.loadNewCount();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "push_reply_result")
    public void getPushMessageResultEvent(PushMessageResult result) {
        // A non-null result with a nonzero get_$2() count shows the badge with that number, so 3
        // shows "3". A zero count leaves the badge as it was.
        if (result != null) {
            if (result.getCounts().get_$2() != 0) {
                tvMessageCount.setVisibility(View.VISIBLE);
                tvMessageCount.setText(String.valueOf(result.getCounts().get_$2()));
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "bbs_login_result")
    public void getLoginResult(BBSUserInfoResult result) {
        // Reloads the profile with the newly stored ID, then moves the host activity to tab 1.
        mPresenter.loadProfile(AppParamsUtils.getBBSID());
        homePageActivity.selectTab(1);
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.a(message);
        ArmsUtils.a(message);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with register in initData, so events stop reaching the fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showProfileInfo(ProfileInfo profileInfo) {
        // Stored before the checks below, so a null argument also clears the saved profile.
        this.profileInfo = profileInfo;
        //获取用户信息成功
        if (profileInfo != null && AppParamsUtils.bbsIsLogin()) {

            // Glide shows user_icon while loading, when the avatar model is null (fallback) and
            // when loading fails (error).
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.user_icon)
                    .fallback(R.drawable.user_icon)
                    .error(R.drawable.user_icon);

            // Passing the application context ties this request to the app's lifecycle rather than
            // to this fragment's.
            Glide.with(getActivity().getApplicationContext())
                    .applyDefaultRequestOptions(options)
                    .load(profileInfo.getAvatar())
                    .into(ivPersonalHeadImage);

            myAttentionCount.setText(String.valueOf(profileInfo.getFollowingCount()));

            myFansCount.setText(String.valueOf(profileInfo.getFollowerCount()));

            tvPersonalUserName.setText(profileInfo.getNick());
            // A null or empty signature leaves the introduction text as it was, since neither
            // branch runs.
            if (profileInfo.getSignature() != null && !profileInfo.getSignature().equals("")) {
                //判断字数做替换
                if (profileInfo.getSignature().toCharArray().length > 18) {
                    // Cuts at 18 chars. A 25-char signature shows its first 18 plus "…", and an
                    // exactly 18-char one is shown whole.
                    tvPersonalIntroduction.setText(profileInfo.getSignature().substring(0, 18) + "…");
                } else {
                    tvPersonalIntroduction.setText(profileInfo.getSignature());
                }
            }

            // The credits value fills the mustard count and the integral value fills the prestige
            // count.
            tvMustardCount.setText(String.valueOf(profileInfo.getCredits()));
            tvPrestigeCount.setText(String.valueOf(profileInfo.getIntegral()));

        }

    }

    @OnClick({R.id.iv_personal_head_image, R.id.rl_personal_info_layout, R.id.rl_more_tag, R.id.tv_mustard_count,
            R.id.tv_prestige_count, R.id.rl_exchange, R.id.rl_achievement, R.id.rl_publish_post,
            R.id.rl_reply, R.id.rl_my_attention, R.id.rl_my_fans})
    public void OnClick(View view) {
        // Every tap is ignored while bbsIsLogin is false. rl_more_tag, tv_mustard_count and
        // tv_prestige_count are routed here but have no case, so they fall to default and do
        // nothing.
        if (AppParamsUtils.bbsIsLogin()) {
            switch (view.getId()) {

                case R.id.rl_achievement: //成就记录
                    // The second argument picks the record list: 1 for achievements here and 0 for
                    // exchanges below.
                    BbsNavigator.openRecord(getActivity(), 1);
                    break;

                case R.id.rl_exchange: //兑换记录
                    BbsNavigator.openRecord(getActivity(), 0);
                    break;

                // The head image and the info row fall through to the same personal-info screen.
                case R.id.iv_personal_head_image:
                case R.id.rl_personal_info_layout://点击用户个人信息跳转到个人信息
                    BbsNavigator.openPersonalInfo(getActivity());
                    break;


                case R.id.rl_publish_post://我发布的帖子
                    // The posts and replies screens are opened from homePageActivity, while the
                    // record and info screens use getActivity(). Both refer to the same activity
                    // once initData has run.
                    BbsNavigator.openMyPosts(homePageActivity);
                    break;


                case R.id.rl_reply://我收到的回复
                    BbsNavigator.openMyReplies(homePageActivity);

                    break;
                case R.id.rl_my_attention://我的关注
                    // Needs a loaded profile for its user ID, which is passed under the "user_id"
                    // extra. Before the first showProfileInfo, the tap does nothing.
                    if (profileInfo != null) {
                        Intent intent = new Intent(getActivity(), BbsAttentionListActivity.class);
                        intent.putExtra("user_id", profileInfo.getUserID());
                        startActivity(intent);
                    }


                    break;
                case R.id.rl_my_fans://我的粉丝
                    // Same rule as the following list: the user ID goes under "user_id", and
                    // nothing opens without a profile.
                    if (profileInfo != null) {
                        Intent i = new Intent(getActivity(), BbsFansListActivity.class);
                        i.putExtra("user_id", profileInfo.getUserID());
                        startActivity(i);
                    }

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(getActivity().getApplicationContext(), msg);
    }

    @Override
    public void showMessageCount(MessageNewCount messageNewCount) {
        // Only a non-null result with a nonzero get_$2() shows the badge. onResume hides it first,
        // so the badge only ever shows the latest nonzero count.
        if (messageNewCount != null) {
            if (messageNewCount.getCounts().get_$2() != 0) {
                tvMessageCount.setVisibility(View.VISIBLE);
                tvMessageCount.setText(String.valueOf(messageNewCount.getCounts().get_$2()));

            }

        }
    }



    @Override
    public void onBbsLogout() {
        // Overwrites the saved login data under "bbs_login_data" with an empty string, then
        // returns the host to tab 0.
        PreferencesUtils.putString(getActivity(), "bbs_login_data", "");
        homePageActivity.selectTab(0);
    }

    /**
     * token过期
     */
    @Override
    public void onLoginExpired() {
        // Clears the data and switches tab as onBbsLogout does, with a toast in between that tells
        // the user the login has expired and they must sign in again.
        PreferencesUtils.putString(getActivity(), "bbs_login_data", "");
        ToastUtils.show(getActivity(), "您的登录信息已失效，请重新登录!");
        homePageActivity.selectTab(0);
    }
}
