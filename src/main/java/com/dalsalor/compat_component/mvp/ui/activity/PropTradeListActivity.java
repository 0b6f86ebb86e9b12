/*
 * Builds a five-page screen of prop trade orders, with one fragment and one scrollable tab per
 * order state, and shows red count badges beside the wait-pay and wait-delivery tabs. initData
 * fills the parallel fragment and title lists, links the ViewPager and TabLayout, opens the page
 * given by the "select" extra and asks the presenter for badge counts. showRedNum and showRedBadge
 * add the badge views to flRoot, replacing any earlier ones. Returning from request code 0x02
 * reloads the first two lists and triggers a badge refresh through the "fresh_red_prop" event.
 * setupActivityComponent builds mPresenter by hand, and initData needs it set.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.DensityUtils;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.PropRedNumResult;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListPresenter;
import com.dalsalor.compat_component.mvp.ui.adapter.TitledFragmentPagerAdapter;
import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListAllFragment;
import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListArbitrationFragment;
import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListFinishFragment;
import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListWaitDeliveryFragment;
import com.dalsalor.compat_component.mvp.ui.fragment.PropTradeListWaitPayFragment;
import com.google.android.material.tabs.TabLayout;

import androidx.core.content.ContextCompat;
import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.PropTradeListActivityView;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import module.PropTradeListModule;
import com.jess.arms.utils.ArmsUtils;
import app.sdk.SdkHelper;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import app.inject.factory.MarketModelFactory;
import app.inject.factory.ProvisionSwitchT;
import dagger.internal.DoubleCheck;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;

/**
 * Callers reach this screen through the router path below and may pass an int extra "select" to
 * choose the starting page.
 */
@Route(path = "/user_compat/prop_record")
public class PropTradeListActivity extends BuffBaseActivity<PropTradeListPresenter> implements PropTradeListActivityView {

    /**
     * The pager holds the pages in the order of the fragments list, and the tabs follow the pager.
     */
    @BindView(8724)
    ViewPager vp;
    @BindView(7810)
    TabLayout tabLayout;

    /**
     * Despite its name this holds the title TextView of tab 1, and showRedBadge places the badge
     * from its position; it stays null until initData runs.
     */
    public TextView waitPayBadge;//待付款徽章
    public TextView waitDeliveryBadge;//待发货徽章
    // the red counts shown now, wait-pay first, so a later count replaces or hides them
    public final TextView[] redCounts = new TextView[2];

    @BindView(6514)
    FrameLayout flRoot;
    @BindView(7888)
    TitleLayout mTitleLayout;

    /**
     * fragments and titles are parallel, so index n in both is page n and tab n; "select" indexes
     * into them, so 4 opens the arbitration fragment titled refund service.
     */
    public ArrayList<Fragment> fragments;
    public ArrayList<String> titles;

    public PropTradeListAllFragment allFragment;
    public PropTradeListWaitPayFragment waitPayFragment;
    public PropTradeListWaitDeliveryFragment waitDeliveryFragment;
    public PropTradeListFinishFragment finishFragment;//已完成
    public PropTradeListArbitrationFragment arbitrationFragment;//仲裁中

    @Override
    public final int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_prop_trade_list;
    }



    @Override
    public final void initData() {
        ScreenTools.setCustomDensity(this, this.getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // With no extra the screen opens on page 0, the all-orders list.
        int select = getIntent().getIntExtra("select",0);

        //fragment数据初始化
        allFragment = new PropTradeListAllFragment();
        waitPayFragment = new PropTradeListWaitPayFragment();
        waitDeliveryFragment = new PropTradeListWaitDeliveryFragment();
        finishFragment = new PropTradeListFinishFragment();
        arbitrationFragment = new PropTradeListArbitrationFragment();

        // The order of adds sets each fragment's page index, so it must match the titles order
        // below.
        fragments = new ArrayList<Fragment>();
        fragments.add(allFragment);
        fragments.add(waitPayFragment);
        fragments.add(waitDeliveryFragment);
        fragments.add(finishFragment);
        fragments.add(arbitrationFragment);

        //设置标题
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("已完成");
        titles.add("退款服务");
        mTitleLayout.setTitleText("道具交易订单");
        mTitleLayout.setOnTitleListener(new PropTradeListTitleListener(this));



        //适配器
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        //paiger关联catlog
        vp.setAdapter(adapter);
        // Five pages with a limit of 5 keep every page within the limit, so fragments are not
        // dropped while the user swipes between tabs.
        vp.setOffscreenPageLimit(5);

        //初始化新版tablayout
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // setupWithViewPager rebuilds the tabs from the pager's adapter, so the custom views below
        // go on the tabs it creates.
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(0)));        //全部
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(1)));        //待付款
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(2)));        //待发货
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(3)));        //已完成
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(4)));        //退款服务

        //将tablayout与viewpager关联起来
        tabLayout.setupWithViewPager(vp);


        //设置tablayout自定义item样式
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        // Each tab inflates its own tab_red view; only the title TextViews of tabs 1 and 2 are
        // kept in fields, because badges are anchored to them.
        View itemView = LayoutInflater.from(this).inflate(R.layout.tab_red, null);
        TextView tv_first = itemView.findViewById(R.id.tv_tab_title);
        tv_first.setText(titles.get(0));
        // Only the first tab's title gets an explicit colour here; other colour changes come from
        // TabColorChangeListener.
        tv_first.setTextColor(0xff141C20);
        tab.setCustomView(itemView);

        TabLayout.Tab tabA = tabLayout.getTabAt(1);
        View itemViewA = LayoutInflater.from(this).inflate(R.layout.tab_red, null);
        waitPayBadge = itemViewA.findViewById(R.id.tv_tab_title);
        waitPayBadge.setText(titles.get(1));
        tabA.setCustomView(itemViewA);

        TabLayout.Tab tabB = tabLayout.getTabAt(2);
        View itemViewB = LayoutInflater.from(this).inflate(R.layout.tab_red, null);
        waitDeliveryBadge = itemViewB.findViewById(R.id.tv_tab_title);
        waitDeliveryBadge.setText(titles.get(2));
        tabB.setCustomView(itemViewB);

        TabLayout.Tab tabC = tabLayout.getTabAt(3);
        View itemViewC = LayoutInflater.from(this).inflate(R.layout.tab_red, null);
        TextView finish = itemViewC.findViewById(R.id.tv_tab_title);
        finish.setText(titles.get(3));
        tabC.setCustomView(itemViewC);

        TabLayout.Tab tabD = tabLayout.getTabAt(4);
        View itemViewD = LayoutInflater.from(this).inflate(R.layout.tab_red, null);
        TextView back = itemViewD.findViewById(R.id.tv_tab_title);
        back.setText(titles.get(4));
        tabD.setCustomView(itemViewD);

        //tablayout选中时变色
        tabLayout.setOnTabSelectedListener(new TabColorChangeListener());


        // This runs after the tab listener is set, so a non-zero select goes through
        // TabColorChangeListener; ViewPager clamps an out-of-range value into 0 to 4.
        vp.setCurrentItem(select);


        // Posting defers the padding work until the TabLayout has run through its queued layout.
        tabLayout.post(new TabLayoutPaddingRunnable(tabLayout));



        //小红点刷新
        mPresenter.loadRedNum();
    }

    @Override
    public final void showRedNum(PropRedNumResult redNum) {
        // A count of zero or less removes the badge. A positive count is shown as its decimal text.
        flRoot.removeView(redCounts[0]);
        flRoot.removeView(redCounts[1]);
        // For example waitPay 3 and waitSend 0 leave one badge reading "3" beside the wait-pay
        // tab.
        if (redNum.getData().getWaitPay()>0){
            showRedBadge(0,redNum.getData().getWaitPay()+"");
        }
        if (redNum.getData().getWaitSend()>0){
            showRedBadge(1,redNum.getData().getWaitSend()+"");
        }
    }

    /**
     *  在待付款或待发货标签旁显示红点
     * @param index 0 为待付款，其他为待发货
     * @param third 红点上显示的文字
     */
    public final void showRedBadge(int index,String third) {
        //获取红点图标view
        View view;
        // Any index other than 0 anchors to the wait-delivery tab.
        if (index == 0){
            view = waitPayBadge;
        }else {
            view = waitDeliveryBadge;
        }

        //获取该view的显示坐标的int数组
        int[] location = new int[2];
        // The anchor is null before initData has inflated the tabs, and then no badge is created.
        if (view == null) {
            return;
        }
        // Only the on-screen x of the tab title is used; the vertical offset is fixed below.
        view.getLocationOnScreen(location);
        TextView textView = new TextView(this);
        textView.setTextSize(9);
        textView.setTextColor(Color.WHITE);
        textView.setBackground(ContextCompat.getDrawable(this, R.drawable.ng_discovery_text_icon_red_point));
        textView.setGravity(Gravity.CENTER);
        textView.setText(third);
        // A freshly created TextView has no parent, so this block runs on every call.
        if (textView.getParent() == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // For a title at screen x 200 that measures 60 px wide, the badge's left margin is 200
            // + 60 + 5 = 265 px.
            params.leftMargin = location[0] + view.getMeasuredWidth() + 5;
            // The top margin is a constant 15 dp converted to pixels, whatever the tab's y.
            params.topMargin = DensityUtils.dp2px(this,15);
            flRoot.addView(textView, params);
            // Stores the badge so the next showRedNum can remove it.
            redCounts[index == 0 ? 0 : 1] = textView;
        }
    }

    @Override
    public final void showToast(String message) {

    }

    /**
     * Handles an ended login: it posts "login_out" to subscribers, clears stored login data, shows
     * the expiry message, then starts MainActivity.
     */
    @Override
    public final void hideProgress() {
        //进行界面跳转
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", this);

        Intent intent = new Intent(this, MainActivity.class);
        ArmsUtils.startActivity(intent);
    }

    /**
     * When this activity is registered with EventBus, any post tagged "fresh_red_prop" reloads the
     * badge counts on the main thread; the string payload is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "fresh_red_prop")
    private void fresh_red_prop(String data) {
        mPresenter.loadRedNum();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0x02 is handled, and resultCode is not checked.
        switch (requestCode) {
            case 0x02:
                // Each list is refreshed only when its fragment already has an adapter and a
                // presenter, so a page that has not been set up is skipped.
                if (allFragment.adapter != null&&allFragment.presenter !=null) {
                    allFragment.adapter.cancelAllTimers();
                    // Timers are cancelled and the page reset before page 1 is reloaded, so the
                    // list restarts from its first page.
                    allFragment.currentPage = 1;
                    allFragment.presenter.loadOrderList(1, allFragment.pageSize);
                    // This post reaches fresh_red_prop here and reloads the badges; the second
                    // post goes to "fresh_prop_wait_pay" subscribers.
                    EventBus.getDefault().post("cancelPropGoodsOrder", "fresh_red_prop");
                    EventBus.getDefault().post("PropTradeListAllFragment cancelPropGoodsOrder", "fresh_prop_wait_pay");
                }
                if (waitPayFragment.adapter != null&&waitPayFragment.presenter !=null) {
                    waitPayFragment.adapter.cancelAllTimers();
                    waitPayFragment.page = 1;
                    waitPayFragment.presenter.loadWaitPayList(1, waitPayFragment.pageSize);
                    // When both fragments are ready, "fresh_red_prop" is posted twice and
                    // loadRedNum runs twice.
                    EventBus.getDefault().post("PropTradeListWaitDeliveryFragment getPropTradeListRefreshSuccess", "fresh_red_prop");
                }
                break;

            default:
                break;
        }
    }

    @Override
    public final void setupActivityComponent(AppComponent appComponent) {
        //手动组装依赖并注入presenter
        PropTradeListModule propTradeListModule = new PropTradeListModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck.provider caches the first instance its factory returns, so each provider
        // below hands out one shared object.
        Provider modelProvider = DoubleCheck.provider(
                new com.dalsalor.compat_component.mvp.model.MarketModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 8));
        Provider moduleModelProvider = DoubleCheck.provider(
                new MarketModelFactory(propTradeListModule, modelProvider, 12));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchT(13, propTradeListModule));
        RxErrorHandlerProvider errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        // The presenter provider is read once here, and that instance is kept for the activity's
        // life.
        mPresenter = (PropTradeListPresenter) DoubleCheck.provider(new PresenterFactory(moduleModelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 8)).get();
    }
}
