/*
 * Shows a paged, pull-to-refresh list of posts for one category and tag, asking the presenter for
 * pages and rendering what it sends back. Setup, the load-more listener, swipe refresh, sort
 * changes and event-bus messages all call loadClassifiedPosts with a cursor, the category id, a
 * tag id, a sort type and a fresh flag; a tag of -101 is always sent as tag 0 with sort 2. The
 * presenter answers through showPosts, showNoMore or showEmpty. showPosts stores the cursor and
 * more flag that the next load-more request reads, so each page request depends on the previous
 * response. Fresh results replace the list and others append to it.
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
import com.dalsalor.buff.di.component.DaggerBbsClassifySectionComponent;
import com.dalsalor.buff.mvp.contract.bbsclassifysection.BbsClassifySectionView;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueItem;
import com.dalsalor.buff.mvp.model.entity.Issue.IssuePublishedEvent;
import com.dalsalor.buff.mvp.model.entity.IssueListResult;
import com.dalsalor.buff.mvp.presenter.BbsClassifySectionPresenter;
import com.dalsalor.buff.mvp.ui.activity.BbsClassificationSectionActivity;
import com.dalsalor.buff.mvp.ui.adapter.IssueAdapter;
import com.dalsalor.common.utils.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

public class BbsClassifySectionFragment extends BaseFragment<BbsClassifySectionPresenter> implements BbsClassifySectionView {

    @BindView(R.id.rv_classify_section)
    RecyclerView rvClassifySection;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.swip_refresh_layout)
    SwipeRefreshLayout swipRefreshLayout;
    IssueAdapter sectionAdapter;
    long catId;
    long tagId;
    /**
     * Copied from every response shown; 1 lets a load-more request reach the presenter, and any
     * other value makes the adapter stop paging.
     */
    int more = 0;
    /**
     * Cursor for the next page, replaced by the start value of each response; refreshes ignore it
     * and send "0".
     */
    String startCursor = "0";
    /**
     * Sort sent for tags other than -101; only setSortType changes it, and only to 0 or 1.
     */
    int sortType = 0;

    /**
     * The ids are stored in the arguments under "cat_id" and "tag_id", the keys a(Bundle) reads
     * back, so they must stay in step.
     */
    public static BbsClassifySectionFragment newInstance(long catId, long tagId) {
        BbsClassifySectionFragment classifySectionFragment = new BbsClassifySectionFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("cat_id", catId);
        bundle.putLong("tag_id", tagId);
        classifySectionFragment.setArguments(bundle);
        return classifySectionFragment;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this fragment.
        DaggerBbsClassifySectionComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bbs_classify_section, container, false);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        catId = getArguments().getLong("cat_id");
        tagId = getArguments().getLong("tag_id");
        // For tag -101 the stored sortType is ignored and sort 2 with tag 0 is requested.
        if (tagId == -101L) {
            mPresenter.loadClassifiedPosts(startCursor, catId, 0L, 2, true);
        } else {
            mPresenter.loadClassifiedPosts(startCursor, catId, tagId, sortType, true);
        }

        rvClassifySection.setLayoutManager(new LinearLayoutManager(getActivity()));

        sectionAdapter = new IssueAdapter(getActivity());

        // Registered with the recycler view so the adapter calls it at the list end; the next page
        // uses the stored cursor with fresh false, so showPosts appends instead of replacing.
        sectionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (more == 1) {
                    if (tagId == -101L) {
                        mPresenter.loadClassifiedPosts(startCursor, catId, 0L, 2, false);
                    } else {
                        mPresenter.loadClassifiedPosts(startCursor, catId, tagId, sortType, false);
                    }
                } else {
                    sectionAdapter.loadMoreEnd();
                }
            }
        }, rvClassifySection);

        rvClassifySection.setAdapter(sectionAdapter);

        // A refresh always restarts from cursor "0" with fresh true; the cast to
        // BbsClassificationSectionActivity fails with ClassCastException if this fragment has
        // another host.
        swipRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (tagId == -101L) {
                    mPresenter.loadClassifiedPosts("0", catId, 0L, 2, true);
                } else {
                    mPresenter.loadClassifiedPosts("0", catId, tagId, sortType, true);
                }
                ((BbsClassificationSectionActivity) getActivity()).collapseAppBar();
            }
        });

    }

    @Override
    public void a_(@NonNull String message) {
        Preconditions.a(message);
        ArmsUtils.a(message);
    }

    /**
     * 排序类型切换
     */
    public void setSortType(int sort) {
        // Re-selecting the current sort does nothing, so no reload happens.
        if (sortType == sort) {
            return;
        }
        // Sections with tag -101 keep sortType unchanged, because their requests always use sort
        // 2.
        if (tagId == -101L) {
            return;
        }else{
            // Only 0 and 1 are handled; any other value leaves sortType and the list untouched.
            // The request passes the literal sort, and sortType is stored afterwards for later
            // load-more calls.
            if (sort == 0) {
                if (tagId == -101L) {
                    mPresenter.loadClassifiedPosts(startCursor, catId, 0L, 2, true);
                } else {
                    mPresenter.loadClassifiedPosts("0", catId, tagId, 0, true);
                }
                ((BbsClassificationSectionActivity) getActivity()).collapseAppBar();
                sortType = sort;
            } else if (sort == 1) {
                if (tagId == -101L) {
                    mPresenter.loadClassifiedPosts(startCursor, catId, 0L, 2, true);
                } else {
                    mPresenter.loadClassifiedPosts("0", catId, tagId, 1, true);
                }
                ((BbsClassificationSectionActivity) getActivity()).collapseAppBar();
                sortType = sort;
    
            }
        }
        
        
    }

    @Override
    public void showPosts(IssueListResult result, boolean isFresh) {
        // The null check covers calls arriving after unbind has cleared the view fields.
        if (swipRefreshLayout != null) {
            swipRefreshLayout.setRefreshing(false);
        }
        List<IssueItem> postList = result.getPosts();
        // Cursor and more are stored before branching, so both fresh and appended pages drive the
        // next load-more request.
        more = result.getMore();
        startCursor = result.getStart();
        // A fresh page clears and replaces the data, re-enables load-more that an earlier
        // loadMoreEnd may have switched off, scrolls to the top and hides the empty view.
        if (isFresh) {
            Log.e("IssieListResult", postList.size() + "");
            sectionAdapter.getData().clear();
            sectionAdapter.notifyDataSetChanged();
            sectionAdapter.setNewData(postList);
            sectionAdapter.setEnableLoadMore(true);
            rvClassifySection.scrollToPosition(0);
            llEmpty.setVisibility(View.GONE);
        } else {
            sectionAdapter.addData(postList);
            // Appended pages end the adapter's loading state so it can request the next page.
            sectionAdapter.loadMoreComplete();
        }

    }

    @Override
    public void showNoMore() {
        sectionAdapter.loadMoreEnd();
        LogUtils.d(TAG, "NoMore");
    }

    @Override
    public void showEmpty() {
        llEmpty.setVisibility(View.VISIBLE);
        if (swipRefreshLayout != null) {
            swipRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 删除帖子
     */
    @Subscriber(tag = "issue_delete", mode = ThreadMode.MAIN)
    public void getBbsIssueDelete(Long deleteEvent) {
        // Removes every item whose post id equals the event value, not just the first.
        for (int i = 0; i < sectionAdapter.getData().size(); i++) {
            if (sectionAdapter.getData().get(i).getPostID() == deleteEvent.longValue()) {
                sectionAdapter.remove(i);
                // remove shifts later items down by one, so the index steps back to check the item
                // now at i; with matches at 2 and 3, the old item 3 moves to 2 and is checked
                // next.
                i--;
            }
        }
        // When the last response had more == 0, the adapter is marked as ended again after the
        // removals.
        if (0 == more)
            sectionAdapter.loadMoreEnd();
    }

    /**
     * 发布帖子成功之后刷新
     */
    @Subscriber(tag = "issue_published", mode = ThreadMode.MAIN)
    public void getBbsIssuePublished(IssuePublishedEvent event) {
        LogUtils.d("IssuePublishedEvent", event.getCat_id() + "   " + event.getTag_id());
        // Reloads when the event tag equals this section's tag or this section's tag is 0; an
        // event tag of -1 reloads any section, and all other tags are ignored.
        if (tagId == event.getTag_id() || tagId == 0L) {
            if (tagId == -101L) {
                mPresenter.loadClassifiedPosts(startCursor, catId, 0L, 2, true);
            } else {
                mPresenter.loadClassifiedPosts("0", catId, tagId, sortType, true);
            }
            ((BbsClassificationSectionActivity) getActivity()).collapseAppBar();
        } else if (-1L == event.getTag_id()) {
            if (tagId == -101L) {
                mPresenter.loadClassifiedPosts("0", catId, 0L, 2, true);
            } else {
                mPresenter.loadClassifiedPosts("0", catId, tagId, sortType, true);
            }
            ((BbsClassificationSectionActivity) getActivity()).collapseAppBar();
        }
    }


    @Subscriber(tag = "issue_edit_success", mode = ThreadMode.MAIN)
    public void onEditSuccess(Long tagId) {
        if (tagId.longValue() == this.tagId) {
            if (tagId.longValue() == -101L || tagId.longValue() == -1L) {
                mPresenter.loadClassifiedPosts("0", catId, 0L, 2, true);
            } else {
                mPresenter.loadClassifiedPosts("0", catId, tagId.longValue(), sortType, true);
            }
        }
    }
}
