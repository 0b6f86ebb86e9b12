/*
 * Lists a game's welfare/rebate entries in a vertical list, using the game id passed in through
 * the fragment arguments. initData builds the adapter over an initially empty list, then asks the
 * injected presenter to load. setData can trigger the same load again. showRebateList hides the
 * loading view, chooses between the empty view and the list, and posts the entry count on EventBus
 * under "fresh_red_rebate" for any subscriber.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.module.contract.GameInfoWelfareView;
import com.dalsalor.buff.di.component.WelfareComponent2;
import com.dalsalor.buff.di.component.WelfareComponentFactory;
import com.dalsalor.compat_component.mvp.model.entity.GameWelfareResult;
import com.dalsalor.buff.mvp.presenter.GameInfoWelfarePresenter;
import com.dalsalor.buff.mvp.ui.adapter.WelfareAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class GameInfoWelfareFragment extends BaseFragment<GameInfoWelfarePresenter> implements GameInfoWelfareView {
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_load)
    LinearLayout ll_load;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    WelfareAdapter adapter;
    /**
     * Starts empty and is handed to the adapter at construction. Loaded data later reaches the
     * adapter through setNewData.
     */
    List<GameWelfareResult.DataListBean> rebateList;
    int gameId;

    /**
     * getArguments() in initData relies on this factory having stored "id".
     */
    public static GameInfoWelfareFragment newInstance(int id) {
        GameInfoWelfareFragment fragment = new GameInfoWelfareFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        WelfareComponent2.Builder builder = WelfareComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_game_info_welfare_page, container, false);
    }

    /**
     * Reloads only once the presenter is injected. It uses the stored gameId, which is still 0 if
     * initData has not run yet.
     */
    public void setData(@Nullable Object o) {
        if (mPresenter != null) {
            ((GameInfoWelfarePresenter) mPresenter).loadGameWelfare(gameId);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list and the id are set before the adapter is built, because the adapter constructor
        // takes both of them.
        rebateList = new ArrayList<>();
        gameId = getArguments().getInt("id");
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turns off the list's own nested scrolling, which leaves scrolling to an enclosing
        // scrolling container.
        rv_list.setNestedScrollingEnabled(false);
        adapter = new WelfareAdapter(rebateList, getActivity(), gameId);
        rv_list.setAdapter(adapter);
        // The load is requested after the adapter is attached, so showRebateList always has an
        // adapter to fill.
        mPresenter.loadGameWelfare(gameId);
    }

    @Override
    public void showRebateList(List<GameWelfareResult.DataListBean> dataList) {
        // The loading view is hidden on every result, whether it is empty or not.
        ll_load.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(ll_load, View.GONE);
        // the rebate count is broadcast so the red badge can be refreshed
        if (dataList == null || dataList.size() == 0) {
            // A null or empty list shows the empty view, hides the list and posts a count of 0.
            ll_empty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_empty, View.VISIBLE);
            rv_list.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rv_list, View.GONE);
            EventBus.getDefault().post(0, "fresh_red_rebate");
        } else {
            ll_empty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_empty, View.GONE);
            rv_list.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rv_list, View.VISIBLE);
            // The count is posted before the adapter is updated. For example, 5 entries post 5,
            // then setNewData shows those 5 rows.
            EventBus.getDefault().post(dataList.size(), "fresh_red_rebate");
            adapter.setNewData(dataList);
        }
    }

    @Override
    public void showError(String msg) {

    }
}
