/*
 * Shows a screen of common questions split into three sections, each a vertical RecyclerView with
 * its own ComQueAdapter inside a container layout. initData sets up the title bar, pull-to-refresh
 * and the three lists, then asks the presenter to load, and pull-to-refresh repeats the same
 * request. The presenter answers through showResult or showError. showResult shows or hides each
 * container according to its list, showError shows a toast, and both first stop the refresh
 * spinner.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.ComQueComponent;
import com.dalsalor.buff.di.module.ComQueModule;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.ComQueResult;
import com.dalsalor.buff.base.contract.ComQueView;
import com.dalsalor.buff.mvp.presenter.ComQuePresenter;
import com.dalsalor.buff.mvp.ui.adapter.ComQueAdapter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.di.component.AppComponent;

public class ComQueActivity extends BuffBaseActivity<ComQuePresenter> implements ComQueView {

    @BindView(R.id.title)
    TitleLayout titleLayout;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.rl_out1)
    RelativeLayout rl_out1;
    @BindView(R.id.rl_out2)
    RelativeLayout rl_out2;
    @BindView(R.id.rl_out3)
    RelativeLayout rl_out3;

    @BindView(R.id.rv_list1)
    RecyclerView rv_list1;

    @BindView(R.id.rv_list2)
    RecyclerView rv_list2;

    @BindView(R.id.rv_list3)
    RecyclerView rv_list3;

    /**
     * One adapter per section. All three are handed the same result object, and the index passed
     * to setData tells each one which section to display.
     */
    ComQueAdapter commonAdapter;
    ComQueAdapter rechargeAdapter;
    ComQueAdapter discountAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492915;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component plus a module that holds this activity as
        // the view, then injects into this activity.
        ComQueComponent.Builder builder = ComQueComponent.builder();
        builder.appComponent(appComponent);
        builder.comQueModule(new ComQueModule(this));
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this,getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        titleLayout.setTitleText(getResources().getString(2131820691));
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                // Back closes the activity, and the two right-hand title buttons do nothing.
                ComQueActivity.this.finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });

        initRefreshLayout();

        commonAdapter = new ComQueAdapter(ComQueActivity.this);
        rv_list1.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rv_list1.setAdapter(commonAdapter);

        rechargeAdapter = new ComQueAdapter(ComQueActivity.this);
        rv_list2.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rv_list2.setAdapter(rechargeAdapter);

        discountAdapter = new ComQueAdapter(ComQueActivity.this);
        rv_list3.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rv_list3.setAdapter(discountAdapter);

        // The first load starts without setRefreshing being called. Results from this call and
        // from a pull both arrive in showResult or showError.
        mPresenter.loadCommonProblems();
    }

    @Override
    public void showResult(ComQueResult result) {

        // The spinner is stopped before the null checks, so a null result or null data still ends
        // a pull-to-refresh. The null check guards against the bound field having been cleared.
        if(refreshLayout != null)
            refreshLayout.setRefreshing(false);

        if(result == null) return;
        if(result.getData() == null) return;

        // Each section follows the same rule: a non-empty list makes its container visible and
        // feeds its adapter, and an empty list hides the container. For example, 3 common entries,
        // 0 recharge entries and 2 discount entries show sections 1 and 3 and hide section 2. Each
        // visibility change is also passed to VdsAgent.
        if(result.getData().getCommonList().size() > 0) {
            rl_out1.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rl_out1, View.VISIBLE);
            // Hidden sections get no new data, so their adapters keep whatever they held before.
            commonAdapter.setData(result,1);
        } else {
            rl_out1.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rl_out1, View.GONE);
        }

        if(result.getData().getRechangeList().size() > 0) {
            rl_out2.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rl_out2, View.VISIBLE);
            rechargeAdapter.setData(result,2);
        } else {
            rl_out2.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rl_out2, View.GONE);
        }

        if(result.getData().getDicountList().size() > 0) {
            rl_out3.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rl_out3, View.VISIBLE);
            discountAdapter.setData(result,3);
        } else {
            rl_out3.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rl_out3, View.GONE);
        }
    }

    @Override
    public void showError(String errorMsg) {
        if(refreshLayout != null)
            refreshLayout.setRefreshing(false);
        // The sections are left as they were, and only the message is shown.
        ToastUtils.showToast(this,errorMsg);
    }

    private void initRefreshLayout() {
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        refreshLayout.setColorSchemeResources(2131099680);
        // The spinner comes to rest 24dp from the top. That value is converted to pixels with the
        // current display metrics, giving 72px at density 3, for example.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // This is the same request as the initial load. The spinner shown during the pull
                // is hidden again by showResult or showError.
                mPresenter.loadCommonProblems();
            }
        });
    }
}
