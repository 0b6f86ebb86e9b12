/*
 * Paged list of month-card detail rows with pull-to-refresh and load-more. initData builds the
 * adapter over dataList, wires the refresh layout and asks the presenter for page 1. showMonthCard
 * replaces the rows and records the page count, and showMonthCardDetail appends a further page.
 * onLoadMoreRequested advances page only while it is below totalPages. The error paths share page
 * with these callbacks and undo a page advance that failed.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.picture_selector.CallbackDispatcher;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.LoadRecyclerView;
import com.dalsalor.compat_component.mvp.model.MarketModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.MonthCardDetailResult;
import com.dalsalor.compat_component.mvp.presenter.MonthCardDetailsPresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory;
import com.dalsalor.compat_component.mvp.ui.adapter.MonthCardDetailAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;

import app.mvp.contract.MonthCardDetailsView;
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

@Route(path = "/user_compat/month_card/detail")
public class MonthCardDetailsActivity extends BaseActivity<MonthCardDetailsPresenter> implements MonthCardDetailsView, BaseQuickAdapter.RequestLoadMoreListener, MonthCardDetailAdapter.MonthCardCallback {

    @BindView(6967)
    LinearLayout llEmpty;
    @BindView(7648)
    LoadRecyclerView rvList;
    @BindView(7494)
    SwipeRefreshLayout refreshLayout;
    @BindView(8115)
    TextView tvEmpty;
    /**
     * Fetched in initData from the system clipboard service.
     */
    public ClipboardManager clipboardManager;
    /**
     * The last page asked for, counted from 1; initData resets it to 1.
     */
    public int page = 1;
    /**
     * Zero until the first showMonthCard. A load-more before then ends paging at once, since 1 < 0
     * is false.
     */
    public int totalPages;
    /**
     * The list handed to the adapter when it is constructed; rows arrive through adapter calls,
     * not through this field.
     */
    public ArrayList dataList;
    public MonthCardDetailAdapter adapter;

    @Override
    public void showMonthCardDetail(MonthCardDetailResult result) {
        // Appends the page's rows; loadMoreComplete then ends the loading state so the adapter can
        // ask for the next page.
        adapter.addData(result.getData().getResult());
        adapter.loadMoreComplete();
    }

    @Override
    public void showMonthCard(MonthCardDetailResult result) {

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // totalPages is taken from each replacing result, so a later refresh can change how far
        // paging goes.
        totalPages = result.getData().getTotalPages();
        adapter.setNewData(result.getData().getResult());
        // Load-more is turned back on with every replacement of the rows.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_month_card_details;
    }

    @Override
    public void initData() {
        dataList = new ArrayList<>();
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        adapter = new MonthCardDetailAdapter(this, R.layout.item_month_card_layout, dataList, this);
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
        // Pull-to-refresh is routed through a CallbackDispatcher that holds this activity.
        refreshLayout.setOnRefreshListener(new CallbackDispatcher(16, this));
        // page is reset before the first request so that paging counts from 1.
        page = 1;
        // Without an injected presenter no request is made and the list stays empty.
        if (this.mPresenter == null) {
            return;
        }
        this.mPresenter.loadMonthCardDetails(1);
    }

    @Override
    public void onLoadMoreRequested() {
        // With totalPages 3: page 1 asks for 2, page 2 asks for 3, and at page 3 loadMoreEnd marks
        // the list complete. page is raised before the request, which the error paths rely on.
        if (page < totalPages) {
            adapter.setEnableLoadMore(true);
            ++page;
            if (this.mPresenter != null) {
                this.mPresenter.loadMonthCardDetails(page);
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
        MonthCardDetailsView.super.onFail();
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
        Provider modelProvider = DoubleCheck.provider(new MarketModelFactory(repositoryManager, gson, application, 2));
        // The view handed to the presenter is this activity itself, wrapped by InstanceFactory.
        Factory viewFactory = InstanceFactory.create(this);
        RxErrorHandlerProvider rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoader = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManager = new AppManagerProvider(appComponent);
        // The presenter is resolved once and stored in mPresenter. initData skips the first load
        // if mPresenter is still null when it runs.
        mPresenter = (MonthCardDetailsPresenter) DoubleCheck.provider(new PresenterProviderFactory(modelProvider,
                viewFactory, rxErrorHandler, application, imageLoader, appManager, 13)).get();
    }

    /**
     * A click on the bound view closes the screen.
     */
    @OnClick({7876})
    public void onViewClicked(View view) {
        finish();
    }
}
