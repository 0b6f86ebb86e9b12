/*
 * Paged list of month-card validity rows with pull-to-refresh and load-more. initData builds the
 * adapter over dataList, wires the refresh layout and asks the presenter for page 1.
 * showMonthCardDetail replaces the rows, records the page count and reveals the header bar when
 * rows exist. showMonthCardRenewal appends a further page. onLoadMoreRequested advances page only
 * while it is below totalPages, and the error paths undo a page advance that failed.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.LoadRecyclerView;
import com.dalsalor.compat_component.app.utils.ViewEventDispatcher;
import com.dalsalor.compat_component.mvp.model.RebateModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.MonthCardDetailResult;
import com.dalsalor.compat_component.mvp.presenter.MonthCardValidPeriodPresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory;
import com.dalsalor.compat_component.mvp.ui.adapter.MonthCardValidityAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;

import app.mvp.contract.MonthCardValidPeriodView;
import app.sdk.SdkHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Factory;

@Route(path = "/user_compat/month_card")
public class MonthCardValidPeriodActivity extends BaseActivity<MonthCardValidPeriodPresenter> implements MonthCardValidPeriodView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(7876)
    ImageView titleBackImgV;

    /**
     * Header bar that becomes visible once a replacing result brings at least one row.
     */
    @BindView(6935)
    LinearLayout llBarTitle;
    @BindView(7648)
    LoadRecyclerView rvList;
    @BindView(7494)
    SwipeRefreshLayout refreshLayout;

    /**
     * The last page asked for, counted from 1; initData resets it to 1.
     */
    public int page = 1;
    /**
     * Zero until the first showMonthCardDetail. A load-more before then ends paging at once, since
     * 1 < 0 is false.
     */
    public int totalPages;
    /**
     * The list handed to the adapter when it is constructed; rows arrive through adapter calls,
     * not through this field.
     */
    public ArrayList dataList;
    public MonthCardValidityAdapter adapter;

    @Override
    public void showMonthCardRenewal(MonthCardDetailResult result) {
        // Appends the page's rows; loadMoreComplete then ends the loading state so the adapter can
        // ask for the next page.
        adapter.addData(result.getData().getResult());
        adapter.loadMoreComplete();
    }

    @Override
    public void showMonthCardDetail(MonthCardDetailResult result) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // totalPages is taken from each replacing result, so a later refresh can change how far
        // paging goes.
        totalPages = result.getData().getTotalPages();
        adapter.setNewData(result.getData().getResult());
        adapter.setEnableLoadMore(true);
        // Checks the adapter's rows after the replacement, so an empty first page leaves the bar
        // as it was. Nothing here hides it again, so once shown it stays visible after a later
        // empty result.
        if (adapter.getData().size()>0){
            llBarTitle.setVisibility(View.VISIBLE);
            // Mirrors the visibility change to VdsAgent.
            VdsAgent.onSetViewVisibility(llBarTitle, View.VISIBLE);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_month_card_valid_period;
    }

    @Override
    public void initData() {
        dataList = new ArrayList<>();
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        adapter = new MonthCardValidityAdapter(this, dataList, R.layout.item_month_card_valid_layout);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // bindToRecyclerView and setOnLoadMoreListener tie the adapter's load-more requests to
        // onLoadMoreRequested on this activity.
        adapter.bindToRecyclerView(rvList);
        adapter.setOnLoadMoreListener(this, rvList);

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // Pull-to-refresh is routed through a ViewEventDispatcher that holds this activity.
        refreshLayout.setOnRefreshListener(new ViewEventDispatcher(9, this));
        page = 1;
        // Without an injected presenter no request is made and the list stays empty.
        if (this.mPresenter == null) {
            return;
        }
        this.mPresenter.loadMonthCardValidPeriods(1);
    }

    @Override
    public void onLoadMoreRequested() {
        // With totalPages 2: page 1 asks for 2, and at page 2 loadMoreEnd marks the list complete.
        // page is raised before the request, which the error paths rely on.
        if (page < totalPages) {
            adapter.setEnableLoadMore(true);
            ++page;
            if (this.mPresenter != null) {
                this.mPresenter.loadMonthCardValidPeriods(page);
            }
        } else {
            adapter.loadMoreEnd();
        }
    }


    /**
     * Clears the refresh indicator, steps back from a failed next page and shows the message as a
     * short toast. The rows already loaded stay in place.
     */
    @Override
    public void showError(String message) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        stepBackFailedPage();
        SdkHelper.showToast(Toast.LENGTH_SHORT, message, this);
    }

    /** A request that failed in the network also steps back from a failed next page. */
    @Override
    public void onFail() {
        MonthCardValidPeriodView.super.onFail();
        stepBackFailedPage();
    }

    /**
     * The page number goes up before a next page is asked for; after a failure it goes back and
     * load-more is marked failed, so the same page is asked for again.
     */
    private void stepBackFailedPage() {
        // At page 1 nothing changes, so a failed first load neither lowers page nor marks
        // load-more as failed.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Wires the presenter with its model, view and app-level dependencies
        RepositoryManagerProvider repositoryManager = new RepositoryManagerProvider(appComponent);
        GsonProvider gson = new GsonProvider(appComponent);
        ApplicationProvider application = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new RebateModelFactory(repositoryManager, gson, application, 3));
        // The view handed to the presenter is this activity itself, wrapped by InstanceFactory.
        Factory viewFactory = InstanceFactory.create(this);
        RxErrorHandlerProvider rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoader = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManager = new AppManagerProvider(appComponent);
        // The presenter is resolved once and stored in mPresenter. initData skips the first load
        // if mPresenter is still null when it runs.
        mPresenter = (MonthCardValidPeriodPresenter) DoubleCheck.provider(new PresenterProviderFactory(modelProvider,
                viewFactory, rxErrorHandler, application, imageLoader, appManager, 14)).get();
    }

    /**
     * A click on the back image closes the screen.
     */
    @OnClick(7876)
    public void onViewClicked(View view) {
        finish();
    }
}
