/*
 * Shows a paged, pull-to-refresh rebate list loaded through RebateAppendListFragmentPresenter's
 * loadAppendRebates. R0 builds the presenter into d, handing it this fragment directly as its
 * view, and R sets up the refresh layout and a RebateListAdapter that starts without data.
 * onResume asks for page 1 each time; showMoreRebateDetail then replaces the rows and records
 * totalPages, showRebateDetail appends later pages, and onLoadMoreRequested advances currentPage
 * until it reaches totalPages. showRebateDetailError rolls the counter back after a failed page,
 * and showRebateDetailLoading signs the user out.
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
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory;
import com.dalsalor.compat_component.mvp.presenter.RebateAppendListFragmentPresenter;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.RebateListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;



import app.mvp.contract.RebateAppendListFragmentView;

import app.sdk.SdkHelper;

import app.ui.listeners.RebateAppendItemClickListener;
import app.ui.listeners.RebateAppendRefreshListener;

import com.jess.arms.utils.ArmsUtils;

import java.util.Objects;

import org.simple.eventbus.EventBus;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import dagger.internal.Factory;

public class RebateAppendListFragmentFragment extends BaseFragment<RebateAppendListFragmentPresenter> implements RebateAppendListFragmentView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R2.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Page last requested; onResume resets it to 1, onLoadMoreRequested raises it, and a failed
     * later page lowers it so the next load-more retries that page.
     */
    public int currentPage = 1;
    public RebateListAdapter adapter;
    /**
     * Zero until the first replacing response, so a load-more before then ends at once.
     */
    public int totalPages;
    /**
     * Passed to the adapter as its record-action listener; this class never assigns it.
     */
    public RebateListAdapter.OnRecordActionListener emptyViewHolder;

    @Override
    public final View W0(LayoutInflater inflater, ViewGroup container) {
        // Inflates the same list layout as the all-rebates fragment, without attaching it to the
        // container.
        return inflater.inflate(R.layout.fragment_rebate_all_list, container, false);
    }

    @Override
    public final void R() {
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());

        //下拉刷新
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // Spinner end offset of 24dp in pixels, e.g. 72 px at density 3.0.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new RebateAppendRefreshListener(this));

        // Starts with no backing list; rows arrive only through setNewData and addData in the
        // callbacks below.
        adapter = new RebateListAdapter(getActivity(), null, emptyViewHolder);
        // Makes this fragment the load-more callback, so reaching the list end calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rvList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new RebateAppendItemClickListener(RebateAppendListFragmentFragment.this));
        // Initial placeholder; showMoreRebateDetail swaps it for market_empty_view once a response
        // is in.
        adapter.setEmptyView(R.layout.rebate_empty_view);
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    @Override
    public final void R0(AppComponent appComponent) {
        //组装依赖并创建 Presenter
        Objects.requireNonNull(appComponent);
        // A null appComponent fails at requireNonNull before any provider is made; DoubleCheck
        // makes the model and presenter providers return one cached instance each.
        RepositoryManagerProvider repositoryManager = new RepositoryManagerProvider(appComponent);
        GsonProvider gson = new GsonProvider(appComponent);
        ApplicationProvider application = new ApplicationProvider(appComponent);
        Provider model = DoubleCheck.provider(new RebateModelFactory(repositoryManager, gson, application, 13));
        // The view is this fragment itself, wrapped as a fixed-instance factory rather than built
        // from a module.
        Factory view = InstanceFactory.create(this);
        RxErrorHandlerProvider errorHandler = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoader = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManager = new AppManagerProvider(appComponent);
        // The presenter factory is asked once; the cast lets d take loadAppendRebates calls.
        d = (RebateAppendListFragmentPresenter) DoubleCheck.provider(new PresenterFactory(model,
                view, errorHandler, application, imageLoader, appManager, 11)).get();
    }

    /**
     * Stops the refresh spinner, and fails a pending load-more with the page stepped back. The
     * message is not shown here.
     */
    @Override
    public final void showRebateDetailError(String message) {
        if (refreshLayout!=null){
            refreshLayout.setRefreshing(false);
        }
        if (currentPage > 1 && adapter != null) {
            currentPage--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public final void showRebateDetailLoading() {
        // Sign-out sequence: an EventBus event tagged "login_out" goes out first, then stored
        // login data is cleared, a toast asks for a new login, and MainActivity is started.
        EventBus.getDefault().post("login_out","login_out");
        AppParamsUtils.loginOut(getActivity());
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!",getActivity());
        ArmsUtils.startActivity(new Intent(getActivity(), MainActivity.class));
    }

    @Override
    public final void showRebateDetail(RebateListResult data) {
        // Adds the page after the rows already shown and ends the footer's loading state.
        adapter.addData(data.getDataPage().getResult());
        adapter.loadMoreComplete();
    }

    @Override
    public final void showMoreRebateDetail(RebateListResult data) {
        if (refreshLayout!=null){
            refreshLayout.setRefreshing(false);
        }
        // Stores the page count used by onLoadMoreRequested before replacing the rows, then
        // re-enables load-more for the fresh list.
        totalPages = data.getDataPage().getTotalPages();
        adapter.setNewData(data.getDataPage().getResult());
        adapter.setEnableLoadMore(true);
        // From here on an empty result shows market_empty_view instead of the rebate_empty_view
        // set in R.
        adapter.setEmptyView(R.layout.market_empty_view);
    }

    @Override
    public final void onLoadMoreRequested() {
        // With totalPages 2, only page 2 is requested; at currentPage 2 the test fails and
        // loadMoreEnd closes the list. The counter rises even if d is null.
        if (currentPage < totalPages) {
            adapter.setEnableLoadMore(true);
            currentPage += 1;
            if (d!=null){
                d.loadAppendRebates(currentPage);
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
        d.loadAppendRebates(1);
    }
}
