/*
 * Shows a paged list of topics for the tagId passed in the launching intent, with pull-to-refresh
 * and load-more. initData sets up the views and requests page 1. showTopicList replaces the list
 * and records the page count, while showNextPage appends more items. pageIndex and totalPages are
 * shared between the refresh listener, onLoadMoreRequested and these callbacks, and they decide
 * whether another page is requested. Tapping an item's subject layout opens a detail screen chosen
 * by the item's subject type.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.TopicListComponent;
import com.dalsalor.buff.di.module.TopicListModule;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.TopicListResult;
import com.dalsalor.buff.core.contract.TopicListContract;
import com.dalsalor.buff.mvp.presenter.TopicListPresenter;
import com.dalsalor.buff.mvp.ui.adapter.TopicListAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * 专题列表
 */
public class TopicListActivity extends BuffBaseActivity<TopicListPresenter> implements TopicListContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    TopicListAdapter adapter;
    List<TopicListResult.DataPageBean.ResultBean> dataList;
    /**
     * Read from the "tagId" extra, defaulting to 0, and sent with every page request.
     */
    int tagId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_topic_list;
    }

    /**
     * Page numbers start at 1. Refresh resets the value, and load-more increments it before each
     * request; totalPages comes from the latest showTopicList.
     */
    int pageIndex = 1;
    int totalPages;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        titleLayout.setTitleText("专题列表");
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

        tagId = getIntent().getIntExtra("tagId",0);

        // Spinner colours, plus a 24dp end offset converted to pixels with the display metrics.
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // Refresh goes back to page 1, so the next load-more asks for page 2.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                mPresenter.loadTopicList(tagId,pageIndex);
            }
        });

        adapter = new TopicListAdapter(this, R.layout.layout_topic_item, dataList);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);
        // Binding lets the adapter attach its empty view and load-more footer to rv_list.
        adapter.bindToRecyclerView(rv_list);
        adapter.setOnLoadMoreListener(this, rv_list);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only subject-layout clicks navigate. Subject type 1 opens
                // SingleInfoTopicActivity, types 2 and 4 open InfoTopicActivity, and type 3 opens
                // GameCollectionTopicActivity.
                if (view.getId() == R.id.ll_subject_layout) {
                    Intent intent = new Intent();
                    if (((List<TopicListResult.DataPageBean.ResultBean>) TopicListActivity.this.adapter.getData()).get(position).getSubjectType() == 1) {
                        intent.setClass(TopicListActivity.this,SingleInfoTopicActivity.class);
                    } else if (((List<TopicListResult.DataPageBean.ResultBean>) TopicListActivity.this.adapter.getData()).get(position).getSubjectType() == 2 || ((List<TopicListResult.DataPageBean.ResultBean>) TopicListActivity.this.adapter.getData()).get(position).getSubjectType() == 4) {
                        intent.setClass(TopicListActivity.this,InfoTopicActivity.class);
                    } else if (((List<TopicListResult.DataPageBean.ResultBean>) TopicListActivity.this.adapter.getData()).get(position).getSubjectType() == 3) {
                        intent.setClass(TopicListActivity.this,GameCollectionTopicActivity.class);
                    }
                    // The subject id is sent as a String, made by concatenating it onto "".
                    intent.putExtra("id", "" +((List<TopicListResult.DataPageBean.ResultBean>) TopicListActivity.this.adapter.getData()).get(position).getSubjectId());
                    launchActivity(intent);
                }

            }
        });
        mPresenter.loadTopicList(tagId,pageIndex);
    }

    @Override
    public void showMessage(String message) {
         ToastUtils.show(this,message);
    }



    @Override
    public void launchActivity(@NonNull Intent intent) {
       Preconditions.checkNotNull(intent);
       ArmsUtils.startActivity(intent);
    }

    /**
     * Clears login state, tells the user and opens MainActivity, but does not finish this screen.
     */
    @Override
    public void onLoginExpired() {
        AppParamsUtils.loginOut(this);
        ToastUtils.show(this, "您的登录信息已失效，请重新登录!");
        Intent loginIntent = new Intent(this, MainActivity.class);
        launchActivity(loginIntent);
    }


    /**
     * Stops the refresh spinner, records totalPages, replaces the adapter data, turns load-more
     * back on and sets the view the adapter shows when the list is empty.
     */
    @Override
    public void showTopicList(TopicListResult result) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        totalPages = result.getDataPage().getTotalPages();
        adapter.setNewData(result.getDataPage().getResult());
        adapter.setEnableLoadMore(true);
        adapter.setEmptyView(R.layout.view_no_data);
    }

    /**
     * With totalPages 3, calls at pageIndex 1 and 2 request pages 2 and 3; at pageIndex 3,
     * loadMoreEnd marks the list as finished.
     */
    @Override
    public void onLoadMoreRequested() {
        if (pageIndex < totalPages) {
            adapter.setEnableLoadMore(true);
            pageIndex++;
            if (mPresenter != null){
                mPresenter.loadTopicList(tagId,pageIndex);
            }
        } else {
            adapter.loadMoreEnd();
        }
    }



    /**
     * Appends the page and marks the load finished so the adapter can ask for the next one.
     */
    @Override
    public void showNextPage(TopicListResult result) {
        adapter.addData(result.getDataPage().getResult());
        adapter.loadMoreComplete();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        TopicListComponent.builder()
                .appComponent(appComponent)
                .topicListModule(new TopicListModule(this))
                .build()
                .inject(this);
    }


}
