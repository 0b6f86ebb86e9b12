/*
 * Shows a game's welfare entries and reports how many there are. R0 builds the presenter. R reads
 * the game id, attaches an adapter over an initially empty list and asks the presenter for the
 * welfare data. The presenter replies through showWelfareList, which hides the loading layout,
 * chooses between the list and the empty layout, and posts the entry count on the EventBus tag
 * "fresh_red_rebate".
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;

import butterknife.BindView;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.mvp.model.AccountModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.GameWelfareResult;
import com.dalsalor.compat_component.mvp.presenter.GameInfoWelfarePresenter;
import com.dalsalor.compat_component.mvp.presenter.NewCouponActPresenter;
import com.dalsalor.compat_component.mvp.ui.adapter.GameWelfareAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseFragment;

import dagger.internal.DoubleCheck;


import java.util.ArrayList;
import java.util.List;

import app.mvp.contract.GameInfoWelfareView;

import org.simple.eventbus.EventBus;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory;
import dagger.internal.InstanceFactory;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public class GameInfoWelfareFragment extends BaseFragment<GameInfoWelfarePresenter> implements GameInfoWelfareView {

    @BindView(R2.id.rv_list)
    RecyclerView rv_list;
    @BindView(R2.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R2.id.ll_load)
    LinearLayout ll_load;

    /**
     * An empty list created in R and given to the adapter at construction; later data reaches the
     * adapter through setNewData instead.
     */
    public ArrayList dataList;
    public int gameId;
    /**
     * Holds the last list passed to showWelfareList, the same reference the adapter receives.
     */
    public List<GameWelfareResult.DataListBean> welfareList;
    public GameWelfareAdapter adapter;

    /**
     * The pending coupon claim that NewWelfareActActivity checks on resume through the coupon
     * presenter e, as NewCouponActActivity keeps it for its own list. Nothing in the tree sets
     * hasPendingReceive, so that check does not run.
     */
    public boolean hasPendingReceive;
    public int selectedId;
    public int selectedCouponId;
    public String selectedCouponName;
    public int selectedType;
    public NewCouponActPresenter e;

    @Override
    public View W0(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_game_info_welfare, container, false);
    }

    @Override
    public void R0(AppComponent appComponent) {
        // Wires the presenter and its dependencies from the app component
        RepositoryManagerProvider repositoryManager = new RepositoryManagerProvider(appComponent);
        GsonProvider gson = new GsonProvider(appComponent);
        ApplicationProvider application = new ApplicationProvider(appComponent);
        // DoubleCheck.provider memoizes the model factory, so the presenter gets one shared model.
        Provider model = DoubleCheck.provider(new AccountModelFactory(repositoryManager, gson, application, 11));
        Factory view = InstanceFactory.create(this);
        RxErrorHandlerProvider errorHandler = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoader = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManager = new AppManagerProvider(appComponent);
        // R calls d.loadWelfare, so the presenter has to be assigned here first.
        d = (GameInfoWelfarePresenter) DoubleCheck.provider(new PresenterFactory(model, view,
                errorHandler, application, imageLoader, appManager, 3)).get();
    }

    @Override
    public void showToast(String msg) {

    }



    @Override
    public void R() {
        dataList = new ArrayList();
        // A missing "id" argument gives 0, which is still passed to both the adapter and the
        // request.
        gameId = getArguments().getInt("id");

        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, the list does not dispatch nested scrolling to its parent.
        rv_list.setNestedScrollingEnabled(false);
        adapter = new GameWelfareAdapter(getActivity(), dataList, gameId);
        rv_list.setAdapter(adapter);

        d.loadWelfare(gameId);
    }

    @Override
    public void showWelfareList(List<GameWelfareResult.DataListBean> list) {
        // The loading layout is hidden on every response, empty or not.
        ll_load.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(ll_load, View.GONE);
        welfareList = list;
        // Null and empty are treated alike: the empty layout shows, the list hides, and a count of
        // 0 is posted.
        if (welfareList == null||welfareList.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_empty, View.VISIBLE);
            rv_list.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rv_list, View.GONE);
            EventBus.getDefault().post(0, "fresh_red_rebate");
        }else{
            ll_empty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_empty, View.GONE);
            rv_list.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rv_list, View.VISIBLE);
            // Subscribers on "fresh_red_rebate" receive the entry count, for example 3 for a
            // three-item list, and it is posted before the adapter is updated.
            EventBus.getDefault().post(welfareList.size(), "fresh_red_rebate");
            adapter.setNewData(list);
        }
    }
}
