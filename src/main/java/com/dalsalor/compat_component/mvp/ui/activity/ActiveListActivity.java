/*
 * Screen at route "/active_compat/list" that shows the relation list of one active item. initData
 * works out the id from the launching intent, asks the presenter to load the list, and sets up the
 * RecyclerView and pull-to-refresh. The id may arrive as a String extra or an int extra, and the
 * ARouter-injected int is used only when no String extra exists. showActives and showError are the
 * view callbacks that fill the list or stop the spinner. Tapping a type 1 row opens a topic screen
 * chosen by subject type, and tapping a type 2 row opens the row's url in WebActivity.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.ActiveListResult;
import com.dalsalor.compat_component.mvp.presenter.ActiveListPresenter;
import com.dalsalor.compat_component.mvp.ui.adapter.ActiveRelationAdapter;
import app.mvp.contract.ActiveListView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import app.sdk.SdkHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;
import com.dalsalor.compat_component.mvp.model.ArbitrationDetailModelFactory;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory2;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;

/**
 * The launching intent must carry an "id" extra, or initData closes the screen before loading
 * anything.
 */
@Route(path = "/active_compat/list")
public class ActiveListActivity extends BuffBaseActivity<ActiveListPresenter> implements ActiveListView{

    /**
     * Besides its use as a default id, this value is passed as the refresh spinner's start offset,
     * so changing it moves the spinner.
     */
    public static final int DEFAULT_ID = 0;
    /**
     * Filled from an int "id" extra by the injection in initData, then overwritten with the parsed
     * id before the load request.
     */
    @Autowired
    public int activeId;
    @BindView(R2.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R2.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R2.id.rv_list)
    RecyclerView rv_list;
    /**
     * Replaced with a new instance on every showActives call.
     */
    public ActiveRelationAdapter adapter;
    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_active_list;
    }
    @Override
    public final void initData() {
        // Must run before activeId is read below, because this call is what copies an int "id"
        // extra into the field.
        ARouter.getInstance().inject(this);
        ScreenTools.setCustomDensity(this, getApplication());

        Eyes.setStatusBarLightMode(this, Color.WHITE);
        titleLayout.setOnTitleListener(new ActiveListTitleListener(this));

        // getStringExtra gives null when "id" is absent or was stored as an int, which is why the
        // next line checks hasExtra.
        String recordId = getIntent().getStringExtra("id");
        // Jump type 15 passes "id" as an int, which only the injection above reads.
        if (recordId == null && getIntent().hasExtra("id")) recordId = String.valueOf(activeId);
        // When the resolved id is judged empty, the screen closes before any request is made or
        // any view is set up.
        if(StringUtil.isEmpty(recordId)){
            finish();
            return;
        }
        // The String id must be a decimal integer; for example "12a" makes parseInt throw
        // NumberFormatException.
        activeId = Integer.parseInt(recordId);
        presenter.loadActiveList(activeId);

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // The end offset is 24dp converted to pixels, so at a display density of 3.0 the spinner
        // settles 72px from the top.
        refreshLayout.setProgressViewOffset(false, DEFAULT_ID, (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, getResources().getDisplayMetrics())));
        refreshLayout.setOnRefreshListener(new ActiveListRefreshListener(this));
    }
    @Override
    public final void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph for this screen
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck memoizes the factory, so every get on modelProvider returns the same model
        // instance.
        Provider modelProvider = DoubleCheck.provider(new ArbitrationDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 3));
        Factory viewFactory = InstanceFactory.create(this);
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        // The presenter comes from the memoized provider with a single get, and this screen's view
        // factory wraps the activity itself.
        presenter = (ActiveListPresenter) DoubleCheck.provider(new PresenterProviderFactory2(modelProvider, viewFactory,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 2)).get();
    }
    @Override
    public final void showError(String error) {
        // Null-guarded so that a callback arriving while the bound view is null does not throw.
        if(refreshLayout != null)
            refreshLayout.setRefreshing(false);
        SdkHelper.showToast(Toast.LENGTH_SHORT, error, this);
    }

    @Override
    public final void showActives(@NonNull ActiveListResult activeListResult) {
        if(refreshLayout != null)
            refreshLayout.setRefreshing(false);
        // Assumes getData() is non-null, and the title is set to the result's name.
        titleLayout.setTitleText(activeListResult.getData().getName());
        int layoutId = R.layout.item_active_list;
        List<ActiveListResult.DataBean.RelationListBean> relationListBeans = activeListResult.getData().getRelationList();
        // Each result builds a new adapter and click listener, so a refresh rebuilds the whole
        // list rather than updating it.
        adapter = new ActiveRelationAdapter(this, relationListBeans, layoutId);
        rv_list.setAdapter(adapter);
        //条目点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter1, @NonNull View view, int position) {
                // Reads rows through the activity's adapter field rather than adapter1, so it uses
                // the list from the latest showActives call.
                if(adapter.getData().get(position).getType() == 1){
                    Intent intent = new Intent();
                    // Subject type 1 goes to SingleInfoTopicActivity, 2 or 4 to InfoTopicActivity,
                    // and 3 to GameCollectionTopicActivity; other values set no target class.
                    if(adapter.getData().get(position).getSubjectType() == 1){
                        intent.setClass(ActiveListActivity.this, SingleInfoTopicActivity.class);
                    }else if(adapter.getData().get(position).getSubjectType() == 2||adapter.getData().get(position).getSubjectType() == 4){
                        intent.setClass(ActiveListActivity.this, InfoTopicActivity.class);
                    }else if(adapter.getData().get(position).getSubjectType() == 3){
                        intent.setClass(ActiveListActivity.this, GameCollectionTopicActivity.class);
                    }
                    // The subject id is sent as a String, so for example 42 becomes "42".
                    intent.putExtra("id", adapter.getData().get(position).getSubjectId()+"");
                    startActivity(intent);
                }else if(adapter.getData().get(position).getType() == 2){
                    Intent intent = new Intent(ActiveListActivity.this, WebActivity.class);
                    intent.putExtra("url", adapter.getData().get(position).getUrl());
                    startActivity(intent);
                }
            }
        });
    }
}
