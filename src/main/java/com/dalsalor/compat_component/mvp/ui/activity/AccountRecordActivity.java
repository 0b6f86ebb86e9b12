/*
 * Hosts a two-page ViewPager of account records with two tab labels. The labels are kept in step
 * with the page by click handling and by a page-change listener given this activity.
 * setupComponent wires the presenter by hand from providers built on the AppComponent. Each model,
 * view and presenter provider is wrapped so that it yields a single instance. A result with
 * request code 2 makes the first page reset its paging and reload its records from page 1.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.mvp.model.ArbitrationDetailModelFactory;
import com.dalsalor.compat_component.mvp.presenter.AccountRecordPresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory2;
import com.dalsalor.compat_component.mvp.ui.adapter.RecordPagerAdapter;
import com.dalsalor.compat_component.mvp.ui.fragment.AccountBuyRecourdFragment;
import app.inject.factory.AccountModelFactory;
import factory.AccountRecordModule;
import app.inject.factory.AccountSellRecordCacheFactory;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import app.mvp.contract.AccountRecordView;
import dagger.internal.DoubleCheck;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import com.jess.arms.di.component.AppComponent;

/**
 * 账号记录
 */

@Route(path = "/user_compat/account_record")
public class AccountRecordActivity extends BuffBaseActivity<AccountRecordPresenter> implements AccountRecordView {
    @BindView(R2.id.mViewpager)
    ViewPager mViewpager;
    @BindView(R2.id.tv_my_earnings)
    TextView mEarningsTv;
    @BindView(R2.id.tv_my_user)
    TextView mUserTv;

    public RecordPagerAdapter pagerAdapter;


    @Override public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_account_record;
    }

    @Override public final void initViews() {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // Any exception while building the pager is printed and logged, not rethrown, so the
        // activity still opens.
        try {

            pagerAdapter = new RecordPagerAdapter(getSupportFragmentManager());
            mViewpager.setAdapter(pagerAdapter);
            // Page-change callbacks go to AccountRecordPageListener, which receives this activity.
            mViewpager.addOnPageChangeListener(new AccountRecordPageListener(this));
            // Page 0 shows first, so the earnings label starts selected.
            updateTabSelection(0);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("", "ee" + e.getMessage());
        }
    }

    // 构建本页面的依赖并注入 presenter
    @Override public final void setupComponent(AppComponent appComponent) {
        AccountRecordModule module = new AccountRecordModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck.provider caches the first instance the factory creates, so later get() calls
        // on this provider return the same object.
        Provider modelImplProvider = DoubleCheck.provider(new ArbitrationDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 1));
        Provider modelProvider = DoubleCheck.provider(new AccountModelFactory(module, modelImplProvider, 1));
        Provider viewProvider = DoubleCheck.provider(new AccountSellRecordCacheFactory(1, module));
        RxErrorHandlerProvider errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        // The presenter field comes from the base class and is created once here from the wrapped
        // providers.
        presenter = (AccountRecordPresenter) DoubleCheck.provider(new PresenterProviderFactory2(modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 0)).get();
    }


    @OnClick({ R2.id.title_backImgV, R2.id.tv_my_earnings, R2.id.tv_my_user })
    public void onViewClicked(View view) {
        int id = view.getId();
        // The annotation must use R2 constants, but at runtime the clicked id matches the R ids
        // used in these comparisons.
        if (id == R.id.title_backImgV) {
            finish();

        } else if (id == R.id.tv_my_earnings) {
            // The label is updated before the page is switched to the matching index: earnings is
            // 0 and user is 1.
            updateTabSelection(0);
            mViewpager.setCurrentItem(0);

        } else if (id == R.id.tv_my_user) {
            updateTabSelection(1);
            mViewpager.setCurrentItem(1);
        }
    }

    //更新UI  0表示收益  1表示账号
    public final void updateTabSelection(int item) {
        // Both labels are cleared first, so exactly one ends up selected for 0 or 1, and neither
        // is selected for any other value.
        mEarningsTv.setSelected(false);
        mUserTv.setSelected(false);
        switch (item) {
            case 0:
                mEarningsTv.setSelected(true);
                break;
            case 1:
                mUserTv.setSelected(true);
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            // Page 0 of the adapter is cast to AccountBuyRecourdFragment.
            AccountBuyRecourdFragment fragment = (AccountBuyRecourdFragment) pagerAdapter.getItem(0);
            // If the fragment's adapter or presenter is not yet set, there is nothing to refresh,
            // so it returns.
            if (fragment.adapter == null || fragment.presenter == null) {
                return;
            }
            // The adapter's timers are stopped before the list is refetched.
            fragment.adapter.cancelTimers();
            // Paging is reset to 1 so that the reload and any later page loads start from the
            // first page.
            fragment.currentPage = 1;
            fragment.presenter.loadBuyRecords(1);
        }
    }
}
