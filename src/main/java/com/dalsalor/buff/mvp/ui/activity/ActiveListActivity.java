/*
 * Shows the entries of one event, chosen by the "id" string extra of the launching Intent, in a
 * swipe-to-refresh list. initData checks and parses the id, asks the injected ActiveListPresenter
 * to load it, and sets up the list and the refresh gesture, which reloads the same id. The
 * presenter answers through showResult or showError, and both of them stop the refresh spinner.
 * showResult sets the title from the loaded name and installs a new adapter whose item clicks open
 * a topic screen or a web page, depending on each entry's type fields.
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
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.module.contract.ActiveListView;
import com.dalsalor.buff.di.component.DaggerActiveComponent;
import com.dalsalor.compat_component.mvp.model.entity.ActiveListResult;
import com.dalsalor.buff.mvp.presenter.ActiveListPresenter;
import com.dalsalor.buff.mvp.ui.adapter.ActiveRelationAdapter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;

public class ActiveListActivity extends BuffBaseActivity<ActiveListPresenter> implements ActiveListView {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Replaced by a new instance on every showResult, so a refresh rebuilds the whole list.
     */
    ActiveRelationAdapter adapter;
    /**
     * Parsed once in initData and reused by every pull-to-refresh.
     */
    int activeId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource; the base activity inflates it before initData runs.
        return R.layout.activity_active_list;
    }

    @Override
    public void showError(String detailMessage) {
        // The null check avoids a crash if the callback arrives while refreshLayout is not bound.
        if (refreshLayout!=null){
            refreshLayout.setRefreshing(false);
        }
        ToastUtils.show(this, detailMessage);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injection fills mPresenter, which initData then uses; it therefore has to run
        // before initData.
        DaggerActiveComponent.builder().appComponent(appComponent).activity(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this,getApplication());
        Eyes.setStatusBarLightMode(this,Color.WHITE);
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

        // A missing or empty extra ends the screen and returns before any list setup. A
        // non-numeric value such as "abc" makes Integer.parseInt throw NumberFormatException,
        // while "42" gives activeId 42.
        String actId=getIntent().getStringExtra("id");
        if (StringUtil.isEmpty(actId)){
            finish();
            return;
        }else {
            activeId=Integer.parseInt(actId);
            mPresenter.loadActiveList(activeId);
        }

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        refreshLayout.setColorSchemeResources(R.color.actionBlue);
        // The indicator's end offset is 24 dp converted to pixels with the current display
        // metrics, for example 48 px at a density of 2.0.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads the same id; the spinner keeps running until showResult or
                // showError turns it off.
                mPresenter.loadActiveList(activeId);
            }
        });
    }

    @Override
    public void showResult(ActiveListResult result) {
        if (refreshLayout!=null){
            refreshLayout.setRefreshing(false);
        }
        // Dereferences getData() without a check, so the presenter must deliver a result that has
        // data.
        titleLayout.setTitleText(result.getData().getName());
        // A fresh adapter is built from the relation list on each result, replacing any previous
        // one on the RecyclerView.
        adapter=new ActiveRelationAdapter(this,R.layout.item_active_list,result.getData().getRelationList());
        rv_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads through ActiveListActivity.this.adapter because the callback parameter
                // named adapter hides the field. Type 1 opens a topic screen and type 2 opens a
                // web page.
                if (ActiveListActivity.this.adapter.getData().get(position).getType()==1){
                    Intent intent = new Intent();
                    // Maps subjectType to a screen: 1 goes to SingleInfoTopicActivity, 2 or 4 to
                    // InfoTopicActivity, and 3 to GameCollectionTopicActivity.
                    if (ActiveListActivity.this.adapter.getData().get(position).getSubjectType()==1) {
                        intent.setClass(ActiveListActivity.this, SingleInfoTopicActivity.class);
                    }else if (ActiveListActivity.this.adapter.getData().get(position).getSubjectType()==2||ActiveListActivity.this.adapter.getData().get(position).getSubjectType()==4){
                        intent.setClass(ActiveListActivity.this, InfoTopicActivity.class);
                    }
                    else if (ActiveListActivity.this.adapter.getData().get(position).getSubjectType()==3){
                        intent.setClass(ActiveListActivity.this, GameCollectionTopicActivity.class);
                    }
                    // The subject id is sent as a string under "id", the same extra name and form
                    // this activity reads for itself.
                    intent.putExtra("id",""+ActiveListActivity.this.adapter.getData().get(position).getSubjectId());
                    startActivity(intent);
                }else if (ActiveListActivity.this.adapter.getData().get(position).getType()==2){
                    // Type 2 entries open WebActivity with the entry's "url"; entries of any other
                    // type ignore the click.
                    Intent intent = new Intent(ActiveListActivity.this, WebActivity.class);
                    intent.putExtra("url", ActiveListActivity.this.adapter.getData().get(position).getUrl());
                    startActivity(intent);
                }
            }
        });
    }


}
