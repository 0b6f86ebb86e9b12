package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.BbsFansListComponent;
import com.dalsalor.buff.mvp.contract.bbsfanslist.BbsFansListView;
import com.dalsalor.buff.mvp.model.entity.Issue.BbsMyAttentionEntity;
import com.dalsalor.buff.mvp.presenter.BbsFansListPresenter;
import com.dalsalor.buff.mvp.ui.adapter.BbsFansAdapter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.base.BaseActivity;

/**
 * Paged fans list for one user, or the compare variant when both user_id and compare_id are
 * non-zero.
 */
public class BbsFansListActivity extends BaseActivity<BbsFansListPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, BbsFansListView {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.rv_fans_list)
    RecyclerView rvFansList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    long userId;
    long compareId;
    BbsFansAdapter fansAdapter;
    /**
     * Paging cursor taken from each response; "0" asks for the first page.
     */
    String start = "0";
    /**
     * 1 while the response reports more pages; 0 stops further load-more requests.
     */
    int more = 1;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bbs_fans_list;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        BbsFansListComponent.builder().appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());//适配
        Eyes.setStatusBarLightMode(this, 0xFFFFFFFF);//状态栏颜色，白底黑字

        Intent intent = getIntent();
        // A missing extra reads as 0, and 0 in either id falls back to the plain fans list.
        userId = intent.getLongExtra("user_id", 0);
        compareId = intent.getLongExtra("compare_id", 0);

        if (userId != 0 && compareId != 0) {
            mPresenter.loadCompareFans(start, userId, compareId, true);
        } else {
            mPresenter.loadFansList(start, userId, true);
        }

        rvFansList.setLayoutManager(new LinearLayoutManager(this));
        fansAdapter = new BbsFansAdapter(this, R.layout.item_bbs_attention);
        rvFansList.setAdapter(fansAdapter);

        refreshLayout.setOnRefreshListener(this);

        fansAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With more at 0 no request is sent.
                if (more == 1) {
                    if (userId != 0 && compareId != 0) {
                        mPresenter.loadCompareFans(start, userId, compareId, false);
                    } else {
                        mPresenter.loadFansList(start, userId, false);
                    }
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void a_(@NonNull String message) {
        Preconditions.a(message);
        ArmsUtils.a(message);
    }


    @Override
    public void showFansList(BbsMyAttentionEntity bbsMyAttentionEntity, boolean refresh) {
        // Every response overwrites start and more, and the next load-more uses these values.
        start = bbsMyAttentionEntity.getStart();
        more = bbsMyAttentionEntity.getMore();

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        // A refresh replaces the data and turns load-more back on after loadMoreEnd; a load-more
        // appends and closes the loading footer.
        if (refresh) {
            fansAdapter.setNewData(bbsMyAttentionEntity.getFriendships());
            fansAdapter.setEnableLoadMore(true);
            llEmpty.setVisibility(View.GONE);
            rvFansList.setVisibility(View.VISIBLE);

        } else {
            fansAdapter.addData(bbsMyAttentionEntity.getFriendships());
            fansAdapter.loadMoreComplete();
        }

        // Runs after the data is applied, so the end footer follows the last page.
        if (more == 0) {
            showLoadMoreEnd();
        }
    }

    @Override
    public void showNoData() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (rvFansList.getVisibility() == View.VISIBLE) {
            rvFansList.setVisibility(View.GONE);
        }
        // The empty view takes the place of the list.
        llEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadMoreEnd() {
        fansAdapter.loadMoreEnd();
    }

    @OnClick(R.id.iv_title_back)
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        switch (id) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting the cursor restarts from the first page; true makes showFansList replace the
        // data instead of appending.
        start = "0";
        if (userId != 0 && compareId != 0) {
            mPresenter.loadCompareFans(start, userId, compareId, true);
        } else {
            mPresenter.loadFansList(start, userId, true);
        }
    }
}
