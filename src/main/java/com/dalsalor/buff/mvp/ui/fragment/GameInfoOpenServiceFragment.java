/*
 * Shows a game's open-service list in a two-column grid for the game id passed in through the
 * fragment arguments. newInstance stores that id under "id", setupFragmentComponent injects the
 * presenter, and initData reads the id, sets up the grid and adapter, then asks the presenter to
 * load. Results come back through the view callbacks showOpenServiceList or showEmpty, which
 * switch between the content container and the empty container. Each visibility change is also
 * reported to VdsAgent right after it is applied.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.common.contract.GameInfoOpenServiceView;
import com.dalsalor.buff.di.component.OpenServiceComponent;
import com.dalsalor.buff.di.component.OpenServiceComponentFactory;
import com.dalsalor.buff.mvp.model.entity.NewGameOpenServiceResult;
import com.dalsalor.buff.mvp.presenter.GameInfoOpenServicePresenter;
import com.dalsalor.buff.mvp.ui.adapter.OpenServiceAdapter;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

public class GameInfoOpenServiceFragment extends BaseFragment<GameInfoOpenServicePresenter> implements GameInfoOpenServiceView {
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rcv_kaifu)
    RecyclerView mRcvKaifu;
    @BindView(R.id.ll_service_remark)
    LinearLayout llServiceRemark;
    @BindView(R.id.tv_service_remark)
    TextView tvServiceRemark;
    /**
     * Bound to placeholder_view; it is hidden only in the empty-list branch of
     * showOpenServiceList.
     */
    @BindView(R.id.placeholder_view)
    View jkfsdjlkf;

    /**
     * Set in initData from the "id" argument; it stays 0 until then.
     */
    int gameId;
    OpenServiceAdapter serviceAdapter;


    /**
     * Use this factory so that getArguments() is non-null in initData, which reads the id without
     * a null check.
     */
    public static GameInfoOpenServiceFragment newInstance(int gameId){
        GameInfoOpenServiceFragment fragment = new GameInfoOpenServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", gameId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The builder gets both the app component and this view before build, and inject supplies
        // the presenter that initData calls through mPresenter, so this must run before initData.
        OpenServiceComponent.Builder builder = OpenServiceComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_game_info_open_service, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化开服表数据
        gameId = getArguments().getInt("id");
        mRcvKaifu.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        serviceAdapter = new OpenServiceAdapter(getActivity());
        mRcvKaifu.setAdapter(serviceAdapter);
        // Turns off the grid's own nested scrolling, which leaves scrolling to an enclosing
        // scrolling container.
        mRcvKaifu.setNestedScrollingEnabled(false);
        // The load request comes last, so the adapter is already attached when the results arrive.
        mPresenter.loadOpenServices(gameId);
    }

    @Override
    public void showOpenServiceList(NewGameOpenServiceResult result) {
        // The content container is shown for any result, even an empty list, so that the remark
        // panel below can still appear.
        llContent.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(llContent, View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(llEmpty, View.GONE);
        // getDataList() must not be null here. With 3 entries the adapter gets the result and the
        // grid shows. With 0 entries the grid and placeholder are hidden, but llContent stays
        // visible.
        if (result.getDataList().size()>0){
            serviceAdapter.setResult(result, 1);
            mRcvKaifu.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mRcvKaifu, View.VISIBLE);
        }else {
            mRcvKaifu.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mRcvKaifu, View.GONE);
            jkfsdjlkf.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(jkfsdjlkf, View.GONE);

        }

        // The remark panel does not depend on the list branch above. For example, an empty list
        // with a non-empty remark leaves only the remark text visible inside the content
        // container.
        if (StringUtil.isEmpty(result.getNoOpenRemark())){
            llServiceRemark.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llServiceRemark, View.GONE);
        }else {
            tvServiceRemark.setText(result.getNoOpenRemark());
            llServiceRemark.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llServiceRemark, View.VISIBLE);
        }
    }

    @Override
    public void showEmpty(String msg) {
        // Opposite of showOpenServiceList: the content container is hidden and only the empty
        // container shows.
        llContent.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(llContent, View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(llEmpty, View.VISIBLE);
    }
}
