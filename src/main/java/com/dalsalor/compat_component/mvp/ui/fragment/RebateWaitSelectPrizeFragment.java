/*
 * Lists rebate records loaded page by page with loadWaitSelectRebates, with pull-to-refresh and
 * load-more on one RecyclerView. R0 builds the presenter from app-component providers, R wires the
 * adapter and refresh views, and onResume requests page 1 again. showMoreRebateList swaps in a
 * whole page, stores totalPages and posts the total record count under the fresh_red_buff EventBus
 * tag; showRebateList appends a page. pageIndex, shared by onLoadMoreRequested and showError,
 * tracks the last page requested.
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



import app.mvp.contract.RebateWaitSelectPrizeView;

import app.ui.listeners.RebateSelectPrizeItemClickListener;
import app.ui.listeners.RebateSelectPrizeRefreshListener;

import app.sdk.SdkHelper;

import com.jess.arms.utils.ArmsUtils;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.CustomLoadMoreView;
import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;
import com.dalsalor.compat_component.mvp.presenter.RebateWaitSelectPrizePresenter;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.RebateListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import app.inject.factory.MarketModelFactory;
import app.inject.factory.RebateWaitSelectPrizeModule;
import app.inject.factory.ProvisionSwitchT;
import com.dalsalor.compat_component.mvp.model.RebateModelFactory;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;

public class RebateWaitSelectPrizeFragment extends BaseFragment<RebateWaitSelectPrizePresenter> implements RebateWaitSelectPrizeView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(7648)
    RecyclerView rvList;
    @BindView(7494)
    SwipeRefreshLayout refreshLayout;
    @BindView(6967)
    LinearLayout ll_empty;
    /**
     * Built in R over dataList; every list change in this class goes through this adapter.
     */
    public RebateListAdapter rebateListAdapter;
    /**
     * Starts at 1 and is reset to 1 on each resume; it is raised only by onLoadMoreRequested and
     * lowered only by showError.
     */
    public int pageIndex = 1;
    /**
     * Zero until a showMoreRebateList result arrives, so a load-more before that ends the list at
     * once.
     */
    public int totalPages;
    public ArrayList dataList;
    public RebateListAdapter.OnRecordActionListener viewType;

    @Override
    public View W0(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_rebate_all_list, parent, false);
    }


    /**
     * Each DoubleCheck.provider wraps a factory so that its object is built on the first get() and
     * then reused. The presenter factory is read immediately, after the model and view providers
     * it depends on.
     */
    @Override
    public void R0(AppComponent appComponent) {
        RebateWaitSelectPrizeModule module = new RebateWaitSelectPrizeModule(this);
        RepositoryManagerProvider repositoryManager = new RepositoryManagerProvider(appComponent);
        GsonProvider gson = new GsonProvider(appComponent);
        ApplicationProvider application = new ApplicationProvider(appComponent);
        Provider modelImplProvider = DoubleCheck.provider(new RebateModelFactory(repositoryManager, gson, application, 16));
        Provider modelProvider = DoubleCheck.provider(new MarketModelFactory(module, modelImplProvider, 17));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchT(18, module));
        RxErrorHandlerProvider errorHandler = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoader = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManager = new AppManagerProvider(appComponent);
        d = (RebateWaitSelectPrizePresenter) DoubleCheck.provider(new PresenterFactory(modelProvider,
                viewProvider, errorHandler, application, imageLoader, appManager, 14)).get();
    }

    @Override
    public void R() {
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());
        dataList = new ArrayList();
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // The 24dp offset is converted with the current display metrics, e.g. 48 px at density
        // 2.0.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                        getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new RebateSelectPrizeRefreshListener(this));
        rebateListAdapter = new RebateListAdapter(getActivity(), dataList, viewType);
        rebateListAdapter.setOnLoadMoreListener(this, rvList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(rebateListAdapter);
        rebateListAdapter.setOnItemClickListener(new RebateSelectPrizeItemClickListener(this));
        // The adapter displays this layout whenever it has no items.
        rebateListAdapter.setEmptyView(R.layout.rebate_empty_view);
        rebateListAdapter.setLoadMoreView(new CustomLoadMoreView());
    }

    /**
     * Stops the refresh spinner, and a failed later page fails the load-more with the page stepped
     * back; the message is not shown. The null check guards a callback arriving without a bound
     * view.
     */
    @Override
    public void showError(String message) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // The pageIndex > 1 guard keeps the index at 1 or above. For a later page, the decrement
        // cancels the increment in onLoadMoreRequested so the retry asks for the same page; e.g.
        // failing page 2 leaves pageIndex at 1.
        if (pageIndex > 1 && rebateListAdapter != null) {
            pageIndex--;
            rebateListAdapter.loadMoreFail();
        }
    }

    /**
     * Handles an expired login by clearing stored login data, showing a session-expired toast and
     * opening MainActivity; no login_out event is posted here.
     */
    @Override
    public void hideLoading() {
        AppParamsUtils.loginOut(getActivity());
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", getActivity());
        ArmsUtils.startActivity(new Intent(getActivity(), MainActivity.class));
    }

    @Override
    public void showRebateList(RebateListResult rebateListResult) {
        // Adds the page after the current items, then clears the loading state so that the end of
        // the list can trigger the next request.
        rebateListAdapter.addData(rebateListResult.getDataPage().getResult());
        rebateListAdapter.loadMoreComplete();

    }

    @Override
    public void showMoreRebateList(RebateListResult rebateListResult) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        // Both the page count and the total record count come from this one result; the count is
        // posted as the event value, so subscribers to the tag get the full total, not the size of
        // this page.
        totalPages = rebateListResult.getDataPage().getTotalPages();
        //更新红点提示
        EventBus.getDefault().post(rebateListResult.getDataPage().getTotalCount(), "fresh_red_buff");


        // Replaces the items rather than appending, then turns load-more on so onLoadMoreRequested
        // can run for the new list.
        rebateListAdapter.setNewData(rebateListResult.getDataPage().getResult());
        rebateListAdapter.setEnableLoadMore(true);
    }


    @Override
    public void onLoadMoreRequested() {
        // With totalPages 4, this requests pages 2, 3 and 4 in turn; once pageIndex equals 4, the
        // adapter shows its end view instead.
        if (pageIndex < totalPages) {
            rebateListAdapter.setEnableLoadMore(true);
            pageIndex++;
            if (d != null) {
                d.loadWaitSelectRebates(pageIndex);
            }
        } else {
            rebateListAdapter.loadMoreEnd();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts over at page 1, however far the list had been paged.
        pageIndex = 1;
        d.loadWaitSelectRebates(pageIndex);
    }


}
