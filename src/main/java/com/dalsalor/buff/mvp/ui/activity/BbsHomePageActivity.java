package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.common_component.utils.ToastUtils;
import androidx.viewpager.widget.ViewPager;
import com.dalsalor.buff.di.component.BbsHomePageComponent;
import com.dalsalor.buff.mvp.contract.bbshomepage.BbsHomePageView;
import com.dalsalor.buff.mvp.model.entity.MessageNewCount;
import com.dalsalor.compat_component.mvp.model.entity.PushMessageResult;
import com.dalsalor.buff.mvp.presenter.BbsHomePagePresenter;
import com.dalsalor.buff.mvp.ui.adapter.BbsHomePagerAdapter;
import com.dalsalor.buff.mvp.ui.fragment.BbsHomeFragment;
import com.dalsalor.buff.mvp.ui.fragment.PersonalCenterFragmentFragment;
import com.dalsalor.common.db.entity.BBSUserInfoResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.base.BaseActivity;

/**
 * Two-tab screen with the forum home page and the personal center, plus an unread reply badge.
 */
public class BbsHomePageActivity extends BaseActivity<BbsHomePagePresenter> implements BbsHomePageView {


    @BindView(R.id.tab_rdg)
    RadioGroup tabRdg;
    @BindView(R.id.tab_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.tab_rdo_1)
    RadioButton tabRdo1;
    @BindView(R.id.tab_rdo_2)
    RadioButton tabRdo2;

    protected BbsHomePagerAdapter pagerAdapter;

    BbsHomeFragment homeFragment;
    PersonalCenterFragmentFragment personalFragment;
    String enterTag;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bbs_home_page;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        BbsHomePageComponent.builder().appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());//适配
        Eyes.setStatusBarLightMode(this, 0xFFFFFFFF);//状态栏颜色，白底黑字
        tabRdo1.setChecked(true);

        pagerAdapter = new BbsHomePagerAdapter(this.getSupportFragmentManager(), mViewPager, this);
        homeFragment = BbsHomeFragment.newInstance();
        personalFragment = PersonalCenterFragmentFragment.newInstance();

        // Adding order sets the page indexes: 0 is homeFragment and 1 is personalFragment, which
        // selectTab relies on.
        pagerAdapter.addTab(tabRdo1, homeFragment);
        pagerAdapter.addTab(tabRdo2, personalFragment);

        // With a limit of 2 and only two pages, neither fragment is destroyed when switching tabs.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(pagerAdapter);
        // pagerAdapter also serves as the page change listener.
        mViewPager.setOnPageChangeListener(pagerAdapter);

        Intent intent = getIntent();
        String isNewReply = intent.getStringExtra("new_reply");
        enterTag = intent.getStringExtra("enterMyPersonalCenter");
        // A new reply entry opens the comment activity on top of this one at once.
        if ("new_reply".equals(isNewReply)) {
            Intent in = new Intent(this, IssueCommentActivity.class);
            in.putExtra("new_reply", "new_reply");
            startActivity(in);
        }

        // Logged into the app but not yet into the forum: the user info is fetched, and
        // onUserInfoLoaded saves it.
        if (AppParamsUtils.isLogin() && !AppParamsUtils.bbsIsLogin()) {
            mPresenter.loadUserInfo();
        }

        // This entry loads user info even when already logged in, then opens the personal tab at
        // index 1.
        if (enterTag != null && "enterMyPersonalCenter".equals(enterTag)) {
            mPresenter.loadUserInfo();
            selectTab(1);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();

        // After a logout the home tab is forced back, so the personal tab is not left showing.
        if (!AppParamsUtils.isLogin()) {
            selectTab(0);
        }

        // The badge is hidden on every resume and shown again only when a non-zero count arrives.
        tvMessageCount.setVisibility(View.INVISIBLE);
        if (AppParamsUtils.bbsIsLogin()) {
            mPresenter.loadMessageCount();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "push_reply_result")
    public void getPushMessageResultEvent(PushMessageResult result) {
        if (result == null)
            return;
        // A zero count leaves the badge as it is.
        if (result.getCounts().get_$2() != 0) {
            tvMessageCount.setVisibility(View.VISIBLE);
            tvMessageCount.setText(String.valueOf(result.getCounts().get_$2()));
        }

    }


    /**
     * tabIndex must be 0 or 1, the order in which the tabs were added.
     */
    public void selectTab(int tabIndex) {
        //选择底部导航栏
        pagerAdapter.onPageSelected(tabIndex);
        mViewPager.setCurrentItem(tabIndex);
    }

    @Override
    public void a_(@NonNull String message) {
        Preconditions.a(message);
        ArmsUtils.a(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCloudUserReported() {

    }

    @Override
    public void onRequestFailed(String message) {

    }


    @Override
    public void onLoginExpired() {
        // Only the personal center entry clears the stored forum login and shows the re-login
        // toast; other entries ignore the expiry.
        if (enterTag != null && "enterMyPersonalCenter".equals(enterTag)) {
            PreferencesUtils.putString(this, "bbs_login_data", "");
            ToastUtils.show(this, "您的登录信息已失效，请重新登录!");
        }
    }

    @Override
    public void onDeviceCodeReported() {

    }

    @Override
    public void showMessageCount(MessageNewCount response) {
        Log.e("PushReceiver", "getPushMessageResult: " + response.getCounts().get_$2());
        if (response == null)
            return;
        if (response.getCounts().get_$2() != 0) {
            tvMessageCount.setVisibility(View.VISIBLE);
            tvMessageCount.setText(String.valueOf(response.getCounts().get_$2()));
        }
    }

    @Override
    public void onUserInfoLoaded(BBSUserInfoResult data) {
        // The user info is stored before the cloud user and device code are reported.
        saveUserInfo(data);
        mPresenter.reportCloudUser();
        mPresenter.reportDeviceCode();
    }

    private void saveUserInfo(BBSUserInfoResult data) {

        // Writes the flag under "bbs_logined" and the JSON form of data under "bbs_login_data";
        // onLoginExpired clears only the JSON and leaves the flag.
        PreferencesUtils.putBoolean(this, "bbs_logined", true);
        String userData = new com.google.gson.GsonBuilder().serializeNulls().create().toJson(data);
        LogUtils.d("", "userData:" + userData);
        PreferencesUtils.putString(this, "bbs_login_data", userData);


    }

}
