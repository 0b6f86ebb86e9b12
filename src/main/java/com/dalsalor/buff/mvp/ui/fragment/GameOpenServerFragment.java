/*
 * Shows a paged list of game server openings for one time filter and one opening type, and opens a
 * game's detail screen when an item is tapped. Page 1 is requested after the lazy-load delay, on
 * swipe-to-refresh and on setTimeType, and later pages are requested when the list scrolls to its
 * end. The presenter answers through showOpenServerList, showLoadFinished or showMessage, and each
 * of these clears the pending-page flag. Pausing drops the queued delayed refresh and the
 * presenter's running requests, and resuming sends again a next-page request that was still
 * pending. Download progress is passed on to the adapter.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.GameOpenServerComponent;
import com.dalsalor.buff.di.module.GameOpenServerModule;
import com.dalsalor.buff.app.utils.AdapterCallback;
import com.dalsalor.buff.app.utils.LoadRecyclerView;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.buff.core.contract.GameOpenServerView;
import com.dalsalor.buff.download.IUIProgress;
import com.dalsalor.buff.download.YPDownLoadManager;
import com.dalsalor.buff.mvp.model.entity.GameOpenServerResult;
import com.dalsalor.buff.mvp.presenter.GameOpenServerFragmentPresenter;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.adapter.GameOpenServerAdapter;
import com.dalsalor.buff.mvp.ui.dialog.GameLoadingDialog;
import com.dalsalor.buff.mvp.ui.dialog.LoadingDialog;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class GameOpenServerFragment extends LazyloadFragment<GameOpenServerFragmentPresenter> implements GameOpenServerView, AdapterCallback, IUIProgress {

    @BindView(R.id.rv_list)
    LoadRecyclerView rv_list;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Created in initData, so it is null until the view has been set up.
     */
    LinearLayoutManager layoutManager;
    private GameOpenServerAdapter adapter;
    /**
     * Holds only the most recent batch from the presenter, because showOpenServerList clears it
     * before adding, while the adapter keeps the full list; showLoadFinished checks this batch to
     * tell an empty result from a finished one.
     */
    private List<GameOpenServerResult.DataPageBean.ResultBean> dataList;
    /**
     * Pages count from 1, and every refresh path sets page back to 1 before it fetches.
     */
    int page = 1, pageSize = 7;
    private int openServerType = 1;


    /**
     * Arguments replace these defaults in initData and lazyLoad, and setTimeType and
     * setOpenServerType can change them later.
     */
    private int timeType=0;

    /**
     * Set to true in onResume and false in onPause, so dialogs and toasts from event-bus messages
     * only appear while the fragment is in front.
     */
    private boolean resumed = false;

    /**
     * True while a next-page request has been sent and no result has arrived yet.
     */
    private boolean nextPagePending = false;

    /**
     * Sends the refresh only when a presenter has been injected; before that it only stores the
     * value, which lazyLoad then overwrites from the arguments.
     */
    public void setTimeType(int timeType) {
        this.timeType = timeType;
        LogUtils.d(TAG,"doPresenter===timeType===="+timeType);
        page = 1;
        if(mPresenter!=null){
            ((GameOpenServerFragmentPresenter) mPresenter).fetchOpenServerList(timeType,page,pageSize,openServerType,true);
        }
    }

    @Subscriber(tag = "network_close_dialog", mode = ThreadMode.MAIN)
    public void closeGameLoading(String message) {
        LogUtils.d(TAG, "closeGameLoading--------------");
        // Any exception raised while dismissing or showing the toast is printed and swallowed, so
        // a late event cannot crash the fragment.
        try {
            if (LoadingDialog.isShowing()) {
                LoadingDialog.dismiss();
            }
            if (GameLoadingDialog.isShowing()) {
                GameLoadingDialog.dismiss();
            }
            // Both dialogs are dismissed even while paused, but the message toast is shown only
            // while resumed and only when it is not empty.
            if (resumed && !StringUtil.isEmpty(message)) {
                ToastUtils.showToast(getActivity().getApplicationContext(), message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Subscriber(tag = "show_game_loading", mode = ThreadMode.MAIN)
    public void showGameLoading(String message) {
        LogUtils.d(TAG, "showGameLoading--------------");
        // Skipped while paused, so no loading dialog opens over another screen.
        if (resumed) {
            getActivity().runOnUiThread(new Runnable() {//保证以下代码再运行在UI线程中
                @Override
                public void run() {
                    LoadingDialog.show(getActivity(), getActivity().getResources().getString(2131821147));
                }
            });
        }

    }
    public void setOpenServerType(int openServerType) {
        this.openServerType = openServerType;
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // What 101 is the delayed first-page request posted by lazyLoad; onPause removes it,
            // so a paused fragment never sends it.
            if(msg.what == 101){
                if(mPresenter!=null){
                    page = 1;
                    ((GameOpenServerFragmentPresenter) mPresenter).fetchOpenServerList(timeType,page,pageSize,openServerType,true);
                }
            }
            return true;
        }
    });
    @Override
    protected void lazyLoad() {
        timeType = getArguments().getInt("timeType");
        openServerType = getArguments().getInt("openServerType");

        LogUtils.d(TAG,"lazyLoad===timeType===="+timeType);
        LogUtils.d(TAG,"lazyLoad===openServerType===="+openServerType);
        // The 500 ms delay lets the view and presenter finish setting up before the first request;
        // it is handled by the handler above.
        handler.sendEmptyMessageDelayed(101,500);
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(2131493092, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        GameOpenServerComponent.builder().appComponent(appComponent).gameOpenServerModule(new GameOpenServerModule(this)).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Applies the app's custom screen density to the activity before the list and its rows are
        // built.
        ScreenTools.setCustomDensity(getActivity(),getActivity().getApplication());

        timeType = getArguments().getInt("timeType");
        openServerType = getArguments().getInt("openServerType");

        LogUtils.d(TAG,"lazyLoad===timeType===="+timeType);
        LogUtils.d(TAG,"lazyLoad===openServerType===="+openServerType);

        layoutManager = new LinearLayoutManager(getActivity());
        rv_list.setLayoutManager(layoutManager);
        dataList = new ArrayList<>();
        adapter = new GameOpenServerAdapter(getActivity(),timeType);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rv_list.getItemAnimator();
        // Turning off change animations makes notifyItemChanged redraw a row in place, without the
        // default cross-fade, for example when progress updates arrive often.
        itemAnimator.setSupportsChangeAnimations(false);
        rv_list.setAdapter(adapter);

        rv_list.setOnLoadListener(() -> loadNextPage());
        // Each tap first sends an analytics event with the item's classified game id and name,
        // then opens the game detail screen; a failure while building the event is printed and
        // does not stop the navigation.
        adapter.setOnItemClickCallback(position -> {
            //GrowingIO事件
            AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject gioObject = new JSONObject();
            TrackUtils2.putCommonParams(getActivity(), gioObject);
            try {
                gioObject.put("Buff_classified_id", adapter.getData().get(position).getClassifygameId());
                gioObject.put("Buff_classifed_name", adapter.getData().get(position).getClassifyGameName());
                growingIO.track("open_service_page_game_list_into_detail_btn_clicks", gioObject);
                LogUtils.d("GrowIO", "开服列表页-游戏列表-进入详情页按钮-点击数");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

            Intent intent = new Intent(getActivity(), GameInfoActivity.class);
            intent.putExtra("gameId", adapter.getData().get(position).getClassifygameId());
            // The platform id is added only when the item has nested data; otherwise the detail
            // screen gets the game id alone.
            if(adapter.getData().get(position).getData()!=null)
                intent.putExtra("platformId", adapter.getData().get(position).getData().getPlatformId());
            getActivity().startActivity(intent);
        });
        initRefreshLayout();
    }

    @Override
    public void showOpenServerList(List<GameOpenServerResult.DataPageBean.ResultBean> dataList,boolean isRefresh) {
        // Cleared before anything else so that onResume does not send again a request that has
        // already been answered.
        nextPagePending = false;
        rv_list.finishLoading();
        // When the view is already gone, the adapter is not touched, but the auto-load check below
        // still runs.
        if (refreshLayout != null && this.dataList != null) {//放置崩溃
            this.dataList.clear();
            this.dataList.addAll(dataList);
            refreshLayout.setRefreshing(false);
            LogUtils.d(TAG,"getGameOpenServer===isRefresh===="+isRefresh);
            if (isRefresh) {
                adapter.setNewData(dataList);
                adapter.setEnableLoadMore(true);
            } else {
                adapter.appendData(dataList);
                adapter.loadMoreComplete();
            }
            // Set on every result, so an empty first page shows the empty layout and not a blank
            // list.
            adapter.setEmptyView(2131493331);
        }
        // With pageSize 7, a full first page of 7 rows is below 10, so page 2 is always requested
        // next; for example, 7 rows arrive, page becomes 2 and a non-refresh fetch is sent. Once
        // page is 2 this check no longer passes, so the chain stops after one extra page.
        if(page==1&&dataList!=null){
            if (dataList.size() < 10)//判断是否要自动加载下一页
                loadNextPage();
        }

    }

    void loadNextPage() {
        // The page is increased before the request goes out, so onResume can send the same page
        // again if this request is dropped on pause.
        page++;
        nextPagePending = true;
        mPresenter.fetchOpenServerList(timeType, page, pageSize, openServerType,false);
    }

    @Override
    public void showLoadFinished() {
        nextPagePending = false;
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);

        // A non-empty last batch means the end of the list has been reached, so the loaded rows
        // stay and load-more is marked as ended; an empty batch resets the adapter and removes its
        // child views before the empty view is set.
        if (dataList.size() > 0) {
            adapter.loadMoreEnd();
            adapter.notifyDataSetChanged();
        } else {
            adapter.setNewData(dataList);
            rv_list.removeAllViews();
            adapter.loadMoreEnd();
        }
        adapter.setEmptyView(2131493331);

    }

    @Override
    public void showMessage(String message) {
        nextPagePending = false;
        // Runs after the pending flag is cleared, so a failed next-page request is not sent again
        // on resume.
        if (refreshLayout == null) return;//放置崩溃
        refreshLayout.setRefreshing(false);
        ToastUtils.showToast(getActivity(),message);
    }

    private void initRefreshLayout() {

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(2131099680);
        // The spinner rests 24 dp from the top, converted to pixels for the screen; at density 3.0
        // that is 72 px.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.fetchOpenServerList(timeType,page,pageSize,openServerType,true);
            }
        });
    }

    @Override
    public void notifyProgress(int what, int progress, long max, long process, int state) {
        // Progress that arrives before initData has created the adapter is dropped.
        if(adapter!=null)
            adapter.notifyProgress(what,progress,max,process,state);
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // For each loaded item with a non-empty download URL, removes the download manager's
        // listener for that URL, so progress stops being sent for rows whose view has been
        // destroyed.
        if(null!=adapter && null!=adapter.getData()){
            for (GameOpenServerResult.DataPageBean.ResultBean dataBean : adapter.getData()) {
                if(null!=dataBean.getData()) {
                    if (!StringUtil.isEmpty(dataBean.getData().getGameDownUrl()))
                        YPDownLoadManager.getInstance(getActivity()).cancelListener(dataBean.getData().getGameDownUrl());
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        // Removing message 101 and clearing the presenter's disposables cancel the queued refresh
        // and any request in flight; nextPagePending is left as it is so that onResume can send
        // again.
        handler.removeMessages(101);
        if(mPresenter!=null){
            ((GameOpenServerFragmentPresenter) mPresenter).clearDisposables();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // A next-page request cleared in onPause is sent again for the same page.
        if (nextPagePending && mPresenter != null) {
            ((GameOpenServerFragmentPresenter) mPresenter).fetchOpenServerList(timeType, page, pageSize, openServerType, false);
        }
    }
}
