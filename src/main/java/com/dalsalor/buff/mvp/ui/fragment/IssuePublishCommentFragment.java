/*
 * Lists the comments tied to the current BBS id in a vertical list that pages on scroll and
 * refreshes on a pull-down. a(Bundle) requests the first page with isRefresh true. Scroll-to-end
 * requests the next page from start while more is 1. renderComments stores the returned start and
 * more, then either replaces or appends the items. onRefresh resets start to 0. showEmptyView
 * stops the spinner and shows the empty layout.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.IssuePublishCommentComponent;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.mvp.contract.IssuePublishCommentContract;
import com.dalsalor.buff.mvp.model.entity.Issue.CommentPublishItem;
import com.dalsalor.buff.mvp.presenter.IssuePublishCommentPresenter;
import com.dalsalor.buff.mvp.ui.adapter.CommentPublishAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

public class IssuePublishCommentFragment extends BaseFragment<IssuePublishCommentPresenter> implements SwipeRefreshLayout.OnRefreshListener, IssuePublishCommentContract.View2 {
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    CommentPublishAdapter adapter;

    /**
     * Offset for the next page, overwritten from each response; it is 0 after a refresh.
     */
    int start = 0;
    /**
     * Paging flag from the last response; only the value 1 allows another load-more request.
     */
    int more = 1;

    public static IssuePublishCommentFragment newInstance() {
        return new IssuePublishCommentFragment();
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        IssuePublishCommentComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_publish_comment, container, false);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(this);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        // The adapter is created with the activity, while the layout manager above is given the
        // application context.
        adapter = new CommentPublishAdapter(R.layout.item_issue_comment, getActivity());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With more equal to 1 the next page starts at the stored start; any other value
                // tells the adapter that loading has ended.
                if (more == 1){
                    // The BBS id is narrowed to int; false marks this as an append.
                    mPresenter.loadUserComments((int) AppParamsUtils.getBBSID(), start, false);
                }else{
                    adapter.loadMoreEnd();
                }
            }
        }, rvList);
        // The first page is requested here with isRefresh true, so its items replace the adapter
        // data.
        mPresenter.loadUserComments((int) AppParamsUtils.getBBSID(), start, true);
        rvList.setAdapter(adapter);
    }

    @Override
    public void a_(@NonNull String message) {
        Preconditions.a(message);
        ArmsUtils.a(message);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(getActivity().getApplicationContext(), message);
    }

    @Override
    public void renderComments(CommentPublishItem item, boolean isRefresh) {
        // The views may already be unbound when a response arrives, so each one is null-checked.
        if (refreshLayout != null){
            refreshLayout.setRefreshing(false);
        }

        // start comes back as a string and is parsed with Integer.parseInt, so a non-numeric value
        // throws NumberFormatException. If the server returns "20" with more 1, the next scroll
        // requests from offset 20.
        start = Integer.parseInt(item.getStart());
        more = item.getMore();
        if (isRefresh){
            // A refresh replaces all items and re-enables load-more, in case it had ended before.
            adapter.setNewData(item.getComments());
            adapter.setEnableLoadMore(true);
            if (llEmpty != null){
                llEmpty.setVisibility(View.GONE);
            }
        }else{
            // An append adds to the existing items and ends the load-more state for this page.
            adapter.addData(item.getComments());
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showEmptyView() {
        if (refreshLayout != null){
            refreshLayout.setRefreshing(false);
        }
        if (llEmpty != null){
            // The empty view is shown regardless of how many items the adapter already holds.
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // The offset is reset before the request, so a refresh always starts from the first page.
        start = 0;
        mPresenter.loadUserComments((int) AppParamsUtils.getBBSID(), start, true);
    }
}
