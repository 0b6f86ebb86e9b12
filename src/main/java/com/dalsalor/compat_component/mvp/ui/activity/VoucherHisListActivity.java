/*
 * Shows the user's voucher history as a pull-to-refresh list. initData sets up the title, the
 * refresh indicator and the adapter, then asks the presenter for the history. The presenter
 * answers through showVoucherHistory, which stops the spinner, toggles the empty view and hands
 * the list to the adapter. Title and swipe events go to separate listener classes that receive
 * this activity. injectDependencies builds the presenter before any of this can run.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.GameModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.VoucherHisListResult;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory;
import com.dalsalor.compat_component.mvp.presenter.VoucherHisListPresenter;
import com.dalsalor.compat_component.mvp.ui.adapter.VoucherHisListAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;

import app.mvp.contract.VoucherHisListView;
import app.inject.factory.ModelProviderFactory;
import app.inject.factory.VoucherHisListModule;
import com.jess.arms.utils.ArmsUtils;
import app.sdk.SdkHelper;

import org.simple.eventbus.EventBus;
import app.inject.factory.ProvisionSwitchQ;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import com.jess.arms.di.component.AppComponent;

public class VoucherHisListActivity extends BuffBaseActivity<VoucherHisListPresenter> implements VoucherHisListView {

    @BindView(R2.id.rv_list)
    RecyclerView rv_list;

    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    public VoucherHisListAdapter adapter;

    @BindView(R2.id.titleLayout)
    TitleLayout titleLayout;

    @BindView(R2.id.ll_empty)
    LinearLayout ll_empty;

    public static final int defaultIndex = 0;

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_voucher_his_list;
    }

    @Override
    public final void initData() {
        ScreenTools.setCustomDensity(this, this.getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        titleLayout.setTitleText(getResources().getString(R.string.string_voucher_his));
        // The listener receives this activity so it can act on the title bar's events.
        titleLayout.setOnTitleListener(new VoucherHisListTitleListener(this));

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // 24 dp converted to pixels. At a display density of 3 this gives 72 px, so the refresh
        // circle travels from 0 to 72 px below the top.
        int offset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        refreshLayout.setProgressViewOffset(false, 0, offset);

        // A swipe calls back into this activity through the listener class.
        refreshLayout.setOnRefreshListener(new VoucherHisRefreshListener(this));
        adapter = new VoucherHisListAdapter(this);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);
        // First load, issued once the list and adapter are attached.
        mPresenter.loadVoucherHistory();
    }

    /**
     * Only stops the refresh spinner. The message itself is not shown.
     */
    @Override
    public final void showToast(String msg) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Posts "login_out" on the EventBus under the tag "login_out" before clearing the login, so
     * subscribers hear of the logout. It then tells the user and opens MainActivity.
     */
    @Override
    public final void hideProgress() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", this);
        Intent intent = new Intent(this, MainActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public final void showVoucherHistory(VoucherHisListResult result) {
        // The spinner stops first, so both the data path and the empty path end a refresh.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        // The empty view shows for a null result, a null list or a list of size 0.
        if (result == null || result.getDataList() == null || result.getDataList().size() <= 0) {
            ll_empty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_empty, View.VISIBLE);
        } else {
            ll_empty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_empty, View.GONE);
        }

        // A null result leaves the adapter with null. An empty list is passed on as it is.
        adapter.dataList = result == null ? null : result.getDataList();
        adapter.notifyDataSetChanged();
    }

    /**
     * Chain: the module wraps this activity. GameModelFactory feeds ModelProviderFactory for the
     * model, ProvisionSwitchQ supplies the view, and PresenterProviderFactory combines these with
     * the app-component providers. DoubleCheck caches each first instance.
     */
    @Override
    public final void injectDependencies(AppComponent mAppComponent) {
        VoucherHisListModule module = new VoucherHisListModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(mAppComponent);
        Provider voucherModelProvider = DoubleCheck.provider(new GameModelFactory(repositoryManagerProvider, 5));
        Provider modelProvider = DoubleCheck.provider(new ModelProviderFactory(module, voucherModelProvider, 27));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchQ(27, module));
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(mAppComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(mAppComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(mAppComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(mAppComponent);
        mPresenter = (VoucherHisListPresenter) DoubleCheck.provider(new PresenterProviderFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 23)).get();
    }

}
