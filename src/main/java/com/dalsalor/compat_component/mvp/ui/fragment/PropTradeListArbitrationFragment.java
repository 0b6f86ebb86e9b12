/*
 * Shows a paged arbitration list, or an empty layout when there is nothing to show. R0 builds the
 * presenter from the app component, W0 inflates the list layout, and R configures the list, its
 * scroll listener and the refresh spinner. Every onResume asks the presenter for the current page
 * with pendingPage as the second argument. Results come back through showArbitrationList for a
 * fresh list and showArbitrationMore for appended pages, while showError and onRequestComplete
 * handle failures and an expired login. The adapter reads the stored arbitrationResult and a
 * loadState value that this fragment sets.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.di.component.AppComponent;


import butterknife.BindView;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.mvp.model.entity.ArbitrationListResult;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListArbitrationPresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.PropTradeListArbitrationAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseFragment;


import java.util.List;
import java.util.Objects;

import com.dalsalor.compat_component.mvp.model.MarketModelFactory;
import modules.PropTradeListArbitrationModule;

import app.mvp.contract.PropTradeListArbitrationView;

import org.simple.eventbus.EventBus;

import app.ui.listeners.PropTradeArbitrationScrollListener;
import app.ui.listeners.PropTradeArbitrationRefreshListener;

import com.jess.arms.utils.ArmsUtils;
import app.sdk.SdkHelper;
import app.inject.factory.ProvisionSwitchT;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;

/**
 * 道具交易 仲裁
 */
public class PropTradeListArbitrationFragment extends BaseFragment<PropTradeListArbitrationPresenter> implements PropTradeListArbitrationView {


    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R2.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R2.id.rl_father)
    RelativeLayout rl_father;
    /**
     * Sent with every load from onResume; nothing in this fragment changes it.
     */
    public int page = 1;
    public LinearLayoutManager layoutManager;
    public PropTradeListArbitrationAdapter adapter;
    /**
     * Page count taken from the latest result passed to showArbitrationList; showArbitrationMore
     * leaves it unchanged.
     */
    public int totalPages;
    public int lastVisibleItem;
    /**
     * Holds the latest fresh result. showArbitrationMore appends later pages into its list in
     * place, and the adapter is given this same object.
     */
    public ArbitrationListResult arbitrationResult;
    /**
     * Passed with every load and also used as the threshold for loadState: a fresh page of at most
     * 5 results sets state 2, and a longer one sets state 0.
     */
    public final int pendingPage = 5;

    /**
     * Follows the same provider wiring as the other fragments on this base class. It uses its own
     * model and view factories, reads the DoubleCheck-wrapped presenter factory once with get()
     * and assigns the result, ready for the load in onResume.
     */
    @Override
    public final void R0(AppComponent appComponent) {
        Objects.requireNonNull(appComponent);
        // Builds the presenter from the application component's providers
        PropTradeListArbitrationModule module = new PropTradeListArbitrationModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(
                new MarketModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 7));
        Provider moduleModelProvider = DoubleCheck.provider(new app.inject.factory.MarketModelFactory(module, modelProvider, 11));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchT(12, module));
        RxErrorHandlerProvider errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        d = (PropTradeListArbitrationPresenter) DoubleCheck.provider(new PresenterFactory(moduleModelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 7)).get();
    }

    /**
     * attachToRoot is false because the fragment framework attaches the returned view to container
     * itself.
     */
    @Override
    public final View W0(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_prop_trade_list, container, false);
    }

    /**
     * Needs the bound views. The layout manager is kept in a field, and both listeners receive
     * this fragment, so they work on its page, adapter and presenter state.
     */
    @Override
    public final void R() {
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());
        layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);


        adapter = new PropTradeListArbitrationAdapter(getActivity());
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new PropTradeArbitrationScrollListener(this));

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // The spinner's end offset is 24dp converted to pixels and truncated to an int: at density
        // 2.0 it is 48 px from the top, and at 2.75 it is 66 px.
        refreshLayout.setProgressViewOffset(false, 0, (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP
                , 24, getResources().getDisplayMetrics())));
        refreshLayout.setOnRefreshListener(new PropTradeArbitrationRefreshListener(this));

    }

    /**
     * Stops the spinner and stores the result. With a data page, it updates totalPages and
     * loadState, switches between the list and the empty layout, and gives the adapter the new
     * result. A null result or data page only shows the empty layout, and the adapter keeps
     * whatever result it had before.
     */
    @Override
    public final void showArbitrationList(ArbitrationListResult arbitrationResult) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        this.arbitrationResult = arbitrationResult;

        if (arbitrationResult != null && arbitrationResult.getDataPage() != null) {
            totalPages = this.arbitrationResult.getDataPage().getTotalPages();//总页码
            // For example, 3 results give loadState 2, exactly 5 also give 2, and 8 give 0. Every
            // branch ends with another notify after the adapter gets the result.
            if (this.arbitrationResult.getDataPage().getResult().size() <= pendingPage) {
                adapter.loadState = 2;
                adapter.notifyDataSetChanged();
            } else {
                adapter.loadState = 0;
                adapter.notifyDataSetChanged();
            }

            // An empty page hides the list; because 0 is within pendingPage, loadState is already
            // 2 by this point.
            if (this.arbitrationResult.getDataPage().getResult().size() == 0) {
                rvList.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rvList, View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(ll_empty, View.VISIBLE);
            } else {
                rvList.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rvList, View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(ll_empty, View.GONE);
            }
            this.adapter.result = this.arbitrationResult;
            this.adapter.notifyDataSetChanged();
        } else {
            rvList.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rvList, View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_empty, View.VISIBLE);
        }
    }

    /**
     * Appends into the list of the stored fresh result, so it needs an earlier showArbitrationList
     * with a data page; without one, the new page is dropped. It does not change totalPages or
     * loadState.
     */
    @Override
    public final void showArbitrationMore(ArbitrationListResult arbitrationResult) {

        if (arbitrationResult != null && arbitrationResult.getDataPage() != null
                && this.arbitrationResult != null && this.arbitrationResult.getDataPage() != null) {
            List<ArbitrationListResult.DataPageBean.ResultBean> arbitrationResultResult = arbitrationResult.getDataPage().getResult();
            this.arbitrationResult.getDataPage().getResult().addAll(arbitrationResultResult);
            this.adapter.result = this.arbitrationResult;
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Stops the spinner, then shows the message as given, using the activity as context.
     */
    @Override
    public final void showError(String str) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        SdkHelper.showToast(0, str, getActivity());
    }

    /**
     * Handles an expired login. It clears the stored login before posting login_out, then shows a
     * fixed toast and opens MainActivity; MyUserFragment does the same steps but posts the event
     * first.
     */
    @Override
    public final void onRequestComplete() {
        AppParamsUtils.loginOut(getActivity());
        EventBus.getDefault().post("login_out", "login_out");
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", getActivity());
        ArmsUtils.startActivity(new Intent(getActivity(), MainActivity.class));
    }

    /**
     * Reloads on every resume with the current page and pendingPage, so returning to the fragment
     * fetches the list again through the presenter assigned in R0.
     */
    @Override
    public final void onResume() {
        super.onResume();
        d.loadArbitrationList(page, pendingPage);
    }
}
