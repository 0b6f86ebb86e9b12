/*
 * Lists replies in a vertical list that pages on scroll and refreshes on a pull-down, or when
 * reload is called. a(Bundle) only wires the views and issues no request, so the first page
 * arrives through reload or a swipe. Both reset start to "0". Each response sets start and more,
 * and then replaces or appends items. showEmptyView shows the empty layout only when the adapter
 * holds no items.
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
import com.dalsalor.buff.di.component.IssueReplyCommentComponent;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.mvp.contract.IssueReplyCommentContract;
import com.dalsalor.buff.mvp.model.entity.Issue.CommentReplyItem;
import com.dalsalor.buff.mvp.presenter.IssueReplyCommentPresenter;
import com.dalsalor.buff.mvp.ui.adapter.CommentReplyAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

public class IssueReplyCommentFragment extends BaseFragment<IssueReplyCommentPresenter> implements SwipeRefreshLayout.OnRefreshListener, IssueReplyCommentContract.View2 {
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    CommentReplyAdapter adapter;

    List<CommentReplyItem.DatasBean> datas;

    /**
     * Kept as the string the server returned and passed back unparsed on the next request.
     */
    String start = "0";
    /**
     * Only 1 permits another page; it is set from each response.
     */
    int more = 1;

    public static IssueReplyCommentFragment newInstance() {
        return new IssueReplyCommentFragment();
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        IssueReplyCommentComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reply_comment, container, false);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(this);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        datas = new ArrayList<>();
        adapter = new CommentReplyAdapter(R.layout.item_issue_comment, getActivity());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // While more is 1 the stored start is sent with false to append; otherwise the
                // adapter shows the end of the list.
                if (more == 1){
                    mPresenter.loadReplies(start, false);
                }else{
                    adapter.loadMoreEnd();
                }
            }
        }, rvList);
        rvList.setAdapter(adapter);
    }

    /**
     * Public entry point for another component to trigger the same reset-and-load as a swipe.
     */
    public void reload(){
       onRefresh();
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
    public void renderComments(CommentReplyItem item, boolean isRefresh) {
        // Guards against views that were already cleared when a late response arrives.
        if (refreshLayout != null){
            refreshLayout.setRefreshing(false);
        }

        // Stored as returned; if the server sends "40" with more 1, the next scroll requests "40".
        start = item.getStart();
        more = item.getMore();
        if (isRefresh){
            // A refresh swaps in the new items and turns load-more back on.
            adapter.setNewData(item.getDatas());
            adapter.setEnableLoadMore(true);
            if (llEmpty != null) llEmpty.setVisibility(View.GONE);
        }else{
            // The next page is appended and the load-more spinner is closed for this page.
            adapter.addData(item.getDatas());
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showEmptyView() {
        if (refreshLayout != null){
            refreshLayout.setRefreshing(false);
        }

        // The empty layout appears only if the adapter data is null or empty, so a failed later
        // page keeps the existing items visible.
        if(llEmpty != null && (adapter.getData() == null || adapter.getData().size() == 0)){
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to "0" makes the request start from the first page.
        start = "0";
        mPresenter.loadReplies(start, true);
    }
}
