/*
 * Drives a home screen with a category area and a post list inside one scroll view with
 * pull-to-refresh. loadRebateInfo(cursor, fresh) runs on start, on refresh and when the scroll
 * view reaches its bottom. The presenter answers through showHomeList, which stores the cursor and
 * more flag that the next bottom-scroll load reads. Categories are laid out only for fresh
 * results: more than 8 go into a grid, and fewer are paged five at a time in a ViewPager with an
 * indicator. The unread badge tvTabNum is hidden on every resume and shown again when a message
 * count or push event carries a nonzero count.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerBbsHomeComponent;
import com.dalsalor.buff.app.BbsNavigator;
import com.dalsalor.compat_component.app.utils.FullyGridLayoutManager;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.buff.app.widget.indicator.CircleIndicator;
import com.dalsalor.buff.mvp.contract.bbshome.BbsHomeView;
import com.dalsalor.buff.mvp.model.entity.BbsHomeListResult;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueCategory;
import com.dalsalor.buff.mvp.model.entity.MessageNewCount;
import com.dalsalor.compat_component.mvp.model.entity.PushMessageResult;
import com.dalsalor.buff.mvp.presenter.BbsHomePresenter;
import com.dalsalor.buff.mvp.ui.adapter.CategoryGridAdapter;
import com.dalsalor.buff.mvp.ui.adapter.CategoryPagerAdapter;
import com.dalsalor.buff.mvp.ui.adapter.IssueAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

public class BbsHomeFragment extends BaseFragment<BbsHomePresenter> implements BbsHomeView {


    @BindView(R.id.title_backImgV)
    ImageView titleBackImgV;

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_tab_num)
    TextView tvTabNum;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_search_post)
    RelativeLayout rlSearchPost;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.circle_indicator)
    CircleIndicator circleIndicator;
    @BindView(R.id.ll_less)
    LinearLayout ll_less;
    @BindView(R.id.rv_section)
    RecyclerView rvSection;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.observable_scroll_view)
    ObservableScrollView observableScrollView;
    /**
     * The adapter gets no load-more listener; paging comes from the scroll view's bottom check
     * instead.
     */
    IssueAdapter postAdapter;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    String startCursor = "0";
    int more = 0;
    /**
     * Used when there are more than 8 categories; pagerAdapter is used otherwise.
     */
    CategoryGridAdapter topAdapter;
    CategoryPagerAdapter pagerAdapter;

    public static BbsHomeFragment newInstance() {
        return new BbsHomeFragment();
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerBbsHomeComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_bbs_home, container, false);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // The spinner's end offset is 24dp converted to pixels with the display metrics; at
        // density 3 that is 72px.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from cursor "0" with fresh true, so both the categories and
                // the posts are rebuilt.
                mPresenter.loadRebateInfo("0", true);
            }
        });
        postAdapter = new IssueAdapter(getActivity());

        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(postAdapter);
        // The list scrolls with the outer scroll view, which is why the bottom check reads the
        // scroll view and not the recycler view.
        rvList.setNestedScrollingEnabled(false);

        observableScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldX, int oldY) {

                if (scrollView == null) {
                    return;
                }
                int scrollViewH = scrollView.getHeight();

                int scrollViewY = scrollView.getScrollY();
                int computeVerticalScrollRange = scrollView.computeVerticalScrollRange();

                // 滑动到底部时加载下一页
                if (scrollViewH + scrollViewY == computeVerticalScrollRange) {

                    if (more == 1) {
                        mPresenter.loadRebateInfo(startCursor, false);
                    } else {
                        postAdapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onScrollStop(boolean scrollState) {
            }
        });

        // The first load runs after the listeners are attached, with startCursor still at its
        // initial "0".
        mPresenter.loadRebateInfo(startCursor, true);
    }

    /**
     * 收到推送消息时显示角标
     */
    @Subscriber(tag = "push_reply_result", mode = ThreadMode.MAIN)
    public void getPushMessageResultEvent(PushMessageResult pushMessageResult) {
        // Only shows the badge; hiding happens in onResume.
        if (pushMessageResult != null && 0 != pushMessageResult.getCounts().get_$1()) {
            tvTabNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge is hidden on each resume and comes back only if a logged-in count or a later
        // push event is nonzero.
        tvTabNum.setVisibility(View.GONE);
        if(AppParamsUtils.bbsIsLogin())
            mPresenter.loadMessageCount();
    }

    @Override
    public void a_(@NonNull String message) {
        Preconditions.a(message);
        ArmsUtils.a(message);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showHomeList(BbsHomeListResult homeListResult, boolean isFresh) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // Stored for both fresh and appended pages.
        startCursor = homeListResult.getStart();
        if (isFresh) {
            // With more than 10 categories, the first one is appended again to the result's own
            // list, so 11 become 12. Because that count is above 8, the repeat only ever appears
            // in the grid.
            if(homeListResult.getCategory() != null && homeListResult.getCategory().size()>10){
                homeListResult.getCategory().add(homeListResult.getCategory().get(0));
            }
            if (homeListResult.getCategory() != null && homeListResult.getCategory().size() > 0) {
                // Above 8, every category goes into rvSection's grid adapter; the ViewPager area
                // is hidden.
                if (homeListResult.getCategory().size() > 8) {
                    ll_less.setVisibility(View.GONE);
                    rvSection.setVisibility(View.VISIBLE);
                    topAdapter = new CategoryGridAdapter(R.layout.item_bbs_home_top_more, homeListResult.getCategory(), getActivity());

                    rvSection.setLayoutManager(new FullyGridLayoutManager(getActivity(), 5)) ;
                    rvSection.setAdapter(topAdapter);
                } else {
                    rvSection.setVisibility(View.GONE);
                    ll_less.setVisibility(View.VISIBLE);
                    // 每页最多5个分类
                    List<List<IssueCategory>> dataS= new ArrayList<List<IssueCategory>>();
                    List<IssueCategory> datas=new ArrayList<IssueCategory>();
                    for(int i=0;i<homeListResult.getCategory().size();i++){
                        if(datas.size()<5){
                            datas.add(homeListResult.getCategory().get(i));
                        }else if(datas.size()==5){
                            dataS.add(datas);
                            datas = new ArrayList<IssueCategory>();
                            datas.add(homeListResult.getCategory().get(i));
                        }
                    }
                    if(datas.size()>0){
                        dataS.add(datas);
                    }
                    pagerAdapter = new CategoryPagerAdapter(getActivity(), dataS);
                    vp.setAdapter(pagerAdapter);
                    circleIndicator.setViewPager(vp);
                }
            } else {
                // With a null or empty category list both category areas are hidden.
                ll_less.setVisibility(View.GONE);
                rvSection.setVisibility(View.GONE);
            }
        }

        if (isFresh) {
            postAdapter.setNewData(homeListResult.getPosts());
            postAdapter.setEnableLoadMore(true);
            // The scroll to the top is posted so that it runs after the new posts are laid out.
            observableScrollView.post(new Runnable() {
                @Override
                public void run() {
                    observableScrollView.scrollTo(0, 0);
                }
            });
        } else {
            postAdapter.addData(homeListResult.getPosts());
            postAdapter.loadMoreComplete();
        }
        // Updated after the list changes; the next bottom scroll reads it.
        more = homeListResult.getMore();

    }

    @Override
    public void showMessageCount(MessageNewCount messageNewCounts) {
        // Uses the same nonzero rule as the push event.
        if (messageNewCounts != null && 0!=messageNewCounts.getCounts().get_$1())
            tvTabNum.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.rl_search_post, R.id.rl_right, R.id.title_backImgV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search_post:
                // Opens post search with 0L and false.
                BbsNavigator.startSearchPost(getContext(),0L,false);
                break;
            case R.id.rl_right:
                BbsNavigator.startMessages(getContext());
                break;
            case R.id.title_backImgV:
                // Back finishes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
        }
    }

}
