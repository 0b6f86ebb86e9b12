/*
 * Shows an earnings screen with a two-page ViewPager switched by two header tabs, built only once
 * the presenter reports a title mode. initData asks the presenter for the mode, and the presenter
 * answers through setTitleMode, which creates the pager adapter and picks either a tab header or a
 * plain title. The tab highlight and the pager page are kept in step through selectTab, which is
 * called from page swipes, tab clicks and a bus event. An invalid login clears the session and
 * starts MainActivity.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.module.contract.EarningsView;
import com.dalsalor.buff.di.component.DaggerEarningsComponent;
import com.dalsalor.buff.di.module.EarningsViewModule;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.mvp.presenter.EarningsPresenter;
import com.dalsalor.buff.mvp.ui.adapter.EarningsPagerAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class EarningsActivity extends BuffBaseActivity<EarningsPresenter> implements EarningsView {


    @BindView(2131297828)
    ImageView mBackImg;
    @BindView(2131298212)
    TextView mUserTv;
    @BindView(2131298210)
    TextView mEarningsTv;
    @BindView(2131297212)
    LinearLayout llTitle;
    @BindView(2131298627)
    ViewPager mViewpager;
    @BindView(2131298471)
    TextView tvTitle;
    private EarningsPagerAdapter adapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492921;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEarningsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .earningsViewModule(new EarningsViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, -1);
        // The pager is not built here; it waits for the presenter's callback to setTitleMode, so
        // mViewpager has no adapter until then.
        mPresenter.loadTitleMode();
    }

    /**
     * show is passed straight to EarningsPagerAdapter; any exception while building is printed and
     * logged, then swallowed so the activity keeps running.
     */
    private  void  initViewPager(boolean show){
        try{
            adapter=new EarningsPagerAdapter(getSupportFragmentManager(),show);
            mViewpager.setAdapter(adapter);
            mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    selectTab(i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Marks the earnings tab for the initial page 0, since setting an adapter does not
            // fire onPageSelected for the first page.
            selectTab(0);
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e("","ee"+e.getMessage());
        }

    }

    /**
     * Bus handler for the change_my_earning tag; the posted string is ignored and the view returns
     * to the first page with its tab highlighted.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "change_my_earning")
    private void changeTag(String tag){
         selectTab(0);
         mViewpager.setCurrentItem(0);
    }

        /**
         * Clears both tabs and then highlights one: 0 selects mEarningsTv, 1 selects mUserTv, and
         * any other position leaves both unselected.
         */
        public void selectTab(int position){
        mEarningsTv.setSelected(false);
        mUserTv.setSelected(false);
        switch (position){
            case 0:
                mEarningsTv.setSelected(true);
                break;
            case 1:
                mUserTv.setSelected(true);
                break;
        }
    }

    @OnClick({2131297828, 2131298210, 2131298212, 2131298530})
    public void onViewClicked(View view) {
        // The tab cases call selectTab directly as well as moving the pager, so the highlight is
        // set even when the pager is already on that page and onPageSelected does not fire.
        switch (view.getId()) {
            case 2131297828:
                finish();
                break;
            case 2131298210:
                selectTab(0);
                mViewpager.setCurrentItem(0);
                break;
            case 2131298212:
                selectTab(1);
                mViewpager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void setTitleMode(String mode) {
        // mode must be non-null. Exactly "0" builds the pager with show false, hides the tab
        // header and shows the single title; any other value, such as "1", builds it with show
        // true and shows the tab header instead.
        if(mode.equals("0")){
            initViewPager(false);
            llTitle.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
        }else {
            initViewPager(true);
            llTitle.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    public void launchActivity(@NonNull Intent i) {
        Preconditions.checkNotNull(i);
        ArmsUtils.startActivity(i);
    }

    @Override
    public void onLoginInvalid() {
        // Posts login_out on the bus, clears the stored login and shows a re-login toast before
        // starting MainActivity; this activity is not finished here.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.show(this, "您的登录信息已失效，请重新登录!");
        launchActivity(new Intent(this, MainActivity.class));
    }
}
