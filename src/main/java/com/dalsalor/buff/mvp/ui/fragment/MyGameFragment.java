/*
 * Hosts the "my game" screen: a header with avatar, VIP badge, coupon red dot, search hint and
 * recharge entry, over a ViewPager of three child fragments (installed, downloading, reserved)
 * driven by a TabLayout. initData builds the tab lists, the pager adapter, the custom tab views
 * and the selection listener, then asks the presenter for a default search hint. Event-bus
 * subscribers keyed by tag refresh the download red dot, the coupon dot, the avatar and badge, and
 * switch pages from outside. Download progress arrives through IUIProgress and is forwarded to the
 * downloading tab's fragment.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.app.utils.CircleCropTransformation;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.google.android.material.tabs.TabLayout;
import com.dalsalor.buff.base.contract.MyGameView;
import com.dalsalor.buff.di.component.DaggerMyGameComponent;
import com.dalsalor.buff.di.module.MyGameModule;
import com.dalsalor.buff.download.IUIProgress;
import com.dalsalor.compat_component.mvp.model.entity.SearchDefaultKeyResult;
import com.dalsalor.buff.mvp.presenter.MyGamePresenter;
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity;
import com.dalsalor.buff.mvp.ui.activity.SearchActivity;
import com.dalsalor.compat_component.mvp.ui.activity.UserActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.TitledFragmentPagerAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Acts as the presenter's MyGameView and as a download progress sink; the presenter is supplied
 * through setupFragmentComponent.
 */
public class MyGameFragment extends BaseFragment<MyGamePresenter> implements MyGameView, IUIProgress {

    /**
     * Title view inside tab 1's custom view, assigned in initData alongside redDotView.
     */
    TextView tabTitleView;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_red)
    ImageView iv_red;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_search)
    TextView tv_search;

    /**
     * Child pages created in initTabs; fragments and tabNames hold them index-aligned as 0
     * installed, 1 downloading, 2 reserved, and the casts in refreshCurrentTab and the tab
     * listener depend on that order.
     */
    MyGameRechargeFragment rechargeFragment;
    MyGameDownloadFragment downloadFragment;
    MyGameReserveFragment reserveFragment;
    /**
     * Count badge inside tab 1's custom view; null until initData runs, which freshRed checks for.
     */
    TextView redDotView;
    ArrayList<Fragment> fragments;
    ArrayList<String> tabNames;
    TitledFragmentPagerAdapter pagerAdapter;
    int currentTab = 0;//当前选中的tabPosition

    /**
     * Only messages with what == 1 are handled: arg1 is the page index to show, posted with a
     * delay by select.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                // The message is delivered up to 500 ms later, by which time the pager may have
                // been unbound and set to null.
                if (vp != null) {
                    vp.setCurrentItem(msg.arg1);
                }
            }
        }
    };
    // 红点展示
    @Subscriber(mode = ThreadMode.MAIN, tag = "fresh_red")
    private void freshRed(int downloadCount) {
        // Events can arrive before initData has inflated the tab views.
        if (redDotView == null) {
            return;
        }
        if (downloadCount == 0) {
            redDotView.setVisibility(View.GONE);
            // Each visibility change is also reported to VdsAgent with the same value.
            VdsAgent.onSetViewVisibility(redDotView, View.GONE);
        } else {
            redDotView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(redDotView, View.VISIBLE);
            redDotView.setText(downloadCount + "");
        }
    }

    /**
     * Each child fragment gets its tab title in its arguments under "tabName", matching the string
     * placed at the same index in tabNames.
     */
    private void initTabs() {
        rechargeFragment = MyGameRechargeFragment.newInstance();
        Bundle rechargeBundle = new Bundle();
        rechargeBundle.putString("tabName", "已安装");
        rechargeFragment.setArguments(rechargeBundle);

        downloadFragment = MyGameDownloadFragment.newInstance();
        Bundle downloadBundle = new Bundle();
        downloadBundle.putString("tabName", "下载中");
        downloadFragment.setArguments(downloadBundle);

        reserveFragment = MyGameReserveFragment.newInstance();
        Bundle reserveBundle = new Bundle();
        reserveBundle.putString("tabName", "已预约");
        reserveFragment.setArguments(reserveBundle);

        fragments = new ArrayList<>();
        fragments.add(rechargeFragment);
        fragments.add(downloadFragment);
        fragments.add(reserveFragment);

        tabNames = new ArrayList<>();
        tabNames.add("已安装");
        tabNames.add("下载中");
        tabNames.add("已预约");

    }

    public static MyGameFragment newInstance() {
        return new MyGameFragment();
    }

    /**
     * Switches the pager to the page index received on the "my_game_select" tag, going through the
     * handler instead of calling setCurrentItem directly.
     */
    @Subscriber(mode = ThreadMode.MAIN,tag = "my_game_select")
    private void select(int position) {
        LogUtils.d(TAG,"select---->");
        Message message = new Message();
        message.what = 1;
        message.arg1 = position;
        //有延迟发送过去
        handler.sendMessageDelayed(message,500);
    }

    // 红点事件
    @Subscriber(mode = ThreadMode.MAIN, tag = "coupon_red")
    private void toMyGameFragment(int personRedDot) {
        // The dot is shown only when the user is logged in and the stored "coupon_red" preference
        // is true; the event's int value does not enter the decision.
        if (AppParamsUtils.isLogin()) {
            if (PreferencesUtils.getBoolean(getActivity(), "coupon_red")) {
                iv_red.setVisibility(View.VISIBLE);
            } else {
                iv_red.setVisibility(View.GONE);
            }
        } else {
            iv_red.setVisibility(View.GONE);
        }
    }


    /**
     * 刷新头像和等级标识
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "vip_pop_show")
    private void vipPop(String str) {
        // Returns early when the header views are not bound yet.
        if (ivAvatar == null) {
            return;
        }
        if (!StringUtil.isEmpty(AppParamsUtils.getUserData().getIcon())) {
            Glide.with(MyGameFragment.this).load(AppParamsUtils.getUserData().getIcon())
                    .apply(new RequestOptions().transform(new CircleCropTransformation())).into(ivAvatar);
        }

        // Levels 0, 10, 20, 30 and 40 each map to their own badge; any other value, e.g. 25, hides
        // the badge.
        iv_vip.setVisibility(View.VISIBLE);
        if (AppParamsUtils.getUserData().getLevel() == 0) {
            iv_vip.setImageResource(R.drawable.icon_v0);
        } else if (AppParamsUtils.getUserData().getLevel() == 10) {
            iv_vip.setImageResource(R.drawable.icon_v10);
        } else if (AppParamsUtils.getUserData().getLevel() == 20) {
            iv_vip.setImageResource(R.drawable.icon_v20);
        } else if (AppParamsUtils.getUserData().getLevel() == 30) {
            iv_vip.setImageResource(R.drawable.icon_v30);
        } else if (AppParamsUtils.getUserData().getLevel() == 40) {
            iv_vip.setImageResource(R.drawable.icon_v40);
        } else {
            iv_vip.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新当前TAB页
     */
    public void refreshCurrentTab() {
        if (fragments == null || fragments.size() == 0) {
            return;
        }
        if (currentTab == 0) {
            ((MyGameRechargeFragment) fragments.get(0)).trackGameViews();
        } else if (currentTab == 1) {
            ((MyGameDownloadFragment) fragments.get(1)).trackTabView();
        } else if (currentTab == 2) {
            ((MyGameReserveFragment) fragments.get(2)).trackMyGameViews();
        }
    }

    /**
     * Reports 0 while the downloading page has not been created yet.
     */
    public int getDownloadCount() {
        if (downloadFragment != null) {
            return downloadFragment.getDataCount();
        } else {
            return 0;
        }
    }

    /**
     * Progress is passed on only when the downloading page exists and says it can draw; this
     * fragment itself always accepts progress.
     */
    @Override
    public void notifyProgress(int updateType, int sessionId, long transferSize, long fileSize, int percent) {
        if (downloadFragment != null && downloadFragment.canDrawProgress()) {
            downloadFragment.notifyProgress(updateType, sessionId, transferSize, fileSize, percent);
        }
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }


    @Override
    public void onPause() {
        super.onPause();


    }

    @Override
    public void onResume() {
        super.onResume();

        // Header state is rebuilt on every resume so login, logout, avatar and level changes made
        // on other screens show up.
        if (AppParamsUtils.isLogin()) {
            String icon = AppParamsUtils.getUserData().getIcon();
            if (!TextUtils.isEmpty(icon)) {
                // Disk cache strategy ALL keeps both the source image and the circle-cropped
                // result on disk.
                Glide.with(MyGameFragment.this).load(icon)
                        .apply(new RequestOptions().transform(new CircleCropTransformation()).diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(ivAvatar);
            }
            if (PreferencesUtils.getBoolean(getActivity(), "coupon_red")) {
                iv_red.setVisibility(View.VISIBLE);
            } else {
                iv_red.setVisibility(View.GONE);
            }
            iv_vip.setVisibility(View.VISIBLE);
            // Same level-to-badge mapping as vipPop.
            if (AppParamsUtils.getUserData().getLevel() == 0) {
                iv_vip.setImageResource(R.drawable.icon_v0);
            } else if (AppParamsUtils.getUserData().getLevel() == 10) {
                iv_vip.setImageResource(R.drawable.icon_v10);
            } else if (AppParamsUtils.getUserData().getLevel() == 20) {
                iv_vip.setImageResource(R.drawable.icon_v20);
            } else if (AppParamsUtils.getUserData().getLevel() == 30) {
                iv_vip.setImageResource(R.drawable.icon_v30);
            } else if (AppParamsUtils.getUserData().getLevel() == 40) {
                iv_vip.setImageResource(R.drawable.icon_v40);
            } else {
                iv_vip.setVisibility(View.GONE);
            }
        } else {//没有登陆的状态
            // Logged-out state resets all three header views to their defaults.
            iv_red.setVisibility(View.GONE);
            ivAvatar.setImageResource(R.drawable.icon_avatar_normal);
            iv_vip.setVisibility(View.GONE);
        }
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view.
        return inflater.inflate(R.layout.fragment_mygame, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component plus a module wrapping this view,
        // then injects into this fragment.
        DaggerMyGameComponent.builder()
                .appComponent(appComponent)
                .myGameModule(new MyGameModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showDefaultKey(SearchDefaultKeyResult key) {
        // An empty default key leaves the search box text as it was.
        if (!TextUtils.isEmpty(key.getDefaultKey())) {
            tv_search.setText(key.getDefaultKey());
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());
        // initTabs must run first so the adapter receives the filled fragment and title lists.
        initTabs();
        pagerAdapter = new TitledFragmentPagerAdapter(getChildFragmentManager(), fragments, tabNames);
        vp.setAdapter(pagerAdapter);
        // With only three pages, a limit of 5 keeps every page alive after it is first created.
        vp.setOffscreenPageLimit(5);  //禁止懒加载

        // 1 is TabLayout.MODE_FIXED, so the three tabs share the bar width instead of scrolling.
        tabLayout.setTabMode(1);
        tabLayout.addTab(tabLayout.newTab().setText(tabNames.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(tabNames.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(tabNames.get(2)));

        // setupWithViewPager rebuilds the tabs from the pager's adapter, so the custom views below
        // must be attached to the tabs that exist after this call.
        tabLayout.setupWithViewPager(vp);

        // Tab 0 is selected by default, and the listener is only registered further down, so its
        // selected style is applied here by hand.
        TabLayout.Tab downloadTab = tabLayout.getTabAt(0);
        View dinnerCustomView = LayoutInflater.from(getActivity()).inflate(R.layout.item_custom_discover_layout, null);
        TextView tab_name_1 = dinnerCustomView.findViewById(R.id.tab_title);
        tab_name_1.setText(tabNames.get(0));
        downloadTab.setCustomView(dinnerCustomView);
        updateTabStyle(downloadTab, true);

        TabLayout.Tab reserverTab = tabLayout.getTabAt(2);
        View reserverCustomView = LayoutInflater.from(getActivity()).inflate(R.layout.item_custom_discover_layout, null);
        TextView tab_name_2 = reserverCustomView.findViewById(R.id.tab_title);
        tab_name_2.setText(tabNames.get(2));
        reserverTab.setCustomView(reserverCustomView);

        TabLayout.Tab waitTab = tabLayout.getTabAt(1);
        View waitCustomView = LayoutInflater.from(getActivity()).inflate(R.layout.item_custom_discover_layout, null);
        tabTitleView = waitCustomView.findViewById(R.id.tab_title);
        tabTitleView.setText(tabNames.get(1));
        redDotView = waitCustomView.findViewById(R.id.red_dot);
        // Initial badge state comes from the downloading page's current count; later changes
        // arrive through freshRed.
        if (downloadFragment.getDataCount() == 0) {
            redDotView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(redDotView, View.GONE);
        } else {
            redDotView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(redDotView, View.VISIBLE);
            redDotView.setText(downloadFragment.getDataCount() + "");
        }
        waitTab.setCustomView(waitCustomView);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // updateTabStyle needs a custom view; tabs without one are skipped before any
                // tracking.
                if (tab.getCustomView() == null) {
                    return;
                }

                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                JSONObject propertiesObj=new JSONObject();
                try {
                    TrackingParamsFiller.fillCommonParams(getActivity(),  propertiesObj);
                    // The clicked tab's title is looked up by position in tabNames, e.g. position
                    // 2 sends "已预约".
                    propertiesObj.put("Buff_my_game_TAB_bar_name", tabNames.get(tab.getPosition()));
                    LogUtils.d("GrowIO","我的游戏-TAB栏-点击数"+tabNames.get(tab.getPosition()));
                    instance.track("my_game_TAB_bar_clicks",propertiesObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Stored so refreshCurrentTab can repeat the same per-page tracking later.
                currentTab = tab.getPosition();

                if (tab.getPosition() == 0) {
                    ((MyGameRechargeFragment) fragments.get(0)).trackGameViews();
                } else if (tab.getPosition() == 1) {
                    ((MyGameDownloadFragment) fragments.get(1)).trackTabView();
                } else if (tab.getPosition() == 2) {
                    ((MyGameReserveFragment) fragments.get(2)).trackMyGameViews();
                }

                updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    return;
                }
                // Returns the previously selected tab to the normal style and size.
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The result is shown through showDefaultKey.
        mPresenter.loadSearchDefaultKey();
    }

    /**
     * Requires the tab to have a custom view containing R.id.tab_title, otherwise findViewById on
     * a null view fails.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        if (isSelected) {
            TextView tabTitleView = tab.getCustomView().findViewById(R.id.tab_title);
            tabTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabTitleView.getPaint().setFakeBoldText(true);
            tabTitleView.setText(tab.getText());
            tabTitleView.setTextColor(Color.parseColor("#141C20"));

            AnimationSet animationSet = new AnimationSet(true);
            // Scales from 1.0 to 1.1 around the view's centre over 500 ms; fill-after keeps the
            // title enlarged after the animation ends.
            ScaleAnimation bigAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            bigAnimation.setDuration(500);
            bigAnimation.setFillAfter(true);
            animationSet.addAnimation(bigAnimation);
            animationSet.setFillAfter(true);
            // Any running scale is cancelled first so quick tab switching restarts from this
            // animation.
            tabTitleView.clearAnimation();
            tabTitleView.startAnimation(animationSet);

        } else {
            TextView tabTitleView = tab.getCustomView().findViewById(R.id.tab_title);
            tabTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabTitleView.getPaint().setFakeBoldText(false);
            tabTitleView.setText(tab.getText());
            tabTitleView.setTextColor(Color.parseColor("#8A8A8F"));
            AnimationSet animationSet = new AnimationSet(true);
            // Reverse of the selected case: shrinks from 1.1 back to 1.0 around the centre and
            // keeps the final size.
            ScaleAnimation bigAnimation = new ScaleAnimation(1.1f, 1f, 1.1f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            bigAnimation.setDuration(500);
            bigAnimation.setFillAfter(true);
            animationSet.addAnimation(bigAnimation);
            animationSet.setFillAfter(true);
            tabTitleView.clearAnimation();
            tabTitleView.startAnimation(animationSet);
        }
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * One handler for the avatar, search box and recharge button, told apart by view id.
     */
    @OnClick({R.id.ll_search, R.id.tv_recharge, R.id.iv_avatar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar://头像
                // The click is tracked before the double-click guard, so a second tap within 2000
                // ms is still counted but opens nothing.
                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                JSONObject propertiesObj=new JSONObject();
                TrackingParamsFiller.fillCommonParams(getActivity(),  propertiesObj);
                instance.track("personal_center_clicks",propertiesObj);
                LogUtils.d("GrowIO","个人中心-点击数");
                if (TimeUtils.isFastDoubleClick(2000)) return;
                // Logged-in users go to the user screen; others are sent to login instead.
                if (AppParamsUtils.isLogin()) {
                    startIntent(new Intent(getActivity(), UserActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.ll_search://搜索
                AbstractGrowingIO instance1 = AbstractGrowingIO.getInstance();
                JSONObject propertiesObj1=new JSONObject();
                TrackingParamsFiller.fillCommonParams(getActivity(),  propertiesObj1);
                instance1.track("search_entrance_click",propertiesObj1);
                LogUtils.d("GrowIO","搜索入口-点击数");
                // Search opens without a login check.
                startIntent(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.tv_recharge://充值
                AbstractGrowingIO instance2 = AbstractGrowingIO.getInstance();
                JSONObject propertiesObj2=new JSONObject();
                TrackingParamsFiller.fillCommonParams(getActivity(),  propertiesObj2);
                instance2.track("recharge_click",propertiesObj2);
                LogUtils.d("GrowIO","充值入口-点击数");
                if (AppParamsUtils.isLogin()) {
                    Intent intent = new Intent(getActivity(), RechargeActivity.class);
                    // sourceType 1 is passed to the recharge screen to mark this entry point.
                    intent.putExtra("sourceType", 1);
                    startIntent(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
        }
    }

    @Override
    public void hideLoading() {

    }

    public void startIntent(@NonNull Intent intent) {
        // A null intent fails here before being handed to ArmsUtils.startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
