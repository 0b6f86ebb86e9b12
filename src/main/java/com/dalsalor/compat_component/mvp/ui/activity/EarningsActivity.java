/*
 * Shows an earnings screen whose pager pages and header tabs are decided at run time. initData
 * sends a query through the presenter's model, and showReplySuccess turns its account value into a
 * call to setupTabs, so the types list stays empty until that reply arrives. setupTabs fills
 * types, decides which header views show, and installs a pager adapter built from the same list.
 * After that, tab clicks, page swipes and "change_my_earning" events each map an
 * EarningsFragmentType to its index in types, so the list order and the pager order must stay
 * identical. showReplyLoading instead logs the user out and opens MainActivity.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common_component.manager.UserInfoManager;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.EmptyErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.EarningsPresenter;
import com.dalsalor.compat_component.mvp.presenter.EarningsResultConsumer;
import com.dalsalor.compat_component.mvp.ui.adapter.EarningsPagerAdapter;
import com.dalsalor.data_component.data.UserInfoBean;
import com.dalsalor.data_component.enums.EarningsFragmentType;

import java.util.ArrayList;
import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import app.mvp.contract.EarningsContract;
import app.mvp.contract.EarningsView;
import app.inject.factory.AccountModelFactory;
import app.inject.factory.AccountSellRecordCacheFactory;
import app.inject.factory.ProviderHolderZ;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory2;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jess.arms.di.component.AppComponent;
import androidx.core.content.ContextCompat;
import com.dalsalor.common_component.utils.ToastUtils;
import com.jess.arms.utils.ArmsUtils;

/**
 * Opened through the router path below; the presenter is not injected but assembled by hand in
 * setupComponent.
 */
@Route(path = "/user_compat/income")
public class EarningsActivity extends BuffBaseActivity<EarningsPresenter> implements EarningsView {


    @BindView(R2.id.title_backImgV)
    ImageView mBackImg;
    @BindView(R2.id.tv_my_earnings)
    TextView mEarningsTv;
    @BindView(R2.id.tv_my_earnings_old)
    TextView mEarningsOldTv;
    @BindView(R2.id.tv_my_user)
    TextView mUserTv;
    @BindView(R2.id.viewpager)
    ViewPager mViewpager;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.ll_title)
    LinearLayout llTitle;


    /**
     * 需要展示的Fragment类型，在请求返回后填充
     */
    public final ArrayList<EarningsFragmentType> types = new ArrayList<>();


    /**
     * Builds the page list in a fixed order: the main earnings page always, then the old earnings
     * page when the cached user's income is above zero, then the my-user page when found is true.
     * With both extra pages types is [MAIN_MY_EARNINGS, USER_OLD_EARNINGS, EARNINGS_MY_USER], so
     * the old-earnings page sits in the middle.
     */
    public final void setupTabs(boolean found) {

        types.add(EarningsFragmentType.MAIN_MY_EARNINGS);

        // The income check reads the cached user from UserInfoManager; with no cached user the
        // old-earnings page is left out.
        UserInfoBean userInfo = UserInfoManager.Holder.INSTANCE.getUserInfo();
        if (userInfo != null && userInfo.getIncome() > 0) {
            types.add(EarningsFragmentType.USER_OLD_EARNINGS);
        }

        if (found) {
            types.add(EarningsFragmentType.EARNINGS_MY_USER);
        }

        // One page hides the tab row and shows the plain title; two or more do the reverse.
        // Example: income 0 and found false give a single page, so llTitle is GONE and tvTitle is
        // VISIBLE.
        boolean showTab = types.size() > 1;

        llTitle.setVisibility(showTab ? View.VISIBLE : View.GONE);
        tvTitle.setVisibility(showTab ? View.GONE : View.VISIBLE);

        // Each optional tab is shown only when its page is in types, so a visible tab always has a
        // pager position to jump to.
        mEarningsOldTv.setVisibility(types.contains(EarningsFragmentType.USER_OLD_EARNINGS) ? View.VISIBLE : View.GONE);
        mUserTv.setVisibility(types.contains(EarningsFragmentType.EARNINGS_MY_USER) ? View.VISIBLE : View.GONE);

        if (showTab) {
            // The old-earnings tab gets the middle background when a third tab follows it and the
            // right-rounded one when it is last. The my-user tab, whenever present, is always
            // last, so it always gets the right-rounded one.
            mEarningsOldTv.setBackground(ContextCompat.getDrawable(this, types.size() > 2 ? R.drawable.bg_earnings_middle_select : R.drawable.bg_right_round_100_select));
            mUserTv.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_right_round_100_select));
        }

        // Any exception while creating the adapter or adding the listener is printed and logged
        // rather than propagated out of setupTabs.
        try {

            // The adapter is built from types, so pager positions match the indexes that
            // updateTabSelection and changeTag look up.
            EarningsPagerAdapter mPagerAdapter = new EarningsPagerAdapter(getSupportFragmentManager(), types);
            mViewpager.setAdapter(mPagerAdapter);
            mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Swipes keep the header highlight in step with the visible page.
                    updateTabSelection(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Position 0 is always the main earnings page, so its tab is highlighted as soon as
            // the pager is ready.
            updateTabSelection(0);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("", "ee" + e.getMessage());
        }
    }


    /**
     * Receives events on the "change_my_earning" tag on the main thread. An event that arrives
     * before setupTabs has filled types, or names a type not in the list, is ignored.
     */
    @Subscriber(tag = "change_my_earning", mode = ThreadMode.MAIN)
    private void changeTag(EarningsFragmentType type) {

        if (types.isEmpty()) return;

        int index = types.indexOf(type);
        if (index == -1) return;

        updateTabSelection(index);

        // The header is updated first and then the pager moves; the page-change listener will also
        // call updateTabSelection with the same index.
        mViewpager.setCurrentItem(index);
    }

    /**
     * 根据需要展示的Fragment刷新Tab状态
     *
     * @param index 要展示的Fragment
     */
    public final void updateTabSelection(int index) {

        // All three tabs are cleared first so that at most one is selected after the switch; the
        // default branch leaves none selected.
        mEarningsTv.setSelected(false);
        mEarningsOldTv.setSelected(false);
        mUserTv.setSelected(false);

        // index must be a valid position in types, since types.get throws for anything else.
        EarningsFragmentType type = types.get(index);
        switch (type) {
            default:
                break;
            case MAIN_MY_EARNINGS:
                mEarningsTv.setSelected(true);
                break;
            case USER_OLD_EARNINGS:
                mEarningsOldTv.setSelected(true);
                break;
            case EARNINGS_MY_USER:
                mUserTv.setSelected(true);
                break;
        }
    }


    /**
     * 选中展示对应Fragment。前提需要{@link #setupTabs(boolean)} 中对应Fragment已经实例化且添加至需要展示的Fragment集合
     * <p>
     * 请先确保最初初始化成功后继续调用此方法。
     *
     * @param type 需要展示对应Fragment，但是前提需要改Fragment已经实例化并且添加至需要展示的Fragment集合
     */
    public final void selectTab(EarningsFragmentType type) {

        // Returns while types is still empty, so tab clicks that arrive before the query reply do
        // nothing.
        if (types.size() < 1) return;

        mViewpager.setCurrentItem(types.indexOf(type));

        updateTabSelection(types.indexOf(type));

    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_earnings;
    }

    @Override
    public void initData() {

        ScreenTools.setCustomDensity(this, getApplication());
        // 把状态栏颜色置白
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        // 请求结果决定是否展示“我的用户”Tab
        EarningsPresenter presenter = mPresenter;
        // The request map is filled by the helper call and by BasePresenter.addCommonParams before
        // queryMyUser receives it.
        HashMap<String, Object> map = new HashMap<>();
        android.support.v4.media.b_2.A(map, "appUserId");
        EarningsContract model = presenter.mModel;
        BasePresenter.addCommonParams(map);
        // The query runs on the io scheduler and is observed on the main thread. Success goes to
        // EarningsResultConsumer, which is given the presenter; failure goes to
        // EmptyErrorConsumer.
        android.support.v4.media.a_2.o(2, 0, model.queryMyUser(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new EarningsResultConsumer(presenter), new EmptyErrorConsumer());
    }

    @Override
    public void showReplyLoading() {

        // Posts on the "login_out" tag, calls AppParamsUtils.loginOut, shows the expired-login
        // toast and starts MainActivity through ArmsUtils.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.show(0, "您的登录信息已失效，请重新登录!", this);
        Intent intent = new Intent(EarningsActivity.this, MainActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showReplySuccess(String account) {
        // "0" gives only the earnings pages; any other account value also adds the my-user tab.
        if (account.equals("0")) {
            setupTabs(false);
        } else {
            setupTabs(true);
        }
    }

    @Override
    public void showReplyError(String message) {

    }

    /**
     * The back arrow finishes the screen; each tab click moves both the pager and the header
     * through selectTab.
     */
    @OnClick({R2.id.title_backImgV, R2.id.tv_my_earnings, R2.id.tv_my_user, R2.id.tv_my_earnings_old})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_backImgV) {
            finish();
        } else if (view.getId() == R.id.tv_my_earnings) {
            selectTab(EarningsFragmentType.MAIN_MY_EARNINGS);
        } else if (view.getId() == R.id.tv_my_earnings_old) {
            selectTab(EarningsFragmentType.USER_OLD_EARNINGS);
        } else if (view.getId() == R.id.tv_my_user) {
            selectTab(EarningsFragmentType.EARNINGS_MY_USER);
        }
    }


    @Override
    public void setupComponent(AppComponent appComponent) {
        // Each model, view and presenter factory is wrapped in DoubleCheck, so each provider hands
        // out a single instance. The presenter factory combines those with the app-level providers
        // taken from appComponent, and mPresenter is the instance it returns.
        ProviderHolderZ module = new ProviderHolderZ(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new com.dalsalor.compat_component.mvp.model.AccountModelFactory(repositoryManagerProvider, gsonProvider,
                applicationProvider, 9));
        Provider contractModelProvider = DoubleCheck.provider(new AccountModelFactory(module, modelProvider, 7));
        Provider viewProvider = DoubleCheck.provider(new AccountSellRecordCacheFactory(7, module));
        RxErrorHandlerProvider errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        mPresenter = (EarningsPresenter) DoubleCheck.provider(new PresenterProviderFactory2(contractModelProvider,
                viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 12)).get();
    }
}
