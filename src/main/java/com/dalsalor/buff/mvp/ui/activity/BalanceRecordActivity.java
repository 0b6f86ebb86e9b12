/*
 * Shows the user's platform-coin balance and a paged, pull-to-refresh list of balance records.
 * initData wires the list and requests page 1. The presenter answers through showRecords with
 * data, showEmptyState when nothing more comes, and onLoginExpired or showToast on problems. The
 * page field drives both refresh, which resets it to 1, and load-more, which increments it. On
 * every resume the screen checks login and asks for user info, which saveUserInfo writes to
 * preferences and to the balance label.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerBalanceRecordComponent;
import com.dalsalor.buff.di.module.BalanceRecordModule;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BalanceRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.arch.contract.BalanceRecordView;
import com.dalsalor.buff.mvp.presenter.BalanceRecordPresenter;
import com.dalsalor.buff.mvp.ui.adapter.BalanceRecordAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.GsonBuilder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

public class BalanceRecordActivity extends BuffBaseActivity<BalanceRecordPresenter> implements BalanceRecordView
        , SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.mBalanceTv)
    TextView mBalanceTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.mEmptyLayout)
    LinearLayout mEmptyLayout;

    private BalanceRecordAdapter adapter;
    /**
     * Backing list given to the adapter when it is created; later pages go through the adapter's
     * setNewData and addData instead of this list.
     */
    private List<BalanceRecordResult.DataPageBean.ResultBean> balanceRecords;
    /**
     * Last balance text received in saveUserInfo; it stays empty until a user-info load succeeds.
     */
    private String balance = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBalanceRecordComponent.builder()
                .appComponent(appComponent)
                .balanceRecordModule(new BalanceRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_balance_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        titleLayout.setTitleText("平台币明细");
        // Only back is handled; the two right-side title actions do nothing.
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                BalanceRecordActivity.this.onBackPressed();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });

        refreshLayout.setOnRefreshListener(this);

        balanceRecords = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BalanceRecordAdapter(this, R.layout.item_balance_record, balanceRecords);
        recyclerView.setAdapter(adapter);
        // 上拉加载监听器
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is advanced before the request: after page 1, the next scroll
                // asks for page 2. A refresh puts it back to 1.
                page++;
                mPresenter.loadRecords(page, false);
            }
        }, recyclerView);

        //加载第一页
        mPresenter.loadRecords(page, true);
    }

    /**
     * Next page to request. The first page is 1, and both the refresh and load-more paths read
     * this field.
     */
    int page = 1;

    @Override
    public void showRecords(List<BalanceRecordResult.DataPageBean.ResultBean> list, boolean isRefresh) {
        // Both paths stop the refresh spinner first. The check matters because the generated
        // binding nulls this field on unbind.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // A refresh replaces every row and re-enables load-more, undoing an earlier loadMoreEnd. A
        // later page is appended instead, and the load-more footer is released.
        if (isRefresh) {
            adapter.setNewData(list);
            adapter.setEnableLoadMore(true);
        } else {
            adapter.addData(list);
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        // Restarts paging at the first page and loads it as a refresh, which replaces the current
        // rows.
        page = 1;
        // 加载数据
        mPresenter.loadRecords(page, true);
    }

    /**
     * There are no more items.<br/>
     * 数据显示完毕
     */
    @Override
    public void showEmptyState() {
        // When rows are already shown, an empty answer marks the end of the list and only the
        // footer changes. With no rows at all, the empty layout takes the list's place.
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            //没有更多数据
            adapter.loadMoreEnd();// 将预加载的View隐藏
            adapter.notifyDataSetChanged();
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        } else {
            if (mEmptyLayout != null) {
                mEmptyLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mEmptyLayout, View.VISIBLE);
            }
            if (refreshLayout != null) {
                // The refresh layout is hidden together with its list, so the pull gesture is
                // unavailable while the empty layout shows.
                refreshLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(refreshLayout, View.GONE);
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onLoginExpired() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // Broadcasts the logout, clears the local login state, tells the user, then opens
        // MainActivity.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.show(this, "您的登录信息已失效，请重新登录!");
        launch(new Intent(BalanceRecordActivity.this, MainActivity.class));
    }

    @Override
    public void showToast(String message) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // The spinner is stopped even when there is no message to show.
        if (StringUtil.isEmpty(message)) {
            return;
        }
        ToastUtils.show(getApplicationContext(), message);
    }

    /**
     * 启动一个Activity
     *
     * @param intent
     */
    public void launch(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When not logged in, the login screen opens and the user-info request is skipped until a
        // later resume.
        if (!AppParamsUtils.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (mPresenter != null) {
            mPresenter.loadUserInfo();
        }
    }

    @Override
    public void saveUserInfo(UserInfoResult user) {
        // Phone and token come from locally stored values and are set on the fetched data. The
        // JSON saved under "login_data" is built from user.getData() with nulls kept. Any
        // exception, such as missing data, is printed and swallowed, and the balance label then
        // keeps its previous text.
        try {
            //更新本地存储的用户数据
            UserInfoResult result = new UserInfoResult();
            result.setData(user.getData());//更新数据
            result.getData().setPhone(AppParamsUtils.getUserData().getPhone());
            result.getData().setToken(AppParamsUtils.getToken());

            GsonBuilder gsonb = new GsonBuilder();
            gsonb.serializeNulls();
            gsonb.setPrettyPrinting();
            String userJson = gsonb.create().toJson(user.getData());

            balance = user.getData().getBalance();

            PreferencesUtils.putString(this, "login_data", userJson);

            mBalanceTv.setText(balance);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only the recharge button is routed here, through the generated binding's debounced listener.
     */
    @OnClick({R.id.mRechargeTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mRechargeTv:
                launch(new Intent(BalanceRecordActivity.this, RechargeBalanceActivity.class));
                break;
        }
    }
}
