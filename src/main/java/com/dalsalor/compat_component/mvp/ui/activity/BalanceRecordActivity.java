/*
 * Lists platform-coin balance records page by page and shows the account's available balance. R
 * sets up the list, adapter and load-more listener, then requests page 1. Pull-to-refresh and a
 * recharge-completed event request page 1 again, and resume re-requests user info. The view
 * callbacks showBalanceRecords, showUserInfo, onLoadFinished, showError and onLoginInvalid switch
 * between the list and an empty layout and stop the refresh spinner. x2 builds the presenter into
 * e, which R calls without a null check, so e must be set before R runs.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BalanceRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.presenter.BalanceRecordPresenter;
import com.dalsalor.compat_component.mvp.ui.adapter.BalanceRecordAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import app.mvp.contract.BalanceRecordView;
import com.jess.arms.di.component.AppComponent;
import module.BalanceRecordModule;
import javax.inject.Provider;
import app.inject.factory.CacheViewFactory;
import app.inject.factory.CacheModelFactory;
import com.dalsalor.compat_component.mvp.model.ArbitrationDetailModelFactory;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory;
import dagger.internal.DoubleCheck;
import com.dalsalor.common_component.utils.ToastUtils;
import com.jess.arms.utils.ArmsUtils;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;

/**
 * ARouter registers this screen under the given path, so it can be opened by that path.
 */
@Route(path = "/user_compat/platform_coin")
public class BalanceRecordActivity extends BuffBaseActivity<BalanceRecordPresenter> implements BalanceRecordView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(7875)
    TitleLayout titleLayout;
    @BindView(7494)
    SwipeRefreshLayout refreshLayout;
    @BindView(6967)
    LinearLayout mEmptyLayout;
    @BindView(7489)
    RecyclerView recyclerView;
    @BindView(7986)   //可用平台币余额
            TextView mBalanceTv;

    /**
     * Backing list handed to the adapter in R. It is raw-typed and created fresh there, so it
     * stays null until R runs.
     */
    public ArrayList dataList;
    public BalanceRecordAdapter adapter;
    /**
     * Starts at 1; onRefresh sets it back to 1 before reloading the first page.
     */
    public int pageNumber = 1;

    /**
     * 充值成功时，刷新页面
     */
    @Subscriber(tag = "recharge_completed_task", mode = ThreadMode.MAIN)
    private void onRefreshPage(String msg) {
        // Runs on the main thread when an event with the recharge_completed_task tag is posted,
        // and just reruns onRefresh so the list and balance reload.
        onRefresh();
    }

    @Override
    public final void onRefresh() {
        // A refresh before e is set does nothing. Otherwise it reloads page 1 with the refresh
        // flag true, which makes showBalanceRecords replace the list, and it fetches the balance
        // again.
        if (e != null) {
            pageNumber = 1;
            ((BalanceRecordPresenter) e).loadBalanceRecord(1, true);
            e.loadUserInfo();
        }
    }

    @Override
    public final int J2(Bundle savedInstanceState) {
        return R.layout.activity_balance_record;
    }

    @Override
    public final void R() {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, 0xffffffff);
        titleLayout.setTitleText("平台币明细");
        titleLayout.setOnTitleListener(new BalanceRecordTitleListener(this));
        refreshLayout.setOnRefreshListener(this);
        // The list and adapter are created here, so every callback that touches adapter depends on
        // R having run first.
        dataList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BalanceRecordAdapter(this, dataList, R.layout.rcv_balance_record_item);
        recyclerView.setAdapter(adapter);
        // Load-more events go to BalanceRecordLoadMoreListener, which is given this activity. The
        // first request below passes pageNumber 1 and true, the same as a refresh.
        adapter.setOnLoadMoreListener(new BalanceRecordLoadMoreListener(this), recyclerView);
        //加载数据
        e.loadBalanceRecord(pageNumber, true);

    }

    @Override
    public final void showError(String message) {
        // The view may already be gone, so it is null-checked before the spinner is stopped. An
        // empty or null message shows no toast.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (!StringUtil.isEmpty(message)) {
            ToastUtils.show(0, message, getApplicationContext());
        }
    }

    @Override
    public final void onLoginInvalid() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // Posts the logout event, clears the stored login, shows a toast and opens MainActivity.
        // This screen itself is not finished here.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.show(0, "您的登录信息已失效，请重新登录!", this);
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public final void showUserInfo(UserInfoResult userInfoResult) {
        // Any exception while reading the balance, such as a null data object, is printed and
        // swallowed, leaving the previous balance text on screen.
        try {
            String balance = userInfoResult.getData().getBalance();
            mBalanceTv.setText(balance);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void showBalanceRecords(List<BalanceRecordResult.DataPageBean.ResultBean> records, boolean isRefresh) {
        // Records that follow an empty load bring the list back and hide the empty layout.
        if (mEmptyLayout != null) {
            mEmptyLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mEmptyLayout, View.GONE);
        }
        if (refreshLayout != null) {
            refreshLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(refreshLayout, View.VISIBLE);
            refreshLayout.setRefreshing(false);
        }
        // A refresh replaces the adapter data and turns load-more back on. A later page is
        // appended instead, and the current load-more is marked complete.
        if (isRefresh) {
            adapter.setNewData(records);
            adapter.setEnableLoadMore(true);
        } else {
            adapter.addData(records);
            adapter.loadMoreComplete();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When logged out, the login screen opens and the balance request is skipped, so the list
        // on screen stays as it was.
        if (!AppParamsUtils.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        //重新获取账号信息
        if (e != null) {
            ((BalanceRecordPresenter) e).loadUserInfo();
        }
    }

    @OnClick(8097)
    public void onViewClicked(View view) {
        // The recharge button opens RechargeBalanceActivity through ArmsUtils.
        ArmsUtils.startActivity(new Intent(this, RechargeBalanceActivity.class));
    }

    @Override
    public final void onLoadFinished() {
        // With no data at all, the empty layout replaces the list. For example, a first page with
        // zero records ends here and hides refreshLayout until showBalanceRecords makes it visible
        // again.
        if (adapter.getData() == null || adapter.getData().size() <= 0) {
            if (mEmptyLayout != null) {
                mEmptyLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mEmptyLayout, View.VISIBLE);
            }
            if (refreshLayout != null) {
                refreshLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(refreshLayout, View.GONE);
                refreshLayout.setRefreshing(false);
            }
        } else {
            // With data present, loadMoreEnd tells the adapter that no further pages remain, so
            // reaching the bottom stops asking for more.
            adapter.loadMoreEnd();
            adapter.notifyDataSetChanged();
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public final void x2(AppComponent appGraph) {
        // The module wraps this activity. The model and view providers below are built from it and
        // wrapped in DoubleCheck, so each is created once.
        BalanceRecordModule module = new BalanceRecordModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appGraph);
        GsonProvider gsonProvider = new GsonProvider(appGraph);
        ApplicationProvider applicationProvider = new ApplicationProvider(appGraph);
        Provider modelProvider = DoubleCheck.provider(new ArbitrationDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 5));
        Provider moduleModelProvider = DoubleCheck.provider(new CacheModelFactory(module, modelProvider, 3));
        Provider viewProvider = DoubleCheck.provider(new CacheViewFactory(3, module));
        RxErrorHandlerProvider errorHandlerProvider = new RxErrorHandlerProvider(appGraph);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appGraph);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appGraph);
        // The presenter comes from a single get and is stored in e, which R, onRefresh and
        // onResume use.
        e = (BalanceRecordPresenter) DoubleCheck.provider(new PresenterProviderFactory(moduleModelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 4)).get();
    }
}
