/*
 * Shows a paged list of arbitration records with pull-to-refresh and load-more. onResume and a
 * pull set currentPage back to 1 and ask the presenter for page 1. The presenter answers through
 * showArbitrationList, which replaces the kept result, through appendArbitrationList for later
 * pages, which adds to that result, or through showError. A scroll listener asks for page
 * currentPage + 1 when the list stops on its last item, and loadingMore blocks a second request
 * until an answer or an error arrives.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.PropTradeListArbitrationComponent;
import com.dalsalor.buff.di.module.PropTradeListArbitrationModule;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.compat_component.mvp.model.entity.ArbitrationListResult;
import com.dalsalor.buff.app.contract.PropTradeListArbitrationView;
import com.dalsalor.buff.mvp.presenter.PropTradeListArbitrationPresenter;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.adapter.PropTradeListArbitrationAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * @description 道具交易列表
 */
public class PropTradeListArbitrationFragment extends BaseFragment<PropTradeListArbitrationPresenter> implements PropTradeListArbitrationView {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.rl_father)
    RelativeLayout rl_father;
    ArbitrationListResult arbitrationResult;
    PropTradeListArbitrationAdapter adapter;
    /**
     * One-based number of the last page merged into the list: set to 1 on resume and on a pull,
     * and raised by one for each appended page.
     */
    int currentPage = 1;
    /**
     * Rows asked for per request; updateEmptyState also compares the first page's size with it.
     */
    int pageSize = 5;
    /**
     * Read from each showArbitrationList result. It stays 0 until the first result arrives, so
     * before then currentPage 1 < 0 fails and no next page is requested.
     */
    int totalPages;
    LinearLayoutManager layoutManager;
    /**
     * Refreshed from the layout manager in onScrolled and read when scrolling stops.
     */
    private int lastVisiblePosition;
    private boolean loadingMore;//正在加载下一页

    /**
     * Creates the fragment with no arguments; all of its data comes from the presenter.
     */
    public static PropTradeListArbitrationFragment newInstance() {
        PropTradeListArbitrationFragment fragment = new PropTradeListArbitrationFragment();
        return fragment;
    }

    private void setupScrollListener() {
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a scroll that stops with the last adapter position visible counts: with 10
                // items, the last visible position must be 9, since 9 + 1 == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    if (currentPage < totalPages) {
                        // While a next-page request is pending, further stops at the bottom are
                        // ignored; appendArbitrationList and showError clear the flag.
                        if (loadingMore) return;
                        loadingMore = true;
                        adapter.a(1);
                        // The call asks for the next page, and currentPage advances only once that
                        // page arrives. For example, after page 1 it asks for page 2.
                        mPresenter.getArbitrationList2(currentPage + 1, pageSize);
                    } else {
                        // With no pages left, 2 is passed to adapter.a and no request is made.
                        adapter.a(2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findLastVisibleItemPosition needs layoutManager, which initData creates before
                // this listener is added.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void setupRefreshLayout() {
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        refreshLayout.setColorSchemeResources(R.color.color_FF5F11);

        //设置下拉刷新的按钮的偏移量
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes appends after a pull continue from page 2.
                currentPage = 1;
                mPresenter.getArbitrationList2(currentPage, pageSize);
            }
        });
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout must contain rv_list, refresh_layout, ll_empty and rl_father, which
        // the binding class looks up as required views.
        return inflater.inflate(R.layout.fragment_prop_trade_list_rent, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());
        // Kept in a field because onScrolled reads the last visible position from it.
        layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        adapter = new PropTradeListArbitrationAdapter(getActivity(), getActivity());
        rvList.setAdapter(adapter);
        // Both setups run after the adapter and layout manager exist, because their listeners
        // dereference them.
        setupScrollListener();
        setupRefreshLayout();
    }

    @Override
    public void onLoginExpired() {
        // The stored login is cleared before the event is posted with the tag login_out; after
        // that a toast shows and MainActivity starts.
        AppParamsUtils.loginOut(getActivity());
        EventBus.getDefault().post("login_out", "login_out");
        ToastUtils.showToast(getActivity(), "您的登录信息已失效，请重新登录!");
        startIntent(new Intent(getActivity(), MainActivity.class));
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module that receives this fragment as its view, then
        // injects the fragment.
        PropTradeListArbitrationComponent.builder().appComponent(appComponent).propTradeListArbitrationModule(new PropTradeListArbitrationModule(this)).build().inject(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded from page 1 on every resume.
        currentPage = 1;
        mPresenter.getArbitrationList2(currentPage, pageSize);
    }

    @Override
    public void showError(String message) {
        // Clearing the flag lets a failed next-page request be retried at the next stop at the
        // bottom.
        loadingMore = false;
        // refreshLayout is null after the binding's unbind, so the check avoids a crash when an
        // answer arrives late.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        ToastUtils.showToast(getActivity(), message);
    }


    @Override
    public void showArbitrationList(ArbitrationListResult pageResponse) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // Replaces the kept result; appended pages are later added to this object's list.
        arbitrationResult = pageResponse;
        if (arbitrationResult != null && arbitrationResult.getDataPage() != null) {
            // totalPages must be set before updateEmptyState, because that method compares
            // currentPage with it.
            totalPages = arbitrationResult.getDataPage().getTotalPages();
            updateEmptyState(arbitrationResult.getDataPage().getResult().size());
            // 判断结果集长度
            if (arbitrationResult.getDataPage().getResult().size() == 0) {
                rvList.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            } else {
                rvList.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
            }
            // The adapter gets the whole result, even when it is empty.
            adapter.a(arbitrationResult);

        } else {
            // A null result, or one without a data page, shows the empty view and leaves
            // totalPages and the adapter as they were.
            rvList.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void appendArbitrationList(ArbitrationListResult pageResponse) {
        loadingMore = false;
        // An append that arrives when no first page is kept is dropped, and currentPage does not
        // move, so the next stop at the bottom asks for the same page again.
        if ((pageResponse != null) && (pageResponse.getDataPage() != null)
                && (arbitrationResult != null) && (arbitrationResult.getDataPage() != null)) {
            List<ArbitrationListResult.DataPageBean.ResultBean> resultBeans = pageResponse.getDataPage().getResult();
            // Pages are appended in place to the list held by the last showArbitrationList result;
            // skipped when that result has no data page.
            arbitrationResult.getDataPage().getResult().addAll(resultBeans);
            currentPage++;
            adapter.a(arbitrationResult);
        }
    }

    public void startIntent(@NonNull Intent intent) {
        // checkNotNull rejects a null intent before the start is handed to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    // Sets the adapter's footer state from the size of the first page
    private void updateEmptyState(int itemCount) {
        // With pageSize 5, a first page of 3 items passes 2; a full page passes 0 only when more pages exist.
        if (itemCount < pageSize || currentPage >= totalPages) {
            // A full first page also lands here when totalPages is 1: 5 < 5 is false, but 1 >= 1
            // is true.
            adapter.a(2);
        } else {
            adapter.a(0);
        }
    }
}
