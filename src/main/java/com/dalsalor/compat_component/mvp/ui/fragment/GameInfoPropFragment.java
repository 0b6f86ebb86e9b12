/*
 * Shows a game's prop-transaction list in a RecyclerView inside a scroll view, one page of results
 * at a time, fetched by the presenter. R0 builds the presenter. R reads the game id, sets up the
 * list and requests the current page. The presenter answers through showMarketPropList, which
 * merges pages into one held result and switches between the content and empty layouts. The login
 * prompt follows the login state both at set-up and on each response, and a handler posts a
 * delayed task on every resume and drops all pending work when the view or fragment is destroyed.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.PostedFragmentTasks;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.compat_component.mvp.model.ArbitrationDetailModelFactory;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.dalsalor.compat_component.mvp.presenter.GameInfoPropPresenter;
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.PropTransactionAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseFragment;


import app.mvp.contract.GameInfoPropView;

import app.ui.listeners.GameInfoPropScrollListener;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory2;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public class GameInfoPropFragment extends BaseFragment<GameInfoPropPresenter> implements GameInfoPropView {

    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.sv_content)
    ObservableScrollView sv_content;
    @BindView(R2.id.rv_list)
    RecyclerView rv_list;
    @BindView(R2.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R2.id.tv_login)
    TextView tv_login;

    /**
     * Created in R, so showMarketPropList relies on R having run first.
     */
    public PropTransactionAdapter adapter;
    /**
     * Starts at 1, and showMarketPropList treats a page-1 response as a fresh list rather than an
     * addition.
     */
    public int page = 1;
    public int gameId;
    public int totalPages;
    /**
     * The merged result across pages; its inner result list grows in place as later pages are
     * appended, and the adapter is handed this same object.
     */
    public MarketPropListResult propListResult;
    /**
     * Bound to the Looper of the thread that constructs the fragment; onResume and both destroy
     * callbacks share it.
     */
    public final Handler handler = new Handler();

    @Override
    public View W0(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_game_info_prop, container, false);
    }

    @Override
    public void R0(AppComponent appComponent) {
        // Wires the presenter and its dependencies from the app component
        RepositoryManagerProvider repositoryManager = new RepositoryManagerProvider(appComponent);
        GsonProvider gson = new GsonProvider(appComponent);
        ApplicationProvider application = new ApplicationProvider(appComponent);
        // DoubleCheck.provider memoizes the factory, so every get() on this provider returns one
        // shared model instance.
        Provider model = DoubleCheck.provider(new ArbitrationDetailModelFactory(repositoryManager, gson, application, 12));
        Factory view = InstanceFactory.create(this);
        RxErrorHandlerProvider errorHandler = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoader = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManager = new AppManagerProvider(appComponent);
        // R calls d.loadProps, so the presenter has to be assigned here before R runs.
        d = (GameInfoPropPresenter) DoubleCheck.provider(new PresenterFactory2(model, view, errorHandler,
                application, imageLoader, appManager, 1)).get();
    }

    @Override
    public void showToast(String msg) {

    }

    public static final int INITIAL_VALUE = 0;


    @Override
    public void R() {
        // getArguments() has to be non-null; a missing "id" key yields 0.
        gameId = getArguments().getInt("id");
        // Each setVisibility here and in the other visibility switches is paired with
        // VdsAgent.onSetViewVisibility carrying the same value.
        if (AppParamsUtils.isLogin()){
            tv_login.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_login, View.GONE);
        }else {
            tv_login.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_login, View.VISIBLE);
        }
        adapter = new PropTransactionAdapter(getActivity(), gameId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_list.setLayoutManager(linearLayoutManager);
        rv_list.setAdapter(adapter);
        // With nested scrolling off, the RecyclerView does not scroll on its own inside the outer
        // ObservableScrollView, whose listener is set next.
        rv_list.setNestedScrollingEnabled(false);

        sv_content.setScrollViewListener(new GameInfoPropScrollListener(this));

        d.loadProps(page, gameId);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so the delayed task posted in
        // onResume cannot run after the view or fragment is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new task is posted on every resume and runs 1.5 s later; the removals in onDestroyView
        // and onDestroy clear any that have not run yet.
        handler.postDelayed(new PostedFragmentTasks(11, this), 1500L);
    }


    @OnClick(R2.id.tv_login)
    public void onViewClicked(View v) {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }


    @Override
    public void showMarketPropList(MarketPropListResult response, int page) {
        // totalPages is taken from every response, including empty ones.
        totalPages = response.getDataPage().getTotalPages();
        // A first response or a page-1 response replaces the held result; any later page appends
        // its rows in place. For example, 10 held rows plus a page-2 response of 4 rows give 14.
        if (this.propListResult == null) {
            this.propListResult = response;
        } else if (page == 1) {
            this.propListResult = response;
        } else {
            propListResult.getDataPage().getResult().addAll(response.getDataPage().getResult());
        }
        // A response with fewer than 10 rows is treated as the last page, and the adapter's
        // loadMoreState is set to 2.
        if (response.getDataPage().getResult().size() < 10) {
            adapter.loadMoreState = 2;
            adapter.notifyDataSetChanged();
        }
        // This is decided on the merged result, not on the response, so a short or empty later
        // page still shows content when earlier rows exist.
        if (propListResult == null || propListResult.getDataPage().getResult().size() == 0) {
            llContent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llContent, View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llEmpty, View.VISIBLE);
        } else {
            llContent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llContent, View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llEmpty, View.GONE);
            // The adapter shares the merged object, so notifyDataSetChanged picks up the appended
            // rows.
            adapter.marketPropResult = this.propListResult;
            adapter.notifyDataSetChanged();
        }

        // Checked again on each response, so the prompt follows a login that happened after R.
        if (AppParamsUtils.isLogin()){
            tv_login.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_login, View.GONE);
        }else {
            tv_login.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_login, View.VISIBLE);
        }


    }
}
