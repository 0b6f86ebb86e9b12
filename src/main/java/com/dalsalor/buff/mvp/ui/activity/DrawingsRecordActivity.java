/*
 * Shows the user's withdrawal records in a paged pull-to-refresh list, along with their current
 * balance. initData sets up the adapter over the records list, then asks the presenter for page 1
 * and for user info. Pull-to-refresh resets page to 1, and load-more advances it. The presenter
 * answers through showRecords (replace or append), showLoadResult (end of list or empty state),
 * showUserInfo and showError. An invalid login logs the user out and opens MainActivity.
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

import com.dalsalor.buff.R;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.module.contract.DrawingsRecordView;
import com.dalsalor.buff.di.component.DaggerDrawingsRecordComponent;
import com.dalsalor.buff.di.module.DrawingsRecordModule;
import com.dalsalor.compat_component.mvp.model.entity.DrawingsRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.presenter.DrawingsRecordPresenter;
import com.dalsalor.buff.mvp.ui.adapter.RecordAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 *
 * 提现记录
 */
public class DrawingsRecordActivity extends BuffBaseActivity<DrawingsRecordPresenter> implements DrawingsRecordView,SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;

    @BindView(R.id.tv_balance)
    TextView mBalanceTv;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(com.luck.picture.lib.R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLayout;

    private RecordAdapter adapter;
    /**
     * The page last requested. It starts at 1 and is raised before each load-more, so the first
     * scroll to the bottom requests page 2.
     */
    private int page = 1;
    /**
     * The one list shared with the adapter. Refreshes clear and refill it in place rather than
     * replacing it.
     */
    private List<DrawingsRecordResult.DataBean.ResultBean> records;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_drawings_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        titleLayout.setTitleText("提现记录");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                onBackPressed();
            }

            @Override
            public void onClickRight1() {
            }

            @Override
            public void onClickRight2() {
            }
        });


        refreshLayout.setOnRefreshListener(this);
        records = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecordAdapter(this, R.layout.item_drawings_record, records);
        recyclerView.setAdapter(adapter);
        BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request, and only onRefresh sets it back.
                page += 1;
                mPresenter.loadRecords(page, false);
            }
        };
        // Passing recyclerView lets the adapter detect when the list has scrolled to its end.
        adapter.setOnLoadMoreListener(loadMoreListener, recyclerView);

        // The first load counts as a refresh, so showRecords replaces the list contents.
        mPresenter.loadRecords(page, true);
        mPresenter.loadUserInfo();

    }


    @Override
    public void onRefresh() {
        // Returns to page 1; showRecords with isRefresh true then replaces the rows and turns
        // load-more back on.
        page = 1;
        mPresenter.loadRecords(page, true);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDrawingsRecordComponent.Builder builder = DaggerDrawingsRecordComponent.builder();
        builder.appComponent(appComponent);
        builder.drawingsRecordModule(new DrawingsRecordModule(this));
        builder.build()
                .inject(this);

    }

    @Override
    public void showError(String message) {
        // Stops the refresh spinner if it is bound. An empty message shows no toast.
        if (refreshLayout!=null) {
            refreshLayout.setRefreshing(false);
        }
        if(!StringUtil.isEmpty(message)) {
            ToastUtils.show(this.getApplicationContext(),message);
        }
    }

    @Override
    public void showLoadResult() {
        // With rows present, this marks that no more pages remain. With no rows, the list is
        // hidden and the empty view shown.
        if (records != null && records.size() > 0) {
            adapter.loadMoreEnd();
            adapter.notifyDataSetChanged();
            if (refreshLayout!=null) {
                refreshLayout.setRefreshing(false);
            }
        }else {
            if(mEmptyLayout!=null){
                mEmptyLayout.setVisibility(View.VISIBLE);
            }
            if (refreshLayout!=null){
                refreshLayout.setVisibility(View.GONE);
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void showRecords(List<DrawingsRecordResult.DataBean.ResultBean> records, boolean isRefresh) {
        LogUtils.i("", "isRefresh===" + isRefresh);
        if(refreshLayout!=null){
            refreshLayout.setRefreshing(false);
        }
        // A refresh replaces the contents and turns load-more back on after an earlier
        // loadMoreEnd. A later page is appended, and loadMoreComplete lets the adapter request the
        // next one.
        if (isRefresh) {
            this.records.clear();
            this.records.addAll(records);
            adapter.setNewData(this.records);
            adapter.setEnableLoadMore(true);
        } else {
            this.records.addAll(records);
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showUserInfo(UserInfoResult userInfo) {
        try {
            // Income is shown as text, so 12.5 becomes "12.5". Missing data is printed and leaves
            // the old text in place.
            String balance =userInfo.getData().getIncome()+"";
            mBalanceTv.setText(balance);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void launchIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onLoginInvalid() {
        // Stops the spinner first, since no records will arrive. Then it broadcasts "login_out",
        // clears the login and opens MainActivity.
        if(refreshLayout!=null){
            refreshLayout.setRefreshing(false);
        }
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.show(this,"您的登录信息已失效，请重新登录!");
        launchIntent(new Intent(DrawingsRecordActivity.this, MainActivity.class));
    }
}
