/*
 * Shows a paginated, pull-to-refresh list of posts for one category passed in the intent. Setup
 * reads the category, wires the title bar's report and search actions, attaches a load-more
 * listener and requests the first page. The presenter answers through showIssueList, showNoMore or
 * showEmpty. Two fields carry paging state between calls: startId is the cursor sent with each
 * request and replaced from each result, and moreFlag from the last result decides whether
 * reaching the end asks for another page. Event-bus subscribers remove deleted posts and reload
 * after a post is published in this category.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.BbsNavigator;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.di.component.BbsSectionComponent;
import com.dalsalor.buff.mvp.contract.BbsSectionContract;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueCategory;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueItem;
import com.dalsalor.buff.mvp.model.entity.Issue.IssuePublishedEvent;
import com.dalsalor.buff.mvp.model.entity.IssueListResult;
import com.dalsalor.buff.mvp.presenter.BbsSectionPresenter;
import com.dalsalor.buff.mvp.ui.adapter.IssueAdapter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.base.BaseActivity;

public class BbsSectionActivity extends BaseActivity<BbsSectionPresenter> implements SwipeRefreshLayout.OnRefreshListener, BbsSectionContract.View2 {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout emptyLayout;

    private IssueAdapter adapter;
    private IssueCategory category;
    private IssueCategory listCategory;
    private String categoryTitle;
    /**
     * Paging cursor: "0" asks for the first page, and every successful result replaces it with the
     * start value the result returns.
     */
    private String startId = "0";
    /**
     * Copied from the last result's getMore(); only the value 1 lets load-more send another
     * request.
     */
    int moreFlag = 1;

    /**
     * Replaced in setup by the intent category's id, or by 0 when no category was passed; requests
     * and event matching both use this value.
     */
    private long categoryId = -1;

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the section component from the app component and this view, then injects this
        // activity.
        BbsSectionComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bbs_section;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // The category arrives as a Parcelable under "PARA_CATEGORY". Without it the screen still
        // loads with id 0 and an empty title, and the report action receives null tags.
        category = getIntent().getParcelableExtra("PARA_CATEGORY");
        categoryId = category == null ? 0 : category.getCategoryID();
        categoryTitle = category == null ? "" : category.getTitle();

        titleLayout.setTitleText(categoryTitle);
        titleLayout.setRight1Style(R.drawable.icon_report,"");
        titleLayout.setRight2Style(R.drawable.icon_search,"");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                onBackPressed();
            }
            @Override
            public void onClickRight1() {
                BbsNavigator.openReport(BbsSectionActivity.this, categoryId, categoryTitle, category == null ? null : category.getTags());
            }
            @Override
            public void onClickRight2() {
                BbsNavigator.openSearch(BbsSectionActivity.this, categoryId, true);
            }
        });
        refreshLayout.setOnRefreshListener(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IssueAdapter(this);

        // Example: a first page returns start "20" and more 1, so reaching the end calls
        // loadPosts("20", id, false) and the result is appended. If a result had more 0, the next
        // request ends load-more without calling the presenter.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (moreFlag == 1) {
                    mPresenter.loadPosts(startId, categoryId, false);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, rvList);
        // The first page is requested with isNewData true, so its result replaces the adapter's
        // data.
        mPresenter.loadPosts(startId, categoryId, true);
        rvList.setAdapter(adapter);
    }

    @Override
    public void a_(@NonNull String message) {
        Preconditions.a(message);
        ArmsUtils.a(message);
    }

    @Override
    public void showIssueList(IssueListResult issueListResult, boolean isNewData) {

        listCategory = issueListResult.getCategory();
        if (refreshLayout != null){
            refreshLayout.setRefreshing(false);
        }
        if (rvList.getVisibility() == View.GONE) {
            rvList.setVisibility(View.VISIBLE);
        }
        List<IssueItem> issues = issueListResult.getPosts();
        // Both paging fields are taken from every result, first page or not, so the next load-more
        // continues after this page.
        moreFlag = issueListResult.getMore();
        Log.e("IssieListResult", issueListResult.getPosts().get(0).getUser().getNick());
        startId = issueListResult.getStart();
        if (isNewData) {
            Log.e("IssieListResult", issues.size() + "");
            adapter.setNewData(issues);
            adapter.notifyDataSetChanged();
            // Load-more is re-enabled on a fresh page because an earlier loadMoreEnd may have
            // switched it off for the previous list.
            adapter.setEnableLoadMore(true);
            emptyLayout.setVisibility(View.GONE);
        } else {
            adapter.addData(issues);
            // Tells the adapter this page has arrived, so it may fire the load-more listener again
            // when the end of the list is reached.
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showNoMore() {
        // Stops further load-more requests until a fresh page re-enables them in showIssueList.
        adapter.loadMoreEnd();
        LogUtils.d(TAG,"NoMore");
    }

    @Override
    public void showEmpty() {
        LogUtils.d(TAG,"NoData");
        // Only the empty layout and the spinner change here; showIssueList hides the empty layout
        // again when a fresh page arrives.
        emptyLayout.setVisibility(View.VISIBLE);
        if (refreshLayout != null){
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting the cursor makes the presenter fetch the first page, and isNewData true
        // replaces the list instead of appending to it.
        startId = "0";
        mPresenter.loadPosts(startId,categoryId, true);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "issue_delete")
    public void getBbsIssueDelete(Long postID) {
        // After a removal the index steps back because the next item has shifted into slot i. With
        // posts [A, B, B] and B deleted, i=1 removes the first B; the second B, now at index 1, is
        // checked and removed too.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getPostID() == postID) {
                adapter.remove(i);
                i--;
            }
        }
        // When the last result reported no further pages, load-more is marked ended again after
        // the list has changed.
        if (moreFlag == 0) {
            adapter.loadMoreEnd();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "issue_published")
    public void getBbsIssuePublished(IssuePublishedEvent issuePublishedEvent) {
        // Only a publish in this category triggers a reload. Reloading from "0" with isNewData
        // true replaces the list, and startId is then set from that result.
        if (categoryId == issuePublishedEvent.getCat_id()){
            mPresenter.loadPosts("0",categoryId,true);
        }
    }
}
