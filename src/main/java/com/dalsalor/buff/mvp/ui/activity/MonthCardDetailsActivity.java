/*
 * Shows a paged list of month-card entries with pull-to-refresh and load-more. pageIndex is shared
 * by the refresh, load-more and error paths: the initial load and refresh request page 1, whose
 * result replaces the list through showCardDetails, while load-more advances the index and appends
 * through appendCards. showLoadError steps the index back after a later page fails, so the next
 * load-more asks for that page again, and totalPages from the last first-page load decides when
 * the list ends. Entries can copy text to the clipboard through the adapter callback.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerMonthCardDetailsComponent;
import com.dalsalor.buff.app.utils.LoadRecyclerView;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.base.contract.MonthCardDetailsView;
import com.dalsalor.buff.mvp.model.entity.MonthCardDetailResult;
import com.dalsalor.buff.mvp.presenter.MonthCardDetailsPresenter;
import com.dalsalor.buff.mvp.ui.adapter.MonthCardDetailsAdapter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MonthCardDetailsActivity extends BaseActivity<MonthCardDetailsPresenter> implements MonthCardDetailsView, BaseQuickAdapter.RequestLoadMoreListener, MonthCardDetailsAdapter.MonthCardAdapterListener {

    @BindView(R.id.rv_list)
    LoadRecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    MonthCardDetailsAdapter adapter;
    /**
     * An empty list handed to the adapter as its starting data when the adapter is created.
     */
    List<MonthCardDetailResult.Data.Result> cardList;
    /**
     * The page most recently requested, starting at 1; it moves before the response arrives.
     */
    int pageIndex = 1;
    int totalPages;
    private ClipboardManager clipboardManager;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492942;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        cardList = new ArrayList<>();
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        adapter = new MonthCardDetailsAdapter(this, 2131493178, cardList, this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.bindToRecyclerView(rvList);
        adapter.setOnLoadMoreListener(this, rvList);
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        refreshLayout.setColorSchemeResources(2131099680);
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // Pull-to-refresh restarts paging at page 1.
        refreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            if (mPresenter != null) mPresenter.loadOrders(pageIndex);
        });
        pageIndex =1;
        // Without an injected presenter nothing is requested and the list stays empty.
        if (mPresenter == null) return;
        mPresenter.loadOrders(pageIndex);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMonthCardDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showCardDetails(MonthCardDetailResult cardDetailResult) {
        if (refreshLayout != null) refreshLayout.setRefreshing(false);
        // totalPages is only set here, so appended pages never change it.
        totalPages = cardDetailResult.getData().getTotalPages();
        adapter.setNewData(cardDetailResult.getData().getResult());
        // Turns load-more back on once a fresh first page is shown.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoadError(String msg) {
        if (refreshLayout != null) refreshLayout.setRefreshing(false);
        // Only later pages roll back. A failure while loading page 3 sets pageIndex to 2 and marks
        // load-more as failed, while a page 1 failure just stops the refresh spinner and shows the
        // toast.
        if (pageIndex > 1) {
            pageIndex -= 1;
            adapter.loadMoreFail();
        }
        ToastUtils.show(this, msg);
    }

    @Override
    public void copyToClipboard(String text) {
        // Empty text or a missing clipboard service does nothing and shows no toast.
        if (!TextUtils.isEmpty(text))
            if (clipboardManager != null) {
                clipboardManager.setText(text);
                ToastUtils.show(this, "复制成功");
            }
    }

    @Override
    public void onLoadMoreRequested() {
        // With totalPages 3, requests go out for pages 2 and 3, and the next request hits
        // loadMoreEnd; while totalPages is still 0, before any first page arrives, it ends at
        // once.
        if (pageIndex < totalPages) {
            adapter.setEnableLoadMore(true);
            // The index advances before the request, and showLoadError steps it back.
            pageIndex += 1;
            if (mPresenter != null) mPresenter.loadOrders(pageIndex);
        } else {
            adapter.loadMoreEnd();
        }
    }

    @OnClick(2131297828)
    public void onViewClicked(View view) {
        if (view.getId() == 2131297828){
            finish();
        }
    }

    @Override
    public void appendCards(MonthCardDetailResult cardDetailResult) {
        adapter.addData(cardDetailResult.getData().getResult());
        // Completes this load-more round so the adapter can ask for the next page.
        adapter.loadMoreComplete();
    }
}
