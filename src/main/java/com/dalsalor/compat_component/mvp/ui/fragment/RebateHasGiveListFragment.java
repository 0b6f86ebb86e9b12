/*
 * Shows a paged, pull-to-refresh list of given-out rebate records loaded through
 * RebateHasGiveListPresenter's loadGivenRebates. R0 assembles the presenter into d from a module
 * built around this fragment, and R sets up the refresh layout and a RebateListAdapter that starts
 * without data. Each onResume requests page 1; showMoreRebateHistory replaces the rows and records
 * totalPages, and showRebateHistory appends the pages onLoadMoreRequested asks for.
 * showRebateHistoryError rolls back a failed page, and showRebateHistoryLoading signs the user
 * out.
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
import com.dalsalor.compat_component.mvp.presenter.RebateHasGiveListPresenter;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.RebateListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;



import app.mvp.contract.RebateHasGiveListView;

import app.sdk.SdkHelper;

import app.ui.listeners.RebateHasGiveItemClickListener;
import app.ui.listeners.RebateHasGiveRefreshListener;

import com.jess.arms.utils.ArmsUtils;

import java.util.Objects;

import org.simple.eventbus.EventBus;
import app.inject.factory.ModelProviderFactory;
import app.inject.factory.RebateHasGiveListModule;
import app.inject.factory.ProvisionSwitchQ;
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
 * 已发放返利列表
 */
public class RebateHasGiveListFragment extends BaseFragment<RebateHasGiveListPresenter> implements RebateHasGiveListView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R2.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Page last requested; reset to 1 on resume, raised per load-more, and lowered again when a
     * later page fails.
     */
    public int currentPage = 1;
    public RebateListAdapter adapter;
    /**
     * Zero until the first replacing response, so an early load-more goes straight to loadMoreEnd.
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

        //下拉刷新
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // Spinner end offset of 24dp in pixels, e.g. 36 px at density 1.5.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // Pull-down refresh is handed to RebateHasGiveRefreshListener, which receives this
        // fragment.
        refreshLayout.setOnRefreshListener(new RebateHasGiveRefreshListener(this));

        // No backing list at first; rows come only from setNewData and addData below.
        adapter = new RebateListAdapter(getActivity(), null, emptyViewHolder);
        // This fragment becomes the load-more callback, so scrolling to the end calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rvList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new RebateHasGiveItemClickListener(RebateHasGiveListFragment.this));
        // Placeholder for an empty adapter until showMoreRebateHistory replaces it with
        // market_empty_view.
        adapter.setEmptyView(R.layout.rebate_empty_view);
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    @Override
    public final void R0(AppComponent appComponent) {
        //组装依赖并创建 Presenter
        Objects.requireNonNull(appComponent);
        // A null appComponent fails at requireNonNull before this point; the module wraps this
        // fragment and feeds both the model and view providers.
        RebateHasGiveListModule module = new RebateHasGiveListModule(this);
        RepositoryManagerProvider repositoryManager = new RepositoryManagerProvider(appComponent);
        GsonProvider gson = new GsonProvider(appComponent);
        ApplicationProvider application = new ApplicationProvider(appComponent);
        // Repository-backed model, cached by DoubleCheck so the factory runs at most once per
        // provider.
        Provider modelImpl = DoubleCheck.provider(new MarketModelFactory(repositoryManager, gson, application, 12));
        // The module-based factory takes the cached model above, and its result becomes the
        // presenter's model.
        Provider model = DoubleCheck.provider(new ModelProviderFactory(module, modelImpl, 15));
        Provider view = DoubleCheck.provider(new ProvisionSwitchQ(15, module));
        RxErrorHandlerProvider errorHandler = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoader = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManager = new AppManagerProvider(appComponent);
        // Created once through the provider; the cast lets d take loadGivenRebates calls.
        d = (RebateHasGiveListPresenter) DoubleCheck.provider(new PresenterFactory2(model,
                view, errorHandler, application, imageLoader, appManager, 14)).get();
    }

    /**
     * Clears the refresh spinner, and fails a pending load-more with the page stepped back. The
     * message itself is not displayed.
     */
    @Override
    public final void showRebateHistoryError(String message) {
        if (refreshLayout!=null){
            refreshLayout.setRefreshing(false);
        }
        // At page 2, a failure returns the counter to 1 and loadMoreFail lets the next load-more
        // retry page 2; a first-page failure only stops the spinner.
        if (currentPage > 1 && adapter != null) {
            currentPage -= 1;
            adapter.loadMoreFail();
        }
    }

    @Override
    public final void showRebateHistoryLoading() {
        // Sign-out sequence: the "login_out" EventBus event is posted first, then stored login
        // data is cleared, a toast asks the user to log in again, and MainActivity is opened.
        EventBus.getDefault().post("login_out","login_out");
        AppParamsUtils.loginOut(getActivity());
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!",getActivity());
        ArmsUtils.startActivity(new Intent(getActivity(), MainActivity.class));
    }

    @Override
    public final void showRebateHistory(RebateListResult data) {
        // Appends the page after existing rows and ends the footer's loading state.
        adapter.addData(data.getDataPage().getResult());
        adapter.loadMoreComplete();
    }

    @Override
    public final void showMoreRebateHistory(RebateListResult data) {
        if (refreshLayout!=null){
            refreshLayout.setRefreshing(false);
        }
        // Stores the page count for onLoadMoreRequested, replaces all rows and re-enables
        // load-more.
        totalPages = data.getDataPage().getTotalPages();
        adapter.setNewData(data.getDataPage().getResult());
        adapter.setEnableLoadMore(true);
        // An empty result now shows market_empty_view instead of the rebate_empty_view set in R.
        adapter.setEmptyView(R.layout.market_empty_view);
    }

    @Override
    public final void onLoadMoreRequested() {
        // With totalPages 4, pages 2 to 4 are requested one per call; at currentPage 4 loadMoreEnd
        // marks the end. The counter rises even if d is null.
        if (currentPage < totalPages) {
            adapter.setEnableLoadMore(true);
            currentPage += 1;
            if (d!=null){
                d.loadGivenRebates(currentPage);
            }
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume restarts paging at page 1; d is used without a null check, so R0 must have
        // set it.
        currentPage = 1;
        d.loadGivenRebates(1);
    }
}
