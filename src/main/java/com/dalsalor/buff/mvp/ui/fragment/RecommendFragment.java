/*
 * Drives a tabbed feed screen: the presenter's block list becomes one tab per block, the default
 * block picks the starting tab, and each selected block loads its banner, icon, topic, new-item
 * and paged-list sections through loadCachedOrRequest. Presenter callbacks store each section
 * result in per-block maps keyed by the block id as text, then hand it to the list adapter and
 * switch between the loading, error and list views. The shared fields blockId, page, totalPages
 * and listResult tie tab switching, scroll paging and the callbacks together. Download broadcasts,
 * event-bus messages and video players on list rows update the adapter while the fragment is
 * resumed and shown.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.ComponentBuilder;
import com.dalsalor.buff.app.DownloadBroadcastReceiver;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.compat_component.app.utils.ActivityTracker;
import com.dalsalor.compat_component.app.utils.DensityUtils;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;
import com.dalsalor.buff.app.utils.ItemClickListener;
import com.dalsalor.buff.app.utils.GameCardListener;
import com.dalsalor.buff.app.view.AutoPlayScrollListener;
import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.buff.app.view.VerticalSwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalsalor.buff.mvp.contract.RecommendContract;
import com.dalsalor.data_component.bean.DownloadRecord;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.dalsalor.compat_component.mvp.model.entity.BlockDefaultResult;
import com.dalsalor.compat_component.mvp.model.entity.BlockListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.mvp.model.entity.RecomBannerResult;
import com.dalsalor.buff.mvp.model.entity.RecomIconResult;
import com.dalsalor.buff.mvp.model.entity.RecomNewResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopicResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.buff.mvp.presenter.RecommendPresenter;
import com.dalsalor.compat_component.mvp.ui.activity.GameCollectionTopicActivity;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.compat_component.mvp.ui.activity.GameOpenServerActivity;
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.H5GameActivity;
import com.dalsalor.compat_component.mvp.ui.activity.InfoTopicActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeQQCoinActivity;
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity;
import com.dalsalor.compat_component.mvp.ui.activity.SelectGameActivity;
import com.dalsalor.buff.mvp.ui.activity.SelectRoleGameActivity;
import com.dalsalor.compat_component.mvp.ui.activity.SingleInfoTopicActivity;
import com.dalsalor.compat_component.mvp.ui.activity.TopicListActivity;
import com.dalsalor.compat_component.mvp.ui.activity.WebActivity;
import com.dalsalor.compat_component.mvp.ui.activity.WebNeteaseActivity;
import com.dalsalor.buff.mvp.ui.adapter.RecommendListAdapter;
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper;
import app.popup2.CopyAccountPopup;
import com.dalsalor.common.db.entity.SubPackage;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

/**
 * Acts as the view side of the recommend contract and is also handed to its own adapter twice at
 * setup, once for each listener interface it implements.
 */
public class RecommendFragment extends BaseFragment<RecommendPresenter>
        implements ItemClickListener, GameCardListener, RecommendContract.RecommendView {

    @BindView(R.id.rl_recommend_err)
    RelativeLayout mErrLayout;

    @BindView(R.id.lv_loading)
    LoadingView mLoadingView;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.refreshLayout)
    VerticalSwipeRefreshLayout refreshLayout;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tabLine)
    View tabLine;

    /**
     * Kept as a field so the scroll listener can ask it for the last visible row.
     */
    private LinearLayoutManager layoutManager;
    RecommendListAdapter adapter;
    /**
     * Last row index seen by onScrolled; when scrolling stops it is compared with the adapter's
     * item count to decide whether to load the next page.
     */
    private int lastVisiblePosition;
    /**
     * Current page of the selected block's list. loadCachedOrRequest resets it to 1 or to a cached
     * page, and it is advanced before each load-more request.
     */
    int page;
    /**
     * List data on screen for the selected block. Load-more pages are appended to its result list,
     * and onItemClick reads rows from it by position.
     */
    RecommendListResult listResult;
    private boolean resumed;
    /**
     * True while the list is not idle; download progress is not pushed to rows during a scroll.
     */
    boolean isScrolling;
    PopupWindow rebatePopup;
    /**
     * Page count from the latest full list load or cache replay; load-more stops once page reaches
     * it.
     */
    int totalPages;
    /**
     * Block whose sections are shown. Tab selection and the default-block answer set it, and it is
     * the key for every cache map.
     */
    private int blockId;

    /**
     * When true, loadCachedOrRequest ignores every cache and requests all sections again. Each
     * block-list answer sets it, and a tab switch that changes blockId clears it.
     */
    private boolean blockListLoaded;

    /**
     * Debounces tab switches; its callback ignores the message and runs loadCachedOrRequest for
     * whatever blockId holds when it fires.
     */
    private Handler handler;
    /**
     * Time of the last progress push to the adapter, read by the download receiver's two-second
     * throttle.
     */
    private long lastRefreshTime;
    private DownloadBroadcastReceiver downloadReceiver;
    /**
     * Non-null only while a download callback is running; the detach listener checks it before
     * clicking a video's start button.
     */
    private DownloadTaskEntity downloadingTask;
    /**
     * Shared monitor for the download callback and both list callbacks, which all touch the
     * adapter and listResult.
     */
    private static final byte[] lock = new byte[1];
    /**
     * Set true in onResume and false in onPause; on a visibility change it becomes true only if
     * the fragment is both shown and resumed.
     */
    private boolean hidden;
    /**
     * Per-block caches keyed by the block id turned into text, so block 7 uses key "7". These
     * section maps are only overwritten, never emptied.
     */
    private HashMap<String, RecomBannerResult> bannerResults = new HashMap<>();
    private HashMap<String, RecomIconResult> iconResults = new HashMap<>();
    private HashMap<String, RecomTopicResult> topicResults = new HashMap<>();
    private HashMap<String, RecomNewResult> newResults = new HashMap<>();
    private HashMap<String, RecommendListResult> listResults = new HashMap<>();
    /**
     * Page reached by load-more for each block. It is restored when that block's list is replayed
     * from cache and removed whenever the list is requested afresh.
     */
    private HashMap<String, Integer> listPages = new HashMap<>();
    /**
     * Kept parallel to blockIds and to the tab order: index i holds the name of tab i, and
     * blockIds holds its id.
     */
    private List<String> blockNames = new ArrayList<>();
    private List<Integer> blockIds = new ArrayList<>();

    /**
     * Builds the dependency component from the app component, with this fragment as the view, and
     * injects this fragment's fields.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        ComponentBuilder.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Inflates the fragment layout without attaching it to container; the framework attaches the
     * returned view.
     */
    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                  @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recommend, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // hidden is true while the fragment is resumed and shown; the download receiver refreshes
        // rows only while it is true.
        hidden = true;
        LogUtils.d("", "onResume==============");
        // Re-pushes listResult to the adapter on every resume; listResult is still null until the
        // first list arrives.
        if (adapter != null) {
            LogUtils.d("", "onResume===" + resumed + "," + hidden);
            adapter.setRecommendList(listResult);
        }
    }

    /**
     * Event-bus handler for the click_recommend_btn tag. It ignores the message text and
     * smooth-scrolls the list back to row 0.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "click_recommend_btn")
    public void goTop(String msg) {
        LogUtils.d(TAG, "goTop==============");
        rv_list.smoothScrollToPosition(0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Example: becoming shown while resumed sets it true, while becoming hidden, or shown
        // while paused, sets it false.
        this.hidden = !hidden && resumed;
    }

    /**
     * Runs once the views are bound. It sets up the list, refresh, scroll and download listeners,
     * asks the presenter for the block list, and attaches the tab listener last.
     */
    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        // Applies the app's custom density to this activity before any sizes below are computed.
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());
        JZMediaInterface jzMediaInterface;
        jzMediaInterface = JZMediaManager.instance().jzMediaInterface;
        // Installs the system media engine for video players only when another engine is active,
        // so an existing JZMediaSystem instance is kept.
        if (!(jzMediaInterface instanceof JZMediaSystem)) {
            Jzvd.setMediaInterface(new JZMediaSystem());
        }
        // Message 0, sent 500 ms after the last tab switch, loads the selected block.
        handler = new Handler(msg -> {
            loadCachedOrRequest();
            return true;
        });
        layoutManager = new LinearLayoutManager(getActivity());
        adapter = new RecommendListAdapter(getActivity(), this, this);
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // 24 dp converted to pixels becomes the spinner's end offset; on a 3.0-density screen that
        // is 72 px.
        int top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, getResources().getDisplayMetrics());
        refreshLayout.setProgressViewOffset(false, 0, top);
        // A pull-to-refresh reloads the block list. Tabs stay unclickable until a list load or a
        // list error re-enables them, so blockId cannot change mid-refresh.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setTabsClickable(false);
                mPresenter.getBlockList();
            }
        });
        rv_list.setLayoutManager(layoutManager);
        rv_list.setAdapter(adapter);
        final AutoPlayScrollListener autoPlayScrollListener = new AutoPlayScrollListener();
        rv_list.addOnScrollListener(autoPlayScrollListener);
        // When a row holding the video the media manager is currently playing scrolls off screen,
        // the listener performs a click on that player's start button.
        rv_list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Jzvd jzVideoPlayer = view.findViewById(R.id.video);
                // Only the player whose data source contains the currently playing URL counts;
                // players in other rows are ignored.
                if (jzVideoPlayer != null && jzVideoPlayer.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                    Jzvd currentJzvd = JzvdMgr.getCurrentJzvd();
                    // States 5 and normal are left alone. The click is also skipped while a
                    // download callback is being handled.
                    if (currentJzvd != null && currentJzvd.currentState != 5 && currentJzvd.currentState != Jzvd.CURRENT_STATE_NORMAL) {
                        if (downloadingTask == null) {
                            currentJzvd.startButton.performClick();
                        }
                        LogUtils.d("", "onChildViewDetachedFromWindow=============");
                    }
                }
            }
        });
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll step so the idle check below sees the latest last row.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On idle, if the last adapter row is visible, the next page loads. Example: with
                // totalPages 3 and page 1, two such scrolls request pages 2 and 3, and a third
                // only sets foot state 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //加载更多
                    if (lastVisiblePosition + 1 == adapter.getItemCount()) {
                        if (page < totalPages) {
                            adapter.setFootState(1);
                            // page is advanced before the request, so onMoreRecommendListLoaded
                            // stores the new page number in listPages.
                            page++;
                            //加载更多
                            mPresenter.getRecommendList(page, blockId);
                        } else {
                            adapter.setFootState(2);
                        }
                    }
                }


                // Any non-idle state, dragging or settling, counts as scrolling for the download
                // throttle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolling = false;
                } else {
                    isScrolling = true;
                }

                // The divider under the tabs shows whenever the list can still scroll up, that is,
                // whenever it is not at its top.
                if (recyclerView.canScrollVertically(-1)) {
                    tabLine.setVisibility(View.VISIBLE);
                } else {
                    tabLine.setVisibility(View.GONE);
                }
                LogUtils.e("onScrollStateChanged", "isScroll" + isScrolling);
            }
        });
        new RequestOptions()
                .transform(new RoundedCornersTransformation());
        // Pushes download progress into the matching row, but only while the fragment is resumed
        // and shown and the list is idle.
        downloadReceiver = new DownloadBroadcastReceiver(getActivity()) {
            @Override
            public void onReceiveDownloader(DownloadTaskEntity task) {
                LogUtils.d(TAG, "gameId==" + task.getPfGameId() + ",url==" + task.getUrl() + ",paramInt==" + task.getStatus()
                        + ",offset==" + task.getOffset() + ",total==" + task.getTotal());
                // The receiver hands the download centre's stored task, already up to date.
                downloadingTask = task;
                // Throttle example: with lastRefreshTime at 0 the first update pushes. Updates
                // 1500 ms and 2100 ms after it are skipped and pushed, in that order.
                synchronized (lock) {
                    if (hidden) {
                        if (downloadingTask == null) {
                            return;
                        }
                        if (!isScrolling) {
                            // 最多每两秒刷新一次下载状态
                            if (System.currentTimeMillis() - lastRefreshTime > 2000) {
                                lastRefreshTime = System.currentTimeMillis();
                                adapter.notifyProgress(downloadingTask.getPlatformId(), downloadingTask.getPfGameId(),
                                        downloadingTask.getOffset(), downloadingTask.getTotal(), downloadingTask.getStatus());
                            }
                        }
                    }
                }
                // Cleared after each handled callback, so the detach listener sees a task only
                // while a callback is in progress.
                downloadingTask = null;
            }
        };
        // Registered here and unregistered in onDestroyView, so each view creation registers a new
        // receiver.
        downloadReceiver.registerReceiver();
        mPresenter.getBlockList();
        setupTabListener();
    }

    /**
     * Each selection shows the loading view in place of the list and replaces any pending load
     * message. Several switches within 500 ms therefore load only the last tab.
     */
    private void setupTabListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // A switch to a different block lets cached sections be replayed. Selecting a tab
                // whose id equals blockId keeps blockListLoaded as it is.
                if (blockId != blockIds.get(position)) {
                    blockListLoaded = false;
                }
                // blockIds.get(position) requires blockIds to stay index-aligned with the tabs;
                // onBlockListLoaded fills it before adding each tab.
                blockId = blockIds.get(position);
                mLoadingView.setVisibility(View.VISIBLE);
                mErrLayout.setVisibility(View.GONE);
                rv_list.setVisibility(View.GONE);
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, 500);
                // Adding the first tab selects it before its custom view is set, so styling is
                // skipped for that call while the load is still scheduled.
                if (tab.getCustomView() == null) {
                    return;
                }
                updateTabStyle(tab, true);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    return;
                }
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Assumes the TabLayout's first child is its tab strip, a LinearLayout with one view per tab,
     * and sets the clickability of each tab view.
     */
    private void setTabsClickable(boolean clickable) {
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            if (child != null) {
                child.setClickable(clickable);
            }
        }
    }


    @OnClick(R.id.rl_recommend_err)
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Tapping the error layout retries from the block list, which either rebuilds the tabs or
        // reloads the current block.
        if (view.getId() == R.id.rl_recommend_err) {
            mPresenter.getBlockList();
        }
    }

    @Override
    public void onRecommendListLoaded(RecommendListResult result, int blockId) {
        synchronized (lock) {
            listResults.put(blockId + "", result);
            totalPages = result.getDataPage().getTotalPages();
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            setTabsClickable(true);
            listResult = result;
            // The footer end state is set when the page is empty or page has reached totalPages.
            // Example: page 1 of a one-page list marks the end at once.
            if (result.getDataPage().getResult().size() == 0) {
                adapter.setFootState(2);
            }
            if (page >= totalPages) {
                adapter.setFootState(2);
            }
            adapter.setRecommendList(result);
            // View checks guard against callbacks arriving after the bound views are gone.
            if (mErrLayout != null && rv_list != null && mLoadingView != null) {
                mErrLayout.setVisibility(View.GONE);
                rv_list.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onMoreRecommendListLoaded(RecommendListResult result, int blockId) {
        synchronized (lock) {
            if (blockId != this.blockId) {
                return;
            }
            // Rows are appended to listResult itself, the same object stored in listResults by the
            // full load, and the page reached is saved so a replay resumes paging from it.
            List<RecommendListResult.DataPageBean.ResultBean> result1 = result.getDataPage().getResult();
            listResult.getDataPage().getResult().addAll(result1);
            adapter.setRecommendList(listResult);
            listResults.put(blockId + "", listResult);
            listPages.put(blockId + "", page);
            if (mErrLayout != null && rv_list != null && mLoadingView != null) {
                mErrLayout.setVisibility(View.GONE);
                rv_list.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRecommendListError(String msg) {
        DialogLoader.stopLoading();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        setTabsClickable(true);
        if (mErrLayout != null && rv_list != null && mLoadingView != null) {
            mErrLayout.setVisibility(View.VISIBLE);
            rv_list.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTopicLoaded(RecomTopicResult result, int blockId) {
        topicResults.put(blockId + "", result);
        if (mErrLayout != null && rv_list != null && mLoadingView != null) {
            mErrLayout.setVisibility(View.GONE);
            rv_list.setVisibility(View.VISIBLE);
            mLoadingView.setVisibility(View.GONE);
        }
        adapter.setRecomTopic(result);
    }

    @Override
    public void onIconLoaded(RecomIconResult result, int blockId) {
        iconResults.put(blockId + "", result);
        if (mErrLayout != null && rv_list != null && mLoadingView != null) {
            mErrLayout.setVisibility(View.GONE);
            rv_list.setVisibility(View.VISIBLE);
            mLoadingView.setVisibility(View.GONE);
        }
        adapter.setRecomIcon(result);
    }

    @Override
    public void onBannerLoaded(RecomBannerResult result, int blockId) {
        bannerResults.put(blockId + "", result);
        if (mErrLayout != null && rv_list != null && mLoadingView != null) {
            mErrLayout.setVisibility(View.GONE);
            rv_list.setVisibility(View.VISIBLE);
            mLoadingView.setVisibility(View.GONE);
        }
        adapter.setRecomBanner(result, 1, "");
    }

    @Override
    public void onNewLoaded(RecomNewResult result, int blockId) {
        newResults.put(blockId + "", result);
        if (mErrLayout != null && rv_list != null && mLoadingView != null) {
            mErrLayout.setVisibility(View.GONE);
            rv_list.setVisibility(View.VISIBLE);
            mLoadingView.setVisibility(View.GONE);
        }
        adapter.setRecomNew(result);
    }

    @Override
    public void onBlockListLoaded(BlockListResult result) {
        // Set first so every reload path below, including the default-block one, requests all
        // sections afresh instead of replaying caches.
        blockListLoaded = true;
        boolean isChange = false;
        if (blockIds.size() > 0 && blockNames.size() > 0 && result != null && result.getDataList() != null
                && result.getDataList().size() > 0 && blockIds.size() != result.getDataList().size()) {
            isChange = true;
        } else {
            if (blockIds.size() > 0 && blockNames.size() > 0 && result != null && result.getDataList() != null
                    && result.getDataList().size() > 0 && blockIds.size() == result.getDataList().size()) {
                for (int i = 0; i < blockIds.size(); i++) {
                    if (blockIds.get(i) != result.getDataList().get(i).getId()
                            || !blockNames.get(i).equals(result.getDataList().get(i).getName())) {
                        isChange = true;
                        break;
                    }
                }
            }
        }
        if (blockIds.size() <= 0) {
            isChange = true;
        }
        if (blockIds.size() != tabLayout.getTabCount()) {
            isChange = true;
        }
        LogUtils.e(TAG, "getBlockList isChange : " + isChange);
        if (isChange) {
            blockNames.clear();
            blockIds.clear();
            if (tabLayout != null) {
                tabLayout.removeAllTabs();
            }
            if (tabLayout != null && result != null && result.getDataList() != null && result.getDataList().size() > 0) {
                // A single block hides the tab bar, but its tab is still created and selected.
                if (result.getDataList().size() == 1) {
                    tabLayout.setVisibility(View.GONE);
                } else {
                    tabLayout.setVisibility(View.VISIBLE);
                }
                // Names and ids are appended before addTab because adding the first tab selects
                // it, and onTabSelected reads blockIds at that position.
                for (int i = 0; i < result.getDataList().size(); i++) {
                    blockNames.add(result.getDataList().get(i).getName());
                    blockIds.add(result.getDataList().get(i).getId());
                    TabLayout.Tab tab = tabLayout.newTab().setText(result.getDataList().get(i).getName());
                    tabLayout.addTab(tab, i);
                    View tabView = createTabView(result.getDataList().get(i).getName());
                    tab.setCustomView(tabView);
                }
                // 估算所有标签的总宽度，数字按窄字符计算
                int holdWidth = 0;
                for (int i = 0; i < blockNames.size(); i++) {
                    // Digits count as 10 dp and other characters as 15 dp, plus 15 dp per tab.
                    // Example: a four-character name containing one digit gives 10 + 45 + 15 = 70
                    // dp.
                    String numberStr = Pattern.compile("[^0-9]").matcher(blockNames.get(i)).replaceAll("").trim();
                    int num = numberStr.length();
                    holdWidth += num * ScreenTools.dip2px(getActivity(), 10) + (blockNames.get(i).length() - num) * ScreenTools.dip2px(getActivity(), 15) +
                            DensityUtils.dp2px( tabLayout.getContext(),15);
                }
                LogUtils.e(TAG, "getBlockList holdWidth : " + holdWidth + " getWindowsWidth : " + ScreenTools.getWindowsWidth(getActivity()));
                // Tabs scroll when the estimate reaches the window width and use fixed mode
                // otherwise.
                if (holdWidth >= ScreenTools.getWindowsWidth(getActivity())) {
                    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                } else {
                    tabLayout.setTabMode(TabLayout.MODE_FIXED);
                }


                // The default block then decides which tab is selected and loads its sections.
                mPresenter.getDefaultBlock();
            } else {
                // An empty or missing list leaves no tabs and hides the bar; no sections are
                // requested.
                tabLayout.setVisibility(View.GONE);
            }
        } else {
            // Unchanged tabs reload the current block, and since blockListLoaded is now true,
            // every section is requested again.
            loadCachedOrRequest();
        }

    }

    /**
     * Builds a custom tab view showing s; updateTabStyle later finds the same text view to restyle
     * it.
     */
    private View createTabView(String s) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tablayout_textview, null);
        TextView textView = view.findViewById(R.id.tv_tab_item);
        textView.setText(s);
        return view;
    }

    @Override
    public void onDefaultBlockLoaded(BlockDefaultResult result) {
        if (result != null && result.getData() != null) {
            String blockName = result.getData().getName();
            blockId = result.getData().getId();
            if (tabLayout == null || tabLayout.getTabCount() <= 0) {
                return;
            }
            // Tabs are matched by name, not by id. If the selected tab already shows the default
            // name, no selection event will fire, so the block is loaded and styled here.
            if (!tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText().equals(blockName)) {
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    if (blockName.equals(tabLayout.getTabAt(i).getText())) {
                        tabLayout.getTabAt(i).select();
                    }
                }
            } else {
                loadCachedOrRequest();
                updateTabStyle(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()), true);
            }
        }
    }

    /**
     * Selected tabs turn bold and grow to 1.1 scale about their centre over 500 ms; unselected
     * tabs return to normal weight and scale 1.0. Each state has its own fixed colour.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        if (isSelected) {
            View v = tab.getCustomView();
            TextView textView = v.findViewById(R.id.tv_tab_item);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.getPaint().setFakeBoldText(true);
            textView.setText(tab.getText());
            textView.setTextColor(Color.parseColor("#141C20"));

            AnimationSet set = new AnimationSet(true);
            float toX, toY;
            toX = toY = 1.1f;
            ScaleAnimation animation = new ScaleAnimation(1f, toX, 1f, toY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(500);
            animation.setFillAfter(true);
            set.addAnimation(animation);
            set.setFillAfter(true);
            // clearAnimation drops any half-run scale first, and fill-after keeps the end scale
            // once the animation ends.
            textView.clearAnimation();
            textView.startAnimation(set);
        } else {
            View v = tab.getCustomView();
            TextView textView = v.findViewById(R.id.tv_tab_item);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.getPaint().setFakeBoldText(false);
            textView.setText(tab.getText());
            textView.setTextColor(Color.parseColor("#8A8A8F"));

            AnimationSet set = new AnimationSet(true);
            float fromX, fromY;
            fromX = fromY = 1.1f;
            ScaleAnimation animation = new ScaleAnimation(fromX, 1f, fromY, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(500);
            animation.setFillAfter(true);
            set.addAnimation(animation);
            set.setFillAfter(true);
            textView.clearAnimation();
            textView.startAnimation(set);
        }
    }

    /**
     * 优先使用缓存的数据，否则重新请求
     */
    public void loadCachedOrRequest() {
        // Each of the five sections is replayed from its map only while blockListLoaded is false
        // and an entry exists; otherwise the presenter is asked. Example: after a switch from
        // block 3 to a cached block 5, all five come from the maps.
        if (!blockListLoaded && bannerResults.get(blockId + "") != null) {
            onBannerLoaded(bannerResults.get(blockId + ""), blockId);
        } else {
            mPresenter.getRecomBanner(blockId);
        }

        if (!blockListLoaded && iconResults.get(blockId + "") != null) {
            onIconLoaded(iconResults.get(blockId + ""), blockId);
        } else {
            mPresenter.getRecomIcon(blockId);
        }

        if (!blockListLoaded && topicResults.get(blockId + "") != null) {
            onTopicLoaded(topicResults.get(blockId + ""), blockId);
        } else {
            mPresenter.getRecomTopic(blockId);
        }

        if (!blockListLoaded && newResults.get(blockId + "") != null) {
            onNewLoaded(newResults.get(blockId + ""), blockId);
        } else {
            mPresenter.getRecomNew(blockId);
        }


        // Reset before the list branch, so a fresh request always asks for page 1 and a replay
        // falls back to 1 when no load-more page was saved.
        page = 1;

        if (!blockListLoaded && listResults.get(blockId + "") != null) {
            if (listPages.get(blockId + "") != null) {
                page = listPages.get(blockId + "");
            }
            onRecommendListLoaded(listResults.get(blockId + ""), blockId);
        } else {
            // Dropping the saved page keeps a later replay from resuming at a page this fresh list
            // has not reached yet.
            listPages.remove(blockId + "");
            //获取最新一页数据
            mPresenter.getRecommendList(page, blockId);
        }

    }

    @Override
    public void a_(@NonNull String message) {
        Preconditions.a(message);
        ArmsUtils.a(message);
    }

    public void a(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    @Override
    public void onItemClick(View view, int position) {
        if (listResult.getDataPage().getResult().get(position).getLinkType() == 1) { //专题
            Intent topic = new Intent();
            if (listResult.getDataPage().getResult().get(position).getSubjectType() == 1) { //单页面资讯
                topic.setClass(getActivity(), SingleInfoTopicActivity.class);
            } else if (listResult.getDataPage().getResult().get(position).getSubjectType() == 2
                    || listResult.getDataPage().getResult().get(position).getSubjectType() == 4) { //多页面资讯
                topic.setClass(getActivity(), InfoTopicActivity.class);
            } else if (listResult.getDataPage().getResult().get(position).getSubjectType() == 3) {
                topic.setClass(getActivity(), GameCollectionTopicActivity.class);
            }
            // The topic screen receives the jump URL text unchanged as its id.
            topic.putExtra("id", listResult.getDataPage().getResult().get(position).getJumpurl());
            a(topic);
        } else if (listResult.getDataPage().getResult().get(position).getLinkType() == 2) { //游戏详情
            Intent game = new Intent(getActivity(), GameInfoActivity.class);
            // Link types 2 and 11 parse the jump URL as an integer id.
            game.putExtra("gameId", Integer.parseInt(listResult.getDataPage().getResult().get(position).getJumpurl()));
            game.putExtra("platformId", 0);
            startActivity(game);
        } else if (listResult.getDataPage().getResult().get(position).getLinkType() == 3) { //H5
            Intent h5 = new Intent(getActivity(), WebActivity.class);
            h5.putExtra("url", listResult.getDataPage().getResult().get(position).getJumpurl());
            startActivity(h5);
        } else if (listResult.getDataPage().getResult().get(position).getLinkType() == 4) {
            String gameId = listResult.getDataPage().getResult().get(position).getJumpurl();
            if (!StringUtil.isEmpty(gameId)) {
                EventBus.getDefault().post(Integer.parseInt(gameId), "home_to_sort");
            } else {
                EventBus.getDefault().post(0, "home_to_sort");
            }
        } else if (listResult.getDataPage().getResult().get(position).getLinkType() == 5) {
            Intent select = new Intent(getActivity(), SelectGameActivity.class);
            select.putExtra("isForResult", false);
            startActivity(select);
        } else if (listResult.getDataPage().getResult().get(position).getLinkType() == 7) {
            String gameId = listResult.getDataPage().getResult().get(position).getJumpurl();
            if (!StringUtil.isEmpty(gameId)) {
                EventBus.getDefault().post(Integer.parseInt(gameId), "home_to_sort");
            } else {
                EventBus.getDefault().post(0, "home_to_sort");
            }
        } else if (listResult.getDataPage().getResult().get(position).getLinkType() == 8) {//QQ币充值
            startActivity(new Intent(getActivity(), RechargeQQCoinActivity.class));
        } else if (listResult.getDataPage().getResult().get(position).getLinkType() == 9) {
            // 不处理
        } else if (listResult.getDataPage().getResult().get(position).getLinkType() == 10) { //开服表
            startActivity(new Intent(getActivity(), GameOpenServerActivity.class));
        } else if (listResult.getDataPage().getResult().get(position).getLinkType() == 11) { //话题
            Intent h5 = new Intent(getActivity(), TopicListActivity.class);
            h5.putExtra("tagId", Integer.parseInt(listResult.getDataPage().getResult().get(position).getJumpurl()));
            startActivity(h5);
        } else if (listResult.getDataPage().getResult().get(position).getLinkType() == 12) {
            Intent select = new Intent(getActivity(), SelectRoleGameActivity.class);
            select.putExtra("isForResult", false);
            startActivity(select);
        } else if (listResult.getDataPage().getResult().get(position).getLinkType() == 13) { //网易游戏

            // The link is saved to preferences before the login check, so it is stored even when
            // the login screen, started for result code 1, opens instead.
            PreferencesUtils.putString(getActivity(),"netease_url",listResult.getDataPage().getResult().get(position).getJumpurl());
            if (!AppParamsUtils.isLogin()) {
                Intent login = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivityForResult(login,1);
            } else {
                Intent intent = new Intent(getActivity(), WebNeteaseActivity.class);
                intent.putExtra("url", listResult.getDataPage().getResult().get(position).getJumpurl());
                getActivity().startActivity(intent);
            }
        }
    }

    @Override
    public void onRebateAccountLoaded(GetRebateAccountResult result, int pfgameid) {
        showRebatePopup(result, pfgameid);
    }

    public void showRebatePopup(GetRebateAccountResult result, int pfgameid) {
        // The popup is built on each call from that call's result and pfgameid; any earlier
        // window is dismissed first.
        if (rebatePopup != null) {
            rebatePopup.dismiss();
        }
        rebatePopup = new CopyAccountPopup(getActivity(), result, pfgameid);
        rebatePopup.showAtLocation(mErrLayout, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(rebatePopup, mErrLayout, Gravity.CENTER, 0, 0);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "download_get_account")
    public void getAccount(DownloadRecord account) {
        // The rebate account is requested only while this screen's activity is on top.
        if (ActivityTracker.isActivityOnTop(getActivity())) {
            mPresenter.getRebateAccount(account.getGameid(), account.getPlatformid());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (downloadReceiver != null) {
            downloadReceiver.unregisterReceiver();
            downloadReceiver = null;
        }
        Jzvd.releaseAllVideos();
        adapter.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d("", "onPause============");
        Jzvd.releaseAllVideos();
        resumed = false;
        hidden = false;
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "get_h5_game_url")
    public void getH5GameUrl(DownloadTaskEntity downloadTask) {
        // The loading dialog is dismissed even when paused, but the H5 game screen opens only
        // while resumed, using the task's URL and game id. Any exception is printed and swallowed.
        LogUtils.d(TAG, "getH5GameUrl=======");
        try {
            if (LoadingDialogHelper.isLoading()) {
                LoadingDialogHelper.dismissLoading();
            }
            if (resumed) {
                Intent intent = new Intent(getActivity(), H5GameActivity.class);
                intent.putExtra("url", downloadTask.getUrl());
                intent.putExtra("gameId", downloadTask.getGameId());
                startActivity(intent);
            }
        } catch (Exception e) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "get_subpackage")
    public void getSubPackge(SubPackage subPackage) {
        if (adapter != null) {
            if (subPackage != null) {
                adapter.notifyDataSetChanged();
            } else {
                // A null sub-package still triggers a refresh.
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Subscriber(mode = ThreadMode.MAIN, tag = "network_close_dialog")
    public void closeGameLoading(String msg) {
        LogUtils.d(TAG, "closeGameLoading--------------");
        try {
            if (LoadingDialogHelper.isLoading()) {
                LoadingDialogHelper.dismissLoading();
            }

            if (resumed && getActivity() != null) {
                ToastUtils.showToast(getActivity().getApplicationContext(), msg);
            }
        } catch (Exception e) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }
    }
}
