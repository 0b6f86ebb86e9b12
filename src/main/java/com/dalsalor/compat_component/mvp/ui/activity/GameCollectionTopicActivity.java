/*
 * Shows one game topic: it requests the topic for subjectId through the presenter, then
 * showSubject fills the header, the content list adapter and either a cover picture or a video.
 * Event-bus subscribers handle list reordering, download account requests, package refreshes and
 * loading-dialog closes, while presenter callbacks handle reservation results, rebate accounts and
 * session expiry. subjectResult, selectedIndex and gson are shared state: newGameOrder stores the
 * tapped position and showSubmitResult later reads the same item, so both need showSubject to have
 * run first. Analytics events are sent on entry, on page view, and at the start and end of
 * loading.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.common_component.utils.BuffFlavorChecker;
import com.dalsalor.common_component.utils.NetworkUtil;
import com.dalsalor.common_component.utils.bridge.GameNotifyBridge;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.ActivityTracker;
import com.dalsalor.compat_component.app.utils.WeChatPublicAccountHelper;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.GameModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.NewSubjectResult;
import com.dalsalor.compat_component.mvp.model.entity.SubjectResult;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.GameCollectionTopicGameListConsumer;
import com.dalsalor.compat_component.mvp.presenter.GameCollectionTopicErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.GameCollectionTopicResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.ClassifyGameErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.GameCollectionTopicPresenter;
import com.dalsalor.compat_component.mvp.presenter.RebateAccountConsumer;
import com.dalsalor.compat_component.mvp.presenter.RebateAccountErrorHandler;
import com.dalsalor.compat_component.mvp.ui.adapter.InfoXjhuiTopicAdapter;
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper;
import com.dalsalor.data_component.bean.DownloadRecord;
import com.dalsalor.player.DkPlayerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import app.mvp.contract.GameCollectionTopicContract;
import app.mvp.contract.GameCollectionTopicView;
import module.ActivityModule;
import com.jess.arms.utils.ArmsUtils;
import app.popup2.CopyAccountPopup;
import injection.RepositoryManagerProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.alibaba.android.arouter.launcher.ARouter;
import app.sdk.SdkHelper;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import app.inject.factory.AccountModelFactory;
import app.inject.factory.AccountSellRecordCacheFactory;
import com.dalsalor.compat_component.mvp.presenter.MiscPresenterFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import io.reactivex.schedulers.Schedulers;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/topic_compat/game_collection")
public class GameCollectionTopicActivity extends ADownloadActivity<GameCollectionTopicPresenter> implements GameCollectionTopicView {

    /**
     * True between onResume and onPause; closeGameLoading shows its toast only while this is true,
     * so messages that arrive while the screen is paused are dropped.
     */
    public boolean resumed = false;

    /**
     * Topic id taken from the "id" intent extra; it is passed to every loadCollectionTopic call
     * and to both loading-time events.
     */
    @Autowired
    public String subjectId;

    @BindView(7875)
    TitleLayout titleLayout;

    @BindView(7648)
    RecyclerView rvList;

    @BindView(6662)
    ImageView ivBg;

    @BindView(8681)
    DkPlayerView video;

    @BindView(8554)
    TextView tvTitle;

    @BindView(8211)
    TextView tvIntro;

    @BindView(8537)
    TextView tvTime;

    @BindView(6954)
    LinearLayout llContent;

    @BindView(6671)
    ImageView iv_content_bg;

    @BindView(7788)
    ObservableScrollView sv_content;

    @BindView(6967)
    LinearLayout ll_empty;//空视图

    /**
     * Created in initData and null before that, which is why the event handlers and notifyProgress
     * check it.
     */
    public InfoXjhuiTopicAdapter contentAdapter;

    /**
     * Last topic received in showSubject; newGameOrder and showSubmitResult index its content
     * list, so they throw if it is still null.
     */
    public XjhuiSubjectResult subjectResult;

    /**
     * Converts a content item's data into SubjectRelGameVoListBean by serializing it to JSON and
     * parsing it back.
     */
    public Gson gson;

    /**
     * Position of the content item last chosen in newGameOrder; showSubmitResult reads the item at
     * this index, so if the list changes between the two calls it can point at another item or out
     * of range.
     */
    public int selectedIndex;

    /**
     * When true, canDrawProgress returns false and notifyProgress stops forwarding download
     * progress to the adapter.
     */
    public boolean progressDisabled = false;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {

        // Sends the loading-time event marked "否" (not loaded) when the layout is requested;
        // showSubject sends the same event marked "是" once data is shown, so the pair of events
        // brackets the load.
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject object = new JSONObject();
        TrackingParamsFiller.fillCommonParams(this, object);
        try {
            object.put("Buff_is_loading_success", "否");
            object.put("Buff_subjectId", subjectId);
            instance.track("topic_page_loading_time", object);
            LogUtils.d("GrowIO", "专题页-加载总时间（进入专题页-加载完）");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return R.layout.activity_game_collection_topic;
    }

    @Override
    public void initData() {
        // The generated injector runs first, and then subjectId is read again straight from the
        // intent, so a missing "id" extra leaves the field null rather than keeping its earlier
        // value.
        ARouter.getInstance().inject(this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        subjectId = getIntent().getStringExtra("id");
        JSONObject json = new JSONObject();
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        try {

            // The login state goes out with enter_topic as 1 or 0.
            if (AppParamsUtils.isLogin()) {
                json.put("Buff_isLogin", 1);
            } else {
                json.put("Buff_isLogin", 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        instance.track("enter_topic", json);
        titleLayout.setTitleText("游戏专题");
        titleLayout.setRight1Style(R.drawable.ic_share_black, "");
        // The share button is enabled only when BuffFlavorChecker.isBuffFamily() returns true.
        titleLayout.setRight1Enable(BuffFlavorChecker.isBuffFamily());

        titleLayout.setOnTitleListener(new TitleBackListener(this));

        // Requests the topic; the presenter's answer arrives through showSubject, which binds it
        // to contentAdapter created below.
        presenter.loadCollectionTopic(subjectId);

        contentAdapter = new InfoXjhuiTopicAdapter(this, 1);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(contentAdapter);

        // Turning off change animations lets item-change notifications, such as progress updates,
        // redraw rows in place without the default cross-fade.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rvList.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        gson = new Gson();
        //监听recycleview是否滚动
        rvList.addOnScrollListener(new TopicScrollListener(this));
    }

    /**
     * Closes the page when the bound view is clicked.
     */
    @OnClick(8115)
    public void onClick(View view) {
        finish();
    }

    /**
     * Minimum list size: showSubject replaces the adapter data only when the content list has more
     * items than this.
     */
    public static final int DEFAULT_INT = 0;

    /**
     * Renders a loaded topic. An isDelete value of 2 hides the scroll content, shows the empty
     * view and returns before any tracking or binding. Otherwise it sends a page-view event, binds
     * the list only when it has items (a null or empty list leaves the adapter unchanged), fills
     * the title, description and time, picks the header media, and finally sends the loading-time
     * event marked "是".
     */
    @Override
    public void showSubject(XjhuiSubjectResult result) {
        iv_content_bg.setVisibility(View.GONE);
        // Stored before the deleted check, so later handlers still see the latest response.
        subjectResult = result;
        if (result.getData().getIsDelete() == 2) {
            sv_content.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            return;
        }

        JSONObject json = new JSONObject();
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        try {
            TrackingParamsFiller.fillCommonParams(this, json);
            json.put("Buff_topic_page_id", result.getData().getId());
            json.put("Buff_topic_name", result.getData().getTitle());
            instance.track("topic_page_views_counts", json);
            LogUtils.d("GrowIO", "专题页浏览数");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (result.getData().getContentList() != null &&
                result.getData().getContentList().size() > DEFAULT_INT) {
            contentAdapter.subjectResult = result;
            List<NewSubjectResult> contentList = result.getData().getContentList();
            contentAdapter.setDataList(contentList);
            contentAdapter.notifyDataSetChanged();
        }

        tvTitle.setText(result.getData().getTitle());
        tvIntro.setText(result.getData().getDescbe());
        tvTime.setText(TimeUtils.second4String(result.getData().getCreateTime()));

        //视频不存在显示静态图片
        if (TextUtils.isEmpty(result.getData().getVideoPath())) {
            // This branch and the two below choose the header. With no video path the static
            // picture is shown. A video path with spreadType 2 plays the video and uses the
            // picture as its thumbnail. A video path with any other spreadType also falls back to
            // the picture; for example, a path with spreadType 1 ends in the last branch.
            ivBg.setVisibility(View.VISIBLE);
            video.setVisibility(View.INVISIBLE);
            //glide加载图片
            Glide.with(this).load(result.getData().getPic()).into(ivBg);
        } else if (result.getData().getSpreadType() == 2) {
            video.setVisibility(View.VISIBLE);
            // Passes whether the device is on Wi-Fi along with the URL; the thumbnail is set after
            // playUrl.
            video.playUrl(result.getData().getVideoPath(), NetworkUtil.isWifi());
            video.setThumbView(result.getData().getPic());
            ivBg.setVisibility(View.GONE);
        } else {
            ivBg.setVisibility(View.VISIBLE);
            video.setVisibility(View.INVISIBLE);
            Glide.with(this).load(result.getData().getPic()).into(ivBg);
        }

        //专题总加载时间
        AbstractGrowingIO instance1 = AbstractGrowingIO.getInstance();
        JSONObject json1 = new JSONObject();
        TrackingParamsFiller.fillCommonParams(this, json1);
        try {
            json1.put("Buff_is_loading_success", "是");
            json1.put("Buff_subjectId", subjectId);
            instance1.track("topic_page_loading_time", json1);
            LogUtils.d("GrowIO", "专题页-加载总时间（进入专题页-加载完）");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the reservation response for the item at selectedIndex. After stopping the loading
     * dialog in every case: code 0 reloads the topic, reloads that game's classify entry and marks
     * it reserved through GameNotifyBridge; code 5 shows the server message and reloads the topic;
     * any other code only shows the message.
     */
    @Override
    public void showSubmitResult(BaseResult result) {
        DialogLoader.stopLoading();
        //刷新游戏列表

        List<NewSubjectResult> contentList = subjectResult.getData().getContentList();
        // The item's data becomes SubjectRelGameVoListBean through a JSON round trip, whatever
        // concrete type getData returns; this needs subjectResult to be loaded and selectedIndex
        // to be within the list.
        SubjectResult.SubjectRelGameVoListBean gameDataBean = gson.fromJson(gson.toJson(contentList.get
                        (selectedIndex).getData()),
                SubjectResult.SubjectRelGameVoListBean.class);

        if (result.getCode() == 0) {
            presenter.loadCollectionTopic(subjectId);
            HashMap map = new HashMap<>();
            map.put("classifygameId", gameDataBean.getClassifygameId());
            GameCollectionTopicContract model = presenter.model;
            BasePresenter.prepareParams(map);
            // The request runs on the io scheduler and its result arrives on the main thread,
            // where GameCollectionTopicResultConsumer receives it with the presenter; failures go
            // to ClassifyGameErrorConsumer.
            android.support.v4.media.a_2.o(2, 0, model.reloadClassifyGame(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new GameCollectionTopicResultConsumer(presenter),
                    new ClassifyGameErrorConsumer());
            GameNotifyBridge.INSTANCE.updateReserveStatus(gameDataBean.getClassifygameId(), true);
        } else if (result.getCode() == 5) {
            SdkHelper.showToast(0, result.getMessage(), getApplicationContext());
            presenter.loadCollectionTopic(subjectId);
        } else {
            SdkHelper.showToast(0, result.getMessage(), getApplicationContext());
        }
    }

    @Override
    public void showToast(String msg) {

    }

    /**
     * Handles the call as an expired session: posts login_out on the event bus, logs the user out,
     * shows a re-login toast and opens MainActivity.
     */
    @Override
    public void hideProgress() {
        EventBus.getDefault().post("login_out", "login_out");
        //退出登录
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", this);
        Intent intent = new Intent(this, MainActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public boolean canDrawProgress() {
        return !progressDisabled;
    }

    /**
     * Dismisses the loading dialog whenever the event arrives, but shows the message only if this
     * screen is resumed and the message is non-empty. Exceptions are caught and printed, so a
     * failure here does not propagate out of the event-bus dispatch.
     */
    @Subscriber(tag = "network_close_dialog", mode = ThreadMode.MAIN)
    public void closeGameLoading(String str) {
        LogUtils.d(tag, "closeGameLoading--------------");
        try {
            if (LoadingDialogHelper.isLoading()) {
                LoadingDialogHelper.dismissLoading();
            }
            if (!resumed) {
                return;
            }
            if (StringUtil.isEmpty(str)) {
                return;
            }
            SdkHelper.showToast(0, str, getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(tag = "download_get_account", mode = ThreadMode.MAIN)
    public void getAccount(DownloadRecord downloadRecord) {
        // Every live subscriber receives download_get_account, so this check lets only the
        // activity on top send the request. The request carries the game id, platform id, user id
        // and type 1, and RebateAccountConsumer receives the response together with platformId.
        if (ActivityTracker.isActivityOnTop(this)) {
            int gameId = downloadRecord.getGameid();
            int platformId = downloadRecord.getPlatformid();
            HashMap map = new HashMap<>();
            map.put("pfgameId", gameId);
            map.put("platformId", platformId);
            map.put("appUserId", AppParamsUtils.getAppUserId());
            map.put("type", 1);
            GameCollectionTopicContract model = presenter.model;
            BasePresenter.prepareParams(map);
            android.support.v4.media.a_2.o(2, 0, model.getRebateAccount(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new RebateAccountConsumer(presenter, platformId),
                    new RebateAccountErrorHandler());
        }
    }


    /**
     * 刷新列表
     */
    @Subscriber(tag = "get_subpackage", mode = ThreadMode.MAIN)
    public void getSubPackge(String str) {
        // Redraws every row; the string payload is ignored, and nothing happens before initData
        // has created the adapter.
        if (contentAdapter != null) {
            contentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 游戏专题页 游戏列表切换 --- 新游戏专题页
     */
    @Subscriber(tag = "topic_game_list_order", mode = ThreadMode.MAIN)
    public void newGameOrder(int position) {
        // Saved before the request so that showSubmitResult later resolves the same item. Example:
        // tapping position 3 stores 3 and loads the game list for item 3's classifygameId, and a
        // later successful submit reloads that same id.
        selectedIndex = position;
        List<NewSubjectResult> contentList = subjectResult.getData().getContentList();
        SubjectResult.SubjectRelGameVoListBean gameDataBean = gson.fromJson(gson.toJson(contentList.get
                        (selectedIndex).getData()),
                SubjectResult.SubjectRelGameVoListBean.class);
        HashMap map = new HashMap<>();
        map.put("classifygameId", gameDataBean.getClassifygameId());
        GameCollectionTopicContract model = presenter.model;
        BasePresenter.prepareParams(map);
        // The list response goes to GameCollectionTopicGameListConsumer on the main thread; errors
        // go to GameCollectionTopicErrorConsumer, which receives the presenter as well.
        android.support.v4.media.a_2.o(2, 0, model.getClassifyGameList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new GameCollectionTopicGameListConsumer(presenter),
                new GameCollectionTopicErrorConsumer(presenter));
    }

    @Override
    public void notifyProgress(int position, int playStatus, long curBytes, long totalBytes, int speed) {
        // Progress is dropped until the adapter exists and while progressDisabled is set.
        if (contentAdapter != null && canDrawProgress()) {
            contentAdapter.notifyProgress(position, playStatus, curBytes, totalBytes, speed);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared after the superclass call, so that toasts from closeGameLoading stop while the
        // page is not in the foreground.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void showIntResult(BaseIntResult result) {
        result.getData();
        // Starts WeChatPublicAccountHelper's background task with the title bar as its anchor
        // view.
        WeChatPublicAccountHelper.startBackgroundTaskForView(this, titleLayout);
    }

    /**
     * app内弹窗
     */
    @Override
    public void showRebateAccount(GetRebateAccountResult result, int platformId) {
        // Shows the copy-account popup centered in the window that holds titleLayout, with no
        // offset.
        PopupWindow popupWindow = new CopyAccountPopup(this, result, platformId);
        popupWindow.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Wires the presenter by hand. Each factory is wrapped in DoubleCheck.provider, so it creates
     * its object once and returns that same instance afterwards. The model and view providers feed
     * MiscPresenterFactory, and its single get call sets presenter, which initData and the event
     * handlers rely on.
     */
    @Override
    public void injectComponent(AppComponent appComponent) {
        ActivityModule activityModule = new ActivityModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        Provider modelImplProvider = DoubleCheck.provider(new GameModelFactory(repositoryManagerProvider, 0));
        Provider modelProvider = DoubleCheck.provider(new AccountModelFactory(activityModule, modelImplProvider, 8));
        Provider viewProvider = DoubleCheck.provider(new AccountSellRecordCacheFactory(8, activityModule));
        presenter = (GameCollectionTopicPresenter) DoubleCheck.provider(new MiscPresenterFactory(modelProvider,
                viewProvider, 0)).get();
    }
}
