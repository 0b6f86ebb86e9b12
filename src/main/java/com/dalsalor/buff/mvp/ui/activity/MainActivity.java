/*
 * Hosts the app's four bottom tabs, serves as the MainView that the presenter reports back to, and
 * owns the home-screen popups for coupons, goods, account binding and rebate accounts.
 * switchFragment keeps one fragment from MainFragmentManager shown inside flFragment and hides the
 * rest. It also starts the 6000 ms recommend-refresh loop on tab 0 and stops it on the other tabs.
 * Home dialogs are ordered through shared flags: onCouponDetails defers the coupon or home popup
 * until recommendPopupShown and seePropDone are set and firstFlag is false, and
 * resumePendingDialogs later replays what was deferred. EventBus subscribers and the MainHandler
 * message codes carry navigation requests from elsewhere in the app back into these methods. A
 * TaskScheduler poll in startDownloadPolling asks the server for subpackage URLs for waiting
 * download tasks and then hands them to the download manager or the H5 game screen.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dalsalor.buff.di.component.DaggerMainComponent;
import com.dalsalor.buff.di.module.MainModule;
import com.dalsalor.buff.app.AppInstallReceiver;
import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.MainFragmentManager;
import com.dalsalor.buff.app.SubPackageService;
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.buff.app.utils.NetworkListener.NetWorkMonitorManager;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.app.utils.ToastMessages;
import com.dalsalor.buff.app.utils.UserInfoUtils;
import com.dalsalor.buff.app.utils.ActivityStackUtils;
import com.dalsalor.buff.app.utils.ItemClickListener;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.utils.ConfirmCallback;
import com.dalsalor.buff.app.utils.TrackUtils;
import com.dalsalor.buff.app.utils.DialogUtils;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.buff.app.utils.UserStateUtils;
import com.dalsalor.buff.app.utils.TaskScheduler;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.view.MaxHeightRecyclerView;
import com.dalsalor.buff.module.contract.MainView;
import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.download.IUIProgress;
import com.dalsalor.buff.download.Request;
import com.dalsalor.buff.download.YPDownLoadManager;
import com.dalsalor.buff.download.report.ReportCenter;
import com.dalsalor.buff.manager.DataCacheManager;
import com.dalsalor.buff.manager.HomeDialogType;
import com.dalsalor.buff.mvp.model.H5GameArgument;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.BatchGrantCouponResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOpenDetailsResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOpenListResult;
import com.dalsalor.compat_component.mvp.model.entity.FanBindPhoneResult;
import com.dalsalor.buff.mvp.model.entity.FirstFanUserListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponByIdResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.GetVipLeverResult;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import com.dalsalor.compat_component.mvp.model.entity.IntegerDataResult;
import com.dalsalor.compat_component.mvp.model.entity.MainNewsPopupResult;
import com.dalsalor.compat_component.mvp.model.entity.SeePropResult;
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult;
import com.dalsalor.buff.mvp.model.entity.UpdateBean;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.model.DownloadAccountEvent;
import com.dalsalor.buff.mvp.presenter.MainPresenter;
import com.dalsalor.buff.mvp.ui.activity.h5_game.H5GameActivity;
import com.dalsalor.buff.mvp.ui.activity.h5_game.manager.H5GameManager;
import com.dalsalor.buff.mvp.ui.activity.h5_game.notifier.H5GameNotifier;
import com.dalsalor.buff.mvp.ui.adapter.AccAutoBindFanAdapter;
import com.dalsalor.buff.mvp.ui.adapter.BatchGrantListAdapter;
import com.dalsalor.buff.mvp.ui.dialog.LoadingDialog;
import com.dalsalor.buff.mvp.ui.dialog.ConfirmDialog;
import com.dalsalor.buff.mvp.ui.fragment.HomeClassificationFragment;
import com.dalsalor.buff.mvp.ui.fragment.MyGameFragment;
import com.dalsalor.buff.mvp.ui.fragment.RecommendParentFragment;
import com.dalsalor.buff.mvp.ui.activity.ActivityHelper;
import com.dalsalor.buff.mvp.ui.view.VerifyCodeView;
import com.dalsalor.buff.mvp.ui.view.KeyboardDialog;
import com.dalsalor.buff.mvp.ui.view.RebateAccountPopup;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.db.manager.DownloadTaskManager;
import com.dalsalor.common.event.DownLoadEvent;
import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.utils.Preconditions;

/**
 * 主界面
 */
public class MainActivity extends ADownloadActivity<MainPresenter> implements MainView, ItemClickListener {

    //点击回退按钮计数标识
    private Boolean backPressed = false;
    //当前选择的fragment
    public int currentTab = 0;
    /**
     * Stays false until the SERVICE callback registered in onCreate sets it. While it is false,
     * onCouponDetails only records a pending coupon or home popup and shows nothing.
     */
    private boolean recommendPopupShown = false;
    /**
     * Checked in onCouponDetails next to recommendPopupShown and seePropDone. While it is true,
     * the coupon or home popup is deferred rather than shown at once.
     */
    private boolean firstFlag = false;
    //判断游戏信息是否已经加载
    private boolean seePropDone = false;
    //判断是否有优惠券
    private boolean pendingCoupon = false;
    /**
     * Set by onCouponDetails when the server sends no coupon but the gates are still closed.
     * resumePendingDialogs then calls loadHomePopup, but only when pendingCoupon is not also
     * waiting.
     */
    private boolean pendingSeeProp = false;
    /**
     * Classify game id opened by openSpreadGame. It comes from the stored spread id in initData,
     * or from the number after "game/" in clipboard text.
     */
    private int spreadGameId = 0;
    /**
     * Set when a login finishes through onActivityResult request 3 or the login_result_type4
     * event. The next 321 message for a coupon that is not new-user then clears it and claims the
     * coupon directly with openCouponById, instead of showing the coupon popup.
     */
    private boolean loginFromH5 = false;

    /**
     * gameId through platformType, and activityId below, are deep-link parameters. parseUriExtras
     * fills them from the current intent and navigateToPath reads them. Each keeps its last value
     * until an intent with the same path overwrites it, because getIntExtra falls back to 0 only
     * for the fields of the path being parsed.
     */
    private int gameId;
    private int classifyGameId;
    private int welfareId;
    private int topicId;
    private int topicType;
    private int accountId;
    private int giftId;
    private int gameIdExtra;
    private int platformType;
    //限时折扣活动id
    private int activityId;
    /**
     * Goods number passed to the goods detail page for the "/goodsDetail" path. It is the only
     * deep-link value read with getStringExtra, so it can be null.
     */
    private String goodsNo;
    //申请返利账号
    private String rebateAccount;
    //申请返利区服
    private String rebateServer;
    //申请返利角色
    private String rebateRole;
    /**
     * Route key from the "path" extra. parseUriExtras turns a missing or empty value into "", so
     * the switch in navigateToPath never receives null.
     */
    private String path;
    //判断新闻是否有弹窗
    private boolean newsPopupEmpty = false;
    //关闭新人弹框时是否提示
    private boolean clipboardPending = true;
    /**
     * True when the coupon details carry type 1. Message 321 then opens the new-user popup instead
     * of the ordinary coupon popup.
     */
    private boolean couponNewUser = false;

    /**
     * flFragment is the tab container and also the anchor for most popups. switchFragment adds
     * fragments under the same id that this binding uses.
     */
    @BindView(2131296673)
    FrameLayout flFragment;
    @BindView(2131297827)
    RelativeLayout titleLayout;

    /**
     * Home tab icon and label. The label toggles between 推荐 and 回顶部 through the rocket events, and
     * onViewClicked compares the label text to decide between scrolling to top and plain tab
     * switching.
     */
    @BindView(2131296859)
    ImageView mIvHome;
    @BindView(2131298127)
    TextView mTvHome;
    @BindView(2131297125)
    RelativeLayout mLlHome;

    @BindView(2131296790)
    ImageView mIvCategory;
    @BindView(2131297957)
    TextView mTvCategory;
    @BindView(2131297061)
    RelativeLayout mLlCategory;

    @BindView(2131296845)
    ImageView mIvGame;
    @BindView(2131298069)
    TextView mTvGame;
    @BindView(2131297105)
    RelativeLayout mLlGame;
    /**
     * Badge on the game tab. showDownloadSize fills it with the download count, and switchToMyGame
     * hides it once the tab is opened.
     */
    @BindView(2131298082)
    TextView mPointTv;

    @BindView(2131296880)
    ImageView mIvIncomeCenter;
    @BindView(2131298137)
    TextView mTvIncomeCenter;
    /**
     * Container of the income-centre tab. updateIncomeCenterVisibility shows or hides it from a
     * stored preference.
     */
    @BindView(2131297133)
    RelativeLayout mRlIncomeCenter;

    /**
     * Each popup below is paired with its content view. Both are created the first time they are
     * needed and reused after that, while texts and click listeners are set again on every show so
     * they capture the latest data.
     */
    PopupWindow bindPopup;
    View bindView;
    TextView bindMessageView;
    //账号
    private String bindAccountName;
    //服务器
    private String bindAccountServer;

    PopupWindow fanBindPopup;
    View fanBindView;

    PopupWindow verifyPopup;
    View verifyView;

    PopupWindow batchGrantPopup;
    View batchGrantView;
    MaxHeightRecyclerView batchGrantRecycler;

    PopupWindow goodsPopup;
    View goodsView;

    PopupWindow menuPopup;
    View menuView;

    /**
     * Shared by showNewUserPopup and showOpenDetailsPop, which inflate different layouts. The
     * content view's tag records which layout is currently wrapped, so a switch between the two
     * rebuilds both view and popup.
     */
    PopupWindow newUserPopup;
    View newUserView;

    PopupWindow oldAccountPopup;
    View oldAccountView;

    PopupWindow bindFanPopup;
    View accountCountView;

    PopupWindow accountPopup;
    View accountView;

    PopupWindow autoBindPopup;
    View autoBindView;

    /**
     * Unlike the other popups, this one is created anew in every showRebatePopup call; any copy
     * still showing is dismissed first.
     */
    PopupWindow rebatePopup;

    private FragmentManager fragmentManager;
    /**
     * Singleton holder of the tab fragments, keyed by tab position 0 to 3. onDestroy clears and
     * nulls it, and hideFragments fetches the singleton again if it is null.
     */
    private MainFragmentManager fragmentHolder;
    RequestOptions requestOptions;

    /**
     * MainHandler instance. onCreate assigns it before super.onCreate, so anything the base class
     * triggers during creation already finds a handler to post to.
     */
    private Handler handler = null;
    /**
     * Delay in milliseconds between recommend refreshes. The same value is used for the first post
     * and for every repost by RecommendRefreshTask.
     */
    private Integer refreshIntervalMs = 6000;

    /**
     * Guards against posting refreshTask twice. onResume and switchFragment(0) set it, while
     * onPause and a switch to tabs 1 to 3 clear it and remove the callback.
     */
    private boolean refreshScheduled = false;
    private RecommendRefreshTask refreshTask = null;
    AppInstallReceiver appInstallReceiver;

    /**
     * Download centre and manager fetched in setupActivityComponent. setCenter links them there
     * before any download is queued.
     */
    DownloadCenter downloadCenter;
    YPDownLoadManager downloadManager;
    /**
     * Repeating poll created by startDownloadPolling. onDestroy shuts it down.
     */
    TaskScheduler pollTimer;
    /**
     * JSON text of a news popup, taken from the launching intent's "openScreenNews" extra in
     * initData. Message 111 parses it again when it fires two seconds later.
     */
    String openScreenNews;

    LinearLayoutManager layoutManager;

    /**
     * Results kept from presenter callbacks: couponResult from onCouponResult, seePropResult from
     * onSeePropResult, couponDetails from onCouponDetails and batchGrantCoupon from
     * onBatchGrantResult. Popups and click handlers read them later.
     */
    GetCouponByIdResult couponResult;
    SeePropResult seePropResult;
    CouponOpenListResult couponOpenList;
    CouponOpenDetailsResult couponDetails;
    BatchGrantCouponResult batchGrantCoupon;
    BatchGrantListAdapter batchGrantAdapter;
    /**
     * Positions of the coupon last tapped in couponOpenList and in the batch-grant list.
     * useCouponOpenList tells onRechargeCheck which list and index to read when the recharge check
     * answers.
     */
    int selectedIndex;
    int batchSelectedIndex;
    boolean useCouponOpenList = true;

    /**
     * Refreshes the recommend fragment while it is visible, then posts itself again on the
     * activity's handler after refreshIntervalMs. For example, a resume at time 0 refreshes at
     * 6000 ms, 12000 ms and so on. It holds only a weak reference, so a pending post does not keep
     * a finished activity in memory.
     */
    static class RecommendRefreshTask implements Runnable {

        WeakReference<MainActivity> activityRef;

        public RecommendRefreshTask(WeakReference<MainActivity> activityRef) {
            this.activityRef = activityRef;
        }

        @Override
        public void run() {
            // Once the activity has been collected the task neither refreshes nor reposts, so the
            // loop ends by itself.
            if (activityRef.get() != null) {
                Map<Integer, BaseFragment> fragmentMap = MainFragmentManager.getInstance().getFragments();
                if (!fragmentMap.isEmpty()) {
                    for (Integer integer : fragmentMap.keySet()) {
                        BaseFragment fragment = fragmentMap.get(integer);
                        // Hidden tabs are skipped, so only a RecommendParentFragment that is on
                        // screen reloads its content.
                        if (fragment.isVisible()) {
                            if (fragment instanceof RecommendParentFragment) {
                                ((RecommendParentFragment) fragment).refreshCurrentFragment();
                            }
                        }
                    }
                }
                // This repost keeps the loop alive until onPause or switchFragment removes
                // refreshTask from the handler.
                activityRef.get().handler.postDelayed(this, activityRef.get().refreshIntervalMs);
            }
        }
    }

    /**
     * Answers "in_rocket" by turning the home button into a back-to-top button, but only while tab
     * 0 is current. The label check makes repeated events cheap, because the icon is replaced only
     * once. Glide requests are resumed on each change.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "in_rocket")
    public void goInRocket(String state) {
        if (currentTab != 0) {
            return;
        }
        if (!mTvHome.getText().equals("回顶部")) {
            mTvHome.setText("回顶部");
            Glide.with(this).resumeRequests();
            mIvHome.setImageResource(2131231321);
        }
    }

    /**
     * Answers "out_rocket" by restoring the recommend label and icon on tab 0. It is the reverse
     * of goInRocket, with the same label guard.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "out_rocket")
    public void goOutRocket(String state) {
        if (currentTab != 0) {
            return;
        }
        if (!mTvHome.getText().equals("推荐")) {
            mTvHome.setText("推荐");
            Glide.with(this).resumeRequests();
            mIvHome.setImageResource(2131231503);
        }
    }

    /**
     * Dispatches the activity's delayed work by message code. 100 ends the double-back window, 432
     * shows the goods popup, 321 runs the coupon step, 444 posts "click_recommend_btn" and 111
     * routes the opening news popup. The activity is held weakly, so messages arriving after it is
     * collected are only logged.
     */
    static class MainHandler extends Handler {
        WeakReference<MainActivity> activityRef;

        public MainHandler(MainActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef.get() == null) {
                LogUtils.e("MainHander", "MainActivity 回收了");
                return;
            }
            // Sent by onBackPressed one second after the first press. Clearing the flag means a
            // later press starts the double-back sequence again.
            if (msg.what == 100) {
                activityRef.get().backPressed = false;
            }
            // Sent 500 ms after a successful onSeePropResult, which has already stored the
            // seePropResult that showGoodsPopup reads.
            if (msg.what == 432) {
                activityRef.get().showGoodsPopup();
            }
            if (msg.what == 321) {
                // The coupon step has three outcomes. A new-user coupon shows the new-user popup.
                // A login that just finished claims the coupon at once using the id in
                // couponDetails. Otherwise reportCouponPopView shows the coupon popup and records
                // the view.
                if (activityRef.get().couponNewUser) {
                    activityRef.get().showNewUserPopup();
                } else {
                    if (activityRef.get().loginFromH5) {
                        activityRef.get().loginFromH5 = false;
                        activityRef.get().presenter.openCouponById(Constant.imei, "" + activityRef.get().couponDetails.getData().getId());
                    } else {
                        activityRef.get().reportCouponPopView();
                    }
                }
            }
            if (msg.what == 444) {
                EventBus.getDefault().post("", "click_recommend_btn");
            }
            // Parses openScreenNews into a news DataBean and passes it to handleNewsLink. initData
            // already checked that the same text parses to a non-null bean before sending this
            // message.
            if (msg.what == 111) {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                MainNewsPopupResult.DataBean dataResult = gsonBuilder.create().fromJson(activityRef.get().openScreenNews, MainNewsPopupResult.DataBean.class);
                activityRef.get().handleNewsLink(dataResult);
            }
        }
    }

    /**
     * Opens the screen named by path, using the values parseUriExtras stored, so parseUriExtras
     * must run first. Paths it does not know, and an empty path, do nothing.
     */
    private void navigateToPath() {
        if (!TextUtils.isEmpty(path)) {
            switch (path) {
                case "/vip":
                    if (AppParamsUtils.isLogin()) {
                        // The VIP page opens one second later from a Timer thread rather than at
                        // once.
                        TimerTask task = new TimerTask() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(MainActivity.this, VipWebActivity.class);
                                startActivity(intent);
                            }
                        };
                        Timer timer = new Timer();
                        timer.schedule(task, 1000);
                    } else {
                        // Logged-out users are sent to login with type 6. onLoginSuccess posts
                        // login_result_type6 for type 6, and loginResult6 answers it by opening
                        // the VIP page.
                        TimerTask task = new TimerTask() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                                intent.putExtra("type", 6);
                                startActivity(intent);
                            }
                        };
                        Timer timer = new Timer();
                        timer.schedule(task, 1000);
                    }
                    break;
                case "/limit_time":
                    //限时折扣详情页
                    if (activityId != 0) {
                        Intent intent = new Intent(this, LimitTimeDiscountActivity.class);
                        intent.putExtra("activityId", "" + activityId);
                        startActivity(intent);
                    }
                    break;
                case "/gameinfo":
                    // A direct gameId opens the detail page at once. Without it, a non-zero
                    // "GameId" extra is passed to the presenter together with platformType to look
                    // up the game.
                    if (gameId != 0) {
                        Intent intent = new Intent(this, GameInfoActivity.class);
                        intent.putExtra("gameId", gameId);
                        startActivity(intent);
                    } else {
                        if (presenter != null && gameIdExtra != 0)
                            presenter.loadClassifyGameId(gameIdExtra, platformType);
                    }
                    break;
                case "/gametopic":
                    // This Intent is declared inside the switch, so the cases after it reuse the
                    // same variable.
                    Intent intent;
                    // Topic type 1 opens the single-item topic page and type 2 the multi-item
                    // page. Any other value, including the default 0, opens the collection page.
                    if (topicType == 1) {//单笔
                        intent = new Intent(this, SingleInfoTopicActivity.class);
                    } else if (topicType == 2) {//多笔
                        intent = new Intent(this, InfoTopicActivity.class);
                    } else {//合集
                        intent = new Intent(this, GameCollectionTopicActivity.class);
                    }
                    intent.putExtra("id", String.valueOf(topicId));
                    startActivity(intent);
                    break;
                case "/rebateInfo":
                    intent = new Intent(this, RebateInfoActivity.class);
                    intent.putExtra("classifygameId", classifyGameId);
                    intent.putExtra("welfareId", welfareId);
                    startActivity(intent);
                    break;
                case "/buyAccount":
                    intent = new Intent(this, BuyAccountActivity.class);
                    intent.putExtra("id", accountId);
                    startActivity(intent);
                    break;
                case "/giftDetail":
                    GiftDetailActivity.startGiftDetail(this, giftId);
                    break;
                case "/goodsDetail":
                    intent = new Intent(this, GoodsDetailActivity.class);
                    intent.putExtra("goodsNo", goodsNo);
                    startActivity(intent);
                    break;
                case "/commitRebate":
                    intent = new Intent(this, CommitRebateActivity.class);
                    intent.putExtra("classifygameId", classifyGameId);
                    intent.putExtra("welfareId", welfareId);
                    intent.putExtra("account", rebateAccount);
                    intent.putExtra("server", rebateServer);
                    intent.putExtra("role", rebateRole);
                    // A fresh application, not a repeat: isApplyAgain is 0 and scheme is true.
                    // gameIdExtra comes from the "GameId" key, which only "/gameinfo" parses, so
                    // this value is whatever an earlier intent left behind or 0.
                    intent.putExtra("isApplyAgain", 0);
                    intent.putExtra("scheme", true);
                    intent.putExtra("gameId", gameIdExtra);
                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        // Hands the event to the GrowingIO agent before the platform handling runs.
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Replaces the stored intent so that handleTabIntent and parseUriExtras, which call
        // getIntent, read the new extras instead of those from launch.
        setIntent(intent);
        LogUtils.e(simpleClassName, "onNewIntent==");
        if (intent != null) {
            // The tab is chosen first, then deep-link values are parsed, then the target screen is
            // opened on top of the selected tab.
            handleTabIntent();
            parseUriExtras();
            navigateToPath();
            // An "exit" extra set to true closes the activity after any navigation above has been
            // started.
            if (intent.getBooleanExtra("exit", false))
                finish();
        }
    }

    /**
     * Shows the income-centre tab unless the preference is stored as false. A missing preference
     * counts as true. Each VdsAgent call repeats the visibility change for GrowingIO tracking.
     */
    public void updateIncomeCenterVisibility() {
        if (PreferencesUtils.getBoolean(this, "key_enable_income_center", true)) {
            mRlIncomeCenter.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mRlIncomeCenter, View.VISIBLE);
        } else {
            mRlIncomeCenter.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mRlIncomeCenter, View.GONE);
        }
    }

    /**
     * Full-screen menu popup with two choices: manual account binding, or an automatic-bind
     * request whose answer arrives in onFanListResult. The window behind is dimmed to 0.5 alpha
     * while it shows and restored to 1.0 on dismiss.
     */
    public void showMenuPopup() {
        if (menuView == null) {
            menuView = LayoutInflater.from(MainActivity.this).inflate(2131493404, null);
        }

        if (menuPopup == null) {
            // Both -1 arguments are MATCH_PARENT, so the popup covers the window. The final true
            // makes it focusable, so it receives key and touch input first.
            menuPopup = new PopupWindow(menuView, -1, -1, true);
        }

        // A background drawable must be set for setOutsideTouchable to dismiss the popup on an
        // outside tap.
        menuPopup.setBackgroundDrawable(new BitmapDrawable());
        menuPopup.setTouchable(true);
        menuPopup.setOutsideTouchable(true);
        LinearLayout closeLayout = menuView.findViewById(2131297098);
        closeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);

                menuPopup.dismiss();
            }
        });


        // The first option closes the menu before opening the bind-account popup, so the two
        // full-screen popups never overlap.
        RelativeLayout view1 = menuView.findViewById(2131297633);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);

                menuPopup.dismiss();
                showBindAccountPopup();
            }
        });

        // The second option asks the presenter for the automatic bind list. The server state
        // decides which popup onFanListResult opens next.
        RelativeLayout view2 = menuView.findViewById(2131297572);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);

                menuPopup.dismiss();
                presenter.requestAutoBindFan();
            }
        });

        // The dismiss listener brings the window back to full brightness. Any failure is logged so
        // the dismiss itself still completes.
        menuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                try {
                    WindowAlphaUtils.setBackgroundAlpha(MainActivity.this, 1.0f);
                } catch (Exception e) {
                    LogUtils.e("", "e:" + e.getMessage());
                }
            }
        });

        WindowAlphaUtils.setBackgroundAlpha(MainActivity.this, 0.5f);
        // Showing a popup on a finishing or destroyed activity fails because the window token is
        // no longer valid, so the method returns. isDestroyed exists only from API 17, hence the
        // version check.
        if (null == flFragment || isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed())) {
            return;
        }

        menuPopup.showAtLocation(flFragment, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(menuPopup, flFragment, Gravity.CENTER, 0, 0);

    }


    /**
     * Lists coupons granted in a batch. The adapter is rebuilt on every show around
     * batchGrantCoupon and gets this activity as its ItemClickListener, so a tap on a row reaches
     * onCouponItemClick. onBatchGrantResult calls setData on the new adapter right after this
     * returns.
     */
    public void showBatchGrantPopup() {
        LogUtils.e(simpleClassName, "showBatchGrantPop");

        if (batchGrantView == null) {
            batchGrantView = LayoutInflater.from(MainActivity.this).inflate(2131493371, null);
        }

        if (batchGrantPopup == null) {
            batchGrantPopup = new PopupWindow(batchGrantView, -1, -1, true);
        }

        batchGrantPopup.setBackgroundDrawable(new BitmapDrawable());
        batchGrantPopup.setTouchable(true);
        batchGrantPopup.setOutsideTouchable(true);

        TextView activityName = batchGrantView.findViewById(2131298000);
        ImageView imageViewClose = batchGrantView.findViewById(2131296797);
        batchGrantRecycler = batchGrantView.findViewById(2131297655);

        // The title is only set when batch data exists, so with no data the layout's own text
        // stays.
        if (batchGrantCoupon != null) {
            activityName.setText(batchGrantCoupon.getActivityName());
        }
        TextView tvCouponDetail = batchGrantView.findViewById(2131298003);
        // setFlags replaces the paint's flags with the underline flag alone, marking the link to
        // the voucher list.
        tvCouponDetail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvCouponDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                startActivity(new Intent(MainActivity.this, VoucherListActivity.class));
            }
        });

        layoutManager = new LinearLayoutManager(this);
        batchGrantRecycler.setLayoutManager(layoutManager);
        // The adapter is created before the lifecycle guard below, so batchGrantAdapter is
        // non-null even when the popup itself is not shown.
        batchGrantAdapter = new BatchGrantListAdapter(this, batchGrantCoupon, this);
        batchGrantRecycler.setAdapter(batchGrantAdapter);

        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);

                batchGrantPopup.dismiss();
            }
        });

        // No dimming is applied to this popup, so its dismiss needs no alpha reset.
        if (null == flFragment || isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed())) {
            return;
        }

        batchGrantPopup.showAtLocation(flFragment, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(batchGrantPopup, flFragment, Gravity.CENTER, 0, 0);

    }

    /**
     * 新人领券弹框
     */
    private void showNewUserPopup() {
        // New-user coupon popup, used when message 321 finds couponNewUser true. The show is
        // tracked before the early return, so an attempt while the popup is already up is still
        // counted.
        TrackUtils.trackNewUserPopupShow(this);
        if (newUserPopup != null && newUserPopup.isShowing()) {
            return;
        }

        // newUserPopup may currently wrap the coupon-details layout from showOpenDetailsPop. The
        // tag holds the id of the layout that was inflated; on a mismatch the view is inflated
        // again and the popup dropped, so a new popup is built around the new view.
        if (newUserView == null || !Integer.valueOf(2131493420).equals(newUserView.getTag())) {
            newUserView = LayoutInflater.from(MainActivity.this).inflate(2131493420, null);
            newUserView.setTag(2131493420);
            newUserPopup = null;
        }

        LinearLayout llShare = newUserView.findViewById(2131297076);
        LinearLayout llClose = newUserView.findViewById(2131297077);
        //响应新用户优惠券弹框事件以进行阻止
        LinearLayout mainLayout = newUserView.findViewById(2131297183);
        // A listener that only reports the click. It consumes taps on the card so they do not fall
        // through and trigger anything beneath it.
        mainLayout.setOnClickListener(v -> VdsAgent.lambdaOnClick(v));

        llClose.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);

            TrackUtils.trackNewUserPopupClose(MainActivity.this);

            newUserPopup.dismiss();
            WindowAlphaUtils.setBackgroundAlpha(MainActivity.this, 1.0f);
        });

        // Reset on every show. Only the join button clears it, so the reminder toast in the
        // dismiss listener appears only when the popup was closed without joining.
        clipboardPending = true;
        llShare.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);

            TrackUtils.trackNewUserPopupJoin(MainActivity.this);
            clipboardPending = false;
            newUserPopup.dismiss();
            Intent intent = new Intent(MainActivity.this, WebActivity.class);
            intent.putExtra("url", AppUrls.NEW_USER_ACTIVITY_URL);
            startActivity(intent);
        });

        if (newUserPopup == null) {
            newUserPopup = new PopupWindow(newUserView, -1, -1, true);
        }

        // Shows the time-limited reminder if the user did not join. It also makes the popup
        // unfocusable again and restores full brightness.
        newUserPopup.setOnDismissListener(() -> {
            // 弹出活动超时提醒
            if (clipboardPending) {
                ToastUtils.show(this, "新人活动限时有效，记得来参加哦");
            }

            newUserPopup.setFocusable(false);
            WindowAlphaUtils.setBackgroundAlpha(MainActivity.this, 1.0f);
        });

        newUserPopup.setFocusable(true);
        newUserPopup.setTouchable(true);
        // Outside taps do not close this popup, so the user must choose close or join.
        newUserPopup.setOutsideTouchable(false);
        // The BitmapDrawable wraps a null bitmap, giving the popup a transparent background
        // object.
        newUserPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

        if (null == flFragment || isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed())) {
            return;
        }

        // Set just before the popup actually shows. showOpenDetailsPop sets the same flag, so
        // either coupon popup marks it.
        BuffApplication.sessionFlagL = true;

        WindowAlphaUtils.setBackgroundAlpha(MainActivity.this, 0.5f);
        newUserPopup.showAtLocation(flFragment, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(newUserPopup, flFragment, Gravity.CENTER, 0, 0);
    }

    /**
     * Shows the ordinary coupon popup from couponDetails and records a "home_coupon_pop_view"
     * event. Without couponDetails it does nothing. The amount and id are turned into strings for
     * display; for example, an amount of 10 is shown as "10".
     */
    private void reportCouponPopView() {
        CouponOpenDetailsResult couponOpenDetailsResult;
        if (couponDetails != null) {
            couponOpenDetailsResult = couponDetails;
        } else {
            return;
        }
        showOpenDetailsPop(couponOpenDetailsResult.getData().getActivityName(), "" + couponOpenDetailsResult.getData().getCouponTmoney(), "" + couponOpenDetailsResult.getData().getId());

        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject custom = new JSONObject();
        try {
            custom.put("buff_coupon_acitivity_name", couponOpenDetailsResult.getData().getActivityName()); // 折扣券名称
            custom.put("Buff_coupon_activity_id", couponOpenDetailsResult.getData().getId());  // 折扣券ID
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Common properties are merged into the event after the coupon name and id have been put.
        TrackUtils2.addCommonProperties(this, custom);
        growingIO.track("home_coupon_pop_view", custom);
        LogUtils.d("GrowIO", "首页-弹窗优惠券-浏览数");
    }

    /**
     * Opens the detail page of spreadGameId with platform id 0. Both the first-launch spread id
     * and clipboard game links come through here.
     */
    private void openSpreadGame() {
        Intent intent = new Intent(this, GameInfoActivity.class);
        intent.putExtra("gameId", spreadGameId);
        intent.putExtra("platformId", 0);
        startActivity(intent);
    }

    /**
     * 展示完优惠券，和游戏信息，查看回否有数据需要弹出
     */
    private void resumePendingDialogs() {
        // Marks the goods stage as done and replays at most one deferred item; the pending coupon
        // goes first. For example, if both pendingCoupon and pendingSeeProp are true, only message
        // 321 is sent, and pendingSeeProp waits for the next call. It is called after the goods
        // popup closes, when onSeePropResult fails, and from checkClipboardInvite.
        seePropDone = true;
        if (pendingCoupon) {
            pendingCoupon = false;
            // Sent without delay, because the goods popup that held up the coupon has already
            // closed.
            handler.sendEmptyMessage(321);
        } else if (pendingSeeProp) {
            pendingSeeProp = false;
            presenter.loadHomePopup();
        }
    }

    /**
     * Applies tab extras from the current intent. "TabPosition" selects a tab and "game_position"
     * is forwarded to the my-game fragment through the "my_game_select" event. A value of -1 is
     * the default when an extra is absent, and then nothing happens.
     */
    private void handleTabIntent() {
        Intent intent = getIntent();
        final int position = intent.getIntExtra("TabPosition", -1);
        int myGamePosition = intent.getIntExtra("game_position", -1);
        LogUtils.d(simpleClassName, "position==" + position);

        if (position != -1) {
            switchFragment(position);
        }

        if (myGamePosition != -1) {
            EventBus.getDefault().post(myGamePosition, "my_game_select");
        }
    }

    @Override
    public void onBackPressed() {
        // While an H5 game runs in the background, back asks before quitting, so the double-back
        // shortcut cannot end games without a prompt.
        if (H5GameManager.getInstance().isAnyGameRunning()) {
            showExitConfirmDialog();
        } else if (backPressed) {
            exitApp();
        } else {
            // The first press arms a one-second window. For example, a press at 0 ms followed by
            // one at 600 ms exits; a second press at 1200 ms comes after message 100 has cleared
            // the flag and only arms it again.
            backPressed = true;
            ToastUtils.show(MainActivity.this, "再按一次退出程序");
            handler.sendEmptyMessageDelayed(100, 1000);
        }
    }

    /**
     * Confirmation shown when back is pressed during a running H5 game. The positive button, 留下来,
     * maps to onConfirm and does nothing, which keeps the user in the app. The negative button,
     * 强制退出, maps to onCancel, which stops everything and exits.
     */
    private void showExitConfirmDialog() {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder();
        builder.setTitle("提示");
        builder.setContent("你有游戏正在后台运行中，是否退出游戏和应用？");
        builder.setNegativeText("强制退出");
        builder.setPositiveText("留下来");
        builder.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                // 停止通知栏
                H5GameNotifier.cancelNotification(MainActivity.this);

                // 关闭所有游戏
                H5GameManager.getInstance().finishAllGames();

                // 退出应用
                exitApp();
            }
        });
        Dialog dialog = builder.build(MainActivity.this);
        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    /**
     * finish() marks the activity as finishing before the process is killed. System.exit(0)
     * follows killProcess, so the process ends either way.
     */
    private void exitApp() {
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * Polls download tasks that are waiting for a subpackage URL. It is scheduled with 0, 20 and
     * TimeUnit.SECONDS. Each pass requests a URL for every task with status 13 and, on success,
     * sends H5 tasks (isGame 3 or 5) to the game screen and queues the rest for download. Empty or
     * failed answers raise subpackTimes, and from the third failure on each further failure
     * broadcasts the failure.
     */
    private void startDownloadPolling() {
        pollTimer = new TaskScheduler(2, 1);
        pollTimer.schedule(new Runnable() {
            @Override
            @SuppressLint("CheckResult")
            public void run() {
                if (MainActivity.this == null) {
                    return;
                }
                List<DownloadTask> tasks = DownloadCenter.getInstance(MainActivity.this).all();
                LogUtils.d(simpleClassName, "开始运行定时器 " + JSON.toJSONString(tasks));
                for (final DownloadTask t : tasks) {
                    // Only tasks with status 13 are sent to the server; all other tasks are left
                    // as they are.
                    if (t.getStatus() != 13) {
                        continue;
                    }
                    LogUtils.e(simpleClassName, "轮询数据库 " + t.getPlatformId() + " " + t.getGamename() + " " + t.getSubpackTimes());
                    Map<String, Object> params = new HashMap<>();
                    int platformId = t.getPlatformId();
                    params.put("platformId", platformId);
                    params.put("pfgameId", t.getPfGameId());
                    // reqType 2 and sourcePackageType 1 are fixed values in every poll request;
                    // the device maker, model and OS version come from Build.
                    params.put("reqType", 2);
                    params.put("appUserId", AppParamsUtils.getAppUserId());
                    params.put("phoneInfo", Build.MANUFACTURER + " " + Build.MODEL);
                    params.put("phoneVersion", Build.VERSION.RELEASE);
                    params.put("sourcePackageType", 1);
                    params.put("downkey", t.getKey());
                    ((App) getApplicationContext())
                            .getAppComponent()
                            .h()
                            .a(CommonService.class)
                            .getsubpackageurl(SubPackageService.toRequestBody(params))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(subPackageResult -> {
                                        // observeOn the main thread, so these callbacks may touch
                                        // views and start activities. A non-zero code counts as a
                                        // failure; for example, subpackTimes going from 2 to 3 is
                                        // the first failure that broadcasts.
                                        if (subPackageResult.getCode() != 0) {
                                            //分包三次失败后，配置表里记录次数,第三次提示失败下载框
                                            int subpackTimes = t.getSubpackTimes() + 1;
                                            t.setSubpackTimes(subpackTimes);
                                            if (t.getSubpackTimes() >= 3) {
                                                sendDownloadBroadcast(t);
                                            }
                                            return;
                                        }
                                        String url = subPackageResult.getData();
                                        if (!TextUtils.isEmpty(url)) {
                                            // The file name is the MD5 of the URL, so the same URL
                                            // always maps to the same file in the download folder.
                                            String path = Constant.DOWNLOAD_PATH + File.separator + Request.stringToMD5(url) + ".apk";
                                            t.setUrl(url);
                                            t.setPath(path);
                                            t.setPackageType(subPackageResult.getIsSpread());
                                            t.setAgent(subPackageResult.getAgent());
                                            // H5 games are not downloaded. The task's status is
                                            // set to 3, the task is removed from the download
                                            // centre and the game screen opens from the task's
                                            // data.
                                            if (3 == (t.getIsGame()) || 5 == (t.getIsGame())) {
                                                t.setStatus(3);
                                                DownloadCenter.getInstance(MainActivity.this).deleteTask(t.getKey());
                                                try {
                                                    // Any loading dialog is closed before the game
                                                    // screen opens. A failure to start the game is
                                                    // caught and printed so the poll keeps running.
                                                    if (LoadingDialog.isShowing()) {
                                                        LoadingDialog.dismissDialog();
                                                    }
                                                    H5GameActivity.start(MainActivity.this, H5GameArgument.fromTask(t));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                // Other tasks get status 6 and are stored back in
                                                // the centre with the new URL, path and agent. The
                                                // next lines queue them.
                                                t.setStatus(6);
                                                DownloadCenter.getInstance(MainActivity.this).addTask(t);
                                            }
                                            // Only non-H5 tasks are queued with the download
                                            // manager, using the app context so the queue does not
                                            // depend on this activity.
                                            if (3 != (t.getIsGame()) && 5 != (t.getIsGame())) {
                                                Request request = new Request(url, t.getKey(), t.getPlatformId(), t.getPfGameId());
                                                YPDownLoadManager.getInstance(ActivityStackUtils.getAppContext()).enqueue(request);
                                            }
                                            //开始下载的时候上报下载状态
                                            DownLoadEvent downLoadEvent = new DownLoadEvent(t.getUrl(), DownLoadEvent.DOWNLOAD_STATUS_BEGIN);
                                            // The begin status is reported for both branches,
                                            // after the task's URL has been set.
                                            ReportCenter.getInstance(MainActivity.this).reportDownloadStatus(t, downLoadEvent);
                                        } else {
                                            // A success code with an empty URL is counted the same
                                            // as a failed request.
                                            int subpackTimes = t.getSubpackTimes() + 1;
                                            t.setSubpackTimes(subpackTimes);
                                            if (t.getSubpackTimes() >= 3) {
                                                sendDownloadBroadcast(t);
                                            }
                                        }
                                    }
                                    , throwable -> {
                                        // Network and parse errors add to the failure count too.
                                        // For H5 games a "network_close_dialog" event also carries
                                        // the retry message, since no download row exists to show
                                        // the failure.
                                        throwable.printStackTrace();
                                        //分包三次失败后，配置表里记录次数,第三次提示失败下载框
                                        int subpackTimes = t.getSubpackTimes() + 1;
                                        t.setSubpackTimes(subpackTimes);
                                        if (t.getSubpackTimes() >= 3) {
                                            sendDownloadBroadcast(t);
                                        }
                                        if (3 == (t.getIsGame()) || 5 == (t.getIsGame())) {
                                            EventBus.getDefault().post("分包失败，请稍后再次尝试", "network_close_dialog");
                                        }
                                    });
                }
            }
        }, 0, 20, TimeUnit.SECONDS);
    }

    /**
     * 手游分包失败广播
     */
    private void sendDownloadBroadcast(DownloadTask task) {
        // Broadcasts a subpackage failure for one task with actionType 4 plus the task's
        // platformid and pfgameid. setPackage limits delivery to receivers inside this app.
        Intent intent = new Intent("com.dalsalor.buff.download.Boast.Action");
        intent.setPackage(getPackageName());
        Bundle bundle = new Bundle();
        bundle.putInt("platformid", task.getPlatformId());
        bundle.putInt("pfgameid", task.getPfGameId());
        bundle.putInt("actionType", 4);
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads sessionFlagM from a stored boolean that defaults to false. switchFragment reads
        // this flag to decide whether to change FLAG_SECURE on the window.
        BuffApplication.sessionFlagM = PreferencesUtils.getBoolean(MainActivity.this, "asjdkfjkls", false);
        // The refresh loop resumes only if onPause or a tab switch stopped it, so it is never
        // posted twice.
        if (!refreshScheduled) {
            refreshScheduled = true;
            handler.postDelayed(refreshTask, refreshIntervalMs);
        }

        // Checks the clipboard again on every resume. checkClipboardInvite does nothing until
        // onNewsPopupResult has reported that there is no news popup.
        checkClipboardInvite(this);

        Intent intent = getIntent();
        int notifyClick = intent.getIntExtra("notify_click", 0);
        if (notifyClick == 1) {
            LogUtils.d(simpleClassName, "通知栏点击");
            switchToMyGame(1);
            // The extra is removed once handled, so later resumes with the same intent do not jump
            // to the game tab again.
            intent.removeExtra("notify_click");
        }

        DataCacheManager.getInstance().onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops the recommend refresh while the activity is not in the foreground. onResume starts
        // it again.
        refreshScheduled = false;
        handler.removeCallbacks(refreshTask);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on each start. The matching unregister is in onDestroy.
        NetWorkMonitorManager.getInstance().register(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The handler and refresh task exist before super.onCreate, so they are ready whenever the
        // base class begins creating views and data.
        handler = new MainHandler(this);
        refreshTask = new RecommendRefreshTask(new WeakReference<>(this));
        super.onCreate(savedInstanceState);
        ActivityHelper.getInstance().attach(this);
        // DataCacheManager calls back with the home dialog it wants shown next. VIP fetches the
        // VIP level, HOME_POPUP loads the home popup and SERVICE shows the keyboard dialog. For
        // VIP or HOME_POPUP with a null presenter, the checks fall through and the callback just
        // returns null.
        DataCacheManager.getInstance().register(MainActivity.this, presenter, type -> {
            if (type == HomeDialogType.VIP) {
                if (presenter != null) {
                    presenter.getVipLevel();
                    return null;
                }
            }
            if (type == HomeDialogType.HOME_POPUP) {
                if (presenter != null) {
                    presenter.loadHomePopup();
                    return null;
                }
            }
            if (type == HomeDialogType.SERVICE) {
                // Marks the recommend stage as finished, which is one of the gates onCouponDetails
                // waits for before showing coupons.
                recommendPopupShown = true;
                KeyboardDialog.getInstance(MainActivity.this).show();
            }
            return null;
        });
    }

    @Override
    public void notifyProgress(int platformId, int pfGameId, long progress, long total, int downloadState) {
        // Forwards a download progress update to every fragment held by MainFragmentManager;
        // dispatchProgress decides which fragments actually receive it.
        Map<Integer, BaseFragment> fragmentMap = MainFragmentManager.getInstance().getFragments();
        if (!fragmentMap.isEmpty()) {
            for (Integer integer : fragmentMap.keySet()) {
                BaseFragment fragment = fragmentMap.get(integer);
                dispatchProgress(platformId, pfGameId, progress, total, downloadState, fragment);
            }
        }
    }

    @Override
    public boolean canDrawProgress() {
        // Always true, so the download base class may always send progress to this activity.
        return true;
    }

    /**
     * For state 1 only a visible fragment that implements IUIProgress is told. Other states reach
     * every IUIProgress fragment, hidden or not. For example, a state 1 tick for a hidden my-game
     * tab is dropped, while a later state change still reaches it.
     */
    private void dispatchProgress(int platformId, int pfGameId, long progress, long total, int downloadState, BaseFragment fragment) {
        if (downloadState == 1) {
            //只通知当前可见的tab
            if (fragment.isVisible()) {
                if (fragment instanceof IUIProgress) {
                    ((IUIProgress) fragment).notifyProgress(platformId, pfGameId, progress, total, downloadState);
                    LogUtils.d(simpleClassName, "下载进度只通知当前可见tab " + fragment.toString());
                }
            }
        } else if (fragment instanceof IUIProgress) {
            ((IUIProgress) fragment).notifyProgress(platformId, pfGameId, progress, total, downloadState);
        }
    }

    /**
     * Sends three GrowingIO home-loading events, each with Buff_is_loading_success set to "否", and
     * then returns a fixed id. A JSONException in one event is printed without stopping the
     * others.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        /*
         * 首页-加载总时间（进入首页-第一页加载完）
         */
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject custom = new JSONObject();
        TrackUtils2.addCommonProperties(this, custom);
        try {
            custom.put("Buff_is_loading_success", "否"); // 是否加载成功 Text
            growingIO.track("home_page_loading_time", custom);
            LogUtils.d("GrowIO", "首页-加载总时间（进入首页-第一页加载完）");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        /*
         * 首页-控件加载总时间（进入首页-控件加载完成）
         */
        AbstractGrowingIO growingIO1 = AbstractGrowingIO.getInstance();
        JSONObject custom1 = new JSONObject();
        TrackUtils2.addCommonProperties(this, custom1);
        try {
            custom1.put("Buff_is_loading_success", "否"); // 是否加载成功 Text
            growingIO1.track("home_page_control_view_loading_time", custom1);
            LogUtils.d("GrowIO", "首页-控件加载总时间（进入首页-控件加载完成）");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        /*
         * 首页-内容填充总时间（进入首页-第一页内容加载完成）
         */
        AbstractGrowingIO growingIO2 = AbstractGrowingIO.getInstance();
        JSONObject custom2 = new JSONObject();
        TrackUtils2.addCommonProperties(this, custom2);
        try {
            custom2.put("Buff_is_loading_success", "否"); // 是否加载成功 Text
            growingIO2.track("home_page_fill_content_tome", custom2);
            LogUtils.d("GrowIO", "首页-内容填充总时间（进入首页-第一页内容加载完成）");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return 2131493117;
    }

    @Override
    protected void onDestroy() {
        // EventBus is unregistered first, so no subscriber here runs while the rest is torn down.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The fragment holder is a singleton that outlives this activity. Clearing it drops
        // fragments tied to this instance, so a new MainActivity builds fresh ones.
        fragmentHolder.clear();
        fragmentHolder = null;
        // The receiver may be null, because initData returns before creating it when it opens a
        // spread game on first launch.
        if (appInstallReceiver != null) {
            appInstallReceiver.unregister(this);
        }

        KeyboardDialog.getInstance(MainActivity.this).release();

        NetWorkMonitorManager.getInstance().unregister(this);
        // The poll stops with the activity, so no further requests run on its behalf.
        if (pollTimer != null) {
            pollTimer.shutdown();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injects the presenter and other dependencies into this activity, built from the
        // app component and a MainModule bound to this view.
        DaggerMainComponent.Builder builder = DaggerMainComponent.builder();
        builder.appComponent(appComponent);
        builder.mainModule(new MainModule(this));
        builder.build().inject(this);

        downloadCenter = DownloadCenter.getInstance(this);
        downloadManager = YPDownLoadManager.getInstance(this);
        // The manager is given the centre here, before initData starts polling and queueing
        // downloads.
        downloadManager.setCenter(downloadCenter);

    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "download_get_account")
    public void getAccount(DownloadAccountEvent downloadAccountEvent) {
        // Only acts while this activity is in the foreground, so account requests from downloads
        // started elsewhere do not raise popups here. The answer arrives in onRebateAccountResult.
        if (!ActivityStackUtils.isForeground(this)) {
            return;
        }
        presenter.getRebateAccount(downloadAccountEvent.getPfGameId(), downloadAccountEvent.getPlatformId());
    }

    /**
     * Tells the user how many accounts can be imported. It is used for any onFanListResult state
     * other than 0 to 3. The width is 8/9 of the window; for example, a 1080 px window gives 960.
     * Close shows a hint and tracks choice 2, while OK tracks choice 1 and opens the VIP page.
     */
    public void showAccountCountPopup(int size) {
        if (accountCountView == null) {
            accountCountView = LayoutInflater.from(MainActivity.this).inflate(2131493366, null);
        }

        if (bindFanPopup == null) {
            bindFanPopup = new PopupWindow(accountCountView, ScreenTools.getWindowsWidth(this) * 8 / 9, -1, true);
        }

        bindFanPopup.setBackgroundDrawable(new BitmapDrawable());
        bindFanPopup.setTouchable(true);
        bindFanPopup.setOutsideTouchable(true);

        TextView btnClose = accountCountView.findViewById(2131296417);
        TextView tvContent = accountCountView.findViewById(2131297989);
        TextView btnOk = accountCountView.findViewById(2131296443);
        tvContent.setText("根据游戏fan的手机号绑定记录，检测到你有" + size + "个账号可导入到BUFF，享受BUFF VIP成长值累积及多项特权服务");

        btnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);

                bindFanPopup.dismiss();
                ToastUtils.show(MainActivity.this, "您可在VIP俱乐部页面了解更多信息");
                TrackUtils.trackAccountImportClick(MainActivity.this, 2);
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                bindFanPopup.dismiss();
                TrackUtils.trackAccountImportClick(MainActivity.this, 1);
                Intent intent = new Intent(MainActivity.this, VipWebActivity.class);
                MainActivity.this.launchActivity(intent);
            }
        });

        bindFanPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                try {
                    WindowAlphaUtils.setBackgroundAlpha(MainActivity.this, 1.0f);
                } catch (Exception e) {
                    LogUtils.e("", "e:" + e.getMessage());
                }
            }
        });

        WindowAlphaUtils.setBackgroundAlpha(MainActivity.this, 0.5f);
        if (null == flFragment || isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed())) {
            return;
        }

        bindFanPopup.showAtLocation(flFragment, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(bindFanPopup, flFragment, Gravity.CENTER, 0, 0);
    }

    /**
     * 绑定回调，成功则进入绑定账号列表
     */
    @Override
    public void onBindResult(BaseResult result) {
        // Every result is shown as a toast. Only code 0 closes the verify popup and opens the
        // bound-account list.
        ToastUtils.show(getApplicationContext(), result.getMessage());
        if (result.getCode() == 0) {
            if (verifyPopup != null && verifyPopup.isShowing()) {
                verifyPopup.dismiss();
            }
            Intent intent = new Intent(MainActivity.this, AccBindFanActivity.class);
            launchActivity(intent);
        }

    }

    /**
     * 绑定界面手机验证码
     */
    public void showVerifyCodePopup(String phone) {
        // Code-verification popup for an account already tied to another phone.
        // onFanBindPhoneResult opens it with the old phone number. It reuses bindAccountName and
        // bindAccountServer entered in showBindAccountPopup, so the bind popup must have run
        // first.
        if (verifyView == null) {
            verifyView = LayoutInflater.from(MainActivity.this).inflate(2131493362, null);
        }

        if (verifyPopup == null) {
            // -2 is WRAP_CONTENT, so the height follows the content while the width stays at 8/9
            // of the window.
            verifyPopup = new PopupWindow(verifyView, ScreenTools.getWindowsWidth(this) * 8 / 9, -2, true);
        }

        verifyPopup.setBackgroundDrawable(new BitmapDrawable());
        verifyPopup.setTouchable(true);
        verifyPopup.setOutsideTouchable(true);

        TextView tvContent = verifyView.findViewById(2131297989);
        tvContent.setText("验证手机：" + phone);
        VerifyCodeView codeView = verifyView.findViewById(2131298592);
        // The input listener is required by VerifyCodeView but reacts to nothing; the code is read
        // only when OK is pressed.
        codeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onIncomplete() {

            }

        });
        TextView btnOk = verifyView.findViewById(2131297985);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // 验证码
                String code = codeView.getEditContent();
                // The code must be present and exactly 4 characters long; other input gets a toast
                // and no request is sent.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(MainActivity.this, ToastMessages.CODE_EMPTY);
                    return;
                }
                if (code.length() != 4) {
                    ToastUtils.show(MainActivity.this, ToastMessages.CODE_LENGTH_ERROR);
                    return;
                }

                // The answer comes back through onBindResult, which closes this popup on code 0.
                presenter.changeTiedAccount(code, phone, bindAccountName, bindAccountServer);
            }
        });

        verifyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                try {
                    WindowAlphaUtils.setBackgroundAlpha(MainActivity.this, 1.0f);
                } catch (Exception e) {
                    LogUtils.e("", "e:" + e.getMessage());
                }
            }
        });

        WindowAlphaUtils.setBackgroundAlpha(MainActivity.this, 0.5f);
        if (null == flFragment || isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed())) {
            return;
        }
        verifyPopup.showAtLocation(flFragment, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(verifyPopup, flFragment, Gravity.CENTER, 0, 0);
    }

    /**
     * Shown by onCouponResult for code 1022 with the server's message. couponResult is assigned
     * just before that call, so the name lookup has data. The close button tracks a close event
     * using couponDetails.
     */
    public void showOldAccountPopup(String msg) {
        LogUtils.e(simpleClassName, "showOldAccountPop");

        if (oldAccountView == null) {
            oldAccountView = LayoutInflater.from(MainActivity.this).inflate(2131493427, null);
        }

        if (oldAccountPopup == null) {
            oldAccountPopup = new PopupWindow(oldAccountView, -1, -1, true);
        }

        oldAccountPopup.setBackgroundDrawable(new BitmapDrawable());
        oldAccountPopup.setTouchable(true);
        oldAccountPopup.setOutsideTouchable(true);

        TextView tvName = oldAccountView.findViewById(2131298000);
        TextView tvContent = oldAccountView.findViewById(2131297989);
        TextView btnClose = oldAccountView.findViewById(2131296797);

        tvContent.setText(msg);
        // The coupon's activity name replaces the layout's title only when the result has one.
        if (couponResult.getActivityName() != null) {
            tvName.setText(couponResult.getActivityName());
        }

        btnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);

                oldAccountPopup.dismiss();
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject custom = new JSONObject();
                try {
                    custom.put("buff_coupon_acitivity_name", couponDetails.getData().getActivityName()); // 折扣券名称
                    custom.put("Buff_coupon_activity_id", couponDetails.getData().getId());  // 折扣券ID
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                TrackUtils2.addCommonProperties(MainActivity.this, custom);
                growingIO.track("home_coupon_pop_close_btn_click", custom);
                LogUtils.d("GrowIO", "首页-优惠券领取结果-关闭按钮-点击数");
            }
        });

        if (null == flFragment || isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed())) {
            return;
        }

        oldAccountPopup.showAtLocation(flFragment, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(oldAccountPopup, flFragment, Gravity.CENTER, 0, 0);

    }

    @Override
    public void showToastMessage(String msg) {
        ToastUtils.show(MainActivity.this, msg);
    }

    @Override
    public void saveInviteCode(BaseDataResult baseDataResult) {
        // Stores the invite code string returned by the presenter under "invite_code".
        PreferencesUtils.putString(MainActivity.this, "invite_code", baseDataResult.getData());
    }

    @Override
    public void onNewsPopupResult(MainNewsPopupResult result) {
        // Only a missing news popup is handled. It lifts the gate in checkClipboardInvite and runs
        // the check at once, so clipboard invites and deferred dialogs wait until the news popup
        // is known to be empty.
        if (result.getData() == null) {
            newsPopupEmpty = true;
            checkClipboardInvite(this);
        }


    }

    /**
     * Shows account credentials for a rebate request. onRebateAccountResult passes the account as
     * name and the password as account. OK opens the bound-account list.
     */
    public void showAccountInfoPopup(String name, String account) {
        if (accountView == null) {
            accountView = LayoutInflater.from(MainActivity.this).inflate(2131493369, null);
        }

        if (accountPopup == null) {
            accountPopup = new PopupWindow(accountView, -1, -1, true);
        }

        accountPopup.setBackgroundDrawable(new BitmapDrawable());
        accountPopup.setTouchable(true);
        accountPopup.setOutsideTouchable(true);

        TextView tvName = accountView.findViewById(2131297897);
        TextView tvAccount = accountView.findViewById(2131298319);

        tvName.setText(name);
        tvAccount.setText(account);

        TextView btnOk = accountView.findViewById(2131297985);
        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);

                accountPopup.dismiss();
                Intent intent = new Intent(MainActivity.this, AccBindFanActivity.class);
                MainActivity.this.launchActivity(intent);
            }
        });

        if (null == flFragment || isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed())) {
            return;
        }

        accountPopup.showAtLocation(flFragment, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(accountPopup, flFragment, Gravity.CENTER, 0, 0);

    }

    /**
     * Builds a 100 ms scale to 90% and a 100 ms scale back to full size, both pivoting on the
     * view's centre, clearing the view and starting each set in turn. fillAfter keeps each set's
     * end scale on the view.
     */
    private void playScaleAnimation(View v) {
        AnimationSet animSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation1 = new ScaleAnimation(1.00f, 0.90f, 1.00f, 0.90f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation1.setDuration(100);
        scaleAnimation1.setFillAfter(true);
        animSet.addAnimation(scaleAnimation1);
        animSet.setFillAfter(true);
        v.clearAnimation();
        v.startAnimation(animSet);
        AnimationSet animSet2 = new AnimationSet(true);
        ScaleAnimation scaleAnimation2 = new ScaleAnimation(0.90f, 1.0f, 0.90f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation2.setDuration(100);
        scaleAnimation2.setFillAfter(true);
        animSet2.addAnimation(scaleAnimation2);
        animSet2.setFillAfter(true);
        v.clearAnimation();
        v.startAnimation(animSet2);
    }

    @Override
    public void openGameInfo(BaseIntResult result) {
        // Opens the game detail page for the id in the result; no platform id extra is added.
        Intent intent = new Intent(MainActivity.this, GameInfoActivity.class);
        intent.putExtra("gameId", result.getData());
        startActivity(intent);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "activity_to_home_page")
    public void jumpHomePage(int index) {
        // The posted index is ignored; the event always selects tab 0.
        switchFragment(0);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "home_to_new_class")
    public void jumpClassSubPage(int index) {
        // Index 17 goes to the sort page with -1024 instead of a sub-page. handleNewsLink sends
        // link types 18 to 20 here, which open sub-pages with those same numbers.
        if (index == 17) {
            toSortFragment(-1024);
            return;
        }

        // Tab 3 is selected first so that the classification fragment is added before openSubPage
        // is called on it.
        switchFragment(3);
        BaseFragment fragment = fragmentHolder.getFragment(3);
        if (fragment != null && fragment instanceof HomeClassificationFragment) {
            ((HomeClassificationFragment) fragment).openSubPage(index);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "home_to_sort")
    public void toSortFragment(int index) {
        switchFragment(3);
        // An index of 0 only opens the classification tab; any other value is passed to
        // selectSort, including -1024 from the link-17 route.
        if (index != 0) {

            BaseFragment fragment = fragmentHolder.getFragment(3);
            if (fragment != null && fragment instanceof HomeClassificationFragment) {
                ((HomeClassificationFragment) fragment).selectSort(index);
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "home_bottom_to_sort")
    public void BottomToSortFragment(int index) {
        switchFragment(3);
        // Same flow as toSortFragment, but the index selects a bottom tab inside the
        // classification fragment.
        if (index != 0) {

            BaseFragment fragment = fragmentHolder.getFragment(3);
            if (fragment != null && fragment instanceof HomeClassificationFragment) {
                ((HomeClassificationFragment) fragment).selectBottomTab(index);
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "home_to_mygame")
    private void toMyGameFragment(int index) {
        // The index is ignored; the my-game fragment is always told to select position 1.
        switchFragment(1);
        EventBus.getDefault().post(1, "my_game_select");
    }

    /**
     * This subscriber runs on a background thread, so the badge update is moved to the UI thread.
     * A count of 0 leaves the badge as it was; for example, 3 downloads make it show "3".
     */
    @Subscriber(mode = ThreadMode.ASYNC, tag = "to_download_activity")
    public void showDownloadSize(String d) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //获取到游戏共几个
                    MyGameFragment myGameFragment = (MyGameFragment) fragmentHolder.getFragment(1);
                    int count = myGameFragment.getDownloadCount();
                    LogUtils.d(simpleClassName, "showDownloadSize==size:" + count);
                    if (mPointTv != null && count != 0) {
                        mPointTv.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(mPointTv, View.VISIBLE);
                        mPointTv.setText(count + "");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d(simpleClassName, "showDownloadSize==err:" + e.getMessage());
        }
    }

    /**
     * Runs on a background thread. Logged-out users send nothing. The record is sent with
     * downloadStatus 0, and success posts "delete_after_install" with 1. Errors are only printed.
     */
    @Subscriber(mode = ThreadMode.ASYNC, tag = "post_download_record")
    public void postDownlaodRecord(DownloadAccountEvent event) {
        LogUtils.d(simpleClassName, "postDownlaodRecord============");
        //登录以后进行上报
        if (AppParamsUtils.isLogin()) {
            //将下载记录提交到后端
            int appUserId = AppParamsUtils.getUserData().getId();
            Map<String, Object> params = new HashMap<>();
            params.put("platformId", event.getPlatformId());
            params.put("pfgameId", event.getPfGameId());
            params.put("appUserId", appUserId);
            params.put("downloadStatus", 0);
            ((App) getApplicationContext())
                    .getAppComponent()
                    .h()
                    .a(CommonService.class)
                    .savegamedownrecord(SubPackageService.toRequestBody(params))
                    .observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                    .subscribe(result -> {
                        EventBus.getDefault().post(1, "delete_after_install");
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
        }

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Set-up order matters: density and fragment holder come first so switchFragment(0) can
        // add and show the home fragment, then polling and the presenter requests start.
        WindowAlphaUtils.init();
        ScreenTools.setCustomDensity(MainActivity.this, getApplication());
        Eyes.setStatusBarLightMode(MainActivity.this, -1);
        fragmentManager = getSupportFragmentManager();
        fragmentHolder = MainFragmentManager.getInstance();
        requestOptions = new RequestOptions();
        // Disk caching of both source and transformed images is enabled for Glide loads that use
        // these options.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

        //第一次进app
        if (PreferencesUtils.getBoolean(MainActivity.this, "isFirstMainRechGui", true)) {
            recommendPopupShown = false;
        }

        switchFragment(0);
        // The download poll starts before the spread-game check, so it runs even when initData
        // returns early.
        startDownloadPolling();
        presenter.getInviteCode(AppParamsUtils.getFamilyCode(this));
        presenter.getCouponOpenDetails();

        new DownloadTaskManager();
        handleTabIntent();
        // On the first launch that has a spread game id, the game opens once and the preference is
        // flipped so it never repeats. Returning here skips the receiver, home data, deep links,
        // tracking, news popup and package scan.
        if (!StringUtil.isEmpty(AppParamsUtils.getSpreadClassifyGameId(this)) && PreferencesUtils.getBoolean(MainActivity.this, "spread_first_game_info", true)) {
            spreadGameId = Integer.parseInt(AppParamsUtils.getSpreadClassifyGameId(this));
            PreferencesUtils.putBoolean(MainActivity.this, "spread_first_game_info", false);
            openSpreadGame();
            return;
        }
        appInstallReceiver = new AppInstallReceiver();
        appInstallReceiver.register(this);
        // Constant.imei is set before initHomeData. Message 321 and back2app read it again later.
        Constant.imei = AppParamsUtils.getIMEI();
        presenter.initHomeData(Constant.imei);
        // Deep-link extras are parsed and followed after home data has been requested, so the
        // target screen opens over the home tab.
        parseUriExtras();
        navigateToPath();

        // For a logged-in user, GrowingIO is given the user id (user id and account id joined by
        // "_") and the VIP level. A push alias is set from the app user id and the push token is
        // saved.
        if (AppParamsUtils.isLogin()) {
            AbstractGrowingIO.getInstance().setUserId(AppParamsUtils.getUserid() + "_" + AppParamsUtils.getUserData().getId());

            AbstractGrowingIO.getInstance().setPeopleVariable("buff_vip_level", AppParamsUtils.getUserData().getLevelName());

            //推送
            MiPushClient.setAlias(this, "alias_appuserid_" + AppParamsUtils.getAppUserId(), null);

            if (presenter != null) {
                presenter.savePushToken();
            }
        }
        // The extra is read into openScreenNews in the same expression. A missing extra is null
        // and passes this check; Gson's fromJson returns null for null input, so no message is
        // sent. Valid news data opens two seconds later through message 111.
        if (!"".equals(openScreenNews = getIntent().getStringExtra("openScreenNews"))) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.serializeNulls();
            MainNewsPopupResult.DataBean dataResult = gsonBuilder.create().fromJson(openScreenNews, MainNewsPopupResult.DataBean.class);
            if (dataResult != null)
                handler.sendEmptyMessageDelayed(111, 2000);
        }

        // Hands the installed-package scan to a new TaskScheduler instead of running it in
        // initData. The package list and IMEI are reported through the presenter if it exists.
        TaskScheduler scanTimer = new TaskScheduler(2, 1);
        scanTimer.execute(new Runnable() {
            @Override
            public void run() {
                String packages = WindowAlphaUtils.getInstalledPackages();
                String imei = AppParamsUtils.getIMEI();
                if (presenter != null) {
                    presenter.reportScannedPackages(imei, packages);
                }
            }
        });

        updateIncomeCenterVisibility();

    }

    /**
     * Reads the "path" extra and, for the known paths only, the ids that path needs; the other
     * fields keep their values. Note that "/gameinfo" reads both "gameId" and "GameId":
     * navigateToPath opens the first directly and resolves the second through the presenter.
     */
    private void parseUriExtras() {
        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        LogUtils.d(simpleClassName, "getUriData path : " + path);
        if (!TextUtils.isEmpty(path)) {
            switch (path) {
                //限时折扣详情页
                case "/limit_time":
                    activityId = intent.getIntExtra("id", 0);
                    break;
                //游戏详情页
                case "/gameinfo":
                    gameId = intent.getIntExtra("gameId", 0);
                    gameIdExtra = intent.getIntExtra("GameId", 0);
                    platformType = intent.getIntExtra("platformType", 0);
                    break;
                //专题页
                case "/gametopic":
                    topicId = intent.getIntExtra("id", 0);
                    topicType = intent.getIntExtra("topicType", 0);
                    break;
                //活动
                case "/rebateInfo":
                    classifyGameId = intent.getIntExtra("classifygameId", 0);
                    welfareId = intent.getIntExtra("welfareId", 0);
                    break;
                //账号详情页
                case "/buyAccount":
                    accountId = intent.getIntExtra("id", 0);
                    break;
                //礼包详情页
                case "/giftDetail":
                    giftId = intent.getIntExtra("id", 0);
                    break;
                //商品详情页
                case "/goodsDetail":
                    goodsNo = intent.getStringExtra("goodsNo");
                    break;
                //申请返利页
                case "/commitRebate":
                    classifyGameId = intent.getIntExtra("classifygameId", 0);
                    welfareId = intent.getIntExtra("welfareId", 0);
                    rebateAccount = intent.getStringExtra("account");
                    rebateServer = intent.getStringExtra("server");
                    rebateRole = intent.getStringExtra("role");
                    break;
            }
        } else {
            // A missing path becomes "", which navigateToPath treats as nothing to open.
            path = "";
        }
    }

    /**
     * Reads the clipboard for shared invite codes and game links, but only after onNewsPopupResult
     * has set newsPopupEmpty. An empty clipboard, a null item, null text or empty text lets the
     * deferred dialogs continue through resumePendingDialogs.
     */
    public void checkClipboardInvite(Context context) {
        if (!newsPopupEmpty) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (!clipboardManager.hasPrimaryClip()) {
            LogUtils.i(simpleClassName, "GangUpInvite无任何数据时直接返回111");
            resumePendingDialogs();
        } else {
            ClipData.Item clipItem = clipboardManager.getPrimaryClip().getItemAt(0);
            if (clipItem == null) {
                LogUtils.i(simpleClassName, "GangUpInvite无任何数据时直接返回222");
                resumePendingDialogs();
            } else if (clipItem.getText() == null) {
                LogUtils.i(simpleClassName, "GangUpInvite无任何数据时直接返回333");
                resumePendingDialogs();
            } else {
                String content = clipItem.getText().toString();
                LogUtils.i(simpleClassName, "GangUpInvite content : " + content);
                if (TextUtils.isEmpty(content)) {
                    LogUtils.i(simpleClassName, "GangUpInvite无任何数据时直接返回444");
                    resumePendingDialogs();
                } else {
                    // Invite text ends with a marker phrase. The phrase is removed and everything
                    // after the first "】" becomes the code. For example, "【xx】ABC123" plus the
                    // marker gives "ABC123". Without "】", indexOf returns -1 and the whole
                    // remaining text is used.
                    if (content.contains("打开BUFF手游APP即可查看")) {
                        String content2 = content.replace("打开BUFF手游APP即可查看", "");
                        int code = content2.indexOf("】");
                        int length = content2.length();
                        String gangUpCode = content2.substring(code + 1, length);
                        presenter.submitGangUpCode(gangUpCode);
                        //邀请码保存之后，就把剪切板抹去
                        ClipboardManager clipboardManager1 = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clipboard is emptied after the code is submitted, so the next resume
                        // does not submit it again.
                        clipboardManager1.setText("");
                    } else {
                        resumePendingDialogs();
                    }
                    // Checked separately from the invite marker, so a single text can trigger
                    // both. The digits after "game/" become spreadGameId; for example, "…game/123"
                    // opens game 123. Text that is not a number throws NumberFormatException,
                    // which is logged, and the clipboard is still cleared.
                    if (content.contains("口令打开游戏详情页")) {
                        try {
                            spreadGameId = Integer.parseInt(content.substring(content.indexOf("game/") + 5));
                            openSpreadGame();
                        } catch (NumberFormatException e) {
                            LogUtils.e(simpleClassName, "e:" + e.getMessage());
                        }
                        ClipboardManager clipboardManager1 = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboardManager1.setText("");
                    }
                }
            }
        }
    }

    @Override
    public void onSeePropResult(SeePropResult seeProp) {
        // Success stores the goods data and shows the goods popup after 500 ms; its dismiss later
        // calls resumePendingDialogs. A failure resumes at once, so seePropDone ends up true in
        // both cases.
        if (seeProp.getCode() == 0) {
            seePropResult = seeProp;
            handler.sendEmptyMessageDelayed(432, 500);
        } else {
            resumePendingDialogs();
        }
    }

    @Override
    public void onCouponDetails(CouponOpenDetailsResult couponOpenDetails) {
        LogUtils.d("", "couponopendetails isFirst1 : " + firstFlag + " isFirstRecGuideFinish : " + recommendPopupShown + " isSeePropFinish : " + seePropDone);
        // No coupon means the home popup is next. It is loaded now if every gate is open,
        // otherwise it is marked pending and any earlier pending coupon is dropped.
        if (couponOpenDetails.getData() == null || "".equals(couponOpenDetails.getData())) {
            if (firstFlag || !recommendPopupShown || !seePropDone) {
                pendingCoupon = false;
                pendingSeeProp = true;
            } else {
                presenter.loadHomePopup();
            }
        } else {
            // A coupon is stored along with whether it is a new-user coupon. For example, with
            // seePropDone still false it only sets pendingCoupon; with all gates open, message 321
            // fires after 1000 ms.
            couponNewUser = couponOpenDetails.getType() == 1;
            couponDetails = couponOpenDetails;
            if (firstFlag || !recommendPopupShown || !seePropDone) {
                pendingCoupon = true;
            } else {
                handler.sendEmptyMessageDelayed(321, 1000);
            }
        }
    }

    /**
     * Ordinary coupon popup, sized to its content. Accepting while logged in claims the coupon
     * through openCouponById, and the answer comes back in onCouponResult. A logged-out user is
     * sent to login with type 4, which matches login_result_type4, whose subscriber sets
     * loginFromH5 and reloads home data.
     */
    public void showOpenDetailsPop(String activityName, String amount, String couponId) {
        LogUtils.e(simpleClassName, "showOpenDetailsPop");

        if (newUserPopup != null && newUserPopup.isShowing()) {
            return;
        }

        // Same layout-tag check as showNewUserPopup, so switching between the two coupon layouts
        // rebuilds the shared popup.
        if (newUserView == null || !Integer.valueOf(2131493383).equals(newUserView.getTag())) {
            newUserView = LayoutInflater.from(MainActivity.this).inflate(2131493383, null);
            newUserView.setTag(2131493383);
            newUserPopup = null;
        }

        if (newUserPopup == null) {
            newUserPopup = new PopupWindow(newUserView, -2, -2, true);
        }

        newUserPopup.setTouchable(true);
        newUserPopup.setOutsideTouchable(false);
        newUserPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));


        TextView tvName = newUserView.findViewById(2131297999);
        TextView tvAmount = newUserView.findViewById(2131297998);
        TextView tvTip = newUserView.findViewById(2131297966);
        LinearLayout ll_yes = newUserView.findViewById(2131297076);
        LinearLayout ll_no = newUserView.findViewById(2131297077);

        tvName.setText(activityName);
        tvAmount.setText(amount);

        // The tip under the amount is shown only to logged-in users.
        if (AppParamsUtils.isLogin()) {
            tvTip.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvTip, View.VISIBLE);
        } else {
            tvTip.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvTip, View.GONE);
        }

        ll_no.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                newUserPopup.dismiss();
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject custom = new JSONObject();
                try {
                    custom.put("buff_coupon_acitivity_name", couponDetails.getData().getActivityName()); // 折扣券名称
                    custom.put("Buff_coupon_activity_id", couponDetails.getData().getId());  // 折扣券ID
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                TrackUtils2.addCommonProperties(MainActivity.this, custom);
                growingIO.track("home_coupon_pop_close_btn_click", custom);
                LogUtils.d("GrowIO", "首页-弹窗优惠券-关闭按钮-点击数");
            }
        });

        ll_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);

                if (AppParamsUtils.isLogin()) {
                    presenter.openCouponById(Constant.imei, couponId);
                } else {
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    intent.putExtra("type", 4);
                    startActivity(intent);
                }

                // The popup is dismissed after the claim or login is started, and the click is
                // then tracked with couponDetails' name and id.
                newUserPopup.dismiss();

                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject custom = new JSONObject();
                try {
                    custom.put("buff_coupon_acitivity_name", couponDetails.getData().getActivityName()); // 折扣券名称
                    custom.put("Buff_coupon_activity_id", couponDetails.getData().getId());  // 折扣券ID
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                TrackUtils2.addCommonProperties(MainActivity.this, custom);
                growingIO.track("home_coupon_pop_click", custom);
                LogUtils.d("GrowIO", "首页-弹窗优惠券-点击数");
            }
        });

        newUserPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                try {
                    WindowAlphaUtils.setBackgroundAlpha(MainActivity.this, 1.0f);
                } catch (Exception e) {
                    LogUtils.e("", "e:" + e.getMessage());
                }
            }
        });

        if (null == flFragment || isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed())) {
            return;
        }

        // Set only when the popup really shows, after the lifecycle guard.
        BuffApplication.sessionFlagL = true;

        WindowAlphaUtils.setBackgroundAlpha(MainActivity.this, 0.5f);
        newUserPopup.showAtLocation(flFragment, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(newUserPopup, flFragment, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onCouponResult(GetCouponByIdResult result) {
        couponResult = result;
        // Code 0 moves on to the home popup. 1022 shows the old-account popup with the server
        // message, and 1024 shows a confirm dialog with one "确定" button. Any other code shows a
        // toast and still loads the home popup.
        if (result.getCode() == 0) {
            presenter.loadHomePopup();
        } else if (result.getCode() == 1022) {
            showOldAccountPopup(result.getMessage());
        } else if (result.getCode() == 1024) {
            DialogUtils.showConfirmDialog(MainActivity.this, result.getMessage(), titleLayout, new ConfirmCallback() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {

                }
            }, "", "", "确定");
        } else {
            ToastUtils.show(MainActivity.this, result.getMessage());
            presenter.loadHomePopup();
        }

        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject custom = new JSONObject();
        // The claim result is tracked as 1 for code 0 and 2 for anything else. The name and id
        // come from couponDetails, so a coupon must have been loaded first.
        try {
            custom.put("buff_coupon_acitivity_name", couponDetails.getData().getActivityName()); // 折扣券名称
            custom.put("Buff_coupon_activity_id", couponDetails.getData().getId());  // 折扣券ID
            custom.put("Buff_coupon_result", result.getCode() == 0 ? 1 : 2); // 领取结果
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackUtils2.addCommonProperties(MainActivity.this, custom);
        growingIO.track("home_coupon_pop_get_result", custom);
        LogUtils.d("GrowIO", "首页-优惠券领取结果-浏览数");

    }

    @Override
    public void onBatchGrantResult(BatchGrantCouponResult result) {
        batchGrantCoupon = result;
        // Only a non-empty list triggers anything. It sets the "coupon_red" preference, shows the
        // popup, fills the adapter and posts "coupon_red" with 1. A null or empty result is stored
        // and nothing is shown.
        if (batchGrantCoupon != null && batchGrantCoupon.getDataList() != null && batchGrantCoupon.getDataList().size() > 0) {
            PreferencesUtils.putBoolean(MainActivity.this, "coupon_red", true);
            showBatchGrantPopup();
            // setData is called on the adapter that showBatchGrantPopup has just created.
            batchGrantAdapter.setData(batchGrantCoupon);
            EventBus.getDefault().post(1, "coupon_red");
        }
    }

    public void launchActivity(@NonNull Intent intent) {
        // Preconditions.a is applied to the intent before startActivity.
        Preconditions.a(intent);
        startActivity(intent);
    }

    @Override
    public void loginOut() {
        // Delegates logout to AppParamsUtils with this activity as context.
        AppParamsUtils.loginOut(this);
    }

    /**
     * Goods offer popup filled from seePropResult, which onSeePropResult stores before sending
     * message 432. Dismissing it restores brightness and calls resumePendingDialogs, so a coupon
     * deferred behind the goods offer appears next.
     */
    public void showGoodsPopup() {
        if (goodsView == null) {
            goodsView = LayoutInflater.from(MainActivity.this).inflate(2131493411, null);
        }

        if (goodsPopup == null) {
            goodsPopup = new PopupWindow(goodsView, ScreenTools.getWindowsWidth(this) * 8 / 9, -2, true);
        }

        goodsPopup.setBackgroundDrawable(new BitmapDrawable());
        goodsPopup.setTouchable(true);
        goodsPopup.setOutsideTouchable(true);

        TextView tvDevice = goodsView.findViewById(2131298433);
        RoundImageView ivGameIcon = goodsView.findViewById(2131296872);
        TextView tvGoodsName = goodsView.findViewById(2131298471);
        TextView tvServerList = goodsView.findViewById(2131298396);
        TextView tvPrice = goodsView.findViewById(2131298065);
        TextView tvChangeName = goodsView.findViewById(2131298458);
        TextView costPrice = goodsView.findViewById(2131297936);
        TextView btnOk = goodsView.findViewById(2131297945);

        String deviceInfo;
        // Device code 1 shows 安卓, 2 shows 苹果, 3 shows H5 and any other value shows 通用. The game
        // name is added after " - ".
        if (seePropResult.getData().getGoodsDevice() == 1) {
            deviceInfo = "安卓";
        } else if (seePropResult.getData().getGoodsDevice() == 2) {
            deviceInfo = "苹果";
        } else if (seePropResult.getData().getGoodsDevice() == 3) {
            deviceInfo = "H5";
        } else {
            deviceInfo = "通用";
        }
        deviceInfo += " - " + seePropResult.getData().getClassifygameName();
        tvDevice.setText(deviceInfo);

        // The game icon is loaded only when the icon URL is not empty; otherwise the layout's
        // default image stays.
        if (!StringUtil.isEmpty(seePropResult.getData().getClassifygameIcon())) {
            ImageLoader imageLoader = ((App) getApplicationContext()).getAppComponent().d();
            ImageConfigImpl.Builder builder = ImageConfigImpl.o();
            builder.url(seePropResult.getData().getClassifygameIcon());
            builder.c(2131231274);
            builder.b(2131231138);
            builder.a(0);
            builder.imageView(ivGameIcon);
            imageLoader.a(this, builder.a());
        }
        tvGoodsName.setText(seePropResult.getData().getGoodsName());
        List<String> mSnList = seePropResult.getData().getServerNameList();
        String mServerStr = "";
        // Server names are joined with "、" and the trailing separator removed. For example, ["S1",
        // "S2"] builds "S1、S2、" and shows "S1、S2"; an empty list shows "".
        for (int s = 0; s < mSnList.size(); s++) {
            mServerStr += mSnList.get(s) + "、";
        }
        // 去掉末尾的分隔符
        tvServerList.setText(mServerStr.isEmpty() ? mServerStr : mServerStr.substring(0, mServerStr.length() - 1));
        tvPrice.setText("" + seePropResult.getData().getSalesPrice());
        tvChangeName.setText(seePropResult.getData().getChangeName());

        // The original price is shown struck through only when the sale price is lower; for
        // example, 8 against 10 shows "¥10". The strike flag is ORed in so the paint's other flags
        // stay.
        if (seePropResult.getData().getSalesPrice() < seePropResult.getData().getCostPrice()) {
            costPrice.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(costPrice, View.VISIBLE);
            costPrice.setText("¥" + seePropResult.getData().getCostPrice());
            costPrice.getPaint().setFlags(costPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            costPrice.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(costPrice, View.GONE);
        }

        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(MainActivity.this, GoodsDetailActivity.class);
                intent.putExtra("goodsNo", seePropResult.getData().getGoodsNo());
                startActivity(intent);
            }
        });

        // Brightness reset and the dialog replay share one try, so an exception in either is
        // logged instead of escaping the dismiss.
        goodsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                try {
                    WindowAlphaUtils.setBackgroundAlpha(MainActivity.this, 1.0f);
                    resumePendingDialogs();
                } catch (Exception e) {
                    LogUtils.e("", "e:" + e.getMessage());
                }
            }
        });

        WindowAlphaUtils.setBackgroundAlpha(MainActivity.this, 0.5f);
        if (null == flFragment || isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed())) {
            return;
        }
        goodsPopup.showAtLocation(flFragment, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(goodsPopup, flFragment, Gravity.CENTER, 0, 0);
    }

    /**
     * Manual account-binding form. Fields and the inline message are cleared on each show, and the
     * soft keyboard is requested before the popup appears. OK checks the trimmed account and then
     * the server, stores both for a possible verify step and calls bindFanPhone. The answer
     * arrives in onFanBindPhoneResult.
     */
    public void showBindAccountPopup() {
        if (bindView == null) {
            bindView = LayoutInflater.from(MainActivity.this).inflate(2131493365, null);
        }

        if (bindPopup == null) {
            bindPopup = new PopupWindow(bindView, -1, -1, true);
        }

        bindPopup.setBackgroundDrawable(new BitmapDrawable());
        bindPopup.setTouchable(true);
        bindPopup.setOutsideTouchable(true);

        EditText etAccount = bindView.findViewById(2131296601);
        EditText etServer = bindView.findViewById(2131296635);
        bindMessageView = bindView.findViewById(2131298049);

        etAccount.setText("");
        etServer.setText("");
        bindMessageView.setText("");

        LinearLayout closeLayout = bindView.findViewById(2131297098);
        closeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);

                bindPopup.dismiss();
            }
        });

        TextView btnOk = bindView.findViewById(2131297985);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                bindAccountName = etAccount.getText().toString().trim();
                // An empty account stops the request with a toast and puts focus back in that
                // field; the server field is not checked until the account is filled.
                if (TextUtils.isEmpty(bindAccountName)) {
                    ToastUtils.show(MainActivity.this, ToastMessages.ACCOUNT_EMPTY);
                    etAccount.requestFocus();
                    return;
                }

                bindAccountServer = etServer.getText().toString().trim();
                if (TextUtils.isEmpty(bindAccountServer)) {
                    ToastUtils.show(MainActivity.this, ToastMessages.SERVER_EMPTY);
                    etServer.requestFocus();
                    return;
                }
                presenter.bindFanPhone(bindAccountName, bindAccountServer);
            }
        });

        // The keyboard is hidden on every dismiss, whether from close, an outside tap or a
        // successful bind.
        bindPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                try {
                    KeyboardUtils.hideSoftKeyboard(MainActivity.this);
                } catch (Exception e) {
                    LogUtils.e("", "e:" + e.getMessage());
                }
            }
        });

        KeyboardUtils.showSoftInput(MainActivity.this);
        if (null == flFragment || isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed())) {
            return;
        }
        bindPopup.showAtLocation(flFragment, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(bindPopup, flFragment, Gravity.CENTER, 0, 0);
    }

    /**
     * Hides the inline message before closing. The next show clears the text but not the
     * visibility, so without this an old message area would stay visible.
     */
    private void dismissBindPopup() {
        if (bindPopup != null && bindPopup.isShowing()) {
            if (bindMessageView != null) {
                bindMessageView.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(bindMessageView, View.INVISIBLE);
            }
            bindPopup.dismiss();
        }
    }

    @Override
    public void onFanBindPhoneResult(FanBindPhoneResult result) {
        // Code 0 with flag 1 means the bind succeeded and the bound-account list opens. Flag 3
        // means the account is tied to another phone and the code-verification popup opens for the
        // old phone. Any other flag, or a non-zero code, puts the server message inline, but only
        // while the bind popup is still showing.
        if (result.getCode() == 0) {
            if (result.getData().getIsBindingFlag() == 1) {
                dismissBindPopup();
                ToastUtils.show(getApplicationContext(), result.getMessage());
                Intent intent = new Intent(MainActivity.this, AccBindFanActivity.class);
                MainActivity.this.launchActivity(intent);
            } else if (result.getData().getIsBindingFlag() == 3) {
                dismissBindPopup();
                ToastUtils.show(getApplicationContext(), result.getMessage());
                showVerifyCodePopup(result.getData().getOldPhone());
            } else {
                if (bindPopup != null && bindPopup.isShowing()) {
                    if (bindMessageView != null) {
                        bindMessageView.setText(result.getMessage());
                        bindMessageView.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(bindMessageView, View.VISIBLE);
                    }
                }
            }
        } else {
            if (bindPopup != null && bindPopup.isShowing()) {
                if (bindMessageView != null) {
                    bindMessageView.setText(result.getMessage());
                    bindMessageView.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(bindMessageView, View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onRebateAccountResult(GetRebateAccountResult result, int type) {
        // A non-zero code is ignored without feedback. Type 0 shows the account and password
        // popup; any other type opens the rebate account popup.
        if (result.getCode() == 0) {
            if (type == 0) {
                showAccountInfoPopup(result.getData().getAccount(), result.getData().getPassword());
            } else {
                showRebatePopup(result, type);
            }
        }
    }

    public void showRebatePopup(GetRebateAccountResult result, int type) {
        // A copy still on screen is dismissed before a new one is built for this result, anchored
        // on titleLayout.
        if (null != rebatePopup && rebatePopup.isShowing()) {
            rebatePopup.dismiss();
        }
        rebatePopup = new RebateAccountPopup(MainActivity.this, result, type);
        rebatePopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(rebatePopup, titleLayout, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onInitMyGameResult(InitMyGameResult initMyGameResult) {
    }

    /**
     * 缓存在线客服数据
     */
    @Override
    public void cacheServiceList(ServiceListResult result) {
        // A success stores the whole result as JSON under "service_list_cache". A failure stores
        // "", which replaces any older cached list.
        if (result.getCode() == 0) {
            Gson gson = new Gson();
            PreferencesUtils.putString(this, "service_list_cache", gson.toJson(result));
        } else {
            PreferencesUtils.putString(this, "service_list_cache", "");
        }
    }

    @Override
    public void onLoginSuccess(UserInfoResult result, int type) {

        // User data is saved before the events below, so subscribers such as getLoginResult
        // already see the logged-in state.
        UserInfoUtils.saveUserInfo(this, result);

        ToastUtils.show(this, "登录成功");
        EventBus.getDefault().post("", "vip_pop_show");
        EventBus.getDefault().post(result.getData(), "login_result_data");
        // A negative type refreshes the user state without the extra flag and then uses the
        // absolute value; for example, -4 refreshes and still posts "login_result_type4". Types
        // outside 1 to 6 post no type event.
        if (type < 0) {
            UserStateUtils.refresh(this, 0, 0);
            type = Math.abs(type);
        } else {
            UserStateUtils.refreshWithFlag(this, 0, 0, true);
        }
        if (type == 1) {
            EventBus.getDefault().post("", "login_result_type1");
        } else if (type == 2) {
            EventBus.getDefault().post("", "login_result_type2");
        } else if (type == 3) {
            EventBus.getDefault().post("", "login_result_type3");
        } else if (type == 4) {
            EventBus.getDefault().post("", "login_result_type4");
        } else if (type == 5) {
            EventBus.getDefault().post("", "login_result_type5");
        } else if (type == 6) {
            EventBus.getDefault().post("", "login_result_type6");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request code 3 is handled like a type 4 login: the coupon is
        // claimed directly once home data reloads.
        if (resultCode == RESULT_OK) {
            if (requestCode == 3) {
                loginFromH5 = true;
                presenter.initHomeData(Constant.imei);
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "wechat_login")
    private void wechatResult(SendAuth.Resp resp) {
        LogUtils.e("resp", resp.state);
        // 微信登录
        if (!AppParamsUtils.isLogin()) {
            presenter.wechatLogin(this, resp, Integer.parseInt(resp.state));
        }
    }

    @Override
    public void onVipLevelResult(GetVipLeverResult result) {
        // Any VIP data leads to "vip_pop_show"; a null data field does nothing.
        if (result.getData() != null) {
            EventBus.getDefault().post("", "vip_pop_show");

        }
    }

    @Override
    public void onCouponItemClick(View view, int position) {
        // A click on a view with this id comes from the batch-grant list, and the position indexes
        // batchGrantCoupon. Any other view indexes couponOpenList. The index and list choice are
        // kept because the recharge check answers later in onRechargeCheck.
        if (view.getId() == 2131298276) {
            batchSelectedIndex = position;
            useCouponOpenList = false;
            presenter.checkCanRecharge(((BatchGrantCouponResult.DataListBean) batchGrantCoupon.getDataList().get(position)).getPlatformid(),
                    ((BatchGrantCouponResult.DataListBean) batchGrantCoupon.getDataList().get(position)).getPfgameid());
        } else {
            selectedIndex = position;
            useCouponOpenList = true;
            presenter.checkCanRecharge(((CouponOpenListResult.DataPageBean.ResultBean) couponOpenList.getDataPage().getResult().get(position)).getPlatformId(),
                    ((CouponOpenListResult.DataPageBean.ResultBean) couponOpenList.getDataPage().getResult().get(position)).getPfgameId());
        }
    }

    @Override
    public void onRechargeCheck(IntegerDataResult result) {
        // A data value of 1 opens the game for the coupon picked in onCouponItemClick, with its
        // classify game id and platform id. Any other value shows a toast saying recharge is not
        // possible.
        if (result.getData() == 1) {
            Intent intent = new Intent(this, GameInfoActivity.class);
            if (useCouponOpenList) {
                intent.putExtra("gameId", ((CouponOpenListResult.DataPageBean.ResultBean) couponOpenList.getDataPage().getResult().get(selectedIndex)).getClassifygameid());
                intent.putExtra("platformId", ((CouponOpenListResult.DataPageBean.ResultBean) couponOpenList.getDataPage().getResult().get(selectedIndex)).getPlatformId());
            } else {
                intent.putExtra("gameId", ((BatchGrantCouponResult.DataListBean) batchGrantCoupon.getDataList().get(batchSelectedIndex)).getClassifygameid());
                intent.putExtra("platformId", ((BatchGrantCouponResult.DataListBean) batchGrantCoupon.getDataList().get(batchSelectedIndex)).getPlatformid());
            }
            startActivity(intent);
        } else {
            ToastUtils.show(MainActivity.this, "对应游戏无法充值");
        }
    }

    /**
     * Shows what the automatic bind changed. The change and delete sections are hidden when their
     * lists are empty, and the two lists use adapter modes 2 and 3 on the same result. OK only
     * closes the popup.
     */
    public void showAutoBindPopup(FirstFanUserListResult result) {
        if (autoBindView == null) {
            autoBindView = LayoutInflater.from(MainActivity.this).inflate(2131493403, null);
        }

        if (autoBindPopup == null) {
            autoBindPopup = new PopupWindow(autoBindView, -1, -1, true);
        }

        autoBindPopup.setBackgroundDrawable(new BitmapDrawable());
        autoBindPopup.setTouchable(true);
        autoBindPopup.setOutsideTouchable(true);

        LinearLayout layoutChange = autoBindView.findViewById(2131297046);
        LinearLayout layoutDelete = autoBindView.findViewById(2131297079);

        if (result.getData().getChangeData().getSaveFanUserList().size() == 0) {
            layoutChange.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(layoutChange, View.GONE);
        } else {
            layoutChange.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(layoutChange, View.VISIBLE);
        }
        if (result.getData().getChangeData().getDeleteFanUserList().size() == 0) {
            layoutDelete.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(layoutDelete, View.GONE);
        } else {
            layoutDelete.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(layoutDelete, View.VISIBLE);
        }

        RecyclerView recyclerView1 = autoBindView.findViewById(2131297656);
        recyclerView1.setLayoutManager(new LinearLayoutManager(MainActivity.this));
        recyclerView1.setAdapter(new AccAutoBindFanAdapter(MainActivity.this, result, 2));

        RecyclerView recyclerView2 = autoBindView.findViewById(2131297657);
        recyclerView2.setLayoutManager(new LinearLayoutManager(MainActivity.this));
        recyclerView2.setAdapter(new AccAutoBindFanAdapter(MainActivity.this, result, 3));

        Button btnOk = autoBindView.findViewById(2131296389);
        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);

                autoBindPopup.dismiss();
            }
        });

        if (null == flFragment || isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed())) {
            return;
        }
        autoBindPopup.showAtLocation(flFragment, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(autoBindPopup, flFragment, Gravity.CENTER, 0, 0);

    }

    /**
     * Lists the accounts found for binding with adapter mode 1. OK closes the popup and opens the
     * bound-account list.
     */
    public void showFanBindListPopup(FirstFanUserListResult result) {
        if (fanBindView == null) {
            fanBindView = LayoutInflater.from(MainActivity.this).inflate(2131493405, null);
        }

        if (fanBindPopup == null) {
            fanBindPopup = new PopupWindow(fanBindView, -1, -1, true);
        }

        fanBindPopup.setBackgroundDrawable(new BitmapDrawable());
        fanBindPopup.setTouchable(true);
        fanBindPopup.setOutsideTouchable(true);

        RecyclerView recyclerView = fanBindView.findViewById(2131297655);
        recyclerView.setLayoutManager(new LinearLayoutManager(MainActivity.this));
        recyclerView.setAdapter(new AccAutoBindFanAdapter(MainActivity.this, result, 1));

        Button btnOk = fanBindView.findViewById(2131296389);
        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);

                fanBindPopup.dismiss();
                Intent intent = new Intent(MainActivity.this, AccBindFanActivity.class);
                MainActivity.this.launchActivity(intent);
            }
        });

        if (null == flFragment || isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed())) {
            return;
        }
        fanBindPopup.showAtLocation(flFragment, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(fanBindPopup, flFragment, Gravity.CENTER, 0, 0);

    }

    @Override
    public void onFanListResult(FirstFanUserListResult result) {
        // State 0 shows nothing. 1 opens the menu with manual and automatic binding, 2 the bind
        // list, 3 the automatic-bind result, and any other state the account-count popup.
        if (result.getData().getState() != 0) {
            if (result.getData().getState() == 1) {
                showMenuPopup();
            } else if (result.getData().getState() == 2) {
                showFanBindListPopup(result);
            } else if (result.getData().getState() == 3) {
                showAutoBindPopup(result);
            } else {
                showAccountCountPopup(result.getData().getBindAccountNumber());
            }
        }
    }

    private void switchToMyGame(int notifyClick) {
        //初始化可见按钮
        mIvHome.setImageResource(2131231503);
        mTvHome.setText("推荐");
        playScaleAnimation(mLlGame);
        switchFragment(1);
        // The badge is hidden because the user is now looking at the downloads it counted.
        if (mPointTv != null) {
            mPointTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mPointTv, View.GONE);
        }
        EventBus.getDefault().post("", "onresume_my_game_download");

        // A notification click also selects position 1 inside the game fragment, while a tab tap
        // leaves the current inner tab. The inner tab is refreshed in both cases.
        if (notifyClick == 1) {
            EventBus.getDefault().post(1, "my_game_select");
        }
        ((MyGameFragment) fragmentHolder.getFragment(1)).refreshCurrentTab();
    }

    /**
     * Called before switchFragment(0) with the tab being left, so DataCacheManager hears about a
     * tab change only when the user comes back from another tab.
     */
    private void handleHomeTab(int currentTab) {
        if (currentTab != 0) {
            DataCacheManager.getInstance().onTabChanged();
        }
    }

    /**
     * Makes position the current tab. If its fragment was never added, it is added to the
     * container in a separate transaction. All tab buttons are then deselected, and a second
     * transaction hides the other fragments and shows this one. An unknown position still updates
     * currentTab and deselects every button but shows nothing.
     */
    private void switchFragment(int position) {
        currentTab = position;
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        if (fragmentHolder != null) {
            BaseFragment baseFragment = fragmentHolder.getFragment(position);
            if (!baseFragment.isAdded()) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                BaseFragment fragment = fragmentHolder.getFragment(position);
                FragmentTransaction addTransaction = fragmentTransaction.add(2131296673, fragment);
                VdsAgent.onFragmentTransactionAdd(fragmentTransaction, 2131296673, fragment, addTransaction);
                // commitAllowingStateLoss lets a switch requested by an EventBus event or a new
                // intent go through even after the state has been saved, instead of throwing.
                addTransaction.commitAllowingStateLoss();
            }
        }

        mTvHome.setSelected(false);
        mIvHome.setEnabled(false);
        mTvGame.setSelected(false);
        mIvGame.setEnabled(false);
        mTvCategory.setSelected(false);
        mIvCategory.setEnabled(false);

        mTvIncomeCenter.setSelected(false);
        mIvIncomeCenter.setEnabled(false);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        BaseFragment fragment;
        switch (position) {
            case 0:
                //开始推荐页持续刷新
                if (!refreshScheduled && handler != null) {
                    refreshScheduled = true;
                    handler.postDelayed(refreshTask, refreshIntervalMs);
                }
                // When sessionFlagM is true the window flags are left alone. Otherwise FLAG_SECURE
                // is set only for tab 1, which blocks screenshots of the my-game tab, and cleared
                // for the others.
                if (!BuffApplication.sessionFlagM) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }

                mTvHome.setSelected(true);
                mIvHome.setEnabled(true);
                hideFragments(transaction, 1, 2, 3);
                fragment = fragmentHolder.getFragment(0);
                VdsAgent.onFragmentShow(transaction, fragment, transaction.show(fragment));
                break;
            case 1:
                //关闭推荐页持续刷新
                if (refreshScheduled && handler != null) {
                    handler.removeCallbacks(refreshTask);
                    refreshScheduled = false;
                }
                if (!BuffApplication.sessionFlagM) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }

                mTvGame.setSelected(true);
                mIvGame.setEnabled(true);
                hideFragments(transaction, 0, 3, 2);
                fragment = fragmentHolder.getFragment(1);
                VdsAgent.onFragmentShow(transaction, fragment, transaction.show(fragment));
                break;
            case 2:
                //关闭推荐页持续刷新
                if (refreshScheduled && handler != null) {
                    refreshScheduled = false;
                    handler.removeCallbacks(refreshTask);
                }
                if (!BuffApplication.sessionFlagM) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }

                mTvIncomeCenter.setSelected(true);
                mIvIncomeCenter.setEnabled(true);
                hideFragments(transaction, 0, 1, 3);
                fragment = fragmentHolder.getFragment(2);
                VdsAgent.onFragmentShow(transaction, fragment, transaction.show(fragment));

                break;
            case 3:
                //关闭推荐页持续刷新
                if (refreshScheduled && handler != null) {
                    refreshScheduled = false;
                    handler.removeCallbacks(refreshTask);
                }
                if (!BuffApplication.sessionFlagM) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }

                mTvCategory.setSelected(true);
                mIvCategory.setEnabled(true);
                hideFragments(transaction, 0, 1, 2);
                fragment = fragmentHolder.getFragment(3);
                VdsAgent.onFragmentShow(transaction, fragment, transaction.show(fragment));
                break;
            default:
                break;
        }

        // Hides and show are committed together, so the other tabs vanish in the same frame that
        // the selected one appears.
        transaction.commitAllowingStateLoss();
    }

    public int initReceiver() {
        // Returns the index of the tab that switchFragment last selected.
        return currentTab;
    }

    @OnClick({2131297125, 2131297105, 2131297061, 2131297133})
    public void onViewClicked(View view) {
        // Glide requests are resumed on every tab tap before the switch.
        Glide.with(this).resumeRequests();
        switch (view.getId()) {
            case 2131297125:
                // Tapping home while on home with the back-to-top label sets the rocket icon and,
                // after 500 ms, posts "click_recommend_btn" through message 444. Tapping it from
                // another tab posts "set_rocket" instead.
                if (currentTab == 0) {
                    if (mTvHome.getText().equals("回顶部")) {
                        mIvHome.setImageResource(2131231321);
                        handler.sendEmptyMessageDelayed(444, 500);
                    }
                } else {
                    EventBus.getDefault().post("", "set_rocket");
                }
                //初始化可见按钮
                if (mTvHome.getText().equals("推荐")) {
                    mTvHome.setText("推荐");
                    mIvHome.setImageResource(2131231503);
                }
                //执行动画
                playScaleAnimation(mLlHome);
                //切换首页内容
                handleHomeTab(currentTab);
                switchFragment(0);
                break;
            case 2131297105:
                switchToMyGame(0);
                break;
            case 2131297133:
                //初始化可见按钮
                mIvHome.setImageResource(2131231503);
                mTvHome.setText("推荐");
                mIvIncomeCenter.setImageResource(2131231501);
                //执行动画
                playScaleAnimation(mRlIncomeCenter);
                switchFragment(2);
                TrackUtils.trackIncomeCenterClick(MainActivity.this);
                break;
            case 2131297061:
                //初始化可见按钮
                mIvHome.setImageResource(2131231503);
                mTvHome.setText("推荐");
                //执行动画
                playScaleAnimation(mLlCategory);
                switchFragment(3);
                /*
                 * 分类页-浏览数
                 */
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject custom = new JSONObject();
                TrackUtils2.addCommonProperties(this, custom);
                growingIO.track("classify_page_views", custom);
                LogUtils.d("GrowIO", "分类页-浏览数");
                break;
            default:
                break;
        }
    }


    /**
     * Hides only fragments that exist and are already added. Hiding a fragment that was never
     * added to the transaction's manager would fail. Any exception is logged so the caller's
     * transaction still commits.
     */
    private void hideFragments(FragmentTransaction transaction, int... positions) {
        try {
            if (fragmentHolder == null) {
                fragmentHolder = MainFragmentManager.getInstance();
            }

            for (int position : positions) {
                Fragment fragment = fragmentHolder.getFragment(position);
                if (fragment != null && fragment.isAdded()) {
                    transaction.hide(fragment);
                }
            }
        } catch (Exception e) {
            LogUtils.e(MainActivity.class.getSimpleName(), " error:" + e.getMessage());
        }

    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "shownomainthreadtoast")
    public void showNoMainThreadToast(String msg) {
        // This subscriber already runs on the main thread, so runOnUiThread runs the toast at
        // once. Concatenating with "" shows a null message as "null".
        if (!isFinishing()) {
            runOnUiThread(() -> ToastUtils.show(this, "" + msg));
        }

    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "back2app")
    private void back2app(String state) {
        // The IMEI is read again and stored in Constant.imei, then the my-game data is reloaded
        // with it and the guest id.
        String imei = Constant.imei = AppParamsUtils.getIMEI();
        String guestId = GuestIdManager.getInstance().getGuestId();

        if (presenter != null) {
            presenter.initMyGame(this, imei, guestId);
        }
    }

    @Subscriber(mode = ThreadMode.ASYNC, tag = "update_version_report")
    public void updateVersionReport(UpdateBean updateBean) {
        // Runs on a background thread; the presenter reports the update status if it exists.
        if (presenter != null) {
            presenter.reportUpdateStatus(updateBean);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "scan_finish")
    private void scanFinished(String justScanedComment) {
        // The first-entry flag turns false only when a scan finishes with a non-empty comment; an
        // empty comment leaves it set for the next scan.
        if (PreferencesUtils.getBoolean(MainActivity.this, "isFirstEnterHome", true)) {
            if (TextUtils.isEmpty(justScanedComment)) {

                return;
            }
            PreferencesUtils.putBoolean(MainActivity.this, "isFirstEnterHome", false);

        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "charge_finish")
    private void chargeFinish(String chargeComment) {
        // Marks that the first purchase has happened; later "charge_finish" events change nothing.
        if (PreferencesUtils.getBoolean(MainActivity.this, "isFirstBuy", true)) {
            PreferencesUtils.putBoolean(MainActivity.this, "isFirstBuy", false);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private void getLoginResult(UserDataBean userDataBean) {
        // Answers the "login_result_data" event that onLoginSuccess posts. It refetches the invite
        // code, coupon details and VIP level for the new user and sets the SDK token. Exceptions
        // are logged so the login flow continues.
        LogUtils.d(simpleClassName, "getLoginResult====");
        try {
            if (presenter != null) {
                presenter.getInviteCode(AppParamsUtils.getFamilyCode(this));
                LogUtils.d(simpleClassName, "getLoginResult====couponopendetails");
                presenter.getCouponOpenDetails();
                presenter.getVipLevel();

                AppParamsUtils.setSdkToke();
            }
        } catch (Exception e) {
            LogUtils.d("", "getInviteCode==err:" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_out")
    private void getLogoutResult(String userDataBean) {
        LogUtils.d(simpleClassName, "getLogoutResult====");
        // The my-game tab is left on logout, leaving the window without the FLAG_SECURE that tab
        // may have set. The Unicorn session is logged out as well.
        if (currentTab == 1) {
            switchFragment(0);
        }

        Unicorn.logout();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_type4")
    private void loginResult(String state) {
        // After a type 4 login, home data is reloaded with loginFromH5 set, so the next coupon
        // message claims the coupon directly instead of showing it.
        loginFromH5 = true;
        presenter.initHomeData(Constant.imei);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_type6")
    private void loginResult6(String state) {
        // After a type 6 login, the VIP page opens from a Timer thread after one second, matching
        // the delay in navigateToPath.
        if (AppParamsUtils.isLogin()) {
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    Intent intent = new Intent(MainActivity.this, VipWebActivity.class);
                    startActivity(intent);
                }
            };
            new Timer().schedule(task, 1000);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "jump_wx_bind_gzx")
    public void jump_wx(String state) {
        // Three seconds later, the launch intent for the "com.tencent.mm" package is started with
        // a VIEW action. If no launch intent exists for the package, nothing happens.
        handler.postDelayed(() -> {
            Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            // 未安装微信时不跳转
            if (launchIntentForPackage == null) {
                return;
            }
            launchIntentForPackage.setAction("android.intent.action.VIEW");
            startActivity(launchIntentForPackage);
        }, 3000);
    }

    /**
     * Routes a news popup by link type. 1 opens a topic chosen by subject type. 2 opens a game, 3
     * a web page, and 4 and 7 the sort page. 5 and 12 open game pickers, 8, 10 and 21 their own
     * pages, and 11 a tag's topic list. 13 needs login before the web view. 17 to 20 go through
     * the classification helpers, and 9 and unknown types do nothing.
     */
    public void handleNewsLink(MainNewsPopupResult.DataBean data) {
        ActivityRouter router = new ActivityRouter(this, this);
        int linkType = data.getLinkType();

        if (data.getLinkType() == 1) {
            Intent intent = new Intent();
            // Subject type 1 opens the single-item topic, 2 and 4 the multi-item topic and 3 the
            // collection. The topic id is the jumpurl text.
            if (data.getSubjectType() == 1) {
                intent.setClass(MainActivity.this, SingleInfoTopicActivity.class);
            } else if (data.getSubjectType() == 2 || data.getSubjectType() == 4) {
                intent.setClass(MainActivity.this, InfoTopicActivity.class);
            } else if (data.getSubjectType() == 3) {
                intent.setClass(MainActivity.this, GameCollectionTopicActivity.class);
            }
            intent.putExtra("id", data.getJumpurl());
            launchActivity(intent);
        } else if (data.getLinkType() == 2) {
            Intent intent = new Intent(this, GameInfoActivity.class);
            // For link types 2 and 11 the jumpurl is parsed as an integer id.
            intent.putExtra("gameId", Integer.parseInt(data.getJumpurl()));
            intent.putExtra("platformId", 0);
            startActivity(intent);
        } else if (data.getLinkType() == 3) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", data.getJumpurl());
            startActivity(intent);
        } else if (data.getLinkType() == 4) {
            //切换到分类
            String mJumpUrl = data.getJumpurl();
            // A non-empty jumpurl is posted as the sort index. An empty one posts 0, which
            // toSortFragment treats as just opening the tab.
            if (!StringUtil.isEmpty(mJumpUrl)) {
                EventBus.getDefault().post(Integer.parseInt(mJumpUrl), "home_to_sort");
            } else {
                EventBus.getDefault().post(0, "home_to_sort");
            }
        } else if (data.getLinkType() == 5) {
            Intent intent = new Intent(this, SelectGameActivity.class);
            intent.putExtra("isForResult", false);
            startActivity(intent);
        } else if (data.getLinkType() == 7) {
            //切换到分类
            String mJumpUrl = data.getJumpurl();
            if (!StringUtil.isEmpty(mJumpUrl)) {
                EventBus.getDefault().post(Integer.parseInt(mJumpUrl), "home_to_sort");
            } else {
                EventBus.getDefault().post(0, "home_to_sort");
            }
        } else if (data.getLinkType() == 8) {
            Intent intent = new Intent(this, RechargeQQCoinActivity.class);
            startActivity(intent);
        } else if (data.getLinkType() == 9) {

        } else if (data.getLinkType() == 10) {
            Intent intent = new Intent(this, GameOpenServerActivity.class);
            startActivity(intent);
        } else if (data.getLinkType() == 11) {
            Intent intent = new Intent(this, TopicListActivity.class);
            intent.putExtra("tagId", Integer.parseInt(data.getJumpurl()));
            startActivity(intent);
        } else if (data.getLinkType() == 12) {
            Intent intent = new Intent(this, SelectRoleGameActivity.class);
            intent.putExtra("isForResult", false);
            startActivity(intent);
        } else if (data.getLinkType() == 13) {
            // The URL is stored before the login check, so it is already kept when a logged-out
            // user goes to the login page.
            PreferencesUtils.putString(this, "netease_url", data.getJumpurl());
            if (!AppParamsUtils.isLogin()) {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, WebNeteaseActivity.class);
                intent.putExtra("url", data.getJumpurl());
                startActivity(intent);
            }
        } else if (linkType == 17) {
            toSortFragment(-1024);
        } else if (linkType == 18) {
            // Link types 18, 19 and 20 pass their own number as the sub-page index to
            // jumpClassSubPage.
            jumpClassSubPage(linkType);
        } else if (linkType == 19) {
            jumpClassSubPage(linkType);
        } else if (linkType == 20) {
            jumpClassSubPage(linkType);
        } else if (linkType == 21) {
            // Opens the lottery page with the jumpurl and false as its arguments.
            LotteryMainActivity.start(this, data.getJumpurl(), false);
        }
    }

}
