/*
 * Shows a game's server-opening schedule in a two-column grid, with an optional remark and an
 * empty view on error. R0 builds the presenter d and passes this fragment as the view through
 * InstanceFactory. R reads the game id, sets up the grid, and sends the list request through the
 * presenter's model with common parameters added. The responses go to consumer objects built from
 * the presenter. showOpenService fills or hides the grid and sets the remark, and showToast
 * switches to the empty layout.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.mvp.contract.GameInfoOpenServiceView;
import app.mvp.contract.GameInfoOpenServiceContract;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.mvp.model.AccountModelFactory;
import com.dalsalor.buff.mvp.model.entity.NewGameOpenServiceResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.GameInfoErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.GameInfoOpenServicePresenter;
import com.dalsalor.compat_component.mvp.presenter.GameInfoOpenServiceResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory;
import com.dalsalor.compat_component.mvp.ui.adapter.OpenServiceAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseFragment;

import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import dagger.internal.Factory;

public class GameInfoOpenServiceFragment extends BaseFragment<GameInfoOpenServicePresenter> implements GameInfoOpenServiceView {

    @BindView(R2.id.tv_service_remark)
    TextView tvServiceRemark;
    @BindView(R2.id.ll_service_remark)
    LinearLayout llServiceRemark;


    public OpenServiceAdapter adapter;
    /**
     * The game id from the id argument, sent in the request as classifygameId.
     */
    public int classifyGameId;
    @BindView(R2.id.rcv_kaifu)
    RecyclerView mRcvKaifu;
    @BindView(R2.id.llContent)
    LinearLayout llContent;
    @BindView(R2.id.llEmpty)
    LinearLayout llEmpty;
    /**
     * Bound to noOpenView; it is hidden when the result list is empty.
     */
    @BindView(R2.id.noOpenView)
    View jkfsdjlkf;

    /**
     * Builds the presenter by hand. The model comes from a DoubleCheck provider, while the view
     * provider wraps this fragment directly, so the presenter receives this exact instance.
     */
    @Override
    public void R0(AppComponent appComponent) {
        RepositoryManagerProvider repositoryFactory = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonFactory = new GsonProvider(appComponent);
        ApplicationProvider applicationFactory = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(
                new AccountModelFactory(repositoryFactory, gsonFactory, applicationFactory, 10));
        Factory viewProvider = InstanceFactory.create(this);
        RxErrorHandlerProvider errorHandlerFactory = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider resourceFactory = new ImageLoaderProvider(appComponent);
        AppManagerProvider serviceProvider = new AppManagerProvider(appComponent);
        d = (GameInfoOpenServicePresenter) DoubleCheck.provider(new PresenterFactory(modelProvider,
                viewProvider, errorHandlerFactory, applicationFactory, resourceFactory, serviceProvider, 2)).get();
    }

    @Override
    public View W0(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_game_info_open, container, false);
    }

    @Override
    public void R() {
        // Bundle.getInt returns 0 when the id argument is absent, so a missing id still sends a
        // request with 0.
        classifyGameId = getArguments().getInt("id");
        mRcvKaifu.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new OpenServiceAdapter(getActivity());
        mRcvKaifu.setAdapter(adapter);
        // Nested scrolling is turned off so the grid does not scroll separately inside a scrolling
        // parent.
        mRcvKaifu.setNestedScrollingEnabled(false);

        // 请求开服列表
        GameInfoOpenServicePresenter presenter = d;
        // Uses a raw map that holds the game id plus the shared parameters added by
        // BasePresenter.addCommonParams.
        HashMap map = new HashMap<>();
        map.put("classifygameId", classifyGameId);
        GameInfoOpenServiceContract model = presenter.model;
        BasePresenter.addCommonParams(map);
        // The request runs on the io scheduler and its results arrive on the main thread. There,
        // the two consumers built with the presenter receive success and failure.
        android.support.v4.media.a_2.o(2, 0, model.getOpenServiceList(map)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new GameInfoOpenServiceResultConsumer(presenter), new GameInfoErrorConsumer(presenter));

    }

    @Override
    public void showOpenService(NewGameOpenServiceResult result) {
        // Shows the content and hides the empty view first. Each setVisibility call is paired with
        // a VdsAgent.onSetViewVisibility call carrying the same value.
        llContent.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(llContent, View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(llEmpty, View.GONE);

        // When there are rows, the adapter receives the whole result and displayMode 1. When there
        // are none, both the grid and noOpenView are hidden, leaving only the remark if one
        // exists.
        if (result.getDataList().size() > 0) {
            adapter.result = result;
            adapter.displayMode = 1;
            adapter.notifyDataSetChanged();
            mRcvKaifu.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mRcvKaifu, View.VISIBLE);
        } else {
            mRcvKaifu.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mRcvKaifu, View.GONE);
            jkfsdjlkf.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(jkfsdjlkf, View.GONE);
        }

        // The remark row shows only for a non-empty noOpenRemark, whether or not the list had
        // rows.
        if (StringUtil.isEmpty(result.getNoOpenRemark())) {
            llServiceRemark.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llServiceRemark, View.GONE);
        } else {
            tvServiceRemark.setText(result.getNoOpenRemark());
            llServiceRemark.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llServiceRemark, View.VISIBLE);
        }


    }


    @Override
    public void showToast(String throwable) {
        llContent.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(llContent, View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(llEmpty, View.VISIBLE);
    }
}
