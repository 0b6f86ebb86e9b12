package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.BbsHisPostComponent;
import com.dalsalor.buff.mvp.contract.bbshispost.BbsHisPostView;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueItem;
import com.dalsalor.buff.mvp.model.entity.Issue.PublishedPostItem;
import com.dalsalor.buff.mvp.presenter.BbsHisPostPresenter;
import com.dalsalor.buff.mvp.ui.adapter.BbsPostAdapter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.base.BaseActivity;

/**
 * Paged list of one user's posts, taken from the user_id extra; a missing extra reads as 0.
 */
public class BbsHisPostActivity extends BaseActivity<BbsHisPostPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, BbsHisPostView {


    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.rv_post_list)
    RecyclerView rvPostList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;


    BbsPostAdapter postAdapter;
    /**
     * Cursor from the last response; "0" requests the first page.
     */
    String start = "0";
    int more = 1;
    long userId;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bbs_his_post;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        BbsHisPostComponent.builder().appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());//适配
        Eyes.setStatusBarLightMode(this, 0xFFFFFFFF);//状态栏颜色，白底黑字

        Intent intent = getIntent();
        userId = intent.getLongExtra("user_id", 0);

        refreshLayout.setOnRefreshListener(this);

        rvPostList.setLayoutManager(new LinearLayoutManager(this));
        postAdapter = new BbsPostAdapter(this, R.layout.item_bbs_section_content);
        // Passing rvPostList ties the load-more trigger to scrolling of that list.
        postAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With no more pages the footer goes to its end state and no request is sent.
                if (more == 1) {
                    mPresenter.loadUserPosts(start, userId, false);
                } else {
                    postAdapter.loadMoreEnd();
                }


            }
        }, rvPostList);

        // The adapter already exists here, so showPosts can fill it even though it is attached to
        // the list afterwards.
        mPresenter.loadUserPosts(start, userId, true);
        rvPostList.setAdapter(postAdapter);
    }


    @Override
    public void a_(@NonNull String message) {
        Preconditions.a(message);
        ArmsUtils.a(message);
    }

    @Override
    public void showPosts(PublishedPostItem data, boolean isRefresh) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // Each response replaces the cursor and more flag used by the next load-more.
        start = data.getStart();
        more = data.getMore();
        // A refresh replaces the data and turns load-more back on; otherwise the page is appended
        // and the loading footer closed.
        if (isRefresh) {
            postAdapter.setNewData(data.getPosts());
            postAdapter.setEnableLoadMore(true);
            llEmpty.setVisibility(View.GONE);

        } else {
            postAdapter.addData(data.getPosts());
            postAdapter.loadMoreComplete();
        }

    }


    @Override
    public void showNoData() {
        Log.e("getPosts", "showNoData: Visible");

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        llEmpty.setVisibility(View.VISIBLE);

    }

    @OnClick(R.id.iv_title_back)
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        switch (id) {
            case R.id.iv_title_back:
                finish();


                break;
        }
    }

    @Override
    public void onRefresh() {
        // Back to the first page; true makes showPosts replace the data.
        start = "0";
        mPresenter.loadUserPosts(start, userId, true);

    }

    /**
     * Receives deleted post ids on the main thread under the "issue_delete" tag. Every adapter
     * item is cast to IssueItem, so the list must hold only IssueItem entries.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "issue_delete")
    public void getBbsIssueDelete(Long id) {

        for (int i = 0; i < postAdapter.getData().size(); i++) {
            // The id is unboxed for the comparison, so a null event throws here.
            if (((IssueItem) postAdapter.getData().get(i)).getPostID() == id.longValue()) {
                postAdapter.remove(i);
                postAdapter.notifyDataSetChanged();
                // Only the first matching post is removed.
                return;
            }

        }
        // Reached only when no post matched the id.
        if (more == 0) {
            postAdapter.loadMoreEnd();
        }
    }


}
