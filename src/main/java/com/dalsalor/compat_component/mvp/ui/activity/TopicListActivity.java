/*
 * Shows a paged list of topics for one tag id, with pull-to-refresh and load-more. R wires the
 * views and requests page 1 for tagId. showTopicList replaces the rows and records totalPages, and
 * showMoreTopics appends a later page. onLoadMoreRequested moves currentPage forward until it
 * reaches totalPages, then ends load-more. An expired login logs the user out and returns to
 * MainActivity.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.BlindBoxTaskListsModelProvider;
import com.dalsalor.compat_component.mvp.model.entity.TopicListResult;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory;
import com.dalsalor.compat_component.mvp.presenter.TopicListPresenter;
import com.dalsalor.compat_component.mvp.ui.adapter.TopicListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.TopicListView;
import app.inject.factory.ModelProviderFactory;
import factory.TopicListModule;
import javax.inject.Provider;
import com.jess.arms.utils.ArmsUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import app.sdk.SdkHelper;
import app.inject.factory.ProvisionSwitchQ;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;

@Route(path = "/topic_compat/list")
public class TopicListActivity extends BuffBaseActivity<TopicListPresenter> implements TopicListView, BaseQuickAdapter.RequestLoadMoreListener {
    public TopicListAdapter adapter;
    /**
     * Last page requested, starting at 1. It goes up by one before each load-more request.
     */
    public int currentPage = 1;
    /**
     * Zero until the first showTopicList, so a load-more request before then ends loading at once
     * (1 < 0 is false).
     */
    public int totalPages;

    /**
     * Filled from the tagId extra, first by ARouter injection and then again in R.
     */
    @Autowired(name = "tagId")
    public int tagId;

    @BindView(R.id.refresh_layout_2)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.rv_list_2)
    RecyclerView rv_list;

    @BindView(R.id.layout_title)
    TitleLayout titleLayout;

    @Override
    public final void showMoreTopics(TopicListResult topicListResult) {
        // Appends the page's rows and marks the current load-more as done, so the adapter can
        // request the next page.
        this.adapter.addData(topicListResult.getDataPage().getResult());
        this.adapter.loadMoreComplete();
    }

    @Override
    public final int initView(Bundle savedInstanceState) {
        return R.layout.activity_topic_list;
    }

    @Override
    public final void R() {
        // The getClass() call throws if getInstance() returns null. inject then fills the
        // @Autowired tagId field.
        ARouter.getInstance().getClass();
        ARouter.getInstance().inject(this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        this.titleLayout.setTitleText("专题列表");
        this.titleLayout.setOnTitleListener(new TopicListTitleListener(this));
        // Reads the extra again with default 0, so a missing extra leaves tagId at 0 even after
        // injection.
        this.tagId = getIntent().getIntExtra("tagId", 0);
        this.refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        this.refreshLayout.setColorSchemeResources(R.color.appColor);
        // 24 dp becomes 72 px at density 3. This is the spinner's end offset.
        this.refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, getResources().getDisplayMetrics()));
        this.refreshLayout.setOnRefreshListener(new TopicListRefreshListener(this));
        this.adapter = new TopicListAdapter(this, R.layout.item_topic_list);
        this.rv_list.setLayoutManager(new LinearLayoutManager(this));
        this.rv_list.setAdapter(this.adapter);
        // The adapter is bound to the same RecyclerView it uses for load-more, and
        // onLoadMoreRequested on this activity receives its requests.
        this.adapter.bindToRecyclerView(this.rv_list);
        this.adapter.setOnLoadMoreListener(this, this.rv_list);
        this.adapter.setOnItemChildClickListener(new TopicListChildClickListener(this));
        // The first request uses currentPage 1. It relies on mPresenter already being set.
        this.mPresenter.loadTopicList(this.tagId, this.currentPage);
    }

    @Override
    public final void showError(String msg) {
        SdkHelper.showToast(0, msg, this);
    }

    @Override
    public final void showTopicList(TopicListResult topicListResult) {
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        // Stops the refresh spinner when the view is bound.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        this.totalPages = topicListResult.getDataPage().getTotalPages();
        // setNewData replaces all rows, and load-more is then switched back on. The empty view is
        // set afterwards for a result with no rows.
        this.adapter.setNewData(topicListResult.getDataPage().getResult());
        this.adapter.setEnableLoadMore(true);
        this.adapter.setEmptyView(R.layout.normal_empty_view);
    }

    @Override
    public final void onLoadFinished() {
        // Clears the stored login, shows the expired-login toast and opens MainActivity. The list
        // screen itself is not finished.
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", this);
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public final void onLoadMoreRequested() {
        // Example with totalPages 3: successive calls request pages 2 and 3, and at currentPage 3
        // the adapter is told no more data exists.
        if (this.currentPage < this.totalPages) {
            this.adapter.setEnableLoadMore(true);
            int nextPage = this.currentPage + 1;
            // The counter moves forward before the request is sent.
            this.currentPage = nextPage;
            TopicListPresenter topicListPresenter = this.mPresenter;
            if (topicListPresenter != null) {
                topicListPresenter.loadTopicList(this.tagId, nextPage);
            }
            return;
        }
        this.adapter.loadMoreEnd();
    }

    @Override
    public final void setupActivityComponent(AppComponent appComponent) {
        // getClass() is called only to throw NullPointerException on a null appComponent.
        appComponent.getClass();
        TopicListModule topicListModule = new TopicListModule(this);
        RepositoryManagerProvider providedServiceIFactory5 = new RepositoryManagerProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new BlindBoxTaskListsModelProvider(providedServiceIFactory5, 9));
        Provider provider = DoubleCheck.provider(new ModelProviderFactory(topicListModule, modelProvider, 25));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchQ(25, topicListModule));
        RxErrorHandlerProvider rxErrorHandlerFactory11 = new RxErrorHandlerProvider(appComponent);
        ApplicationProvider applicationProvider9 = new ApplicationProvider(appComponent);
        ImageLoaderProvider providedServiceGFactory3 = new ImageLoaderProvider(appComponent);
        AppManagerProvider serviceProvider20 = new AppManagerProvider(appComponent);
        // The presenter factory gets the model and view providers plus the error handler,
        // application, image loader and app manager from appComponent. DoubleCheck caches one
        // instance, and get() builds it now.
        this.mPresenter = (TopicListPresenter) DoubleCheck.provider(new PresenterProviderFactory(provider, viewProvider,
                rxErrorHandlerFactory11, applicationProvider9, providedServiceGFactory3, serviceProvider20, 19)).get();
    }
}
