/*
 * Shows account records in a two-page ViewPager with two tab labels above it. The labels and the
 * pager stay in step both ways: clicking a label selects its tab and moves the pager, and swiping
 * calls updateTabSelection from the page listener. When a child screen returns with request code
 * 2, the first page's fragment reloads its records.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.RecordComponentFactory;
import com.dalsalor.buff.di.module.AccountRecordModule;
import com.dalsalor.buff.module.contract.AccountRecordView;
import com.dalsalor.buff.mvp.presenter.AccountRecordPresenter;
import com.dalsalor.buff.mvp.ui.adapter.RecordPagerAdapter;
import com.dalsalor.buff.mvp.ui.fragment.AccountBuyRecourdFragment;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.di.component.AppComponent;

public class AccountRecordActivity extends BuffBaseActivity<AccountRecordPresenter> implements AccountRecordView {

    @BindView(R.id.tv_earnings)
    TextView mEarningsTv;
    @BindView(R.id.tv_user)
    TextView mUserTv;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * Kept so onActivityResult can reach the first page's fragment.
     */
    private RecordPagerAdapter pagerAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        setupViewPager();
    }

    //设置Tabviewpager
    private void setupViewPager() {
        // Any exception while building the pager is logged rather than thrown, leaving the screen
        // without a working pager.
        try {
            pagerAdapter = new RecordPagerAdapter(getSupportFragmentManager());
            mViewpager.setAdapter(pagerAdapter);
            mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the labels in step when the user swipes.
                    updateTabSelection(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // The pager starts on page 0 without a page-selected callback, so the first tab is
            // marked here.
            updateTabSelection(0);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("", "ee" + e.getMessage());
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // AccountRecordModule is given this activity before the component is built and injects
        // this activity.
        RecordComponentFactory.Builder builder = RecordComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.accountRecordModule(new AccountRecordModule(this));
        builder.build().inject(this);
    }

    @OnClick({R.id.btn_back, R.id.tv_earnings, R.id.tv_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_earnings:
                updateTabSelection(0);
                // setCurrentItem also fires onPageSelected when the page changes, which applies
                // the same selection again.
                mViewpager.setCurrentItem(0);
                break;
            case R.id.tv_user:
                updateTabSelection(1);
                mViewpager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Clears both labels, then selects the one for index. Exactly one is selected for 0 or 1, and
     * none for any other index.
     */
    public void updateTabSelection(int index) {
        mEarningsTv.setSelected(false);
        mUserTv.setSelected(false);
        switch (index) {
            case 0:
                mEarningsTv.setSelected(true);
                break;
            case 1:
                mUserTv.setSelected(true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 triggers a reload. The adapter's page 0 is cast to
        // AccountBuyRecourdFragment, so it must be that type.
        if (requestCode == 2) {
            ((AccountBuyRecourdFragment) pagerAdapter.getItem(0)).reloadRecords();
        }

    }
}
