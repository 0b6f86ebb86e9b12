/*
 * Shows one tab of a paged recommendation feed, with templateId, templateName and flags taken from
 * the fragment arguments. The presenter loads newbie-welfare, top, VIP-game and card-page data,
 * and the results come back through the RecommendTestView methods, which pass them to one
 * RecommendListAdapter. Loading starts from several places: lazyLoad after a 500 ms timer,
 * setUserVisibleHint through a delayed handler message while nothing is loaded, pull-to-refresh,
 * or a tap on the error layout. Each of these ends in refreshData, which restarts paging at page
 * 1. Scrolling near the end requests the next page, which is appended to recommendResult. Scroll
 * distance drives the rocket events, and download progress is forwarded to the adapter.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerRecommendTestComponent;
import com.dalsalor.buff.di.module.RecommendTestModule;
import com.dalsalor.player.DkPlayerView;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.ItemClickListener;
import com.dalsalor.buff.app.utils.GameCardListener;
import com.dalsalor.compat_component.app.utils.WeChatPublicAccountHelper;
import com.dalsalor.compat_component.app.utils.DensityUtils;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.buff.app.view.VerticalSwipeRefreshLayout;
import com.dalsalor.buff.app.contract.RecommendTestView;
import com.dalsalor.buff.download.IUIProgress;
import com.dalsalor.compat_component.mvp.model.entity.NewbieWelfareResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.buff.mvp.model.entity.RecommendVipGameResult;
import com.dalsalor.buff.mvp.presenter.RecommendTestPresenter;
import com.dalsalor.compat_component.mvp.ui.activity.ActiveListActivity;
import com.dalsalor.compat_component.mvp.ui.activity.GameCollectionTopicActivity;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.compat_component.mvp.ui.activity.GameOpenServerActivity;
import com.dalsalor.compat_component.mvp.ui.activity.InfoTopicActivity;
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeQQCoinActivity;
import com.dalsalor.compat_component.mvp.ui.activity.SelectGameActivity;
import com.dalsalor.buff.mvp.ui.activity.SelectRoleGameActivity;
import com.dalsalor.compat_component.mvp.ui.activity.SingleInfoTopicActivity;
import com.dalsalor.compat_component.mvp.ui.activity.TopicListActivity;
import com.dalsalor.compat_component.mvp.ui.activity.WebActivity;
import com.dalsalor.compat_component.mvp.ui.activity.WebNeteaseActivity;
import com.dalsalor.buff.mvp.ui.adapter.RecommendListAdapter;
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper;
import com.dalsalor.compat_component.mvp.ui.fragment.LazyloadFragment;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Che;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import io.reactivex.schedulers.Schedulers;

public class RecommendTestFragment extends LazyloadFragment<RecommendTestPresenter> implements RecommendTestView, ItemClickListener, GameCardListener, WeChatPublicAccountHelper.OnItemChildClickListener, IUIProgress {
    /**
     * One-based number of the last card page requested; refreshData resets it to 1, the scroll
     * listener raises it, and showError lowers it again when a load-more request fails.
     */
    int currentPage = 1;
    /**
     * Page count reported by the server in the latest rendered result; paging stops once
     * currentPage reaches it.
     */
    int totalPages;
    /**
     * Current feed contents. Appended pages are added into this object's own result list, so it
     * holds every page loaded since the last full render.
     */
    RecommendListResult recommendResult;
    RecommendListAdapter recommendAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * True while the list is dragging or settling. It stops progress drawing and banner resumption
     * during a scroll.
     */
    boolean isScrolling = false;
    @BindView(R.id.ll_refresh)
    VerticalSwipeRefreshLayout refreshLayout;
    /**
     * When true, refreshData also reloads the newbie welfare block; it is read from the
     * "defaultPage" argument.
     */
    private boolean isDefaultPage;
    private int lastVisiblePosition;
    /**
     * Time in milliseconds of the last accepted pull-to-refresh, used for the 5-second throttle.
     */
    long lastRefreshTime;
    private int templateId = 1;
    private String templateName = "";
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Last value passed to setUserVisibleHint; rocket updates and goTop do nothing while it is
     * false.
     */
    private boolean isVisibleToUser;
    @BindView(R.id.err_layout)//错误界面的布局
            RelativeLayout mErrLayout;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;

    /**
     * Set by onResume and by becoming visible, and cleared by onPause; errors and toasts are shown
     * only while it is true.
     */
    private boolean isResumed;
    private String bottomClickType = "";
    /**
     * Suppresses rocket updates from goTop until HANDLER_GO_TOP arrives 500 ms later, so the jump
     * to the top does not post rocket events while the list settles.
     */
    private boolean isScrollingToTop;
    /**
     * Running sum of vertical scroll deltas in pixels; it is reset to 0 only by goTop, so it
     * approximates the offset from the top.
     */
    private int scrollDistance = 0;
    /**
     * Guards against requesting a second page while one is in flight; appendRecommendList,
     * showError and refreshData clear it.
     */
    private boolean isLoadingMore = false;
    private Handler handler;
    Gson gson;

    /**
     * Static, so every instance of this fragment synchronizes appends on the same lock.
     */
    private static final byte[] SYNC_LOCK = new byte[1];
    private static final String TAG = "RecommendTestFragment";

    /**
     * Reports false while the list is dragging or settling, so progress drawing waits for the
     * scroll to stop.
     */
    @Override
    public boolean canDrawProgress() {
        return !isScrolling;
    }

    @Override
    public void notifyProgress(int downloadId, int pid, long completeSize, long totalSize, int state) {
        //更新ui
        if (state != 1) {
            LogUtils.d(TAG, "eeeeeee " + state);
        }
        if (recommendAdapter != null) {
            recommendAdapter.notifyProgress(downloadId, pid, completeSize, totalSize, state);
        } else {
            LogUtils.d(TAG, "adapter 为空 不能更新ui");
        }
    }

    private static final int HANDLER_GO_TOP = 444;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.d("RecommendTestFragment", "isVisibleToUser===" + isVisibleToUser);
        try {
            this.isVisibleToUser = isVisibleToUser;
            if (isVisibleToUser) {
                isResumed = true;
                if(recommendResult==null) {
                    handler.sendEmptyMessageDelayed(HANDLER_INIT, 500);
                }
                updateRocketState();

            } else {
                onPause();
            }
        }catch (Exception exc){
            exc.printStackTrace();
        }
    }

    private static final int HANDLER_INIT = 111;

    @Subscriber(mode = ThreadMode.MAIN, tag = "set_rocket")
    public void setMyRocket(String a) {
        LogUtils.d(TAG, "setRocket==============");
        updateRocketState();

    }


    @Subscriber(mode = ThreadMode.MAIN, tag = "click_recommend_btn")
    public void goTop(String a) {
        if (!isVisibleToUser) {
            return;
        }
        LogUtils.d(TAG, "goTop==============");
        rv_list.scrollToPosition(0);
        scrollDistance = 0;
        isScrollingToTop = true;
        handler.sendEmptyMessageDelayed(HANDLER_GO_TOP, 500);
    }

    /**
     * Posts "in_rocket" once the accumulated scroll exceeds one screen height and "out_rocket"
     * otherwise. For example, with a 1920 px screen, a scrollDistance of 2000 posts "in_rocket"
     * and 1900 posts "out_rocket". It does nothing while the tab is hidden or a goTop is pending.
     */
    public void updateRocketState() {


        if (!isVisibleToUser) {
            return;
        }

        if (isScrollingToTop) {
            return;
        }

        if (scrollDistance > DensityUtils.getScreenHeight(requireActivity())) {
            EventBus.getDefault().post("", "in_rocket");
        } else {

            EventBus.getDefault().post("", "out_rocket");
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "delete_after_install")
    public void deleteFile(String fileName) {
        LogUtils.e("deleteFile", fileName);
        if (recommendAdapter != null) {
            recommendAdapter.setRecommendList(recommendResult);
        }

    }

    @Override
    public void lazyLoad() {
        this.templateId = getArguments().getInt("templateId");
        this.templateName = getArguments().getString("templateName");

        LogUtils.e("懒加载", templateId + templateName);
        scheduleRecommendLoad(templateId);
        if (recommendAdapter != null) {
            recommendAdapter.setTabInfo(templateId, templateName);
        }
    }

    /**
     * Restarts the whole feed. It does nothing until the presenter exists. It reloads the welfare
     * block (default page only), the top block, the VIP games and card page 1, and it clears
     * isLoadingMore so paging can resume after the reset.
     */
    public void refreshData() {
        if (presenter == null) {
            return;
        }
        if (recommendAdapter != null) {
            recommendAdapter.resetHeadCount();
        }

        if (isDefaultPage) {
            presenter.loadNewbieWelfare();
        }
        presenter.loadRecomTop(templateId);
        presenter.loadRecommendVipGame(templateId);
        currentPage = 1;
        isLoadingMore = false;
        presenter.loadRecomCard(currentPage, templateId);
    }

    /**
     * Loads newbie welfare once and then sets isDefaultPage from the arguments, so later refreshes
     * reload welfare as well.
     */
    public void loadDefaultPage() {
        if (presenter == null) {
            return;
        }
        presenter.loadNewbieWelfare();
        isDefaultPage = getArguments().getBoolean("defaultPage");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Resumes the adapter's banner only when the list is at rest and less than 550 px from the
     * top, which is roughly where the banner is still on screen.
     */
    public void resumeVideoPlayback() {
        if (!isScrolling && scrollDistance < 550) {
            if (recommendAdapter != null) {
                recommendAdapter.scrollBanner();
            } else {
                LogUtils.e(TAG, "Adapter 没有初始化");
            }
        }
    }


    @Override
    public void R0(AppComponent appComponent) {
        DaggerRecommendTestComponent
                .builder()
                .appComponent(appComponent)
                .recommendTestModule(new RecommendTestModule(this))
                .build()
                .inject(this);
    }


    @Override
    public View W0(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_new_recommend_item, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void R() {
        LogUtils.d(TAG, "-------initData----");
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());
        gson = new Gson();
        new HelperUtils(getActivity(), getActivity());
        layoutManager = new LinearLayoutManager(getActivity());

        recommendAdapter = new RecommendListAdapter(getActivity(), this, this);
        recommendAdapter.setTabInfo(this.templateId, this.templateName);
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        refreshLayout.setColorSchemeResources(R.color.colorRed);
        // Places the refresh spinner 24 dp below the top, converted to pixels for this display.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 5 秒内不重复刷新
                if (System.currentTimeMillis() - lastRefreshTime < 5000) {
                    refreshLayout.setRefreshing(false);
                    return;
                }

                lastRefreshTime = System.currentTimeMillis();
                refreshData();


            }
        });

        rv_list.setLayoutManager(layoutManager);

        // An empty or missing "bottomclicktype" marks the adapter as not fully loaded; any other
        // value marks it as fully loaded. The value is also given to the adapter as its sort tab
        // id.
        this.bottomClickType = getArguments().getString("bottomclicktype");
        recommendAdapter.setSortTabId(this.bottomClickType);
        if (TextUtils.isEmpty(this.bottomClickType)) {
            recommendAdapter.setAllLoaded(false);
        } else {
            recommendAdapter.setAllLoaded(true);
        }
        rv_list.setAdapter(recommendAdapter);
        rv_list.setHasFixedSize(true);
        SimpleItemAnimator animator = (SimpleItemAnimator) rv_list.getItemAnimator();
        // Turns off the change cross-fade, so item change notifications rebind in place.
        animator.setSupportsChangeAnimations(false);
        rv_list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Pauses any player inside an item as it leaves the window, so video does not keep
                // playing off screen.
                DkPlayerView dkPlayerView = view.findViewById(R.id.vv_video);
                if (dkPlayerView != null) {
                    dkPlayerView.pause();
                }
            }
        });
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolling = false;
                } else {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible position on every scroll event.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                scrollDistance += dy;
                updateRocketState();

                // 距离底部 4 项以内时加载下一页
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 4 && dy > 0 && !isLoadingMore) {
                    LogUtils.e("onScrolled", "page:" + currentPage + "total_page:" + totalPages);
                    if (currentPage < totalPages) {
                        LogUtils.e("onScrolled:getRecomCard", "page:" + currentPage + "total_page:" + totalPages);
                        currentPage++;
                        presenter.loadRecomCard(currentPage, templateId);
                        isLoadingMore = true;
                    } else {
                        // Footer state 2 is set wherever no more pages remain.
                        recommendAdapter.setFootState(2);
                    }

                }
            }
        });
        new RequestOptions().transform(new RoundedCornersTransformation());
        getArguments().getInt("position");
        templateId = getArguments().getInt("templateId");
        templateName = getArguments().getString("templateName");
        // Arguments are read again here, so these fields hold the arguments' values even if
        // lazyLoad has not run yet.
        isDefaultPage = getArguments().getBoolean("defaultPage");

    }

    @Override
    public void showError(String msg, boolean canUseClick) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (isLoadingMore) {
            isLoadingMore = false;
            currentPage--;
        }

        // When the fragment is not resumed, only the spinner and the paging state above are reset
        // and the error screen is not shown.
        if (!isResumed) {
            return;
        }
        DialogLoader.stopLoading();
        if (mErrLayout != null && rv_list != null && mLoadingView != null && canUseClick) {
            mErrLayout.setVisibility(View.VISIBLE);
            rv_list.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNewbieWelfare(NewbieWelfareResult result) {
        if (result.getCode() == 0) {
            recommendAdapter.setNewbieWelfare(result);
        }
    }

    @Override
    public void showRecomTop(RecomTopResult result) {
        // Caches the top block as JSON under a key per template, for example
        // "homerecom_top_cache3" for templateId 3. Stopping the spinner and showing the list then
        // happen before the null check on the result.
        PreferencesUtils.putString(getActivity(), "homerecom_top_cache" + templateId, gson.toJson(result));
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (mErrLayout != null && rv_list != null && mLoadingView != null) {
            mErrLayout.setVisibility(View.GONE);
            rv_list.setVisibility(View.VISIBLE);
            mLoadingView.setVisibility(View.GONE);
        }
        if (result != null) {
            recommendAdapter.setTopResult(result);
        }
    }

    @Override
    public void showRecommendVipGame(RecommendVipGameResult result) {
        if (result != null) {
            if (result.getCode() == 0) {
                recommendAdapter.setVipGame(result);
            }
        }

    }

    @Override
    public void showRecommendList(RecommendListResult result) {
        LogUtils.d(TAG, "refrescard-->temId:" + templateId + "--->" + JSON.toJSONString(result));
        PreferencesUtils.putString(getActivity(), "homerecom_list_cache" + templateId, gson.toJson(result));
        renderRecommendList(result);
    }

    /**
     * Replaces the feed with this result and takes totalPages from it. The footer goes to state 2
     * when the page is empty or when currentPage has reached totalPages. For example, with
     * totalPages 1 after a refresh, currentPage 1 >= 1, so no further page is requested. The first
     * successful render of this instance also sends two analytics events.
     */
    public void renderRecommendList(RecommendListResult result) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        totalPages = result.getDataPage().getTotalPages();
        recommendResult = result;
        if (result.getDataPage().getResult().size() == 0) {
            recommendAdapter.setFootState(2);
        }
        if (currentPage >= totalPages) {
            recommendAdapter.setFootState(2);
        }

        recommendAdapter.setRecommendList(result);
        if (mErrLayout != null && rv_list != null && mLoadingView != null) {
            mErrLayout.setVisibility(View.GONE);
            rv_list.setVisibility(View.VISIBLE);
            mLoadingView.setVisibility(View.GONE);
        }


        if (isFirstLoad) {
            AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject json = new JSONObject();
            TrackingParamsFiller.fillCommonParams(getActivity(), json);
            try {
                json.put("Buff_is_loading_success", "是");
                growingIO.track("home_page_loading_time", json);
                LogUtils.d("GrowIO", "首页-加载总时间（进入首页-第一页加载完）");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            AbstractGrowingIO growingIO2 = AbstractGrowingIO.getInstance();

            JSONObject json2 = new JSONObject();
            TrackingParamsFiller.fillCommonParams(getActivity(), json2);
            try {
                json2.put("Buff_is_loading_success", "是");
                growingIO2.track("home_page_fill_content_tome", json2);
                LogUtils.d("GrowIO", "首页-内容填充总时间（进入首页-第一页内容加载完成）");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }


            // Cleared after the first render, so the load-time events are sent once per fragment
            // instance.
            isFirstLoad = false;
        }
    }

    /**
     * Appends a further page to recommendResult in place. A first page must already have been
     * rendered, because the existing result list is added to directly. The whole object is then
     * set on the adapter again.
     */
    public void appendRecommendList(RecommendListResult result) {
        synchronized (SYNC_LOCK) {
            List<RecommendListResult.DataPageBean.ResultBean> list = recommendResult.getDataPage().getResult();
            List<RecommendListResult.DataPageBean.ResultBean> newList = result.getDataPage().getResult();

            list.addAll(newList);
            recommendAdapter.setRecommendList(recommendResult);
            // No further pages are requested until a page arrives here, the request fails, or a
            // refresh restarts paging.
            isLoadingMore = false;
            // Example: after page 3 of 3 arrives, currentPage 3 >= 3, so the footer shows state 2
            // and the scroll listener stops requesting pages.
            if (currentPage >= totalPages) {
                recommendAdapter.setFootState(2);
            }
        }

    }

    @Override
    public void showMoreRecommendList(RecommendListResult result) {
        appendRecommendList(result);
    }

    @Override
    public void onItemClick(View view, int position) {
        if (recommendResult == null) return;
        RecommendListResult.DataPageBean pageBean = recommendResult.getDataPage();
        if (pageBean == null || pageBean.getResult() == null) {
            return;
        }

        if (Che.ck(pageBean.getResult(), position).NK()) {
            return;
        }

        int type = recommendResult.getDataPage().getResult().get(position).getLinkType();
        if (recommendResult.getDataPage().getResult().get(position).getLinkType() == 1) {
            LogUtils.d("Intent_Type", "1");
            Intent intent = new Intent();
            // Subject type chooses the topic screen. Types 2 and 4 share InfoTopicActivity, and
            // any other subject type leaves the intent without a target class.
            if (recommendResult.getDataPage().getResult().get(position).getSubjectType() == 1) {
                intent.setClass(getActivity(), SingleInfoTopicActivity.class);
            } else if (recommendResult.getDataPage().getResult().get(position).getSubjectType() == 2) {
                intent.setClass(getActivity(), InfoTopicActivity.class);
            } else if (recommendResult.getDataPage().getResult().get(position).getSubjectType() == 4) {
                intent.setClass(getActivity(), InfoTopicActivity.class);
            } else if (recommendResult.getDataPage().getResult().get(position).getSubjectType() == 3) {
                intent.setClass(getActivity(), GameCollectionTopicActivity.class);
            }
            intent.putExtra("id", recommendResult.getDataPage().getResult().get(position).getJumpurl());
            launchIntent(intent);
        } else if (recommendResult.getDataPage().getResult().get(position).getLinkType() == 2) {
            LogUtils.d("Intent_Type", "2");
            Intent intent = new Intent(getActivity(), GameInfoActivity.class);
            intent.putExtra("gameId", Integer.parseInt(recommendResult.getDataPage().getResult().get(position).getJumpurl()));
            intent.putExtra("platformId", 0);
            startActivity(intent);
        } else if (recommendResult.getDataPage().getResult().get(position).getLinkType() == 3) {
            LogUtils.d("Intent_Type", "3");
            Intent intent;
            intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("url", recommendResult.getDataPage().getResult().get(position).getJumpurl());
            startActivity(intent);
        } else if (recommendResult.getDataPage().getResult().get(position).getLinkType() == 4) {
            LogUtils.d("Intent_Type", "4");
            String sortId = recommendResult.getDataPage().getResult().get(position).getJumpurl();
            // An empty sort id falls back to 0. The same rule is repeated for link type 7.
            if (!StringUtil.isEmpty(sortId)) {
                EventBus.getDefault().post(Integer.parseInt(sortId), "home_to_sort");

            } else {
                EventBus.getDefault().post(0, "home_to_sort");
            }

        } else if (recommendResult.getDataPage().getResult().get(position).getLinkType() == 5) {
            LogUtils.d("Intent_Type", "5");
            Intent intent = new Intent(getActivity(), SelectGameActivity.class);
            intent.putExtra("isForResult", false);
            startActivity(intent);
        } else if (recommendResult.getDataPage().getResult().get(position).getLinkType() == 7) {
            LogUtils.d("Intent_Type", "7");
            String sortId = recommendResult.getDataPage().getResult().get(position).getJumpurl();
            if (!StringUtil.isEmpty(sortId)) {
                EventBus.getDefault().post(Integer.parseInt(sortId), "home_to_sort");

            } else {
                EventBus.getDefault().post(0, "home_to_sort");
            }

        } else if (recommendResult.getDataPage().getResult().get(position).getLinkType() == 8) {
            LogUtils.d("Intent_Type", "8");

            startActivity(new Intent(getActivity(), RechargeQQCoinActivity.class));
        } else if (recommendResult.getDataPage().getResult().get(position).getLinkType() == 9) {
            LogUtils.d("Intent_Type", "9");
        } else if (recommendResult.getDataPage().getResult().get(position).getLinkType() == 10) {
            LogUtils.d("Intent_Type", "10");
            Intent intent = new Intent(getActivity(), GameOpenServerActivity.class);
            startActivity(intent);
        } else if (recommendResult.getDataPage().getResult().get(position).getLinkType() == 11) {
            LogUtils.d("Intent_Type", "11");
            Intent intent = new Intent(getActivity(), TopicListActivity.class);
            intent.putExtra("tagId", Integer.parseInt(recommendResult.getDataPage().getResult().get(position).getJumpurl()));
            startActivity(intent);
        } else if (recommendResult.getDataPage().getResult().get(position).getLinkType() == 12) {
            LogUtils.d("Intent_Type", "2");
            Intent intent = new Intent(getActivity(), SelectRoleGameActivity.class);
            intent.putExtra("isForResult", false);
            startActivity(intent);
        } else if (recommendResult.getDataPage().getResult().get(position).getLinkType() == 13) {
            LogUtils.d("Intent_Type", "3");
            // The URL is stored before the login check, so it is saved even when the user is sent
            // to LoginActivity first.
            PreferencesUtils.putString(getActivity(), "netease_url", recommendResult.getDataPage().getResult().get(position).getJumpurl());
            boolean isLOgin = AppParamsUtils.isLogin();
            if (!isLOgin) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                return;
            }
            Intent intent;
            intent = new Intent(getActivity(), WebNeteaseActivity.class);
            intent.putExtra("url", recommendResult.getDataPage().getResult().get(position).getJumpurl());
            getActivity().startActivity(intent);
        } else if (recommendResult.getDataPage().getResult().get(position).getLinkType() == 15) {
            Intent intent = new Intent(getActivity(), ActiveListActivity.class);
            intent.putExtra("id", recommendResult.getDataPage().getResult().get(position).getJumpurl());
            startActivity(intent);
        } else if (type == 17) {
            EventBus.getDefault().post(type, "home_to_new_class");
        } else if (type == 18) {
            EventBus.getDefault().post(type, "home_to_new_class");
        } else if (type == 19) {
            EventBus.getDefault().post(type, "home_to_new_class");
        } else if (type == 20) {
            EventBus.getDefault().post(type, "home_to_new_class");
        }
    }

    @OnClick({R.id.err_layout})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.err_layout) {
            refreshData();
        }
    }




    public void launchIntent(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    public RecommendTestFragment() {
        new ArrayList<>();
        // The handler is built in the constructor, so setUserVisibleHint can post to it before the
        // view exists. It binds to the looper of the thread that constructs the fragment. Every
        // message is reported as handled, but only HANDLER_GO_TOP and HANDLER_INIT cause any work.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                if (msg.what == HANDLER_GO_TOP) {
                    isScrollingToTop = false;
                    updateRocketState();

                } else if (msg.what == HANDLER_INIT) {
                    refreshData();
                }

                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        if (recommendAdapter != null) {
            LogUtils.d("", "onResume===" + isResumed);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d("RecommendTestFragment", "onPause============");
        isResumed = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.d("RecommendTestFragment", "onDestroyView============");

        handler.removeMessages(HANDLER_INIT);
        if (presenter != null) {
            presenter.unDispose();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "network_close_dialog")
    public void closeGameLoading(String msg) {
        LogUtils.d(TAG, "closeGameLoading--------------");
        try {
            // The loading dialog is dismissed whatever the fragment state; the toast appears only while
            // resumed and attached.
            if (LoadingDialogHelper.isLoading()) {
                LoadingDialogHelper.dismissLoading();
            }
            if (isResumed) {
                if (getActivity() == null) return;
                ToastUtils.showToast(getActivity().getApplicationContext(), msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * True until the first renderRecommendList call on this instance, which clears it after
     * sending the analytics events.
     */
    boolean isFirstLoad = true;

    /**
     * Waits 500 ms on the io scheduler, then calls refreshData on the main thread, so the load
     * always uses the templateId field rather than the parameter. Errors from the timer are
     * ignored by the empty consumer.
     */
    public void scheduleRecommendLoad(int templateId) {
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        refreshData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {


                    }
                });
    }

}
