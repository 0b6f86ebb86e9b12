/*
 * Lists game server openings for one time type and one open-server type, loading lazily once the
 * fragment becomes visible and also offering pull-to-refresh and a load listener on the list.
 * lazyLoad schedules message 101 on the handler, whose callback resets to page 1 and asks the
 * presenter for a fresh list. The presenter replies through showServers, showEmpty or showError,
 * and a short first page triggers one automatic request for page 2 that appends. Download progress
 * is relayed to the adapter, and EventBus subscribers show or dismiss a game-loading dialog
 * depending on whether the fragment is resumed. Pausing drops the pending load and disposes the
 * presenter's subscriptions.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalsalor.buff.download.IUIProgress;
import com.dalsalor.buff.download.YPDownLoadManager;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.LoadRecyclerView;
import com.dalsalor.compat_component.mvp.model.UserModelFactory;
import com.dalsalor.buff.mvp.model.entity.GameOpenServerResult;
import com.dalsalor.compat_component.mvp.presenter.GameOpenServerFragmentPresenter;
import com.dalsalor.compat_component.mvp.ui.adapter.GameOpenServerListAdapter;
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper;
import com.dalsalor.game_component.ui.activities.game_detail.CallbackRouter;

import app.listener.DispatchListener;


import java.util.ArrayList;
import java.util.List;

import app.inject.factory.ModelProviderFactory;

import app.mvp.contract.GameOpenServerFragmentView;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import app.ui.listeners.GameOpenServerRefreshListener;

import app.sdk.SdkHelper;
import app.inject.factory.ProvisionSwitchT;
import app.inject.factory.SafeClickListener;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory2;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;
import com.jess.arms.di.component.AppComponent;

public class GameOpenServerFragment extends LazyloadFragment<GameOpenServerFragmentPresenter> implements GameOpenServerFragmentView, IUIProgress {
    @BindView(7648)
    LoadRecyclerView rv_list;
    @BindView(7494)
    SwipeRefreshLayout refreshLayout;

    /**
     * Holds only the most recent batch, because showServers replaces its contents each time; the
     * adapter's own list is what accumulates pages.
     */
    public ArrayList dataList;
    /**
     * Reset to 1 for every fresh load; showServers advances it to 2 once, for the automatic
     * follow-up request.
     */
    public int page = 1;
    public final int pageSize = 7;//一页显示多少条
    public int timeType = 0;
    public GameOpenServerListAdapter adapter;
    /**
     * Defaults to 1 but is overwritten from the arguments in R and in lazyLoad.
     */
    public int openServerType = 1;
    /**
     * True between onResume and onPause; it gates the toast and the loading dialog shown by the
     * EventBus subscribers.
     */
    public boolean resumed = false;
    /**
     * Only message 101 is acted on, and the callback returns true for every message, so none fall
     * through to the handler's own handling.
     */
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 101) {
                // presenter is null after onDestroy, so a message that arrives late does nothing.
                if (presenter != null){
                    page = 1;
                    // The final true asks for old rows to be cleared, since this is a fresh page-1
                    // load.
                    presenter.loadOpenServers(timeType, page, pageSize, openServerType, true);
                }
            }
            return true;
        }
    });

    @Override
    public View W0(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_classify_list, container, false);
    }

    @Override
    public void R0(AppComponent appComponent) {
        // Wires the presenter and its dependencies from the module and the app component
        SafeClickListener module = new SafeClickListener(this);
        RepositoryManagerProvider repositoryManager = new RepositoryManagerProvider(appComponent);
        // Each DoubleCheck.provider memoizes its factory, so the model and view are built once and
        // shared with the presenter.
        Provider userModel = DoubleCheck.provider(new UserModelFactory(repositoryManager, 1));
        Provider model = DoubleCheck.provider(new ModelProviderFactory(module, userModel, 2));
        Provider view = DoubleCheck.provider(new ProvisionSwitchT(2, module));
        RxErrorHandlerProvider errorHandler = new RxErrorHandlerProvider(appComponent);
        ApplicationProvider application = new ApplicationProvider(appComponent);
        ImageLoaderProvider imageLoader = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManager = new AppManagerProvider(appComponent);
        // Stored in the base class's presenter field, which the handler, loadByTimeType and
        // onPause null-check before use.
        presenter = (GameOpenServerFragmentPresenter) DoubleCheck.provider(new PresenterFactory2(model, view,
                errorHandler, application, imageLoader, appManager, 2)).get();
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void R() {
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());
        // Arguments are read here and again in lazyLoad; a missing key yields 0.
        timeType = getArguments().getInt("timeType");
        openServerType = getArguments().getInt("openServerType");
        LogUtils.d(simpleName, "lazyLoad===timeType====" + timeType);
        LogUtils.d(simpleName, "lazyLoad===openServerType====" + openServerType);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        rv_list.setLayoutManager(layoutManager1);
        dataList = new ArrayList();
        adapter = new GameOpenServerListAdapter(getActivity(), timeType);
        // The cast assumes the list's item animator is a SimpleItemAnimator; turning off change
        // animations stops item-change updates from cross-fading the rows.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rv_list.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        rv_list.setAdapter(adapter);
        rv_list.setOnLoadListener(new DispatchListener(14, this));

        adapter.listener = new CallbackRouter(21, this);
        // No request is made here; the first load waits for lazyLoad.
        initRefreshView();
    }

    public void initRefreshView() {
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // The spinner's end offset is 24 dp converted to pixels, for example 72 px at a display
        // density of 3.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new GameOpenServerRefreshListener(this));
    }


    @Override
    public void showError(String msg) {
        // The view may already be gone when a late error arrives, and in that case nothing is
        // shown.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        // The toast text is fixed and does not use msg.
        SdkHelper.showToast(Toast.LENGTH_SHORT, "网络异常", getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }



    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        // A load that lazyLoad scheduled but that has not run yet is dropped, so it does not start
        // while paused.
        handler.removeMessages(101);
        if (presenter != null) {
            CompositeDisposable disposables = presenter.disposables;
            if (disposables != null) {
                // Disposing the presenter's composite cancels every subscription it holds.
                disposables.dispose();
            }
        }
    }


    @Override
    public void showEmpty() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // A non-empty batch only triggers a redraw. An empty one empties the adapter's own list in
        // place, by clearing it and then adding the empty dataList.
        if (dataList.size() > 0) {
            adapter.notifyDataSetChanged();
        } else {
            ArrayList adapterList = adapter.dataList;
            adapterList.clear();
            adapterList.addAll(dataList);
            adapter.setDataList(adapterList);
            adapter.notifyDataSetChanged();
            rv_list.removeAllViews();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            ArrayList adapterList = adapter.dataList;
            if (adapterList != null) {
                // The cast assumes the adapter holds ResultBean rows. Only rows that have data and
                // a non-empty download URL get the download manager's listener for that URL
                // cancelled.
                for (GameOpenServerResult.DataPageBean.ResultBean bean : (ArrayList<GameOpenServerResult.DataPageBean.ResultBean>) adapterList) {
                    if (bean.getData() == null) continue;
                    if (!StringUtil.isEmpty(bean.getData().getGameDownUrl())) {
                        YPDownLoadManager.getInstance(getActivity()).cancelListener(bean.getData().getGameDownUrl());
                    }
                }
            }
        }
    }

    @Override
    public void lazyLoad() {
        timeType = getArguments().getInt("timeType");
        openServerType = getArguments().getInt("openServerType");
        LogUtils.d(simpleName, "lazyLoad===timeType====" + timeType);
        LogUtils.d(simpleName, "lazyLoad===openServerType====" + openServerType);
        // Each call queues another message 101 half a second later, and onPause removes any that
        // are still pending.
        handler.sendEmptyMessageDelayed(101, 500);
    }

    /**
     * Switches the time type and reloads from page 1 with old rows cleared; it does nothing while
     * the presenter is null.
     */
    public void loadByTimeType(int timeType) {
        this.timeType = timeType;
        LogUtils.d(simpleName, "doPresenter===timeType====" + timeType);
        page = 1;
        if (presenter != null) {
            presenter.loadOpenServers(timeType, page, pageSize, openServerType, true);
        }
    }



    @Override
    public void showServers(List<GameOpenServerResult.DataPageBean.ResultBean> serverList, boolean isClearOldData) {
        rv_list.canLoad = false;
        if (refreshLayout != null) {
            if (dataList != null) {
                dataList.clear();
                dataList.addAll(serverList);

                refreshLayout.setRefreshing(false);
                LogUtils.d(simpleName, "getGameOpenServer===isRefresh====" + isClearOldData);
                ArrayList adapterList = adapter.dataList;
                // isClearOldData decides between replacing and appending on the adapter's list.
                // For example, 7 held rows plus an appended batch of 5 give 12.
                if (isClearOldData) {
                    adapterList.clear();
                }
                adapterList.addAll(serverList);
                adapter.setDataList(adapterList);
                adapter.notifyDataSetChanged();
            }
        }
        // Worked case: page 1 returns 7 rows, and since 7 < 10, page becomes 2 and page 2 is
        // requested without clearing. That response arrives with page already 2, so no further
        // request follows.
        if (page == 1 && serverList != null && serverList.size() < 10) {
            //数据较少的时候，自动加载下一页的数据
            page++;
            presenter.loadOpenServers(timeType, page, pageSize, openServerType, false);
        }
    }

    @Override
    public void notifyProgress(int index, int totalSize, long totalByte, long currentByte, int status) {
        // Progress calls that arrive before R creates the adapter are skipped.
        if (adapter != null) {
            adapter.notifyProgress(index, totalSize, totalByte, currentByte, status);
        }
    }

    @Override
    public boolean canDrawProgress() {
        // Returns true unconditionally, whatever the fragment's state.
        return true;
    }

    @Subscriber(tag = "network_close_dialog", mode = ThreadMode.MAIN)
    public void closeGameLoading(String msg) {
        LogUtils.d(simpleName, "closeGameLoading--------------");
        try {
            if (LoadingDialogHelper.isLoading()) {
                LoadingDialogHelper.dismissLoading();
            }
            if (resumed && !StringUtil.isEmpty(msg)) {
                SdkHelper.showToast(Toast.LENGTH_SHORT, msg, getActivity().getApplicationContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(tag = "show_game_loading", mode = ThreadMode.MAIN)
    public void showGameLoading(String msg) {
        LogUtils.d(simpleName, "showGameLoading--------------");
        if (resumed) {
            getActivity().runOnUiThread(() -> {
                LoadingDialogHelper.showLoading(getActivity(), getActivity().getResources().getString(R.string.string_game_loading));
            });
        }
    }

}
