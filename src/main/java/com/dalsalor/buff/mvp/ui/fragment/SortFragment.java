/*
 * Shows a paged list of results in a RecyclerView with pull-to-refresh and scroll-triggered paging
 * by page number. showResult stores the first page and totalPages, and sets the footer state from
 * the page size. Scrolling to the last item while idle either requests page pageNo+1 or marks the
 * end. appendResult adds each later page into the stored result, which is passed back to the
 * adapter. pageNo, totalPages and result are shared between the scroll listener, the refresh
 * listener and the presenter callbacks.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.SortComponent;
import com.dalsalor.buff.di.module.SortFragmentModule;
import com.dalsalor.buff.app.view.VerticalSwipeRefreshLayout;
import com.dalsalor.buff.mvp.contract.SortContract;
import com.dalsalor.compat_component.mvp.model.entity.SortXjhuiListResult;
import com.dalsalor.buff.mvp.presenter.SortPresenter;
import com.dalsalor.buff.mvp.ui.adapter.SortXjhuiListAdapter;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

public class SortFragment extends BaseFragment<SortPresenter> implements SortContract.View {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    VerticalSwipeRefreshLayout refreshLayout;
    SortXjhuiListResult result;
    LinearLayoutManager layoutManager;
    /**
     * 1-based page number of the last page requested.
     */
    int pageNo = 1;
    int pageSize = 10;
    /**
     * Zero until showResult gets a non-empty page, so before that no further page is requested.
     */
    int totalPages;
    SortXjhuiListAdapter adapter;
    /**
     * Updated on every scroll and read when scrolling stops.
     */
    private int lastVisiblePosition;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        SortComponent.builder()
                .appComponent(appComponent)
                .sortFragmentModule(new SortFragmentModule(this))
                .build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sort, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Density is set before the views are sized for this screen.
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());
        mPresenter.loadSortList(pageNo,pageSize);
        adapter = new SortXjhuiListAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);


        initRefreshLayout();
        initScrollListener();
    }

    private void initRefreshLayout() {
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // The spinner's end offset is 24dp in pixels, e.g. 48px on a screen with density 2.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1; the reply goes to showResult, which replaces the
                // stored result.
                pageNo = 1;
                mPresenter.loadSortList(pageNo, pageSize);
            }
        });
    }

    private void initScrollListener() {
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当停止滑动时，并且最后一个可见的item是adapter的最后一个item，则表示需要加载更多
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    // Example: pageNo 2 and totalPages 3 request page 3; pageNo 3 and totalPages 3
                    // set footer state 2 instead.
                    if (pageNo < totalPages) {
                        // Footer state 1 is set before the request is sent.
                        adapter.setFootState(1);
                        // Incremented before the call, so the request asks for the next page.
                        pageNo++;
                        mPresenter.loadSortList(pageNo, pageSize);
                    } else {
                        adapter.setFootState(2);

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Saved here because onScrollStateChanged needs it and receives no position.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void appendResult(SortXjhuiListResult result1) {
        // Missing or empty pages are ignored. Otherwise the new rows are added into the list held
        // by the kept result (or, when the kept result is null or has no page, the new page is
        // kept in its place), and that object is passed to the adapter again.
        if (result1 != null && result1.getDataPage() != null && result1.getDataPage().getResult().size() > 0) {
            List<SortXjhuiListResult.DataPageBean.ResultBean> resultBeanList = result1.getDataPage().getResult();

            if (result == null || result.getDataPage() == null) {
                result = result1;
            } else {
                // Rows are added in place to the stored page's list, so setResult gets the same
                // object, now longer.
                result.getDataPage().getResult().addAll(resultBeanList);
            }

            adapter.setResult(result);
        }
    }

    @Override
    public void showResult(SortXjhuiListResult result) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // Kept even when null or empty, because appendResult adds later pages into this object
        // (or keeps the next page in place of a null one or one with no page).
        this.result = result;
        if (result != null && result.getDataPage() != null && result.getDataPage().getResult().size() > 0) {
            // totalPages is taken only here; appendResult does not change it.
            totalPages = result.getDataPage().getTotalPages();

            // Example: with pageSize 10, a first page of 7 rows gives footer state 2 and one of 10
            // rows gives state 0.
            updateLoadState(result.getDataPage().getResult().size());

            adapter.setResult(result);
        }

    }

    private void updateLoadState(int size) {
        // A page with fewer rows than pageSize gets footer state 2, the same state the scroll
        // listener sets when no pages remain.
        if (size < pageSize) {
            adapter.setFootState(2);
        } else {
            adapter.setFootState(0);
        }
    }

    @Override
    public void showError(String error) {
        // Only the refresh spinner is stopped; pageNo and the footer state stay as they were.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }
}
