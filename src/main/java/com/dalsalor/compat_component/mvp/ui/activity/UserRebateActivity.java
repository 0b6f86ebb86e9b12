/*
 * Shows the user's rebate account entries in a RecyclerView with pull-to-refresh, fed by a
 * presenter that calls back into the show methods. initData styles the screen, wires the adapter,
 * the layout manager and listener objects that take this activity, then requests page currentPage.
 * showMoreUserRebate replaces the held rebateResult and sets the adapter's loadState, while
 * showUserRebate appends a page's entries into it. Every callback except the session-ending one
 * clears loadingMore.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.MarketModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.UserRebateResult;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory;
import com.dalsalor.compat_component.mvp.presenter.UserRebatePresenter;
import com.dalsalor.compat_component.mvp.ui.adapter.UserRebateAdapter;

import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.UserRebateView;

import dagger.internal.DoubleCheck;


import app.inject.factory.ModelProviderFactory;
import app.inject.factory.RebateModule;

import com.jess.arms.utils.ArmsUtils;

import app.sdk.SdkHelper;

import java.util.List;

import javax.inject.Provider;

import org.simple.eventbus.EventBus;
import app.inject.factory.ProvisionSwitchQ;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;

/**
 * ARouter maps this path to the activity.
 */
@Route(path = "/user_compat/exclusive_account")
public class UserRebateActivity extends BuffBaseActivity<UserRebatePresenter> implements  UserRebateView  {


    @BindView(7648)
    RecyclerView rvList;
    @BindView(7875)
    TitleLayout titleLayout;
    @BindView(7121)
    LoadingView loadingView;
    @BindView(7494)
    SwipeRefreshLayout refreshLayout;

    /**
     * Created in initData; the callbacks below use it without checking, so they assume initData
     * has run.
     */
    public UserRebateAdapter rebateAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Starts at 1 and is compared with totalPages to set the adapter state; none of the methods
     * shown here change it.
     */
    public int currentPage = 1;
    /**
     * True while a next page is pending, so that reaching the end again sends no other request.
     */
    public boolean loadingMore;
    public int  pageSize;
    /**
     * Copied from the most recent result passed to showMoreUserRebate.
     */
    public int  totalPages;
    /**
     * Only showMoreUserRebate assigns it, and showUserRebate appends into its list, so that method
     * must have run first.
     */
    public UserRebateResult rebateResult;    //我的返利账号model


    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_rebate;
    }

    @Override
    public final void initData() {
        ScreenTools.setCustomDensity(UserRebateActivity.this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        titleLayout.setTitleText("我的专属账号");
        // The title, refresh and scroll listeners each receive this activity, and their handling
        // lives in those classes.
        titleLayout.setOnTitleListener(new UserRebateTitleListener(this));
        rebateAdapter = new UserRebateAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        // 刷新动画的主题颜色
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // Moves the spinner's resting position to 24dp below the top, converted to pixels; at a
        // density of 2.0 that is 48 px, with a start offset of 0 and no scaling.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new UserRebateRefreshListener(this));
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(rebateAdapter);
        rvList.addOnScrollListener(new UserRebateScrollListener(this));
        // Requests page 1 on first run; results arrive later through the callbacks below.
        presenter.loadRebateList(currentPage);
    }




    @Override
    public final void showUserRebateError(String message) {
        // Clearing loadingMore lets the next scroll to the end send a request again. The message
        // argument is not used.
        loadingMore = false;
        loadingView.hideAll();
        // The spinner is stopped so that a failed pull-to-refresh does not keep spinning.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Ends the session: posts "login_out" under the same tag on EventBus, clears login state
     * through AppParamsUtils, shows a toast saying the login has expired, and opens MainActivity.
     */
    @Override
    public final void showUserRebateLoading() {
        //登陆失效
        loadingView.hideAll();
        EventBus.getDefault().post("login_out","login_out");
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", UserRebateActivity.this);
        ArmsUtils.startActivity(new Intent(UserRebateActivity.this, MainActivity.class));
    }

    @Override
    public final void showUserRebate(UserRebateResult userRebateResult) {
        loadingMore = false;
        loadingView.hideAll();
        // Only the page's result list is used. For example, if rebateResult already holds 10
        // entries and this page has 10, the adapter is left showing 20 after addAll.
        List<UserRebateResult.DataPageBean.ResultBean> results = userRebateResult.getDataPage().getResult();
        rebateResult.getDataPage().getResult().addAll(results);
        rebateAdapter.rebateResult = rebateResult;
        rebateAdapter.notifyDataSetChanged();
    }


    @Override
    public final void showMoreUserRebate(UserRebateResult rebateResult) {
        // totalPages and the held result both come from this response, so whatever an earlier page
        // left in rebateResult is replaced.
        totalPages = rebateResult.getDataPage().getTotalPages();
        loadingMore = false;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        this.rebateResult = rebateResult;
        // The empty view appears only when page 1 comes back empty; an empty later page just hides
        // the loading view.
        if(rebateResult.getDataPage().getResult().size()==0&& currentPage == 1){
            loadingView.showEmpty(null);
        }else{
            loadingView.hideAll();
        }
        // loadState becomes -1 for an empty page, and 2 when currentPage has reached totalPages
        // (for example page 3 of 3); otherwise it keeps its previous value. An empty page takes
        // the first branch even when it is also the last page.
        if(rebateResult.getDataPage().getResult().size()==0)
        {
            rebateAdapter.loadState = -1;
            rebateAdapter.notifyDataSetChanged();
        }else if(currentPage >= totalPages){
            rebateAdapter.loadState = 2;
            rebateAdapter.notifyDataSetChanged();
        }

        // Whichever branch ran, the adapter is pointed at the new result and redrawn.
        rebateAdapter.rebateResult = rebateResult;
        rebateAdapter.notifyDataSetChanged();
    }

    /**
     * RebateModule wraps this activity and supplies both the model and the view. The model comes
     * through ModelProviderFactory over a cached MarketModelFactory model, and the view comes
     * through ProvisionSwitchQ. Each DoubleCheck.provider returns one cached instance, and the
     * integer arguments are passed through as written.
     */
    @Override
    public final void setupComponent(AppComponent appComponent) {
        RebateModule rebateModule = new RebateModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider repositoryModelProvider = DoubleCheck.provider(new MarketModelFactory(repositoryManagerProvider, gsonProvider,
                applicationProvider, 21));
        Provider modelProvider = DoubleCheck.provider(new ModelProviderFactory(rebateModule, repositoryModelProvider, 26));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchQ(26, rebateModule));
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        // get() runs once, so presenter is set when this method returns; initData calls
        // presenter.loadRebateList and depends on it.
        presenter = (UserRebatePresenter) DoubleCheck.provider(new PresenterProviderFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 21)).get();
    }




}
