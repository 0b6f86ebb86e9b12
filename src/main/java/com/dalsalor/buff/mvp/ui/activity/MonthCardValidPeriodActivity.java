/*
 * Shows a paged, pull-to-refresh list of month-card entries. The presenter is asked for a page
 * number and answers through showResult for a first page or appendResult for a later one, which
 * the adapter either replaces or extends. currentPage and totalPages are shared by the refresh
 * listener, onLoadMoreRequested and showError. A refresh resets the page to 1, load-more advances
 * it only while it is below totalPages, and an error during load-more steps it back. Every request
 * is skipped while mPresenter is null, so pages only load once setupActivityComponent has injected
 * it.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.LoadRecyclerView;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.base.contract.MonthCardValidPeriodView;
import com.dalsalor.buff.di.component.MonthCardComponent;
import com.dalsalor.buff.di.component.MonthCardComponentFactory;
import com.dalsalor.buff.mvp.model.entity.MonthCardDetailResult;
import com.dalsalor.buff.mvp.presenter.MonthCardValidPeriodPresenter;
import com.dalsalor.buff.mvp.ui.adapter.MonthCardValidPeriodAdapter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class MonthCardValidPeriodActivity extends BaseActivity<MonthCardValidPeriodPresenter>
        implements MonthCardValidPeriodView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_back_img_v)
    ImageView titleBackImgV;
    @BindView(R.id.rv_list)
    LoadRecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_bar_title)
    LinearLayout llBarTitle;

    /**
     * Starts empty and is handed to the adapter when the adapter is built; later pages reach the
     * screen through the adapter's setNewData and addData, not through this list.
     */
    List<MonthCardDetailResult.Data.Result> results;
    MonthCardValidPeriodAdapter adapter;
    /**
     * 1-based index of the last page requested; starts at 1 and is reset to 1 by a refresh and by
     * the initial load.
     */
    int currentPage = 1;
    /**
     * Page count from the latest showResult. It stays 0 until a first page arrives, so an early
     * onLoadMoreRequested calls loadMoreEnd instead of asking for page 2.
     */
    int totalPages;

    /**
     * Builds the month-card component from the app component with this activity as its view, then
     * injects this activity's fields, including mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MonthCardComponent.Builder builder = MonthCardComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492943;
    }

    /**
     * Sets up the list, adapter and refresh spinner, then asks for page 1.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        results = new ArrayList<>();
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, -1);
        adapter = new MonthCardValidPeriodAdapter(MonthCardValidPeriodActivity.this, 2131493179, results);
        rvList.setLayoutManager(new LinearLayoutManager(MonthCardValidPeriodActivity.this));
        rvList.setAdapter(adapter);
        // The adapter is bound to the same RecyclerView that the load-more listener is then
        // attached to, so end-of-list detection runs on this list.
        adapter.bindToRecyclerView(rvList);
        adapter.setOnLoadMoreListener(this, rvList);

        refreshLayout.setProgressBackgroundColorSchemeColor(this.getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(2131099680);
        // Spinner travels to 24dp below the top; applyDimension turns that into pixels for the
        // screen density, e.g. 72px at density 3.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24F, this.getResources().getDisplayMetrics()));
        // A pull goes back to page 1; the reply arrives through showResult and replaces the whole
        // list.
        refreshLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            if (mPresenter != null) {
                mPresenter.loadOrders(currentPage);
            }
        });

        // Initial load of page 1, skipped if no presenter was injected.
        currentPage = 1;
        if (mPresenter != null) {
            mPresenter.loadOrders(currentPage);
        }
    }

    /**
     * Closes the screen when the back image is tapped; other ids are ignored.
     */
    @OnClick(R.id.title_back_img_v)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_back_img_v) {
            finish();
        }
    }

    /**
     * Handles a first-page reply: stops the spinner, records totalPages, replaces the rows and
     * turns load-more back on in case loadMoreEnd had turned it off. The title bar row is shown
     * once a page has items and is never hidden again here.
     */
    @Override
    public void showResult(MonthCardDetailResult result) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        totalPages = result.getData().getTotalPages();
        adapter.setNewData(result.getData().getResult());
        adapter.setEnableLoadMore(true);
        if (adapter.getData().size() > 0) {
            llBarTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds a later page's rows and clears the adapter's loading state, so the next scroll to the
     * end can call onLoadMoreRequested again.
     */
    @Override
    public void appendResult(MonthCardDetailResult result) {
        adapter.addData(result.getData().getResult());
        adapter.loadMoreComplete();
    }

    /**
     * Stops the refresh spinner, and if a load-more page was pending, steps currentPage back and
     * marks load-more as failed so the same page can be requested again.
     */
    @Override
    public void showError(String message) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // Only a pending load-more is rolled back; a failed refresh leaves currentPage at 1.
        if (adapter != null && adapter.isLoading()) {
            if (currentPage > 1) {
                currentPage--;
            }
            adapter.loadMoreFail();
        }
        ToastUtils.showToast(MonthCardValidPeriodActivity.this, message);
    }

    /**
     * Called by the adapter when the list reaches its end. With currentPage 2 and totalPages 3 it
     * requests page 3; with currentPage 3 it calls loadMoreEnd and sends no request.
     */
    @Override
    public void onLoadMoreRequested() {
        if (currentPage < totalPages) {
            adapter.setEnableLoadMore(true);
            currentPage++;
            if (mPresenter != null) {
                mPresenter.loadOrders(currentPage);
            }
        } else {
            adapter.loadMoreEnd();
        }
    }
}
