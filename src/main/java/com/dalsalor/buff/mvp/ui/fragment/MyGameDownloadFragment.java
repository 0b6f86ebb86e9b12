/*
 * Shows the download tasks of the signed-in user in a RecyclerView and keeps that list current.
 * Each refresh path calls loadDownloadingTasks on d: view setup, pull-to-refresh, the tab becoming
 * visible, login and logout, and several EventBus tags. The results come back through
 * showDownloadList, which chooses between the list, an empty view and a login prompt. Progress
 * pushed through notifyProgress is drawn only while the list is not scrolling, which a scroll
 * listener tracks. A long press opens a popup whose remove action cancels the task's transfer,
 * deletes its files, broadcasts the removal, calls deleteGame and posts EventBus updates.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerFragmentComponent;
import com.dalsalor.buff.di.module.MyGameDownloadModule;
import app.navigation.RouteNavigationKt;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.compat_component.app.utils.ActivityTracker;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.buff.base.contract.DownloadListView;
import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.download.IUIProgress;
import com.dalsalor.buff.download.YPDownLoadManager;
import com.dalsalor.buff.mvp.presenter.MyGameDownloadPresenter;
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity;
import com.dalsalor.buff.mvp.ui.adapter.MyGameDownloadAdapter;
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.dalsalor.common.db.entity.SubPackage;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.FileUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.utils.ArmsUtils;

/**
 * Implements DownloadListView to receive task lists, the adapter's long-click listener for the
 * remove popup, and IUIProgress for live progress updates.
 */
public class MyGameDownloadFragment extends BaseFragment<MyGameDownloadPresenter> implements DownloadListView, MyGameDownloadAdapter.ItemLongClickListener,IUIProgress {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private LinearLayoutManager layoutManager;
    MyGameDownloadAdapter adapter;


    /**
     * Reloads after the "login_result_data" event so that showDownloadList can switch from the
     * login prompt to the task list; the null check skips the call while d is not yet set.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private void getLoginResult(UserDataBean userDataBean) {
        if(d!=null){
            d.loadDownloadingTasks(getActivity());
        }
    }
    /**
     * Reloads on logout so that showDownloadList's login check can hide the list and show
     * ll_login_out; any exception is logged and swallowed.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_out")
    private void getLogoutResult(String dalsalorCid){
        try {
            if(d!=null){
                d.loadDownloadingTasks(getActivity());
            }
        } catch (Exception e) {
            LogUtils.d("","getLoginResult==err:"+e.getMessage());
            e.printStackTrace();
        }
    }
    /**
     * Creates the fragment with no arguments; view setup reads "tabName" from getArguments(), so
     * callers must supply a Bundle with that key.
     */
    public static MyGameDownloadFragment newInstance() {
        MyGameDownloadFragment fragment = new MyGameDownloadFragment();
        return fragment;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module that takes this fragment, then injects the
        // fragment's fields.
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .myGameDownloadModule(new MyGameDownloadModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout whose views the generated ViewBinding assigns to the bound fields of
        // this fragment.
        return inflater.inflate(R.layout.fragment_my_game_download, container, false);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());
        // tabName is later sent by trackTabView as the label of the tab.
        tabName=getArguments().getString("tabName");
        layoutManager=new LinearLayoutManager(getActivity());
        // The adapter is created only here, so notifyProgress, trackTabView and getDataCount treat
        // a null adapter as not yet set up.
        adapter = new MyGameDownloadAdapter(getActivity(),MyGameDownloadFragment.this);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        // First load; its result reaches showDownloadList, which applies all view changes on the
        // UI thread.
        d.loadDownloadingTasks(getActivity());
        // The help entry opens a route named after the first task's game and tracks an analytics
        // event with that game's id and name; showDownloadList shows the entry only when the list
        // is non-empty.
        rl_download_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null && adapter.getDataList() != null) {
                    RouteNavigationKt.getRouteCompatProvider().openRoute(getActivity(), adapter.getDataList().get(0).getGamename());


                    //GrowingIO
                    AbstractGrowingIO gio = AbstractGrowingIO.getInstance();
                    JSONObject jsonObject = new JSONObject();
                    TrackingParamsFiller.fillCommonParams(getActivity(),jsonObject);

                    // A JSONException is printed, and the event is still tracked with whatever
                    // fields were already put.
                    try {
                        jsonObject.put("lately_download_game_id",adapter.getDataList().get(0).getPfGameId());  //--int 最近下载游戏ID
                        jsonObject.put("lately_down_game_name",adapter.getDataList().get(0).getGamename());  //--string 最近下载游戏名称

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    gio.track("install_faild_entrance_clicks",jsonObject);
                    LogUtils.d("GrowIO","安装包解析失败处理入口点击数");
                }

            }
        });

        // Treats any non-idle state (dragging or settling) as scrolling, so canDrawProgress
        // returns false and notifyProgress skips adapter updates until the list rests.
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    isScrolling = false;
                }else{
                    isScrolling = true;
                }
            }
        });
        ((SimpleItemAnimator)rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        refreshLayout.setColorSchemeResources(R.color.color_1875e8);
        // Sets the spinner's end position to 24dp in pixels; at density 3 that is 72px.
        refreshLayout.setProgressViewOffset(false, 0,(int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                d.loadDownloadingTasks(getActivity());
                // The spinner is stopped right after the reload is requested, not when
                // showDownloadList runs.
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time the tab becomes visible to the user; d may still be null if this runs
        // before injection.
        if (isVisibleToUser && d != null) {
            d.loadDownloadingTasks(getActivity());
        }
    }

    @Override
    public void showDownloadList(final List<DownloadTaskEntity> list) {
        LogUtils.i("getList", JSON.toJSONString(list));
        // May be called off the UI thread, so every view change is posted through runOnUiThread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (AppParamsUtils.isLogin()) {
                    rvList.setVisibility(View.VISIBLE);
                    // Logged in with rows: fill the adapter and show the help entry. Logged in
                    // with a null or empty list: show ll_empty; the adapter keeps its previous
                    // data in that case.
                    if (list != null && list.size() > 0) {
                        adapter.updateData(list);
                        ll_empty.setVisibility(View.GONE);
                        rl_download_help.setVisibility(View.VISIBLE);
                    } else {
                        rvList.setVisibility(View.GONE);
                        ll_empty.setVisibility(View.VISIBLE);
                        rl_download_help.setVisibility(View.GONE);
                    }
                    ll_login_out.setVisibility(View.GONE);
                } else {
                    rvList.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.GONE);
                    ll_login_out.setVisibility(View.VISIBLE);
                    rl_download_help.setVisibility(View.GONE);
                }

            }
        });
    }


    /**
     * Bound to the login text view through the generated ViewBinding; opens LoginActivity.
     */
    @OnClick(R.id.tv_login)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_login) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivityWithAnim(intent);
        }
    }

    public void startActivityWithAnim(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }


    // 是否处于 resume 状态
    private boolean resumed = false;
    public String tabName;
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The resumed flag controls the toast in closeGameLoading, so a paused screen shows no
        // message.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    /**
     * Tracks a "my_game_views" event with tabName and the adapter's row count, sending 0 when the
     * adapter or its list is missing or empty.
     */
    public void trackTabView(){
        //GrowingIO
        AbstractGrowingIO gio = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        TrackingParamsFiller.fillCommonParams(getActivity(),jsonObject);
        try {
            jsonObject.put("Buff_my_game_TAB_bar_name",tabName);  //--string 标签栏名称
            if (adapter!=null&&adapter.getDataList() != null && adapter.getDataList().size() != 0 ) {
                jsonObject.put("Buff_corresponding_TAB_data_amount",adapter.getDataList().size());  //--int 对应标签栏的数据量

                LogUtils.d("GrowIO","我的游戏-浏览数 "+tabName+" "+adapter.getDataList().size());
            } else {
                jsonObject.put("Buff_corresponding_TAB_data_amount",0);  //--int 对应标签栏的数据量
                LogUtils.d("GrowIO","我的游戏-浏览数 "+tabName+" "+0);
            }
            gio.track("my_game_views",jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_login_out)
    LinearLayout ll_login_out;
    @BindView(R.id.rl_download_help)
    RelativeLayout rl_download_help;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Forwards one task's progress to the adapter only when the adapter exists and canDrawProgress
     * allows it; skipped updates are not replayed.
     */
    @Override
    public void notifyProgress(int platformId, int pfGameId, long offset, long total, int status) {
        if(adapter!=null&&canDrawProgress()) {
            adapter.notifyProgress(platformId, pfGameId, offset, total, status);
            DownloadTaskEntity task = DownloadCenter.getInstance(getActivity()).getTask(platformId, pfGameId);
            // When the stored task's status equals 14, the whole list is rebound rather than just
            // the progress row.
            if (task != null && task.getStatus() == 14) {
                adapter.notifyDataSetChanged();
            }
        }else{
            LogUtils.d(TAG,"adapter 为空 不能更新ui");
        }
    }

    Handler handler = new Handler();
    /**
     * Written by the scroll listener and read by canDrawProgress.
     */
    boolean isScrolling = false;
    @Override
    public boolean canDrawProgress() {
        return !isScrolling;
    }

    /**
     * Kept as a field so the remove action can dismiss it; a new popup replaces it on each long
     * press.
     */
    PopupWindow popupWindow;
    /**
     * Opens a focusable popup below the pressed row and dims the window to 50% alpha; the dismiss
     * listener restores full opacity.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onItemLongClick(View v, final int position) {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_pop_longclick, null);
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        TextView tv_longclick = view.findViewById(R.id.tv_longclick);
        tv_longclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-out users are sent to login and the popup stays open.
                if(!AppParamsUtils.isLogin()){
                    Intent intent = new Intent(MyGameDownloadFragment.this.getActivity(),LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // Skips a position that no longer exists because the list shrank while the popup
                // was open.
                if (position >= adapter.getDataList().size()) {
                    return;
                }
                String zipPath = "";
                DownloadTaskEntity t = DownloadCenter.getInstance(MyGameDownloadFragment.this.getActivity())
                        .getTask(adapter.getDataList().get(position).getPlatformId(),
                                adapter.getDataList().get(position).getPfGameId());
                // Only when the download center still has the task: stop any transfer that is
                // running for its URL, drop its listener, delete its file and broadcast the
                // removal.
                if(t!=null){
                    zipPath = t.getPath();
                    if(YPDownLoadManager.getInstance(ActivityTracker.getApplication()).isExistTask(t.getUrl())) {
                        YPDownLoadManager.getInstance(ActivityTracker.getApplication()).cancel(t.getUrl());
                    }

                    YPDownLoadManager.getInstance(ActivityTracker.getApplication()).cancelListener(t.getUrl());
                    if(!StringUtil.isEmpty(t.getPath())) {
                        File file = new File(t.getPath());
                        if (file.exists()) {
                            file.delete();
                        }
                    }

                    Intent intent = new Intent("com.dalsalor.buff.download.Boast.Action");
                    // The package restriction delivers the broadcast only to receivers in this
                    // app; it carries type 4, actionType 1, the task's ids and zeroed offsets.
                    intent.setPackage(MyGameDownloadFragment.this.getActivity().getPackageName());
                    Bundle b = new Bundle();

                    b.putInt("Str_DownLoad_Types", 4);
                    b.putString("Game_Id", "");
                    b.putString("url", "");
                    b.putLong("offset", 0);
                    b.putLong("total", 0);
                    b.putInt("platformid", t.getPlatformId());
                    b.putInt("pfgameid", t.getPfGameId());
                    b.putInt("actionType", 1);
                    intent.putExtras(b);
                    MyGameDownloadFragment.this.getActivity().sendBroadcast(intent);

                }

                // deleteGame is called even when t is null, using the ids taken from the adapter
                // row.
                d.deleteGame(adapter.getDataList().get(position).getPlatformId(),adapter.getDataList().get(position).getPfGameId(),t);
                ToastUtils.show(MyGameDownloadFragment.this.getActivity(), "移除成功！");
                // The count is read before any reload, so 5 rows sends 4. The "get_subpackage"
                // post is also received by getSubPackge in this fragment, which reloads the list.
                EventBus.getDefault().post(getDataCount() - 1, "fresh_red");
                EventBus.getDefault().post("", "get_subpackage");
                // Deletes the file at the path that was read from the task before its record was
                // removed.
                FileUtils.deleteFile(zipPath);

                popupWindow.dismiss();
            }
        });
        // A background drawable is set so that touches outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                try {
                    AppUtils.setWindowAlpha(getActivity(), 1f);
                } catch (Exception e) {
                   LogUtils.e("","e:"+e.getMessage());
                }
            }
        });
        //设置窗口提示框的背景透明度
        AppUtils.setWindowAlpha(getActivity(), 0.5f);
        // Half the window width minus 64dp; for a 1080px window at density 3 this gives 540 - 192
        // = 348px. Density is cast to int before the multiplication, so 2.75 counts as 2.
        int x = ScreenTools.getWindowsWidth(getActivity())/2-64*(int)getActivity().getResources().getDisplayMetrics().density;
        //显示提示框
        popupWindow.showAsDropDown(v, x, 0, Gravity.CENTER);
    }

    /**
     * Reloads on "get_subpackage", which includes the post made after a removal.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "get_subpackage")
    public void getSubPackge(String id) {
        if(d!=null){
            d.loadDownloadingTasks(getActivity());
        }

    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_download")
    public void refreshDownload(SubPackage subPackage) {
                LogUtils.e(TAG,"刷新列表");
                if(d!=null){
                    d.loadDownloadingTasks(getActivity());
                }

    }
    /**
     * Rebinds rows from the adapter's existing data without reloading the tasks.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "onresume_my_game_download")
    public void fresh(String id) {
        if(adapter!=null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "delete_after_install")
    public void installSuccess(int patformId) {
        LogUtils.d(TAG,"installSuccess");
        if(d!=null){
            d.loadDownloadingTasks(getActivity());
        }
    }

    /**
     * ASYNC mode calls loadDownloadingTasks off the main thread; showDownloadList still moves the
     * view updates onto the UI thread.
     */
    @Subscriber(mode = ThreadMode.ASYNC,tag = "to_download_activity")
    public void postDownlaodRecord(String id) {
        LogUtils.d(TAG,"postDownlaodRecord======");
        if(d!=null){
            d.loadDownloadingTasks(getActivity());
        }
    }
    /**
     * Dismisses any loading dialog that is showing, and toasts a non-empty message only while
     * resumed; exceptions are printed and ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "network_close_dialog")
    public void closeGameLoading(String msg) {
        LogUtils.d(TAG,"closeGameLoading--------------");
        try {          
            if (LoadingDialogHelper.isLoading()) {
              LoadingDialogHelper.dismissLoading();
          }
            if(resumed&&!StringUtil.isEmpty(msg)){
                ToastUtils.show(getActivity().getApplicationContext(),msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts the rows the adapter holds now, or 0 before the adapter or its list exists; this
     * feeds the "fresh_red" value.
     */
    public int getDataCount(){
        int count = 0;
        if(adapter!=null&&adapter.getDataList() != null){
            count = adapter.getDataList().size();
        }
        return count;
    }

}
