/*
 * Shows the user's approved posts in a RecyclerView with pull-to-refresh and load-more paging,
 * each page fetched through the injected presenter. The fields pageStart and hasMore carry the
 * paging state: every showPosts stores the next start value and the more flag from the reply, and
 * the load-more listener reads them to decide whether to ask for another page. A refresh resets
 * pageStart to "0" and replaces the adapter's rows; a load-more appends to them. Deletions go out
 * to the presenter via handleDeleteEvent, and rows leave the list on a code-0 result or on an
 * "issue_delete" bus event.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.ApprovedPostComponent;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.mvp.contract.PublishApprovedContract;
import com.dalsalor.buff.mvp.model.entity.Issue.PostDeleteEventBean;
import com.dalsalor.buff.mvp.model.entity.Issue.PublishedPostItem;
import com.dalsalor.buff.mvp.model.entity.Issue.SimpleResult;
import com.dalsalor.buff.mvp.presenter.PublishApprovedPostPresenter;
import com.dalsalor.buff.mvp.ui.activity.PublishedPostActivity;
import com.dalsalor.buff.mvp.ui.adapter.PublishedPostAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class PublishApprovedPostFragment extends BaseFragment<PublishApprovedPostPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, PublishApprovedContract.View{

    /**
     * Created in initData, so the presenter callbacks below depend on initData having run first.
     */
    PublishedPostAdapter adapter;
    /**
     * Start cursor sent with each load; "0" asks for the first page, later values come from the
     * reply in showPosts.
     */
    String pageStart = "0";
    /**
     * 1 means the server reported more pages; any other value ends paging.
     */
    int hasMore = 1;

    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    public static PublishApprovedPostFragment newInstance(){
        return new PublishApprovedPostFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ApprovedPostComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_publish_approved_post, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        PublishedPostActivity activity = (PublishedPostActivity) getActivity();
        refreshLayout.setOnRefreshListener(this);

        rlList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PublishedPostAdapter(R.layout.item_published_post, activity, this);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // hasMore is updated only by showPosts, so it reflects the most recent page
                // received.
                if (hasMore == 1) {
                    mPresenter.loadPosts(AppParamsUtils.getBBSID(), pageStart, false);
                } else {
                    // Shows the end-of-list footer instead of requesting again.
                    adapter.loadMoreEnd();
                }
            }
        }, rlList);

        // First load is sent as a refresh so the reply replaces the adapter's rows rather than
        // appending to them.
        mPresenter.loadPosts(AppParamsUtils.getBBSID(), pageStart, true);
        rlList.setAdapter(adapter);

    }

    public void handleDeleteEvent(PostDeleteEventBean bean){
        // Log tag is kept as is.
        Log.e("ASDFGHJ", "getDeleteEvent: "+bean.getDeleteId() +" position: "+bean.getPosition());
        // The position travels with the request and comes back in onDeleteResult as the adapter
        // index to remove.
        mPresenter.deletePost(bean.getDeleteId(), bean.getPosition());
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(getActivity().getApplicationContext(), msg);
    }

    @Override
    public void showPosts(PublishedPostItem postItem, boolean fromRefresh) {
        if(refreshLayout != null) refreshLayout.setRefreshing(false);
        // Stored before the branch so both a refresh and a load-more continue from the cursor the
        // server returned.
        pageStart = postItem.getStart();

        if (fromRefresh) {
            adapter.setNewData(postItem.getPosts());
            // Re-enables load-more after a refresh, so a list that earlier hit its end can page
            // again.
            adapter.setEnableLoadMore(true);
            // Clears the empty view that showNoData may have shown.
            llEmpty.setVisibility(View.GONE);
        } else {
            adapter.addData(postItem.getPosts());
            // Ends the loading footer so the adapter can fire the next load-more request.
            adapter.loadMoreComplete();
        }
        hasMore = postItem.getMore();
    }

    @Override
    public void showNoData() {
        Log.e("getPosts", "showNoData: Visible");
        if(refreshLayout != null) refreshLayout.setRefreshing(false);
        // The adapter's existing rows are left as they are; only the empty view is shown.
        llEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDeleteResult(SimpleResult result, int position) {
        // Code 0 means success; the row at the position sent with the request is removed, so that
        // index must still point at the deleted post.
        if (result.getCode() == 0) {
            adapter.remove(position);
            ToastUtils.show(getActivity().getApplicationContext(), "删除成功");
        } else
            ToastUtils.show(getActivity().getApplicationContext(), result.getMsg());
    }

    @Override
    public void onRefresh() {
        // Resets the cursor so the refresh asks for the first page again.
        pageStart = "0";
        mPresenter.loadPosts(AppParamsUtils.getBBSID(), pageStart, true);
    }

    /**
     * Receives, on the main thread, Long post ids posted on the event bus with tag "issue_delete".
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "issue_delete")
    public void getBbsIssueDelete(Long postId){
        // Linear scan that removes only the first row whose post id matches and then stops; if no
        // row matches, nothing changes.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getPostID() == postId) {
                adapter.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
