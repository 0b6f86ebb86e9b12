/*
 * Shows a paged, pull-to-refresh list of rebate applications under review, loaded through
 * RebateReviewListPresenter's loadReviewRebates. R0 assembles the presenter into d from a module
 * built around this fragment, and R sets up the refresh layout and a RebateListAdapter over an
 * empty list. Each onResume requests page 1; showRebateListMore replaces the rows, records
 * totalPages and broadcasts the total record count, while showRebateList appends pages requested
 * by onLoadMoreRequested. showToast rolls back a failed page and hideProgress signs the user out,
 * whatever their names suggest.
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
import com.dalsalor.compat_component.mvp.model.RebateModelFactory;
import com.dalsalor.compat_component.mvp.presenter.RebateReviewListPresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.RebateListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;



import app.mvp.contract.RebateReviewListView;

import app.sdk.SdkHelper;

import app.ui.listeners.RebateReviewItemClickListener;
import app.ui.listeners.RebateReviewRefreshListener;

import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Objects;

import org.simple.eventbus.EventBus;
import app.inject.factory.MarketModelFactory;
import app.inject.factory.RebateReviewListModule;
import app.inject.factory.ProvisionSwitchT;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;

/**
 * 申请中返利列表
 */
public class RebateReviewListFragment extends BaseFragment<RebateReviewListPresenter> implements RebateReviewListView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R2.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Page last requested; reset to 1 on resume, raised per load-more, and lowered when a later
     * page fails.
     */
    public int currentPage = 1;
    public RebateListAdapter adapter;
    /**
     * Empty list given to the adapter in R; this class does not touch it afterwards.
     */
    public ArrayList resultList;
    /**
     * Zero until a replacing response arrives, so an early load-more ends at once.
     */
    public int totalPages;
    /**
     * Passed to the adapter as its record-action listener; this class never assigns it.
     */
    public RebateListAdapter.OnRecordActionListener emptyViewHolder;

    @Override
    public final View W0(LayoutInflater inflater, ViewGroup container) {
        // Inflates the shared rebate list layout, not attached to the container.
        return inflater.inflate(R.layout.fragment_rebate_all_list, container, false);
    }

    @Override
    public final void R() {
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());

        resultList = new ArrayList<>();
        //下拉刷新
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // Spinner end offset of 24dp in pixels, e.g. 48 px at density 2.0; the cast drops
        // fractions.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new RebateReviewRefreshListener(this));

        // The adapter starts with the empty list from above rather than no list.
        adapter = new RebateListAdapter(getActivity(), resultList, emptyViewHolder);
        // This fragment becomes the load-more callback, so reaching the end calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rvList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new RebateReviewItemClickListener(RebateReviewListFragment.this));
        // Placeholder shown while the adapter has no rows; unlike two of the other lists, it is
        // not swapped after a response.
        adapter.setEmptyView(R.layout.rebate_empty_view);
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    @Override
    public final void R0(AppComponent appComponent) {
        //组装依赖并创建 Presenter
        Objects.requireNonNull(appComponent);
        // A null appComponent fails at requireNonNull first; the module wraps this fragment and
        // feeds both the model and view providers.
        RebateReviewListModule module = new RebateReviewListModule(this);
        RepositoryManagerProvider repositoryManager = new RepositoryManagerProvider(appComponent);
        GsonProvider gson = new GsonProvider(appComponent);
        ApplicationProvider application = new ApplicationProvider(appComponent);
        // Repository-backed model, cached by DoubleCheck so one instance serves all get calls.
        Provider modelImpl = DoubleCheck.provider(new RebateModelFactory(repositoryManager, gson, application, 15));
        // The module-based factory takes the cached model, and its result is what the presenter
        // receives.
        Provider model = DoubleCheck.provider(new MarketModelFactory(module, modelImpl, 16));
        Provider view = DoubleCheck.provider(new ProvisionSwitchT(17, module));
        RxErrorHandlerProvider errorHandler = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoader = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManager = new AppManagerProvider(appComponent);
        // Created once through the provider; the cast lets d take loadReviewRebates calls.
        d = (RebateReviewListPresenter) DoubleCheck.provider(new PresenterFactory(model, view,
                errorHandler, application, imageLoader, appManager, 13)).get();
    }

    /**
     * Despite the name, stops the refresh spinner and fails a pending load-more with the page
     * stepped back. No toast is shown for the message.
     */
    @Override
    public final void showToast(String message) {
        if (refreshLayout!=null){
            refreshLayout.setRefreshing(false);
        }
        // At page 3, a failure returns the counter to 2 and loadMoreFail lets the next load-more
        // retry page 3; at page 1 only the spinner is stopped.
        if (currentPage > 1 && adapter != null) {
            currentPage--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public final void hideProgress() {
        // Sign-out sequence: the "login_out" EventBus event goes out first, then stored login data
        // is cleared, a toast asks for a new login, and MainActivity is started.
        EventBus.getDefault().post("login_out","login_out");
        AppParamsUtils.loginOut(getActivity());
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!",getActivity());
        ArmsUtils.startActivity(new Intent(getActivity(), MainActivity.class));
    }

    @Override
    public final void showRebateList(RebateListResult data) {
        // Appends the page after existing rows and ends the footer's loading state.
        adapter.addData(data.getDataPage().getResult());
        adapter.loadMoreComplete();
    }

    @Override
    public final void showRebateListMore(RebateListResult data) {
        if (refreshLayout!=null){
            refreshLayout.setRefreshing(false);
        }
        // Each replacing response posts the total record count under the "fresh_red" tag, before
        // the list itself changes, to any EventBus subscriber for that tag.
        EventBus.getDefault().post(data.getDataPage().getTotalCount(),"fresh_red");
        // Stores the page count for onLoadMoreRequested, then replaces all rows and re-enables
        // load-more.
        totalPages = data.getDataPage().getTotalPages();
        adapter.setNewData(data.getDataPage().getResult());
        adapter.setEnableLoadMore(true);
    }

    @Override
    public final void onLoadMoreRequested() {
        // With totalPages 2, only page 2 is requested; at currentPage 2 loadMoreEnd closes the
        // list. The counter rises even if d is null.
        if (currentPage < totalPages) {
            adapter.setEnableLoadMore(true);
            currentPage += 1;
            if (d!=null){
                d.loadReviewRebates(currentPage);
            }
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume restarts at page 1; d is used without a null check, so R0 must have run
        // first.
        currentPage = 1;
        d.loadReviewRebates(1);
    }
}
