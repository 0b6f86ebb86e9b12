/*
 * Shows three lists taken from one ComQueResult, each in its own RecyclerView inside its own
 * container, under a pull-to-refresh layout. setupComponent builds providers from the AppComponent
 * and stores the presenter. initData then sets up the title, the refresh spinner and three
 * adapters, and asks the presenter to load. The presenter answers through showComQuestions or
 * showError, and both stop the spinner. A pull-to-refresh repeats the same load, and the same
 * callbacks handle its answer.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.ComQueResult;
import com.dalsalor.compat_component.mvp.presenter.ComQuePresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory2;
import com.dalsalor.compat_component.mvp.ui.adapter.ComQueAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.ComQueView;
import app.inject.factory.ModelProviderFactory;
import app.sdk.SdkHelper;
import app.inject.factory.ProviderHolderS;
import app.inject.factory.ProvisionSwitchT;
import com.dalsalor.compat_component.mvp.model.BlindBoxTaskListsModelProvider;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;

public class ComQueActivity extends BuffBaseActivity<ComQuePresenter> implements ComQueView {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    @BindView(R2.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R2.id.rl_out1)
    RelativeLayout rl_out1;
    @BindView(R2.id.rl_out2)
    RelativeLayout rl_out2;
    @BindView(R2.id.rl_out3)
    RelativeLayout rl_out3;

    @BindView(R2.id.rv_list1)
    RecyclerView rv_list1;
    @BindView(R2.id.rv_list2)
    RecyclerView rv_list2;
    @BindView(R2.id.rv_list3)
    RecyclerView rv_list3;

    /**
     * Created in initData. showComQuestions writes queResult and currentTab straight into these
     * fields and calls notifyDataSetChanged, so they must exist before any result arrives.
     */
    public ComQueAdapter commonAdapter;
    public ComQueAdapter rechargeAdapter;
    public ComQueAdapter discountAdapter;

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_com_que;
    }

    @Override
    public final void initData() {
        ScreenTools.setCustomDensity(this,getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        titleLayout.setTitleText(getResources().getString(R.string.com_que_com));
        // Only the back action does anything; both right-hand callbacks are empty.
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
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);


        // Converts 24 dp to pixels for the current display, for example 72 px at density 3.0. That
        // value becomes the spinner's end offset, with a start of 0 and no scaling.
        int offset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0F,
                getResources().getDisplayMetrics()); // 24dp
        refreshLayout.setProgressViewOffset(false, 0, offset);
        // A pull runs the same load as the first one. The spinner is stopped only when
        // showComQuestions or showError is called back.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadComQue();
            }
        });

        // Each list gets its own adapter and a vertical, non-reversed LinearLayoutManager; the
        // three blocks differ only in which RecyclerView and field they use.
        commonAdapter = new ComQueAdapter(this);
        rv_list1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_list1.setAdapter(commonAdapter);

        rechargeAdapter = new ComQueAdapter(this);
        rv_list2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_list2.setAdapter(rechargeAdapter);

        discountAdapter = new ComQueAdapter(this);
        rv_list3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_list3.setAdapter(discountAdapter);

        // The first load runs only after all three adapters exist, because showComQuestions
        // dereferences them. presenter itself must already have been set by setupComponent, or
        // this line fails.
        presenter.loadComQue();
    }

    // Builds the dependency graph for this screen and obtains the presenter from it.
    @Override
    public final void setupComponent(AppComponent appComponent) {
        ProviderHolderS viewProxy = new ProviderHolderS(this);
        RepositoryManagerProvider apiClientFactory = new RepositoryManagerProvider(appComponent);
        // DoubleCheck.provider caches the first instance it creates, so this model and the two
        // wrapped providers below each hand out a single object. The AppComponent-backed providers
        // are passed unwrapped.
        Provider modelFactory = DoubleCheck.provider(new BlindBoxTaskListsModelProvider(apiClientFactory, 2));
        Provider modelProviderFactory = DoubleCheck.provider(new ModelProviderFactory(viewProxy, modelFactory, 0));
        Provider provisionSwitch = DoubleCheck.provider(new ProvisionSwitchT(0, viewProxy));
        RxErrorHandlerProvider rxErrorHandlerFactory = new RxErrorHandlerProvider(appComponent);
        ApplicationProvider application = new ApplicationProvider(appComponent);
        ImageLoaderProvider scheduler = new ImageLoaderProvider(appComponent);
        AppManagerProvider dataSourceFactory = new AppManagerProvider(appComponent);
        // get() is called right away, so the presenter and everything it depends on are built
        // during this call.
        this.presenter = (ComQuePresenter) DoubleCheck.provider(new PresenterProviderFactory2(modelProviderFactory, provisionSwitch, rxErrorHandlerFactory, application, scheduler, dataSourceFactory, 9)).get();
    }

    @Override
    public final void showComQuestions(ComQueResult data) {
        // The spinner is stopped whatever the result holds. The null check guards against the
        // callback arriving after the bound view field was cleared.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // A null result or null payload leaves the screen as it was. Otherwise each section is
        // decided on its own: with 3 common, 0 recharge and 2 discount items, containers 1 and 3
        // are shown and 2 is hidden. Every shown adapter receives the whole result, told apart
        // only by currentTab 1, 2 or 3.
        if (data != null && data.getData() != null) {
            if (data.getData().getCommonList().size() > 0) {
                rl_out1.setVisibility(View.VISIBLE);
                // Each visibility change is paired with a VdsAgent.onSetViewVisibility call for
                // the same view and value.
                VdsAgent.onSetViewVisibility(rl_out1, View.VISIBLE);
                commonAdapter.queResult = data;
                commonAdapter.currentTab = 1;
                commonAdapter.notifyDataSetChanged();
            } else {
                rl_out1.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rl_out1, View.GONE);
            }
            if (data.getData().getRechangeList().size() > 0) {
                rl_out2.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rl_out2, View.VISIBLE);
                rechargeAdapter.queResult = data;
                rechargeAdapter.currentTab = 2;
                rechargeAdapter.notifyDataSetChanged();
            } else {
                rl_out2.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rl_out2, View.GONE);
            }
            if (data.getData().getDicountList().size() > 0) {
                rl_out3.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rl_out3, View.VISIBLE);
                discountAdapter.queResult = data;
                discountAdapter.currentTab = 3;
                discountAdapter.notifyDataSetChanged();
            } else {
                rl_out3.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rl_out3, View.GONE);
            }
        }
    }

    @Override
    public final void showError(String msg) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // The msg argument is not used; the toast always shows the same fixed text.
        SdkHelper.showToast(0,"网络异常",this);
    }
}
