/*
 * Runs the withdrawal history screen: a paged list of records in a RecyclerView with
 * pull-to-refresh and load-more, plus the current balance. initEventAndData wires the list,
 * requests page pageNum as a refresh, then fetches user info for the balance. showDrawingsRecords
 * replaces the list on refresh and appends otherwise. hideDrawingsLoading either ends load-more or
 * switches to the empty view, and showDrawingsLoading logs the user out. The records list is
 * shared by reference with the adapter, so it is changed in place and never reassigned after
 * setup.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.ArbitrationDetailModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.DrawingsRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.DrawingsRecordErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.DrawingsRecordPresenter;
import com.dalsalor.compat_component.mvp.presenter.DrawingsRecordUserInfoConsumer;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory;
import com.dalsalor.compat_component.mvp.ui.adapter.DrawingsRecordAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import org.simple.eventbus.EventBus;

import app.mvp.contract.DrawingsRecordContract;
import app.mvp.contract.DrawingsRecordView;
import com.jess.arms.di.component.AppComponent;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jess.arms.utils.ArmsUtils;
import app.sdk.SdkHelper;
import app.inject.factory.CacheViewFactory;
import app.inject.factory.CacheModelFactory;
import app.inject.factory.ProviderHolderY;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;

/**
 * @describe :  提现记录
 */
public class DrawingsRecordActivity extends BuffBaseActivity<DrawingsRecordPresenter> implements DrawingsRecordView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R2.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R2.id.sl_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Empty-state view, shown by hideDrawingsLoading when there are no records, in place of the
     * refresh layout.
     */
    @BindView(6967)
    LinearLayout mEmptyLayout;
    /**
     * Created once in initEventAndData and handed to the adapter. showDrawingsRecords,
     * hideDrawingsLoading and the adapter all work on this same instance.
     */
    public ArrayList<DrawingsRecordResult.DataBean.ResultBean> records;
    public DrawingsRecordAdapter adapter;
    @BindView(R2.id.tv_balance)
    TextView mBalanceTv;//余额
    /**
     * Page index passed to loadDrawingsRecord. It starts at 1 and is reset to 1 on refresh;
     * nothing in this file increments it, so load-more sends whatever value is stored here.
     */
    public int pageNum = 1;

    /**
     * Reloads with the refresh flag set, so showDrawingsRecords replaces the list instead of
     * appending.
     */
    @Override
    public final void onRefresh() {
        pageNum = 1;
        mPresenter.loadDrawingsRecord(pageNum,true);
    }

    @Override
    public final int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_drawings_record;
    }

    @Override
    public final void initEventAndData() {
        ScreenTools.setCustomDensity(this, this.getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        titleLayout.setTitleText("提现记录");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });
        refreshLayout.setOnRefreshListener(this);
        records = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on the records list itself, so later in-place changes plus
        // notifyDataSetChanged are enough to redraw.
        adapter = new DrawingsRecordAdapter(this, records,R.layout.rcv_drawings_record_item);
        recyclerView.setAdapter(adapter);
        /**
         * 上拉加载
         */
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Sent without the refresh flag, so the returned page is appended.
                mPresenter.loadDrawingsRecord(pageNum,false);
            }
        }, recyclerView);

        // The first load is a refresh from pageNum, which is 1 at this point.
        mPresenter.loadDrawingsRecord(pageNum,true);
        //平台币
        DrawingsRecordPresenter presenter = mPresenter;
        HashMap<String, Object> map = new HashMap<>();
        android.support.v4.media.b_2.A(map, "appUserId");
        DrawingsRecordContract model = presenter.mModel;
        BasePresenter.addCommonParams(map);
        // Fetched once at setup, unlike the withdrawal screen, which refetches on each resume. The
        // request runs on the io scheduler and results arrive on the main thread. Success goes to
        // DrawingsRecordUserInfoConsumer and errors to DrawingsRecordErrorConsumer.
        android.support.v4.media.a_2.o(2, 0, model.getUserInfo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new DrawingsRecordUserInfoConsumer(presenter),
                        new DrawingsRecordErrorConsumer(presenter));
    }

    /**
     * Stops the spinner and toasts only a non-empty message; the list and the empty view are left
     * as they were.
     */
    @Override
    public final void showDrawingsError(String messages) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (!StringUtil.isEmpty(messages)) {
            SdkHelper.showToast(0, messages, getApplicationContext());
        }

    }

    /**
     * Treats the call as an expired login. It stops the spinner, posts "login_out", clears the
     * stored login, toasts and opens MainActivity. This screen is not finished.
     */
    @Override
    public final void showDrawingsLoading() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        //登录已失效：通知退出登录，回到MainActivity
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", DrawingsRecordActivity.this);
        Intent mIntent = new Intent(this, MainActivity.class);
        ArmsUtils.startActivity(mIntent);
    }

    /**
     * Any exception, such as a null data object, is printed and ignored, leaving the previous
     * balance text in place.
     */
    @Override
    public final void showUserInfo(UserInfoResult userInfoResult) {
        try {
            mBalanceTv.setText(userInfoResult.getData().getIncome()+"");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * With at least one record, marks load-more as ended so the adapter stops requesting pages,
     * then redraws. With none, the empty view is shown and the refresh layout hidden. Nothing in
     * this file shows the refresh layout again, so pull-to-refresh is unreachable from that state.
     */
    @Override
    public final void hideDrawingsLoading() {
        if (records != null && records.size() >0 ) {
            adapter.loadMoreEnd();
            adapter.notifyDataSetChanged();
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        } else {
            if (mEmptyLayout != null) {
                mEmptyLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mEmptyLayout, View.VISIBLE);
            }
            if (refreshLayout != null) {
                refreshLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(refreshLayout, View.GONE);
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public final void showDrawingsRecords(List<DrawingsRecordResult.DataBean.ResultBean> records, boolean isRefresh) {
        LogUtils.i("","isRefresh==="+isRefresh);

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);//刷新结束
        }

        // A refresh replaces the contents and re-enables load-more, which an earlier loadMoreEnd
        // may have switched off. setNewData receives the same shared list, so the adapter keeps
        // its reference.
        if (isRefresh) {
            this.records.clear();
            this.records.addAll(records);
            adapter.setNewData(this.records);
            adapter.setEnableLoadMore(true);
        } else {
            // A later page is appended to the backing list, which the adapter shares, and the list
            // is redrawn. Load-more is then marked complete so it can fire again.
            this.records.addAll(records);
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
        }
    }

    /**
     * Same wiring as the withdrawal screen, with ProviderHolderY backing the model and view
     * factories. Each DoubleCheck.provider caches the first object it produces.
     */
    @Override
    public final void injectDependencies(AppComponent appComponent) {
        ProviderHolderY module = new ProviderHolderY(this);
        RepositoryManagerProvider repositoryManagerProvider =
                new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelImplProvider = DoubleCheck.provider(
                new ArbitrationDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 11));
        Provider modelProvider = DoubleCheck.provider(new CacheModelFactory(module, modelImplProvider, 7));
        Provider viewProvider = DoubleCheck.provider(new CacheViewFactory(7, module));
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        mPresenter = (DrawingsRecordPresenter) DoubleCheck.provider(new PresenterProviderFactory(modelProvider,
                viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 9)).get();
    }

}
