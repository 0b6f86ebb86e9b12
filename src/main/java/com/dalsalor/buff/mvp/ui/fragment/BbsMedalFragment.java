/*
 * Shows a three-column grid of medal items and the user's integral count, and refreshes both on
 * setup or when the user swipes down. R sets up the grid, the swipe-refresh colours and listener,
 * and an adapter over the medals list, then calls loadData, which asks the injected presenter for
 * medals. showMedalList takes a result, stops the spinner, and then either refills the shared list
 * in place or shows an error. The adapter holds the same list instance that the fragment changes,
 * so updates go through clear, addAll and notifyDataSetChanged.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.BbsMedalComponent;
import com.dalsalor.buff.app.BbsNavigator;
import com.dalsalor.buff.app.utils.UtilsError;
import com.dalsalor.buff.mvp.contract.BbsMedalContract;
import com.dalsalor.buff.mvp.model.entity.Issue.MedalItem;
import com.dalsalor.buff.mvp.model.entity.Issue.MedalListResult;
import com.dalsalor.buff.mvp.presenter.BbsMedalPresenter;
import com.dalsalor.buff.mvp.ui.adapter.BbsMedalAdapter;
import com.dalsalor.compat_component.mvp.ui.fragment.LazyloadFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

public class BbsMedalFragment extends LazyloadFragment<BbsMedalPresenter> implements BbsMedalContract.BbsMedalView {
    /**
     * Number of grid columns; seven medals lay out as rows of 3, 3 and 1.
     */
    private final int spanCount = 3;

    @BindView(R.id.tv_coin)
    TextView tvCoin;

    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.ly_top)
    LinearLayout lyTop;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    GridLayoutManager layoutManager;

    /**
     * Set only in R; showToast and showMedalList read it, so both rely on R having run first.
     */
    private BbsMedalFragment self;

    /**
     * Backing list handed to the adapter in R; it is only cleared and refilled afterwards, never
     * reassigned, so the adapter always sees the current data.
     */
    private List<MedalItem> medals;
    private BbsMedalAdapter adapter;

    public static BbsMedalFragment newInstance() {
        return new BbsMedalFragment();
    }

    @Override
    public void R0(@NonNull AppComponent appComponent) {
        BbsMedalComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View W0(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_bbs_medal, container, false);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void R() {
        self = this;
        layoutManager = new GridLayoutManager(getContext(), spanCount, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // The end offset is 24dp converted to pixels and truncated to int; at a display density of
        // 3.0 that gives 72 px, so the spinner settles 72 px below the top.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // The list must exist before the adapter is built, because the adapter is given this same
        // instance.
        medals = new ArrayList<>();
        adapter = new BbsMedalAdapter(R.layout.item_bbs_medal, medals, self);
        adapter.bindToRecyclerView(rvList);

        rvList.setAdapter(adapter);

        // The first load starts here, since lazyLoad has an empty body.
        loadData();
    }

    @Override
    public void a_(@NonNull String message) {
        Preconditions.a(message);
        ArmsUtils.a(message);
    }

    @Override
    public void showToast(String message) {
        BbsNavigator.showToast(self.getContext(), message);
    }

    @Override
    public void showMedalList(MedalListResult result) {
        // Stopping the spinner before the branch ends it on success and on both error paths.
        refreshLayout.setRefreshing(false);

        // A null result is reported as a network error; a non-null result that is not successful
        // shows the message built from its code and msg.
        if (result != null && result.isSucc()){
            // Only tvNum is updated; tvCoin and lyTop are bound but not touched here.
            tvNum.setText(String.valueOf(result.getUser().getIntegral()));

            // Clearing and then adding keeps the list identity the adapter holds; addAll needs
            // getMedal to return a non-null list.
            medals.clear();
            medals.addAll(result.getMedal());
            adapter.notifyDataSetChanged();
        }else{
            if (result != null){
                BbsNavigator.showError(self.getContext(), UtilsError.getErrorMessage(result.getCode(), result.getMsg()));
            }else{
                BbsNavigator.showError(self.getContext(), self.getResources().getString(R.string.network_error));
            }
        }
    }

    /**
     * Both the initial setup in R and every swipe refresh go through here.
     */
    private void loadData(){
        presenter.loadMedals();
    }
}
