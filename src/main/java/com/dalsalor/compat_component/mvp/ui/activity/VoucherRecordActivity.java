/*
 * Shows a paged list of voucher records fetched through VoucherRecordPresenter, adding a page each
 * time the list is scrolled to its end. setupViews asks for page 1 and wires the adapter, the
 * load-more listener and pull-to-refresh, and it dereferences mPresenter, which
 * setupActivityComponent assigns. Results come back through the VoucherRecordView methods:
 * showVoucherRecords replaces the list and stores the page count, and showMoreVoucherRecords
 * appends a page. currentPage and totalPages are shared by onLoadMoreRequested, showVoucherRecords
 * and showError to decide which page comes next. hideLoading signs the user out and opens
 * MainActivity.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.mvp.model.entity.VoucherRecordListResult;
import com.dalsalor.compat_component.mvp.presenter.VoucherRecordPresenter;
import com.dalsalor.compat_component.mvp.ui.adapter.VoucherRecordAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.collection.AbstractGrowingIO;


import app.mvp.contract.VoucherRecordView;
import com.jess.arms.utils.ArmsUtils;
import app.sdk.SdkHelper;

import java.util.ArrayList;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import com.dalsalor.compat_component.mvp.model.AccountModelFactory;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory2;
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

/**
 * 优惠券记录
 */
public class VoucherRecordActivity extends BuffBaseActivity<VoucherRecordPresenter>
        implements VoucherRecordView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(7648)
    RecyclerView rvList;
    @BindView(7494)
    SwipeRefreshLayout refreshLayout;
    @BindView(7875)
    RelativeLayout titleLayout;

    public VoucherRecordAdapter adapter;

    /**
     * Raw list that starts empty and is handed to the adapter at creation; later pages go in
     * through the adapter's setNewData and addData.
     */
    public ArrayList dataList;
    /**
     * Last page requested, counting from 1; onLoadMoreRequested advances it before asking, and
     * showError steps it back when that request fails.
     */
    public int currentPage = 1;
    /**
     * Page count from the latest first-page result; it stays 0 until one arrives, so a load-more
     * call before then goes straight to loadMoreEnd.
     */
    public int totalPages;

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_voucher_record;
    }

    @Override
    public final void setupViews() {
        dataList = new ArrayList();
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        currentPage = 1;
        mPresenter.loadVoucherRecords(currentPage);
        adapter = new VoucherRecordAdapter(dataList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // Gives the adapter its RecyclerView, which setEmptyView with a layout id in
        // showVoucherRecords inflates against.
        adapter.bindToRecyclerView(rvList);
        adapter.setOnLoadMoreListener(this, rvList);
        adapter.setOnItemChildClickListener(new VoucherRecordItemClickListener(this));

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // The spinner ends 24dp below the top; applyDimension turns dp into pixels, e.g. 72 px at
        // a density of 3.
        refreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new VoucherRecordRefreshListener(this));
    }

    @Override
    public final void showVoucherRecords(VoucherRecordListResult result) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // Kept for onLoadMoreRequested; e.g. totalPages 3 lets pages 2 and 3 be fetched after this
        // one.
        totalPages = result.getDataPage().getTotalPages();
        adapter.setNewData(result.getDataPage().getResult());
        adapter.setEnableLoadMore(true);
        // Set after the data, so the empty layout shows only when this page's result list is
        // empty.
        adapter.setEmptyView(R.layout.market_empty_view);
    }

    @Override
    public final void showMoreVoucherRecords(VoucherRecordListResult result) {
        // loadMoreComplete clears the footer's loading state so the next scroll to the end calls
        // onLoadMoreRequested again.
        adapter.addData(result.getDataPage().getResult());
        adapter.loadMoreComplete();
    }

    @Override
    public final void showError(String message) {
        SdkHelper.showToast(Toast.LENGTH_SHORT, message, this);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // A failed next page is asked for again on the next scroll to the end.
        if (currentPage > 1) {
            // E.g. a failed page 3 puts currentPage back to 2, so the next request asks for 3
            // again; a failed first page (currentPage 1) leaves paging as it is.
            currentPage--;
            adapter.loadMoreFail();
        }
    }

    /**
     * Ends the session: posts login_out on the EventBus under the same tag, clears stored login
     * data, tells the user to log in again and opens MainActivity.
     */
    @Override
    public final void hideLoading() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(Toast.LENGTH_SHORT, "您的登录信息已失效，请重新登录!",this);
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
    }

    @OnClick({7876, 7089})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.title_backImgV) {
            finish();
        } else if (id == R.id.ll_title_right1) {
            // Opens customer service with a topic label, then sends a tracking event carrying the
            // common params filled into the JSONObject.
            HelperUtils.openCustomerServiceSimple(this, "优惠券购买", false);
            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
            JSONObject object = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, object);
            instance.track("buy_coupon_record_service_click", object);
            LogUtils.d("GrowIO", "购券流程-购券记录-联系客服-点击数");
        }
    }

    @Override
    public final void onLoadMoreRequested() {
        // Example: with totalPages 3, currentPage 1 or 2 leads to a request for the next page; at
        // 3 the footer shows its end state instead.
        if (currentPage < totalPages) {
            adapter.setEnableLoadMore(true);
            int nextPage = currentPage + 1;
            currentPage = nextPage;
            if (mPresenter != null)
                mPresenter.loadVoucherRecords(currentPage);
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public final void setupActivityComponent(AppComponent appComponent) {
        // getClass on a null appComponent throws NullPointerException, so the method stops before
        // any provider is built.
        appComponent.getClass();
        RepositoryManagerProvider repositoryManagerProvider =
                new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck.provider memoizes, so the model factory runs at most once for everything
        // that uses modelProvider.
        Provider modelProvider = DoubleCheck.provider(
                new AccountModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 14));
        // Hands out this activity itself as the presenter's view.
        Factory viewProvider = InstanceFactory.create(this);
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        // The memoized presenter provider is read once, right away, and the instance is kept in
        // mPresenter.
        mPresenter = (VoucherRecordPresenter) DoubleCheck.provider(new PresenterProviderFactory2(modelProvider,
                viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider,
                22)).get();
    }
}
