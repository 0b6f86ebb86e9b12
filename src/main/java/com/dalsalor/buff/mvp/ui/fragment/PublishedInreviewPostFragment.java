/*
 * Lists the user's posts that are still in review, with pull-to-refresh and load-more paging
 * through the injected presenter. A start cursor (pageStart) and a more flag (hasMore) are updated
 * from each reply in showPosts and read by the load-more listener to either request the next page
 * or end paging. Refresh resets the cursor and replaces the rows, while load-more appends rows.
 * Delete requests pass the row position to the presenter, which hands it back in onDeleteResult so
 * the row can be removed.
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
import com.dalsalor.buff.di.component.PublishedInreviewComponent;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.mvp.contract.PublishedInreviewContract;
import com.dalsalor.buff.mvp.model.entity.Issue.PostDeleteEventBean;
import com.dalsalor.buff.mvp.model.entity.Issue.PublishedPostItem;
import com.dalsalor.buff.mvp.presenter.PublishedInreviewPostPresenter;
import com.dalsalor.buff.mvp.ui.activity.PublishedPostActivity;
import com.dalsalor.buff.mvp.ui.adapter.PublishedPostAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class PublishedInreviewPostFragment extends BaseFragment<PublishedInreviewPostPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, PublishedInreviewContract.View {
    PublishedPostAdapter adapter;
    /**
     * Cursor for the next request; "0" means the first page.
     */
    String pageStart = "0";
    /**
     * Set from each reply; only the value 1 lets load-more request another page.
     */
    int hasMore = 1;

    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    public static PublishedInreviewPostFragment newInstance(){
        return new PublishedInreviewPostFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        PublishedInreviewComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_published_inreview_post, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Cast to the hosting activity type, which the adapter takes along with this fragment.
        PublishedPostActivity activity = (PublishedPostActivity) getActivity();
        refreshLayout.setOnRefreshListener(this);

        rlList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PublishedPostAdapter(R.layout.item_published_post, activity, this);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Reads the more flag saved by the latest showPosts.
                if (hasMore == 1) {
                    mPresenter.loadPosts(AppParamsUtils.getBBSID(), pageStart, false);
                } else {
                    // Stops paging and shows the adapter's end-of-list state.
                    adapter.loadMoreEnd();
                }
            }
        }, rlList);

        // Sent with fromRefresh true so the first page goes through the replace path in showPosts.
        mPresenter.loadPosts(AppParamsUtils.getBBSID(), pageStart, true);
        rlList.setAdapter(adapter);
    }

    public void handleDeleteEvent(PostDeleteEventBean bean){
        Log.e("ASDFGHJ", "getDeleteEvent: "+bean.getDeleteId() +" position: "+bean.getPosition());
        // The bean's position is passed through unchanged and used later as the adapter index to
        // remove.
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
        // Saved for both refresh and load-more replies, so the next request continues from the
        // server's cursor.
        pageStart = postItem.getStart();

        if (fromRefresh) {
            adapter.setNewData(postItem.getPosts());
            // Turns load-more back on after a refresh in case paging had ended.
            adapter.setEnableLoadMore(true);
            // Hides any empty view left from an earlier showNoData.
            llEmpty.setVisibility(View.GONE);
        } else {
            adapter.addData(postItem.getPosts());
            // Closes the current load-more so another can start.
            adapter.loadMoreComplete();
        }
        hasMore = postItem.getMore();
    }

    @Override
    public void showNoData() {
        Log.e("getPosts", "showNoData: Visible");
        if(refreshLayout != null)refreshLayout.setRefreshing(false);
        // Existing rows are kept; only the empty view is made visible.
        llEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDeleteResult(int code, int position) {
        // 0 is the success code; any other code shows a failure toast and leaves the list
        // unchanged.
        if (code == 0) {
            adapter.remove(position);
            ToastUtils.show(getActivity().getApplicationContext(), "删除成功");
        } else
            ToastUtils.show(getActivity().getApplicationContext(), "删除失败");
    }

    @Override
    public void onRefresh() {
        // Back to the first page before reloading.
        pageStart = "0";
        mPresenter.loadPosts(AppParamsUtils.getBBSID(), pageStart, true);
    }

}
