/*
 * Shows a paged, pull-to-refresh list of rebate records loaded through RebateAllListPresenter's
 * loadAllRebates. R0 builds the presenter into d, R sets up the refresh layout and a
 * RebateListAdapter, and onResume asks for page 1 on every visit. Results come back through the
 * view callbacks: showMoreRebateList replaces the rows and records totalPages, showRebateList
 * appends a further page, showRebateError rolls back a failed page, and showRebateLoading signs
 * the user out. onLoadMoreRequested and the error path share currentPage and totalPages, so the
 * counter holds the last page asked for, or after a failure the last one that loaded.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import butterknife.BindView;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.view.CustomLoadMoreView;
import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;
import com.dalsalor.compat_component.mvp.presenter.RebateAllListPresenter;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.RebateListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;


import modules.RebateAllListModule;

import app.mvp.contract.RebateAllListView;

import app.sdk.SdkHelper;

import app.ui.listeners.RebateAllItemClickListener;
import app.ui.listeners.RebateAllRefresh;

import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;
import app.inject.factory.ProvisionSwitchT;
import com.dalsalor.compat_component.mvp.model.MarketModelFactory;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory2;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;

/**
 * 所有返利列表
 */
public class RebateAllListFragment extends BaseFragment<RebateAllListPresenter> implements RebateAllListView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R2.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Page last requested; onResume resets it to 1, onLoadMoreRequested raises it, and
     * showRebateError lowers it again when a later page fails.
     */
    public int currentPage = 1;
    public RebateListAdapter adapter;
    /**
     * Backing list handed to the adapter in R; showMoreRebateList later points this field at the
     * newest replacing result.
     */
    public List<RebateListResult.DataPageBean.ResultBean> resultList;
    /**
     * Stays 0 until a replacing response arrives, so a load-more before then goes straight to
     * loadMoreEnd.
     */
    public int totalPages;
    /**
     * Passed to the adapter as its record-action listener; this class never assigns it.
     */
    public RebateListAdapter.OnRecordActionListener emptyViewHolder;

    @Override
    public final View W0(LayoutInflater inflater, ViewGroup container) {
        // Inflates the list layout without attaching it to the container.
        return inflater.inflate(R.layout.fragment_rebate_all_list, container, false);
    }

    @Override
    public final void R() {
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());

        resultList = new ArrayList<>();
        //下拉刷新
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // Spinner end offset of 24dp converted by screen density, e.g. 48 px at density 2.0; the
        // int cast drops any fraction.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new RebateAllRefresh(this));

        adapter = new RebateListAdapter(getActivity(), resultList, emptyViewHolder);
        // Registers this fragment as the load-more callback, so reaching the list end calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rvList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new RebateAllItemClickListener(RebateAllListFragment.this));
        // Placeholder shown while the adapter holds no rows, such as before the first page
        // arrives.
        adapter.setEmptyView(R.layout.rebate_empty_view);
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    @Override
    public final void R0(AppComponent appComponent) {
        //组装依赖并创建 Presenter
        Objects.requireNonNull(appComponent);
        // A null appComponent fails at requireNonNull before anything is built; each factory below
        // is wrapped by DoubleCheck, so repeated get calls return one cached instance.
        RebateAllListModule module = new RebateAllListModule(this);
        RepositoryManagerProvider repositoryManager = new RepositoryManagerProvider(appComponent);
        GsonProvider gson = new GsonProvider(appComponent);
        ApplicationProvider application = new ApplicationProvider(appComponent);
        Provider modelImpl = DoubleCheck.provider(new MarketModelFactory(repositoryManager, gson, application, 11));
        // The repository-backed model is passed through this module-based factory, and its result
        // is what the presenter receives as its model.
        Provider model = DoubleCheck.provider(new app.inject.factory.MarketModelFactory(module, modelImpl, 14));
        Provider view = DoubleCheck.provider(new ProvisionSwitchT(15, module));
        RxErrorHandlerProvider errorHandler = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoader = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManager = new AppManagerProvider(appComponent);
        // The presenter factory is asked once, and the cast fixes its type for the loadAllRebates
        // calls on d.
        d = (RebateAllListPresenter) DoubleCheck.provider(new PresenterFactory2(model, view,
                errorHandler, application, imageLoader, appManager, 13)).get();
    }

    @Override
    public final void showRebateError(String message) {
        if (refreshLayout!=null){
            refreshLayout.setRefreshing(false);
        }
        // Only a later page is rolled back: a failure while at page 3 returns the counter to 2,
        // and loadMoreFail lets the next load-more ask for page 3 again; at page 1 the counter is
        // left alone.
        if (currentPage > 1 && adapter != null) {
            currentPage--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public final void showRebateLoading() {
        // Sign-out sequence: an event tagged "login_out" goes out on EventBus first, then stored
        // login data is cleared, a toast asks the user to log in again, and MainActivity is
        // started.
        EventBus.getDefault().post("login_out","login_out");
        AppParamsUtils.loginOut(getActivity());
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!",getActivity());
        ArmsUtils.startActivity(new Intent(getActivity(), MainActivity.class));
    }

    @Override
    public final void showRebateList(RebateListResult data) {
        // Appends the page to the rows already shown, then ends the footer's loading state.
        adapter.addData(data.getDataPage().getResult());
        adapter.loadMoreComplete();
    }

    @Override
    public final void showMoreRebateList(RebateListResult data) {
        if (refreshLayout!=null){
            refreshLayout.setRefreshing(false);
        }
        // Replaces the whole list with this response and stores its page count for
        // onLoadMoreRequested; load-more is switched back on with each fresh list.
        resultList = data.getDataPage().getResult();
        totalPages = data.getDataPage().getTotalPages();
        adapter.setNewData(data.getDataPage().getResult());
        adapter.setEnableLoadMore(true);
    }

    @Override
    public final void onLoadMoreRequested() {
        // With totalPages 3, pages 2 and 3 are requested in turn; at currentPage 3 the test fails
        // and loadMoreEnd marks the end. The counter is raised even when d is null.
        if (currentPage < totalPages) {
            adapter.setEnableLoadMore(true);
            currentPage += 1;
            if (d!=null){
                d.loadAllRebates(currentPage);
            }
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume restarts paging at page 1; d must already be set by R0, since it is not
        // null-checked here.
        currentPage = 1;
        d.loadAllRebates(1);
    }
}
