/*
 * Shows a paged list of friendship entries for the user ID passed in the intent, with
 * pull-to-refresh and load-more. initData builds the list and asks the presenter for the first
 * page, and the presenter answers through showAttentionList or showEmpty. Each response carries a
 * start cursor and a more flag, which the activity keeps in fields and sends back with the next
 * request: refresh resets the cursor to "0", while load-more reuses the stored one. A result with
 * request code 1011 and result code 1012 removes the loaded entry whose user ID matches the
 * returned one.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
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
import com.dalsalor.buff.di.component.DaggerBbsAttentionListComponent;
import com.dalsalor.buff.mvp.contract.bbsattentionlist.BbsAttentionListView;
import com.dalsalor.buff.mvp.model.entity.Issue.BbsMyAttentionEntity;
import com.dalsalor.buff.mvp.presenter.BbsAttentionListPresenter;
import com.dalsalor.buff.mvp.ui.adapter.BbsAttentionAdapter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

public class BbsAttentionListActivity extends BaseActivity<BbsAttentionListPresenter> implements BbsAttentionListView, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;

    @BindView(R.id.rv_attention_list)
    RecyclerView rvAttentionList;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private BbsMyAttentionEntity attentionEntity;

    BbsAttentionAdapter adapter;

    /**
     * Paging cursor sent with every request. It is reset to "0" on refresh and replaced by the
     * value each response returns.
     */
    String start = "0";

    /**
     * Paging flag taken from the last response. Load-more requests are sent only while it is 1,
     * and 0 marks the last page.
     */
    int more = 1;

    /**
     * Read from the intent extra user_id, or 0 when that extra is absent, and passed unchanged
     * with every list request.
     */
    long userId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBbsAttentionListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bbs_attention_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        ScreenTools.setCustomDensity(this, getApplication());

        Eyes.setStatusBarLightMode(this, (Color.WHITE));

        userId = getIntent().getLongExtra("user_id", 0);

        refreshLayout.setOnRefreshListener(this);

        rvAttentionList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before the first request is sent, because showAttentionList fills
        // it.
        adapter = new BbsAttentionAdapter(this, R.layout.item_bbs_attention);
        rvAttentionList.setAdapter(adapter);

        // The first page is requested with isRefresh true, so its response replaces the adapter
        // data instead of appending to it.
        mPresenter.loadAttentionList(start, userId, true);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Once a response sets more to 0, scrolling to the end sends nothing. Otherwise
                // the request reuses the cursor from the previous response.
                if (more == 1) {
                    mPresenter.loadAttentionList(start, userId, false);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showMessage(@NonNull String s) {
        Preconditions.a(s);
        ArmsUtils.a(s);
    }

    @OnClick({R.id.iv_title_back})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1011) {
            if (resultCode == 1012) {
                // This local variable shadows the userId field, which stays unchanged. The loop
                // stops at the first match, so at most one entry is removed.
                long userId = data.getLongExtra("user_id", 0);
                int position = Integer.MAX_VALUE;
                for (int ii = 0; ii < adapter.getData().size(); ii++) {
                    if (adapter.getData().get(ii).getUser().getUserID() == userId) {
                        adapter.getData().remove(adapter.getData().get(ii));
                        position = ii;
                        break;
                    }
                }
                adapter.notifyItemRemoved(position);
                adapter.notifyDataSetChanged();
                //判断更新后的列表是否已无更多数据
                if (more == 0) {
                    adapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void showAttentionList(BbsMyAttentionEntity data, boolean isRefresh) {

        attentionEntity = data;
        // Stored before the adapter is touched, so the next refresh or load-more uses this
        // response's cursor and flag.
        start = data.getStart();
        more = data.getMore();

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (rvAttentionList.getVisibility() == View.GONE) {
            rvAttentionList.setVisibility(View.VISIBLE);
        }

        // A refresh replaces all rows, turns load-more back on after an earlier end, and hides the
        // empty view. An append adds rows and finishes the current load-more.
        if (isRefresh) {
            adapter.setNewData(data.getFriendships());
            adapter.setEnableLoadMore(true);
            llEmpty.setVisibility(View.GONE);
        } else {
            adapter.addData(data.getFriendships());
            adapter.loadMoreComplete();
        }
        // For example, a first page whose more is 0 goes straight to the end state, so no
        // load-more request follows it.
        if (more == 0) {
            endLoadMore();
        }
    }

    @Override
    public void showEmpty() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // Hides the list; the next successful showAttentionList makes it visible again.
        if (rvAttentionList.getVisibility() == View.VISIBLE) {
            rvAttentionList.setVisibility(View.GONE);
        }
        llEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        // Restarts paging from the first page, and the response replaces rather than appends
        // because isRefresh is true.
        start = "0";
        mPresenter.loadAttentionList(start, userId, true);
    }

    public void endLoadMore() {
        adapter.loadMoreEnd();
    }
}
