/*
 * Shows a paged list of rebate records loaded with loadWaitGiveRebates, with pull-to-refresh and
 * load-more on one RecyclerView. R0 builds the presenter by hand from app-component providers, R
 * wires the adapter and refresh views, and onResume requests page 1 again. showRebateListMore
 * swaps in a whole page and stores totalPages, while showRebateList appends a page after the
 * current items. pageIndex is shared by onLoadMoreRequested, which raises it up to totalPages, and
 * showToast, which lowers it when a later page fails.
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


import app.inject.factory.ModelProviderFactory;

import app.mvp.contract.RebateWaitGiveListView;

import app.ui.listeners.RebateGiveItemClickListener;
import app.ui.listeners.RebateWaitGiveRefreshListener;

import app.sdk.SdkHelper;

import com.jess.arms.utils.ArmsUtils;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.CustomLoadMoreView;
import com.dalsalor.compat_component.mvp.model.MarketModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory2;
import com.dalsalor.compat_component.mvp.presenter.RebateWaitGiveListPresenter;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.RebateListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import app.inject.factory.RebateWaitGiveListModule;
import app.inject.factory.ProvisionSwitchQ;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;

/**
 * 代金券发放管理-待发放
 */
public class RebateWaitGiveListFragment extends BaseFragment<RebateWaitGiveListPresenter> implements RebateWaitGiveListView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(7648)
    RecyclerView rvList;
    @BindView(7494)
    SwipeRefreshLayout refreshLayout;
    @BindView(6967)
    LinearLayout ll_empty;
    /**
     * Created in R over dataList; every list change in this class goes through this adapter, not
     * through dataList.
     */
    public RebateListAdapter adapter;
    /**
     * 1-based number of the last page requested; onResume resets it to 1, onLoadMoreRequested
     * raises it and showToast lowers it after a failed later page.
     */
    public int pageIndex = 1;
    /**
     * Set only by showRebateListMore; until then it stays 0, so any load-more ends the list at
     * once because 1 < 0 is false.
     */
    public int totalPages;
    public ArrayList dataList;
    public RebateListAdapter.OnRecordActionListener viewType;

    @Override
    public View W0(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_rebate_all_list, parent, false);
    }

    /**
     * Each DoubleCheck.provider builds its factory's object on the first get() and reuses it
     * afterwards. The model and view providers are created before the presenter factory that takes
     * them, and the presenter is read at once with get().
     */
    @Override
    public void R0(AppComponent appComponent) {
        RebateWaitGiveListModule module = new RebateWaitGiveListModule(this);
        RepositoryManagerProvider repositoryManager = new RepositoryManagerProvider(appComponent);
        GsonProvider gson = new GsonProvider(appComponent);
        ApplicationProvider application = new ApplicationProvider(appComponent);
        Provider modelImplProvider = DoubleCheck.provider(new MarketModelFactory(repositoryManager, gson, application, 14));
        Provider modelProvider = DoubleCheck.provider(new ModelProviderFactory(module, modelImplProvider, 17));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchQ(17, module));
        RxErrorHandlerProvider errorHandler = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoader = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManager = new AppManagerProvider(appComponent);
        d = (RebateWaitGiveListPresenter) DoubleCheck.provider(new PresenterFactory2(modelProvider, viewProvider,
                errorHandler, application, imageLoader, appManager, 16)).get();
    }

    @Override
    public void R() {
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());
        dataList = new ArrayList();
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // The spinner stops 24dp below the top; applyDimension converts that to pixels, e.g. 72 px
        // on a display with density 3.0.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new RebateWaitGiveRefreshListener(this));
        adapter = new RebateListAdapter(getActivity(), dataList, viewType);
        adapter.setOnLoadMoreListener(this, rvList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new RebateGiveItemClickListener(this));

        // The adapter shows this layout while it holds no items, e.g. after showRebateListMore
        // receives an empty page.
        adapter.setEmptyView(R.layout.rebate_empty_view);
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    /**
     * The message is ignored; a failed load stops the refresh spinner, and a failed later page
     * fails the load-more with the page stepped back. The null check keeps a callback that arrives
     * without a bound view from throwing.
     */
    @Override
    public void showToast(String message) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // The decrement cancels the increment in onLoadMoreRequested, so the next load-more asks
        // for the same page again; e.g. a failure on page 3 sets pageIndex to 2, and the retry
        // requests 3. Page 1 is never stepped back.
        if (pageIndex > 1 && adapter != null) {
            pageIndex--;
            adapter.loadMoreFail();
        }
    }

    /**
     * Handles an expired login: posts login_out on the EventBus, clears stored login data, shows a
     * session-expired toast and opens MainActivity.
     */
    @Override
    public void hideProgress() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(getActivity());
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", getActivity());
        ArmsUtils.startActivity(new Intent(getActivity(), MainActivity.class));
    }


    @Override
    public void showRebateList(RebateListResult rebateListResult) {
        // Adds the page after the current items, then clears the loading state so that reaching
        // the end can trigger the next request.
        adapter.addData(rebateListResult.getDataPage().getResult());
        adapter.loadMoreComplete();
    }

    @Override
    public void showRebateListMore(RebateListResult rebateListResult) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        totalPages = rebateListResult.getDataPage().getTotalPages();


        // setNewData replaces all items instead of appending, and load-more is turned on so
        // onLoadMoreRequested can run for the new list.
        adapter.setNewData(rebateListResult.getDataPage().getResult());
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // With totalPages 3, pageIndex 1 and 2 are raised and pages 2 and 3 are requested; once
        // pageIndex is 3, the adapter shows its end view instead.
        if (pageIndex < totalPages) {
            adapter.setEnableLoadMore(true);
            pageIndex++;
            if (d != null) {
                d.loadWaitGiveRebates(pageIndex);
            }
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts at page 1, so pages loaded before leaving the screen are requested
        // again from the start.
        pageIndex = 1;
        d.loadWaitGiveRebates(pageIndex);
    }
}
