/*
 * Shows a paged list of users together with total, today and yesterday counts, using a presenter
 * that the fragment assembles itself. R0 wires the presenter from the app component's providers,
 * W0 inflates the layout, and R sets up the refresh layout, the list and load more, then asks the
 * presenter for the first page and, for a logged-in user, starts the amount request. The presenter
 * reports back through showUserList, showUserCount, onLoadFinished, showError and
 * onRequestComplete. The items list is shared with the adapter, so a refresh replaces its contents
 * in place rather than swapping in a new list.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.di.component.AppComponent;

import butterknife.BindView;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.mvp.model.entity.GetUserNumResult;
import com.dalsalor.compat_component.mvp.model.entity.GetUserResult;
import com.dalsalor.compat_component.mvp.model.RebateModelFactory;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.MyUserPresenter;
import com.dalsalor.compat_component.mvp.presenter.LoadUserListConsumer;
import com.dalsalor.compat_component.mvp.presenter.LoadUserListErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.UserListAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseFragment;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.inject.factory.ModelProviderFactory;

import app.mvp.contract.MyUserView;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jess.arms.utils.ArmsUtils;
import app.sdk.SdkHelper;

import listeners.MyUserLoadMoreListener;

import org.simple.eventbus.EventBus;
import app.inject.factory.MyUserModule;
import app.inject.factory.ProvisionSwitchQ;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;

/**
 * Implements the MyUserView callbacks and also acts as the swipe-to-refresh listener for its own
 * refreshLayout.
 */
public class MyUserFragment extends BaseFragment<MyUserPresenter> implements MyUserView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R2.id.user_num_tv)
    TextView mUserNumTv;
    @BindView(R2.id.user_num_today_tv)
    TextView mTodayTv;

    @BindView(R2.id.user_num_yesterday_tv)
    TextView mYesterdayTv;

    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.ll_empty)
    LinearLayout mEmptyLayout;

    public UserListAdapter adapter;
    /**
     * Starts at 1, and onRefresh resets it to 1; R passes its current value for the first load.
     */
    public int page = 1;
    /**
     * Created in R and handed to the adapter there, so it is null until R has run, which
     * onLoadFinished checks for.
     */
    public ArrayList<GetUserResult.DataBean.ResultBean> items;


    /**
     * Runs after the views are bound, because it needs refreshLayout and recyclerView. items is
     * created before the adapter so that the adapter receives the same list instance that
     * showUserList later fills.
     */
    @Override
    public final void R() {
        items = new ArrayList<>();
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new UserListAdapter(getActivity(), items, R.layout.rcv_my_user_item);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new MyUserLoadMoreListener(this), recyclerView);

        // Requests the current page, 1 on first run, through the presenter that R0 assigns; the
        // second argument is true, the same value onRefresh passes.
        d.loadUserList(page, true);
        // The user amount summary is only requested for a logged-in user
        if (AppParamsUtils.isLogin()) {
            // Collects the request parameters; BasePresenter then adds its common ones to the same
            // map.
            HashMap<String, Object> map = new HashMap<>();
            android.support.v4.media.b_2.A(map, "appUserId");
            BasePresenter.addCommonParams(map);
            // The model call is subscribed on the io scheduler and observed on the main thread, so
            // both consumers, which hold the presenter, run where views can be updated.
            android.support.v4.media.a_2.o(2, 0, d.model.extenduseramount(map)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new LoadUserListConsumer(d), new LoadUserListErrorConsumer(d));
        }
    }


    /**
     * Builds the presenter by hand. The component-backed providers read from appComponent,
     * DoubleCheck memoizes the model, view and presenter providers so each builds its object once,
     * and get() is called at once. A null component fails at requireNonNull before any provider is
     * built.
     */
    @Override
    public final void R0(AppComponent appComponent) {
        Objects.requireNonNull(appComponent);
        // Builds the presenter from the application component's providers
        MyUserModule module = new MyUserModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(
                new RebateModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 4));
        Provider moduleModelProvider = DoubleCheck.provider(new ModelProviderFactory(module, modelProvider, 4));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchQ(4, module));
        RxErrorHandlerProvider errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        d = (MyUserPresenter) DoubleCheck.provider(new PresenterProviderFactory(moduleModelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 15)).get();
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned view to container
     * itself.
     */
    @Override
    public final View W0(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my_user, container, false);
    }

    /**
     * Stops the refresh spinner first; the null check covers a call after the views are unbound.
     * The toast is skipped for an empty message or when the fragment has no activity.
     */
    @Override
    public final void showError(String str) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (!StringUtil.isEmpty(str) && getActivity() != null) {
            SdkHelper.showToast(0, str, getActivity().getApplicationContext());
        }
    }

    /**
     * Handles an expired login. It posts the login_out event, clears the stored login through
     * AppParamsUtils, shows a fixed toast and opens MainActivity.
     */
    @Override
    public final void onRequestComplete() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(getActivity());
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", getActivity());
        ArmsUtils.startActivity(new Intent(getActivity(), MainActivity.class));
    }

    /**
     * A refresh replaces the contents of items and turns load more back on, since an earlier
     * onLoadFinished may have ended it. A later page is appended and the pending load-more state
     * is closed. For example, a refresh with 20 users followed by a page of 20 leaves 40 rows.
     */
    @Override
    public final void showUserList(List<GetUserResult.DataBean.ResultBean> list, boolean isRefresh) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (isRefresh) {
            items.clear();
            items.addAll(list);
            adapter.setNewData(items);
            adapter.setEnableLoadMore(true);
        } else {
            // the adapter shares the items list, so appending once keeps both in sync
            adapter.addData(list);
            adapter.loadMoreComplete();
        }
    }

    /**
     * Nothing is written when data is null or mUserNumTv is not bound. Each count becomes a string
     * through concatenation with an empty string.
     */
    @Override
    public final void showUserCount(GetUserNumResult.DataBean data) {
        if (data != null && mUserNumTv != null) {
            mUserNumTv.setText(data.getAlluser() + "");
            mTodayTv.setText(data.getTodayuser() + "");
            mYesterdayTv.setText(data.getYesterdayuser() + "");
        }

    }

    /**
     * Pull to refresh restarts paging at 1 and reloads. The reload is skipped if no presenter has
     * been set.
     */
    @Override
    public final void onRefresh() {
        page = 1;
        if (d != null) {
            d.loadUserList(1, true);
        }
    }

    /**
     * With items missing or empty, it shows the empty layout, hides refreshLayout and stops its
     * spinner. Otherwise it marks load more as ended, redraws the whole list and stops the
     * spinner, leaving the rows visible.
     */
    @Override
    public final void onLoadFinished() {
        LogUtils.d("", "showNoMore===");
        if (items == null || items.size() <= 0) {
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
            adapter.loadMoreEnd();
            adapter.notifyDataSetChanged();
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            LogUtils.d("", "showNoMore===" + items.size());
        }
    }
}
