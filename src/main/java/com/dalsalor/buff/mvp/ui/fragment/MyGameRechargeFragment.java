/*
 * Shows the signed-in user's games in a paged RecyclerView, with swipe-to-refresh, scroll-to-end
 * paging, gift claiming and a long-press delete menu. Reloads call the presenter's loadMyGame. Its
 * callbacks onGameListLoaded, appendResults, onItemRefreshed and onDeleteSuccess each change the
 * shared gameResult and hand it to the adapter. The page and totalPages fields drive paging. The
 * itemPosition and groupPosition fields record which row or gift a pending presenter call
 * concerns, so they are set before that call is made. EventBus subscriptions for login, logout,
 * install and dialog-close events either reset page to 1 and reload, or dismiss the loading
 * dialog.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.text.Html;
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

import com.dalsalor.buff.di.component.MyGameRechargeComponent;
import com.dalsalor.buff.di.module.MyGameRechargeModule;
import com.dalsalor.common_component.utils.ToastUtils;
import app.navigation.RouteNavigationKt;
import com.dalsalor.compat_component.app.utils.ActivityTracker;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.buff.feature.contract.MyGameRechargeView;
import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.download.Request;
import com.dalsalor.buff.download.YPDownLoadManager;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.buff.mvp.model.entity.MyGameResult;
import com.dalsalor.buff.mvp.presenter.MyGameRechargePresenter;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity;
import com.dalsalor.buff.mvp.ui.adapter.MyGameAdapter;
import com.dalsalor.compat_component.mvp.ui.adapter.RechargeGameSearchAdapter;
import com.dalsalor.common_component.dialog.HumanVerifyDialog;
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper;
import com.dalsalor.common.R;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.FileUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MyGameRechargeFragment extends BaseFragment<MyGameRechargePresenter> implements MyGameRechargeView, MyGameAdapter.GiftReceiveListener, MyGameAdapter.ItemActionListener, RechargeGameSearchAdapter.RechargeSearchCallback {

    /**
     * Static monitor shared by every instance of this fragment. onGameListLoaded holds it while it
     * swaps gameResult and updates the views.
     */
    private static final byte[] lock = new byte[1];

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.load_more_loading_view)
    LinearLayout mLoadingLayout;
    @BindView(R.id.ll_parent)
    RelativeLayout llParent;

    /**
     * Current page number, starting at 1. Every reload path resets it to 1 before calling
     * loadMyGame, and the scroll listener advances it by one while it is below totalPages.
     */
    int page = 1;
    /**
     * Page count taken from the latest onGameListLoaded response. It stays 0 until then, so the
     * test page < totalPages in the scroll listener fails and no further page is requested.
     */
    int totalPages;

    /**
     * Built in initData with this fragment as its gift, item-action and search callback. New list
     * data reaches it through setGameResult or updateItem.
     */
    MyGameAdapter adapter;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_set)
    LinearLayout ll_set;
    @BindView(R.id.rl_set)
    RelativeLayout rl_set;

    private LinearLayoutManager layoutManager;

    /**
     * Last visible adapter position, updated on every scroll event. When scrolling stops it is
     * compared with the item count to decide whether to fetch the next page.
     */
    private int lastVisiblePosition;

    private boolean hidden;
    /**
     * True between onResume and onPause. closeGameLoading reads it so that it only shows a toast
     * while the fragment is in the foreground.
     */
    private boolean resumed = false;

    /**
     * Makes onGameListLoaded send the my_game_views tracking event only for the first list it
     * receives. It is cleared right after sending.
     */
    boolean firstLoad = true;
    /**
     * Read from the "tabName" argument in initData and sent as the tab name in every tracking
     * event.
     */
    public String tabName;

    /**
     * List currently shown. onGameListLoaded replaces it; appendResults, onDeleteSuccess,
     * onItemRefreshed and showGiftDialog change it in place. It is null until the first load, and
     * onItemClick returns early while it is.
     */
    MyGameResult gameResult;

    /**
     * Created on the first showVipPopup call and reused afterwards together with vipView.
     */
    PopupWindow vipPopup;

    /**
     * Rebuilt with a fresh giftView on each showGiftDialog call. Its copy button dismisses it.
     */
    private PopupWindow giftPopup;
    private View giftView;

    private PopupWindow messagePopup;
    private View messageView;

    View vipView;

    /**
     * Row index for the pending action. onItemLongClick sets it, and onDeleteSuccess and
     * onItemRefreshed read it. onGiftReceive reuses it as the gift's index inside its game's gift
     * list.
     */
    int itemPosition;
    /**
     * Game row holding the gift being claimed. onGiftReceive sets it and showGiftDialog reads it.
     */
    int groupPosition;
    /**
     * Long-press menu. onItemLongClick rebuilds it each time, and either of its two buttons
     * dismisses it.
     */
    PopupWindow menuPopup;

    /**
     * Main-thread handler for "login_result_data". It reloads from page 1 so the list matches the
     * newly signed-in account. It does nothing while mPresenter is null, and any exception is
     * logged and swallowed.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private void getLoginResult(UserDataBean dataBean) {
        try {
            if (mPresenter != null) {
                page = 1;
                mPresenter.loadMyGame(page, false);
            }
        } catch (Exception e) {
            LogUtils.d("", "getLoginResult==err:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Main-thread handler for "login_out". Like the login handler, it resets to page 1 and
     * reloads, swallowing any exception after logging it.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_out")
    private void getLogoutResult(String token) {
        try {
            if (mPresenter != null) {
                page = 1;
                mPresenter.loadMyGame(page, false);
            }
        } catch (Exception e) {
            LogUtils.d("", "getLogoutResult==err:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Creates the fragment without arguments. initData reads getArguments().getString("tabName"),
     * so the caller must set arguments holding tabName before the fragment is attached.
     */
    public static MyGameRechargeFragment newInstance() {
        MyGameRechargeFragment fragment = new MyGameRechargeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this fragment passed to the module as the view, then
        // injects this instance so that mPresenter is filled in.
        MyGameRechargeComponent.builder()
                .appComponent(appComponent)
                .myGameRechargeModule(new MyGameRechargeModule(this))
                .build()
                .inject(this);
    }

    /**
     * Shared by the reload button and the settings row. It restarts paging at page 1 and asks the
     * presenter for a fresh list; nothing happens while mPresenter is null.
     */
    private void reloadFirstPage() {
        if (mPresenter != null) {
            page = 1;
            mPresenter.loadMyGame(page, false);
        }
    }

    /**
     * Adapter callback for the VIP mark on a row; it opens the VIP privilege popup.
     */
    @Override
    public void onVipClick() {
        showVipPopup();
    }

    /**
     * Main-thread handler for "network_close_dialog". It dismisses the shared loading dialog if it
     * is showing. It then shows msg as a toast only when the fragment is resumed and msg is not
     * empty, so a fragment in the background closes the dialog silently.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "network_close_dialog")
    public void closeGameLoading(String msg) {
        LogUtils.d(TAG, "closeGameLoading--------------");
        try {
            if (LoadingDialogHelper.isLoading()) {
                LoadingDialogHelper.dismissLoading();
            }

            if (!resumed) {
                return;
            }
            if (!StringUtil.isEmpty(msg)) {
                ToastUtils.show(getActivity().getApplicationContext(), msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops both progress indicators: the pull-to-refresh spinner and the load-more footer. Each
     * is skipped while its bound view is null.
     */
    @Override
    public void hideLoading() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Clears both progress indicators before the toast, so a message from the presenter never
     * leaves the spinner or footer running.
     */
    @Override
    public void showMessage(String message) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(View.GONE);
        }
        ToastUtils.show(getActivity(), message);
    }

    /**
     * Runs on the main thread. deleteGame posts this same tag, so deleting a game
     * with a download task also reloads page 1 here.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "delete_after_install")
    public void installSuccess(int methodType) {
        //数据刷新
        LogUtils.d(TAG, "installSuccess");
        if (mPresenter != null) {
            page = 1;
            mPresenter.loadMyGame(page, false);
        }
    }

    /**
     * The VIP layout is inflated once and reused. Its texts and close listener are set again on
     * every call. The window is dimmed to half alpha before showing and restored to full alpha by
     * the dismiss listener.
     */
    public void showVipPopup() {
        if(vipView==null){
            vipView = LayoutInflater.from(getActivity()).inflate(R.layout.window_vip_privilege, null);
        }
        TextView close = vipView.findViewById(R.id.tv_close);
        TextView privilege = vipView.findViewById(R.id.tv_message);
        TextView price = vipView.findViewById(R.id.tv_price);
        TextView notice = vipView.findViewById(R.id.tv_notice);
        // Html.fromHtml renders the strong and font tags, so one phrase in each sentence shows
        // bold in the accent color.
        privilege.setText(Html.fromHtml("VIP价格是<strong><font color=#f15f13>老玩家</font></strong>特权"));
        price.setText(Html.fromHtml("仅您<strong><font color=#f15f13>自己</font></strong>可以享有此优惠价格，其他人均为原价充值。"));
        notice.setText(Html.fromHtml("以截图等方式外传将<strong><font color=#f15f13>永久失去</font></strong>一切特权，恢复原价充值。"));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vipPopup.dismiss();
            }
        });

        AppUtils.setWindowAlpha(getActivity(), 0.5f);
        // After the first call the existing popup is shown again at the center, anchored on
        // vipView.
        if(vipPopup!=null){
            vipPopup.showAtLocation(vipView,
                    Gravity.CENTER, 0, 0);
        }else{
            // The popup is 80% of the window width, wraps its content height and is focusable
            // (last argument). For example, a 1080-pixel window gives (int) (1080 * 0.8) = 864
            // pixels.
            vipPopup = new PopupWindow(vipView, (int) (ScreenTools
                    .getWindowsWidth(getActivity()) * 0.8),
                    WindowManager.LayoutParams.WRAP_CONTENT, true);
            vipPopup.setAnimationStyle(R.style.popwin_anim_style2);  // 设置动画
            vipPopup.setTouchable(true);
            vipPopup.setOutsideTouchable(false);
            // The BitmapDrawable is built over a null bitmap, giving the popup an empty background
            // drawable.
            Bitmap bitmap = null;
            vipPopup.setBackgroundDrawable(new BitmapDrawable(this.getResources(), bitmap));
            vipPopup.showAtLocation(vipView,
                    Gravity.CENTER, 0, 0);
        }

        // Registered again on every call, after showing. It undoes the dimming when the popup
        // closes.
        vipPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppUtils.setWindowAlpha(getActivity(), 1f);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        hidden = false;
    }

    /**
     * Asks the adapter to refresh its rows each time the fragment comes back to the foreground. It
     * also hides both settings views, which onGameListLoaded keeps hidden as well.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        hidden = true;
        if (adapter != null) {
            LogUtils.d("", "onResume===" + resumed + "," + hidden);
            adapter.refresh();
        }
        ll_set.setVisibility(View.GONE);
        rl_set.setVisibility(View.GONE);
    }

    /**
     * Both the settings row and the reload button restart the list from page 1.
     */
    @OnClick({R.id.rl_set, R.id.btn_reload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_set:
            case R.id.btn_reload:
                reloadFirstPage();
                break;
        }
    }

    /**
     * Presenter callback. A null result or any code other than 0 is ignored. On success it removes
     * the row at itemPosition, the row chosen in onItemLongClick, and hands the whole list back to
     * the adapter.
     */
    @Override
    public void onDeleteSuccess(BaseResult baseResult) {
        if (baseResult == null || baseResult.getCode() != 0) {
            return;
        }
        ToastUtils.show(getActivity(), "移除成功！");
        gameResult.getDataPage().getResult().remove(itemPosition);
        adapter.setGameResult(gameResult);
    }

    @Override
    public void onItemRefreshed(MyGameResult myGameResult) {
        // Turns the list-wide index into an index within the returned page, assuming 10 rows per
        // page. For example, itemPosition 23 gives 23 % 10 = 3. The response must hold
        // at least pos + 1 rows.
        int pos = itemPosition % 10;
        // Only the row at itemPosition in the local list is replaced, and only that row is
        // redrawn; the rest of the loaded pages stay as they were.
        gameResult.getDataPage().getResult().set(itemPosition, myGameResult.getDataPage().getResult().get(pos));
        adapter.updateItem(gameResult, itemPosition);
    }

    /**
     * Presenter callback that adds a page's rows to the end of the existing list instead of
     * replacing it. gameResult must therefore already hold the earlier pages. totalPages stays as
     * onGameListLoaded last set it.
     */
    @Override
    public void appendResults(MyGameResult myGameResult) {
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(View.GONE);
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        List<MyGameResult.DataPageBean.ResultBean> result = myGameResult.getDataPage().getResult();
        gameResult.getDataPage().getResult().addAll(result);
        adapter.setGameResult(gameResult);
    }

    /**
     * Sends my_game_views with the common tracking fields, the tab name and the number of loaded
     * rows. The count is 0 when gameResult, its page or its row list is null or empty. If put
     * throws a JSONException, it is printed and track is skipped.
     */
    public void trackGameViews() {
        AbstractGrowingIO vds = AbstractGrowingIO.getInstance();

        JSONObject trackParams = new JSONObject();
        TrackingParamsFiller.fillCommonParams(getActivity(), trackParams);
        try {
            trackParams.put("Buff_my_game_TAB_bar_name", tabName);
            if (gameResult != null && gameResult.getDataPage() != null && gameResult.getDataPage().getResult() != null && gameResult.getDataPage().getResult().size() != 0) {
                trackParams.put("Buff_corresponding_TAB_data_amount", gameResult.getDataPage().getResult().size());
                LogUtils.d("GrowIO", "我的游戏-浏览数 " + tabName + " " + gameResult.getDataPage().getResult().size());
            } else {
                trackParams.put("Buff_corresponding_TAB_data_amount", 0);
                LogUtils.d("GrowIO", "我的游戏-浏览数 " + tabName + " " + 0);
            }
            vds.track("my_game_views", trackParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Presenter callback that replaces the whole list with the response, while holding the static
     * lock. It stops both progress indicators, stores the page count, sends the view-count event
     * on the first load only, sets the empty or end state, and finally hands the new list to the
     * adapter.
     */
    @Override
    public void onGameListLoaded(MyGameResult myGameResult) {
        synchronized (lock) {
            if (mLoadingLayout != null) {
                mLoadingLayout.setVisibility(View.GONE);
            }
            // Stored before the load-state check below, which compares page with it.
            totalPages = myGameResult.getDataPage().getTotalPages();
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            gameResult = myGameResult;
            // Builds the same fields as trackGameViews inline. Clearing firstLoad afterwards keeps
            // later reloads from sending the event again.
            if (firstLoad) {
                AbstractGrowingIO vds = AbstractGrowingIO.getInstance();

                JSONObject trackParams = new JSONObject();
                TrackingParamsFiller.fillCommonParams(getActivity(), trackParams);
                try {
                    trackParams.put("Buff_my_game_TAB_bar_name", tabName);
                    if (gameResult != null && gameResult.getDataPage() != null && gameResult.getDataPage().getResult() != null && gameResult.getDataPage().getResult().size() != 0) {
                        trackParams.put("Buff_corresponding_TAB_data_amount", gameResult.getDataPage().getResult().size());
                        LogUtils.d("GrowIO", "我的游戏-浏览数 " + tabName + " " + gameResult.getDataPage().getResult().size());
                    } else {
                        trackParams.put("Buff_corresponding_TAB_data_amount", 0);
                        LogUtils.d("GrowIO", "我的游戏-浏览数 " + tabName + " " + 0);
                    }
                    vds.track("my_game_views", trackParams);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                firstLoad = false;
            }

            // An empty response shows the empty view and sets load state 3. A non-empty one hides
            // the empty and settings views.
            if (myGameResult.getDataPage().getResult().size() == 0) {
                ll_empty.setVisibility(View.VISIBLE);
                rl_set.setVisibility(View.GONE);
                adapter.setLoadState(3);
            } else {
                rl_set.setVisibility(View.GONE);
                ll_empty.setVisibility(View.GONE);
                ll_set.setVisibility(View.GONE);
                // Marks the end of the list once the current page has reached the total. For
                // example, page 1 with totalPages 1 sets load state 2, and page 1 with totalPages
                // 3 leaves the state unchanged.
                if (page >= totalPages) {
                    adapter.setLoadState(2);
                }
            }
            adapter.setGameResult(myGameResult);
        }
    }

    /**
     * Signed-out users are sent to LoginActivity. A position at or past the loaded row count is
     * ignored. Otherwise it calls the presenter's payOrder with the row's platform and game ids,
     * clears any matching download task, and deletes the cached apk.
     */
    private void deleteGame(int position, boolean delFile) {
        if (!AppParamsUtils.isLogin()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        if (position >= gameResult.getDataPage().getResult().size()) {
            return;
        }

        mPresenter.payOrder(gameResult.getDataPage().getResult().get(position).getPlatformId(),
                gameResult.getDataPage().getResult().get(position).getPfgameId());

        // DownloadCenter looks the task up by platform id and game id. Without a task, only the
        // apk deletion at the end runs.
        DownloadTaskEntity task = DownloadCenter.getInstance(getContext()).getTask(gameResult.getDataPage().getResult().get(position).getPlatformId(),
                gameResult.getDataPage().getResult().get(position).getPfgameId());
        if (task != null) {
            // The download and its listener are both cancelled before the task's file is deleted
            // below.
            YPDownLoadManager.getInstance(ActivityTracker.getApplication()).cancel(task.getUrl());
            YPDownLoadManager.getInstance(ActivityTracker.getApplication()).cancelListener(task.getUrl());
            // Only the tv_delui button passes true. In that case a non-empty package name is
            // handed to the route provider's setReferrer; the cancel button skips this step.
            if (delFile) {
                if (!StringUtil.isEmpty(task.getPackageName())) {
                    RouteNavigationKt.getRouteCompatProvider().setReferrer(task.getPackageName());
                }
            }
            EventBus.getDefault().post(task.getPath(), "delete_after_install");
            EventBus.getDefault().post("", "get_subpackage");
            // The file is deleted only when the task has a non-empty path that exists on disk.
            if (!StringUtil.isEmpty(task.getPath())) {
                File file = new File(task.getPath());
                if (file.exists()) {
                    file.delete();
                }
            }

            // The broadcast is limited to this app's package by setPackage. It carries type 4,
            // actionType 1 and the task's platform and game ids, with an empty game id and URL and
            // zero offset and total.
            Intent intent = new Intent("com.dalsalor.buff.download.Boast.Action");
            intent.setPackage(getActivity().getPackageName());
            Bundle data = new Bundle();
            data.putInt("Str_DownLoad_Types", 4);
            data.putString("Game_Id", "");
            data.putString("url", "");
            data.putLong("offset", 0);
            data.putLong("total", 0);
            data.putInt("actionType", 1);
            data.putInt("platformid", task.getPlatformId());
            data.putInt("pfgameid", task.getPfGameId());
            intent.putExtras(data);
            getActivity().sendBroadcast(intent);
        }

        //删除安装包
        String url = gameResult.getDataPage().getResult().get(position).getGameDownUrl();
        // The apk name is Request.stringToMD5 of the row's download URL plus ".apk", inside
        // Constant.DOWNLOAD_PATH. This runs whether or not a task was found.
        FileUtils.deleteFile(Constant.DOWNLOAD_PATH + File.separator +
                Request.stringToMD5(url) + ".apk");
    }

    /**
     * Shows a gift result's message in a centered confirm popup. A null result or an empty message
     * shows nothing. A new view and popup are built on every call. The window is dimmed while the
     * popup shows, and any error while restoring it on dismiss is logged.
     */
    @Override
    public void showGiftMessage(GameGetGiftResult giftResult) {
        if (giftResult != null) {
            if (StringUtil.isEmpty(giftResult.getMessage())) {
                return;
            }
            messageView = LayoutInflater.from(getActivity()).inflate(R.layout.window_message_show, null);
            TextView close = messageView.findViewById(R.id.tv_confirm);
            TextView message = messageView.findViewById(R.id.tv_message);
            message.setText(giftResult.getMessage());
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    messagePopup.dismiss();
                }
            });
            messagePopup = new PopupWindow(messageView, (int) (ScreenTools
                    .getWindowsWidth(getActivity()) * 0.8),
                    WindowManager.LayoutParams.WRAP_CONTENT, true);
            messagePopup.setTouchable(true);
            messagePopup.setOutsideTouchable(false);
            messagePopup.setBackgroundDrawable(new BitmapDrawable());
            messagePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    try {
                        AppUtils.setWindowAlpha(getActivity(), 1f);
                    } catch (Exception e) {
                        LogUtils.e("", "e:" + e.getMessage());
                    }
                }
            });
            AppUtils.setWindowAlpha(getActivity(), 0.5f);
            // Anchored on llParent, the root layout, and centered with no offset.
            messagePopup.showAtLocation(llParent,
                    Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Shows a claimed gift code in a popup and updates that gift in the local list. It finds the
     * gift through groupPosition and itemPosition, which onGiftReceive stored. A null giftVo shows
     * nothing.
     */
    @Override
    public void showGiftDialog(GameGetGiftResult.GetGiftVoBean giftVo) {
        if (giftVo != null) {

            giftView = LayoutInflater.from(getActivity()).inflate(R.layout.window_gift_show, null);
            TextView copy = giftView.findViewById(R.id.tv_confirm);
            TextView code = giftView.findViewById(R.id.tv_code);
            code.setText(giftVo.getCode());
            // Read before the list changes, because the removal below would make the same index
            // point at another gift. The copy button's tracking event uses this id.
            final Object giftBagId = gameResult.getDataPage().getResult().get(groupPosition)
                    .getMineGameGiftListVo().getMineGameGiftVoList().get(itemPosition).getId();
            // A count of 0 removes the gift from its game's list. Otherwise the gift keeps its
            // place, takes the returned status and gets isShowRed set to 0.
            if(giftVo.getNumber()==0){
                gameResult.getDataPage().getResult().get(groupPosition)
                        .getMineGameGiftListVo().getMineGameGiftVoList().remove(itemPosition);
            }else{
                gameResult.getDataPage().getResult().get(groupPosition)
                        .getMineGameGiftListVo().getMineGameGiftVoList().get(itemPosition)
                        .setStatus(giftVo.getStatus());
                gameResult.getDataPage().getResult().get(groupPosition)
                        .getMineGameGiftListVo().getMineGameGiftVoList().get(itemPosition)
                        .setIsShowRed(0);
            }

            // Redraws only the game row at groupPosition, using the updated list.
            adapter.updateItem(gameResult, groupPosition);
            copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AbstractGrowingIO vds = AbstractGrowingIO.getInstance();
                    JSONObject trackParams = new JSONObject();
                    try {
                        TrackingParamsFiller.fillCommonParams(getActivity(), trackParams);
                        trackParams.put("Buff_classified_id",gameResult.getDataPage().getResult().get(groupPosition).getClassifygameId());
                        trackParams.put("Buff_classifed_name",gameResult.getDataPage().getResult().get(groupPosition).getGamename());
                        trackParams.put("Buff_gift_bag_id",giftBagId);
                        vds.track("my_game_installed_gift_bag_pop_copy_btn_clicks", trackParams);
                        LogUtils.d("GrowIO", "我的游戏-已安装-领取礼包弹框-复制按钮-点击数");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // HONEYCOMB is API 11, so on any device at or above it the
                    // android.text.ClipboardManager branch runs; the ClipData branch runs only
                    // below API 11.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        //当前的api大于等于11时候执行的方法
                        ClipboardManager manager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        manager.setText(giftVo.getCode());
                    } else {
                        //当前的api版本比11小时候执行的方法
                        android.content.ClipboardManager clip = (android.content.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText(null, giftVo.getCode());
                        clip.setPrimaryClip(mClipData);
                    }
                    ToastUtils.show(getActivity().getApplicationContext(), "已复制到粘贴板");
                    giftPopup.dismiss();
                }
            });
            // Same size and focus settings as the VIP popup: 80% of the window width, wrapped
            // height, focusable.
            giftPopup = new PopupWindow(giftView, (int) (ScreenTools
                    .getWindowsWidth(getActivity()) * 0.8),
                    WindowManager.LayoutParams.WRAP_CONTENT, true);
            giftPopup.setTouchable(true);
            giftPopup.setOutsideTouchable(false);
            giftPopup.setBackgroundDrawable(new BitmapDrawable());
            giftPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @SuppressLint("ResourceAsColor")
                @Override
                public void onDismiss() {
                    try {
                        AppUtils.setWindowAlpha(getActivity(), 1f);
                    } catch (Exception e) {
                        LogUtils.e("", "e:" + e.getMessage());
                    }
                }
            });
            AppUtils.setWindowAlpha(getActivity(), 0.5f);
            giftPopup.showAtLocation(llParent,
                    Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Adapter callback for claiming a gift. It stores the group and item indexes first so that
     * showGiftDialog can find the gift later. Signed-out users go to LoginActivity. With
     * needCheck, the human verification dialog runs first and its result goes to
     * receiveGiftWithCaptcha; otherwise receiveGift is called directly.
     */
    @Override
    public void onGiftReceive(int giftId, int groupPosition, int itemPosition, boolean needCheck) {
        this.itemPosition = itemPosition;
        this.groupPosition = groupPosition;
        if (AppParamsUtils.isLogin()) {
            if (needCheck) {
                // The lambda returns kotlin.Unit because the dialog's callback is a Kotlin
                // function type.
                HumanVerifyDialog.Companion.show(getActivity(), (id, verifyCode, challenge, validate) -> {
                        ((MyGameRechargePresenter) mPresenter).receiveGiftWithCaptcha(giftId, id, verifyCode, challenge, validate);
                        return kotlin.Unit.INSTANCE;
                });
            } else {
                mPresenter.receiveGift(giftId);
            }
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * Opens GameInfoActivity for the tapped row, passing its classify game id as gameId and its
     * platform id. Taps are ignored until the first list has loaded.
     */
    @Override
    public void onItemClick(View v, int position) {
        if (gameResult == null) {
            return;
        }

        Intent intent = new Intent(getActivity(), GameInfoActivity.class);
        intent.putExtra("gameId", gameResult.getDataPage().getResult().get(position).getClassifygameId());
        intent.putExtra("platformId", gameResult.getDataPage().getResult().get(position).getPlatformId());
        startActivity(intent);
    }

    /**
     * Shows a menu below the pressed row and records the row in itemPosition. Both buttons call
     * deleteGame for that row: tv_delui with delFile true, hidden for game type 3, and tv_cancel
     * with delFile false. The window is dimmed while the menu shows.
     */
    @Override
    @RequiresApi(api = 19)
    public void onItemLongClick(View view, int position) {
        itemPosition = position;
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_pop_up_window, null);
        menuPopup = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        TextView cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView delui = (TextView) contentView.findViewById(R.id.tv_delui);
        if (gameResult.getDataPage().getResult().get(position).getGameType() == 3) {
            delui.setVisibility(View.GONE);
        }
        delui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteGame(position, true);
                menuPopup.dismiss();

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteGame(position, false);
                menuPopup.dismiss();
            }
        });
        menuPopup.setBackgroundDrawable(new BitmapDrawable());
        menuPopup.setTouchable(true);
        menuPopup.setOutsideTouchable(true);
        menuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                try {
                    AppUtils.setWindowAlpha(getActivity(), 1f);
                } catch (Exception e) {
                    LogUtils.e("", "e:" + e.getMessage());
                }
            }
        });
        AppUtils.setWindowAlpha(getActivity(), 0.5f);
        // Density is cast to int before the multiply. For example, a 1080-pixel width with density
        // 2.75 gives 540 - 2 * 64 = 412 pixels of x offset. This showAsDropDown overload with
        // gravity needs API 19, which the annotation states.
        menuPopup.showAsDropDown(view, ScreenTools.getWindowsWidth(getActivity()) / 2 - (int) getActivity().getResources().getDisplayMetrics().density * 64, 0, Gravity.CENTER);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_game, container, false);
    }

    /**
     * Sets up the list and starts the first load. It reads tabName from the arguments, builds the
     * adapter with this fragment as all three callbacks, styles the refresh spinner and wires
     * paging on scroll. Last, it calls loadMyGame for the current page, which is 1 on a new
     * instance.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());
        tabName = getArguments().getString("tabName");
        adapter = new MyGameAdapter(getActivity(), this, this, this);
        layoutManager = new LinearLayoutManager(getActivity());
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // The spinner's end offset is 24 dp converted to pixels, for example 72 pixels at density
        // 3.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // Pull-to-refresh always restarts from page 1.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.loadMyGame(page, false);
            }
        });
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当停止滑动时，判断是否滑动到了最后一个item
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    // An empty list never requests more. Below totalPages it shows load state 1
                    // and requests the next page; at the last page it shows load state 2.
                    if (adapter.getGameResult().getDataPage().getResult().size() > 0) {
                        if (page < totalPages) {
                            adapter.setLoadState(1);
                            page += 1;
                            mPresenter.loadMyGame(page, false);
                        } else {
                            adapter.setLoadState(2);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个可见的item位置
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
        mPresenter.loadMyGame(page, false);
    }

    @Override
    public void showLoading() {}
}
