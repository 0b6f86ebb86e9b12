/*
 * Shows one category's game list, or the hot ranking, page by page through presenter.requestList,
 * and loads it lazily. R() builds the adapter, the swipe refresh and a scroll listener that asks
 * for the next page near the bottom. lazyLoad reads the arguments and schedules the first request
 * through handler message 101. showGameList receives each page, takes pageNo and totalPages from
 * the response, and either replaces the list or appends to it. Pull-to-refresh, login, logout and
 * refreshData restart from page 1. isLoadingMore blocks overlapping scroll loads until a page is
 * appended or an error arrives.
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
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerClassifyListFragmentComponent;
import com.dalsalor.buff.di.module.ClassifyListModule;
import com.dalsalor.buff.app.utils.AdapterCallback;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils;
import com.dalsalor.buff.base.contract.ClassifyListFragmentView;
import com.dalsalor.buff.download.IUIProgress;
import com.dalsalor.buff.download.YPDownLoadManager;
import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.dalsalor.buff.mvp.presenter.ClassifyListFragmentPresenter;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity;
import com.dalsalor.buff.mvp.ui.adapter.ClassifyListAdapter;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.compat_component.app.utils.WeChatPublicAccountHelper;
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper;
import com.dalsalor.compat_component.mvp.ui.fragment.LazyloadFragment;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ClassifyListFragment extends LazyloadFragment<ClassifyListFragmentPresenter> implements ClassifyListFragmentView,
        AdapterCallback, WeChatPublicAccountHelper.OnItemChildClickListener, IUIProgress {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    LinearLayoutManager layoutManager;
    private ClassifyListAdapter gameAdapter;
    /**
     * After each response this is overwritten with the page number the server returned, so
     * requests continue from the server's count.
     */
    int pageNo = 1;   //默认请求第几页
    int pageSize = 10; //每页显示的条数
    /**
     * Changed only through setSortType, which does not send a request; refreshIfNeeded compares it
     * with lastSortType.
     */
    int sortType = 2;
    private boolean isResumed = false;//是否在前台
    private boolean isLoadingMore = false;//是否在滑动加载
    boolean pendingReload;
    /**
     * Is 0 until the first page arrives, so the scroll listener's pageNo < totalPages check fails
     * before then and only ends load-more.
     */
    int totalPages;
    boolean isHotRanking = false; // 是否是热度榜单
    private List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean> gameList;
    /**
     * Set when lazyLoad schedules the first request and again from the sort type echoed back in
     * showGameList.
     */
    int lastSortType = 0;    //上一次请求的排序类型
    int categoryId;
    String categoryName;
    /**
     * Message 101 requests the current pageNo with true as the sixth argument, and any other
     * message is ignored. onPause removes pending 101 messages, so a request scheduled by lazyLoad
     * is dropped if the fragment pauses before it runs.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 101:
                    if (presenter != null) {
                        presenter.requestList(categoryId, pageNo, pageSize, sortType, AppParamsUtils.getUserid(), true, isHotRanking);
                    }
                    break;
            }
            return true;
        }
    });

    /**
     * After a login, reloads from page 1, and the user id is read fresh from AppParamsUtils.
     * Unlike onRefresh, isLoadingMore is left as it is.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private void loginSuccess(UserDataBean context) {
        pageNo = 1;
        if (presenter != null) {
            presenter.requestList(categoryId, pageNo, pageSize, sortType, AppParamsUtils.getUserid(), true, isHotRanking);
        }
    }

    /**
     * After a logout, reloads page 1 the same way, with whatever user id AppParamsUtils now
     * returns.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_out")
    private void logout(String msg) {
        pageNo = 1;
        if (presenter != null) {
            presenter.requestList(categoryId, pageNo, pageSize, sortType, AppParamsUtils.getUserid(), true, isHotRanking);
        }
    }


    /**
     * 初始化RefreshLayout
     */
    private void initRefreshLayout() {
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(2131099680);
        // The spinner comes to rest 24dp below the top, converted to pixels with the current
        // display metrics.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the loading flags before requesting page 1, so scroll-triggered loading
                // can start again once the new first page arrives.
                pendingReload = false;
                isLoadingMore = false;
                pageNo = 1;
                presenter.requestList(categoryId, pageNo, pageSize, sortType, AppParamsUtils.getUserid(), true, isHotRanking);
            }
        });
    }

    @Override
    public void finishLoading() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        gameAdapter.loadMoreEnd();
    }

    //关闭加载条
    @Subscriber(mode = ThreadMode.MAIN, tag = "network_close_dialog")
    public void closeGameLoading(String status) {
        // Dismisses the loading dialog and, only while the fragment is resumed, toasts a non-empty
        // status. Exceptions, such as getActivity() returning null after detach, are printed and
        // dropped.
        LogUtils.d(logTag, "closeGameLoading--------------");
        try {
            if (LoadingDialogHelper.isLoading()) {
                LoadingDialogHelper.dismissLoading();
            }
            if (LoadingDialogHelper.isLoading()) {
                LoadingDialogHelper.dismissLoading();//关闭等待对话框
            }
            if (isResumed) {
                if (!StringUtil.isEmpty(status)) {
                    ToastUtils.show(getActivity().getApplicationContext(), status);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used as the tag for this class's debug logs.
     */
    protected String logTag = ClassifyListFragment.class.getSimpleName();

    @Override
    public void lazyLoad() {

        // Reads the arguments again because lazyLoad can run apart from R(). The request goes out
        // later through the handler, while lastSortType is recorded at once so that
        // refreshIfNeeded does not fire again for the same sort.
        categoryId = getArguments().getInt("categoryId");
        categoryName = getArguments().getString("categoryName");

        pageNo = 1;
        handler.sendEmptyMessage(101);
        lastSortType = sortType;

    }

    /**
     * 刷新数据：从第一页重新请求列表
     */
    public void refreshData() {
        pageNo = 1;
        if (presenter != null) {
            presenter.requestList(categoryId, pageNo, pageSize, sortType, AppParamsUtils.getUserid(), true, isHotRanking);
        }
    }

    /**
     * 排序类型与上次请求不同时刷新列表
     */
    public void refreshIfNeeded() {
        //当前排序类型和上次请求排序类型相同不再请求页面数据
        if (lastSortType == sortType) {
            return;
        }
        refreshData();
    }

    /**
     * Forwards download progress for an adapter position to the adapter; calls that arrive before
     * R() creates the adapter are ignored.
     */
    @Override
    public void notifyProgress(int position, int stateId, long downLoadLen, long totalLen, int speed) {
        // 显示进度的数据回调方法
        if (gameAdapter != null) {
            gameAdapter.notifyProgress(position, stateId, downLoadLen, totalLen, speed);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 注销观察者
        if (gameAdapter != null && gameAdapter.getData() != null) {
            for (ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean resultBean : gameAdapter.getData()) {
                if (resultBean.getGameDownObj() != null && !StringUtil.isEmpty(resultBean.getGameDownObj().getGameDownUrl())) {
                    YPDownLoadManager.getInstance(getActivity()).cancelListener(resultBean.getGameDownObj().getGameDownUrl());
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        handler.removeMessages(101);
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    //打开加载条
    @Subscriber(mode = ThreadMode.MAIN, tag = "show_game_loading")
    public void showGameLoading(String type) {
        LogUtils.d(logTag, "showGameLoading--------------");
        if (isResumed) {//当前处于活动状态直接加载
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoadingDialogHelper.showLoading(getActivity(), getActivity().getResources().getString(R.string.string_game_loading));
                }
            });
        }
    }

    /**
     * Packs the keys that lazyLoad and R() read back: "categoryId", "categoryName" and
     * "hotRanking".
     */
    public static ClassifyListFragment newInstance(int categoryId, String categoryName, boolean isHotRanking) {
        ClassifyListFragment fragment = new ClassifyListFragment();
        Bundle args = new Bundle();
        args.putInt("categoryId", categoryId);
        args.putString("categoryName", categoryName);
        args.putBoolean("hotRanking", isHotRanking);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only stores the value; a caller must follow it with refreshIfNeeded or refreshData to
     * reload.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public void R0(@NonNull AppComponent appComponent) {
        DaggerClassifyListFragmentComponent.builder()
                .appComponent(appComponent)
                .classifyListModule(new ClassifyListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View W0(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {

        return inflater.inflate(R.layout.fragment_classify_list, container, false);

    }

    @Override
    public void R() {
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());

        layoutManager = new LinearLayoutManager(getActivity());
        rv_list.setLayoutManager(layoutManager);

        gameList = new ArrayList<>();
        // Read before the adapter is created, because the adapter takes the flag in its
        // constructor.
        isHotRanking = getArguments().getBoolean("hotRanking", false);
        gameAdapter = new ClassifyListAdapter(getActivity(), isHotRanking);


        categoryId = getArguments().getInt("categoryId");
        categoryName = getArguments().getString("categoryName");
        gameAdapter.setCategory(categoryId, categoryName);
        // The hot-ranking event sends a 1-based rank, so position 0 is sent as rank 1. platformId
        // is added only when the game has a download object.
        gameAdapter.setOnGameClickListener(position -> {
            if (isHotRanking) {
                TrackUtils.trackHotRankingGameClick(getContext(), gameAdapter.getData().get(position).getClassifygameId(), gameAdapter.getData().get(position).getGamename(), position + 1);
            } else {
                TrackUtils.trackClassifyGameClick(getContext(), gameAdapter.getData().get(position).getClassifygameId(), gameAdapter.getData().get(position).getGamename(), categoryId, categoryName);
            }

            Intent intent_game = new Intent(getActivity(), GameInfoActivity.class);
            intent_game.putExtra("gameId", gameAdapter.getData().get(position).getClassifygameId());
            if (gameAdapter.getData().get(position).getGameDownObj() != null) {
                intent_game.putExtra("platformId", gameAdapter.getData().get(position).getGameDownObj().getPlatformId());
            }
            getActivity().startActivity(intent_game);
        });

        // 禁用默认动画
        ((SimpleItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);

        ((SimpleItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);

        rv_list.setAdapter(gameAdapter);

        initRefreshLayout();

        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires while scrolling down once the last visible item is within the last four:
                // with 20 items, last-visible index 16 >= 20 - 4 triggers it. pageNo is increased
                // before the request so the next page is asked for.
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 4 && dy > 0 && !isLoadingMore) {
                    if (pageNo < totalPages) {
                        pageNo++;
                        requestPage(false);
                        isLoadingMore = true;
                    } else {
                        gameAdapter.loadMoreEnd();//所有加载数据已完成
                    }
                }
            }
        });

    }

    @Override
    public void showError(String msg) {
        isLoadingMore = false;
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public void onItemChildClick(View view, int adapterPosition) {

        switch (view.getId()) {
            case R.id.btn_download:
                if (!AppParamsUtils.isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;

        }

    }

    /**
     * Requests the current pageNo; every paging call in this fragment passes false as the sixth
     * argument.
     */
    private void requestPage(boolean isShow) {
        presenter.requestList(categoryId, pageNo, pageSize, sortType, AppParamsUtils.getUserid(), isShow, isHotRanking);
    }


    @Override
    public void showGameList(ClassifyXjhuiListFragmentResult.DataPageBean dataBean, boolean isFirst, int sortType) {
        // The sort type echoed with the response becomes lastSortType, which is what
        // refreshIfNeeded compares against.
        this.lastSortType = sortType;

        refreshLayout.setRefreshing(false);

        totalPages = dataBean.getTotalPages();
        pageNo = dataBean.getPageNo();

        if (isFirst) {//如果是第一页更新数据,否则追加数据
            gameList.clear();
            gameList = dataBean.getResult();
            gameAdapter.setNewData(gameList);

            //刚开始数据不足一屏时，一直请求下一页数据，直至数据满足一屏
            if (pageNo >= totalPages) {
                gameAdapter.loadMoreEnd();//所有加载数据已完成
            } else {
                // Only the first page triggers this. For example, if page 1 returns 6 items with
                // totalPages 3, page 2 is requested at once without waiting for a scroll, and
                // isLoadingMore is not set.
                if (gameList.size() < 9) {
                    gameAdapter.setEnableLoadMore(true);
                    pageNo++;
                    requestPage(false);
                }
            }
        } else {
            // An empty later page does not end loading while pages remain. The next page is
            // requested at once and isLoadingMore stays set.
            if (dataBean.getResult().size() == 0 && pageNo < totalPages) {
                gameAdapter.setEnableLoadMore(true);
                pageNo++;
                requestPage(false);
                isLoadingMore = true;
            } else {
                // A non-empty page, or an empty last page, is appended, and isLoadingMore is
                // cleared so the scroll listener can fetch the next one.
                gameAdapter.appendGames(dataBean.getResult());
                gameAdapter.loadMoreComplete();
                isLoadingMore = false;
            }
            // Runs after either branch, so reaching the server's last page always ends load-more.
            if (pageNo >= totalPages) {
                gameAdapter.loadMoreEnd();//所有加载数据已完成
            }
        }
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }
}
