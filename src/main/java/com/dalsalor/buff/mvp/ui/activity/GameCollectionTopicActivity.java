/*
 * Shows one game topic whose id comes from the launching intent's "id" extra: initData asks the
 * presenter for the topic, and showSubjectResult fills the header, chooses video or picture, hands
 * the content list to the adapter and records tracking events. The loaded topic stays in
 * subjectResult and is read later by sharing and reservation, so those paths need a topic to have
 * arrived first. A reservation starts in newGameOrder, which stores the row index in position, and
 * onOrderGameResult reads that same index when the presenter answers. Download progress reaches
 * the adapter only while the list is not scrolling.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.custommediaplayer.dkplayer.DkPlayerView;
import com.dalsalor.buff.app.utils.ActivityStackUtils;
import com.dalsalor.buff.app.utils.AdapterCallback;
import com.dalsalor.buff.app.utils.FirstRunHelper;
import com.dalsalor.buff.app.utils.ShareHelper;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.module.contract.GameCollectionTopicView;
import com.dalsalor.buff.di.component.DaggerGameCollectionTopicComponent;
import com.dalsalor.buff.di.module.GameCollectionTopicModule;
import com.dalsalor.buff.mvp.model.DownloadAccountEvent;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.NewSubjectResult;
import com.dalsalor.buff.mvp.model.entity.SubjectResult;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import com.dalsalor.buff.mvp.presenter.BasePresenter;
import com.dalsalor.buff.mvp.presenter.GameCollectionTopicPresenter;
import com.dalsalor.buff.mvp.ui.adapter.InfoXjhuiTopicAdapter;
import com.dalsalor.buff.mvp.ui.dialog.GameLoadingDialog;
import com.dalsalor.buff.mvp.ui.dialog.LoadingDialog;
import com.dalsalor.buff.mvp.ui.view.RebateAccountPopup;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.bumptech.glide.Glide;
import xyz.doikki.videoplayer.util.PlayerUtils;
import com.google.gson.Gson;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qiyukf.unicorn.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, the adapter's callback and the first-run guide's child-click
 * listener, on top of the download handling in ADownloadActivity.
 */
public class GameCollectionTopicActivity extends ADownloadActivity<GameCollectionTopicPresenter> implements GameCollectionTopicView, AdapterCallback, FirstRunHelper.OnItemChildClickListener {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.video)
    DkPlayerView video;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.sv_content)
    ObservableScrollView sv_content;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.iv_content_bg)
    ImageView iv_content_bg;
    /**
     * Created in initData; getSubPackge and notifyProgress check it for null because it does not
     * exist before then.
     */
    InfoXjhuiTopicAdapter adapter;
    /**
     * Holds the most recent rebate popup; each showRebatePopup call replaces it with a new
     * instance.
     */
    RebateAccountPopup popupWindow;


    /**
     * Null until showSubjectResult runs; showShare, onOrderGameResult and newGameOrder read it
     * without a null check, so they rely on a topic having loaded.
     */
    private XjhuiSubjectResult subjectResult;
    private String subjectId; //专题id

    /**
     * Row index of the game being reserved, written by newGameOrder and read back in
     * onOrderGameResult; a second reservation before the first answer overwrites it.
     */
    private int position;

    //分享所需
    final ShareHelper shareHelper = new ShareHelper();
    /**
     * Kept as an empty string rather than null, so shareHelper never receives a null link.
     */
    private String shareUrl = "";

    /**
     * Set in onResume and cleared in onPause, so closeGameLoading only toasts while the screen is
     * in the foreground.
     */
    private boolean isResumed = false;

    /**
     * Created in initData and used to turn content items into SubjectRelGameVoListBean objects.
     */
    Gson gson;
    //游戏
    SubjectResult.SubjectRelGameVoListBean selectedGame;


    /**
     * Set by the list's scroll listener: true for any scroll state other than idle.
     */
    boolean isScrolling = false;

    /**
     * Progress is drawn only while the list is idle, so notifyProgress drops updates during a drag
     * or fling instead of queueing them.
     */
    @Override
    public boolean canDrawProgress() {
        return !isScrolling;
    }

    /**
     * The popup is centred in the window; titleLayout serves only as the anchor that supplies the
     * window.
     */
    public void showRebatePopup(GetRebateAccountResult result, int gameid) {
        popupWindow = new RebateAccountPopup(this, result, gameid);
        popupWindow.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
    }

    @Subscriber(tag = "network_close_dialog", mode = ThreadMode.MAIN)
    public void closeGameLoading(String messge) {
        LogUtils.d(TAG, "closeGameLoading--------------");

        // Both dialogs are hidden whatever else happens, while the toast needs a non-empty message
        // and a resumed activity; any exception is caught and printed.
        try {
            if (LoadingDialog.isDialogShowing()) {
                LoadingDialog.hideDialog();
            }
            if (GameLoadingDialog.isDialogShowing()) {
                GameLoadingDialog.hideDialog();
            }

            if (isResumed) {
                if (!StringUtil.isEmpty(messge)) {
                    ToastUtils.show(getApplicationContext(), messge);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showShare(String url) {
        shareUrl = TextUtils.isEmpty(url) ? "" : url;
        LogUtils.e(TAG, " result.getData().getTitle()" + subjectResult.getData().getTitle());
        LogUtils.e(TAG, "result.getData().getDescbe()" + subjectResult.getData().getDescbe());
        // Sharing needs at least one content item, and an empty or null list only logs an error;
        // subjectId must parse as an integer or Integer.valueOf throws NumberFormatException.
        if (subjectResult.getData().getContentList() != null && subjectResult.getData().getContentList().size() > 0) {
            shareHelper.share(this, llContent, (BasePresenter) mPresenter, subjectResult.getData().getTitle(), subjectResult.getData().getDescbe(),
                    subjectResult.getData().getPic(), shareUrl, "2", PreferencesUtils.getString(BuffApplication.getAppContext(), "invite_code"),
                    0, 0, Integer.valueOf(subjectId).intValue());
        } else {
            LogUtils.e(TAG, "游戏数组不能为空");
        }
    }


    @Override
    public void showOrderCode(String orderCode) {

    }

    @Override
    public void onOrderGameResult(BaseResult result) {
        // The loading indicator is stopped first, so every result code, failures included,
        // dismisses it.
        DialogLoader.stopLoading();
        // Rebuilds the reserved game from the row saved in position by serializing its data and
        // parsing it back, to reach its classifygameId.
        List<NewSubjectResult> newSubjectResults = subjectResult.getData().getContentList();
        String data = gson.toJson(newSubjectResults.get(position).getData());
        SubjectResult.SubjectRelGameVoListBean listBean = gson.fromJson(data, SubjectResult.SubjectRelGameVoListBean.class);

        // Code 0 reloads the topic and the game's detail and broadcasts order_game_success; code 5
        // shows the server message and reloads only the topic; any other code only shows the
        // message.
        if (result.getCode() == 0) { //预约成功
            mPresenter.getSubjectDetail(subjectId);
            mPresenter.getGameDetail(listBean.getClassifygameId());
            EventBus.getDefault().post("", "order_game_success");
        } else if (result.getCode() == 5) {
            ToastUtils.show(getApplicationContext(), result.getMessage());

            mPresenter.getSubjectDetail(subjectId);
        } else {
            ToastUtils.show(getApplicationContext(), result.getMessage());
        }
    }

    /**
     * Closes the activity; the title bar's back button routes here.
     */
    public void initReceiver() {
        finish();
    }

    @Subscriber(tag = "download_get_account", mode = ThreadMode.MAIN)
    public void getAccount(DownloadAccountEvent event) {
        // Only the activity reported as top of the stack requests the account, so an instance left
        // underneath ignores the event.
        if (ActivityStackUtils.isTopActivity(this)) {
            mPresenter.getAccount(event.getGameId(), event.getGameName());
        }
    }


    @Subscriber(tag = "get_subpackage", mode = ThreadMode.MAIN)
    public void getSubPackge(String gamename) {
        // The whole list is refreshed whichever game the event names; the string argument is
        // unused.
        if (adapter != null)
            adapter.refresh();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sends the loading-time event marked as not loaded; showSubjectResult sends the same
        // event marked as loaded, so the pair brackets the load.
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        TrackUtils2.putCommonParams(this, jsonObject);
        try {
            jsonObject.put("Buff_is_loading_success", "否");
            jsonObject.put("Buff_subjectId", subjectId);
            instance.track("topic_page_loading_time", jsonObject);
            LogUtils.d("GrowIO", "专题页-加载总时间（进入专题页-加载完）");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2131492924;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then inject
        // fills this activity's injected members.
        DaggerGameCollectionTopicComponent.builder()
                .appComponent(appComponent)
                .gameCollectionTopicModule(new GameCollectionTopicModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onGuideResult(BaseIntResult result) {
        // The result's data is read but not used; the guide is shown over titleLayout whatever the
        // result.
        result.getData();
        FirstRunHelper.showGuide(this, titleLayout, true);
    }

    @Subscriber(tag = "topic_game_list_order", mode = ThreadMode.MAIN)
    public void newGameOrder(int position) {
        // position is stored before the request because onOrderGameResult needs it to find the
        // same row; an index outside the content list throws IndexOutOfBoundsException.
        this.position = position;
        List<NewSubjectResult> newSubjectResults = subjectResult.getData().getContentList();
        String data = gson.toJson(newSubjectResults.get(position).getData());
        // Converts the row's data to a SubjectRelGameVoListBean by a JSON round trip, so its
        // classifygameId can be sent.
        selectedGame = gson.fromJson(data, SubjectResult.SubjectRelGameVoListBean.class);
        mPresenter.orderGame(selectedGame.getClassifygameId());
    }

    @Override
    public void notifyProgress(int gameId, int status, long current, long total, int progress) {
        // Updates that arrive before initData has created the adapter, or while the list scrolls,
        // are discarded.
        if (adapter != null && canDrawProgress()) {
            adapter.notifyProgress(gameId, status, current, total, progress);
        }
    }

    @OnClick(R.id.tv_empty)
    public void onClick(View view) {
        // Only tv_empty is bound to this handler, and tapping it closes the screen.
        if (view.getId() == R.id.tv_empty) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public void onLoginExpired() {
        // Broadcasts login_out before clearing the stored login, then shows the message and starts
        // MainActivity.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.show(this, "您的登录信息已失效，请重新登录!");
        launchActivity(new Intent(this, MainActivity.class));
    }

    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent first, then starts it through ArmsUtils rather than this
        // activity's own startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void onRebateAccountResult(GetRebateAccountResult result, int gameid) {
        showRebatePopup(result, gameid);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // subjectId must be read here, before getSubjectDetail and the share handler use it.
        subjectId = getIntent().getStringExtra("id");
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        try {
            // Login state is tracked as 1 for logged in and 0 otherwise.
            if (AppParamsUtils.isLogin()) {
                jsonObject.put("Buff_isLogin", 1);
            } else {
                jsonObject.put("Buff_isLogin", 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        instance.track("enter_topic", jsonObject);
        titleLayout.setTitleText("游戏专题");
        titleLayout.setRight1Style(2131231326, "");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                initReceiver();
            }

            @Override
            public void onClickRight1() {
                // The share button does nothing until the presenter and a topic with data exist;
                // the presenter is then notified with the topic id and the saved invite code.
                if (mPresenter == null) {
                    return;
                }
                if (subjectResult == null) {
                    return;
                }
                if (subjectResult.getData() == null) {
                    return;
                }
                mPresenter.notifyShareState3("0", "2", Integer.valueOf(subjectId), PreferencesUtils.getString(BuffApplication.getAppContext(), "invite_code"));

            }

            @Override
            public void onClickRight2() {
            }
        });
        mPresenter.getSubjectDetail(subjectId);
        adapter = new InfoXjhuiTopicAdapter(this, 1, this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        //去除闪动效果
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        gson = new Gson();
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    isScrolling = false;
                else
                    isScrolling = true;
            }
        });
    }

    @Override
    public void showSubjectResult(XjhuiSubjectResult result) {
        // The placeholder background is hidden and the result stored before the deleted check, so
        // even a deleted topic is kept in subjectResult.
        iv_content_bg.setVisibility(View.GONE);
        subjectResult = result;
        // An isDelete of 2 swaps the scroll content for the empty layout and returns early,
        // skipping tracking, the list and the header.
        if (result.getData().getIsDelete() == 2) {//专题失效
            sv_content.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            return;
        }

        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        try {
            TrackUtils2.putCommonParams(this, jsonObject);
            jsonObject.put("Buff_topic_page_id", result.getData().getId());
            jsonObject.put("Buff_topic_name", result.getData().getTitle());
            instance.track("topic_page_views_counts", jsonObject);

            LogUtils.d("GrowIO", "专题页浏览数");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // When the content list is null or empty the adapter is not updated and keeps whatever
        // rows it already had.
        if (result.getData().getContentList() != null && result.getData().getContentList().size() > 0) {
            adapter.updateSubjectResult(result);
        }
        tvTitle.setText(result.getData().getTitle());
        tvIntro.setText(result.getData().getDescbe());
        tvTime.setText(TimeUtils.second4String(result.getData().getCreateTime()));
        // Video plays only when a path is present and spreadType is 2; every other case shows the
        // picture in ivBg and hides the video while keeping its space.
        if (TextUtils.isEmpty(result.getData().getVideoPath())) {
            //没有视频
            ivBg.setVisibility(View.VISIBLE);
            video.setVisibility(View.INVISIBLE);
            Glide.with(this).load(result.getData().getPic()).into(ivBg);
        } else {
            //有视频
            if (result.getData().getSpreadType() == 2) { //视频播放
                video.setVisibility(View.VISIBLE);
                int type = PlayerUtils.getNetworkType(this);
                // 4: mobile network, no autoplay
                video.setUpWithAutoPlay(result.getData().getVideoPath(), type != 4);
                video.setThumbView(result.getData().getPic());
                ivBg.setVisibility(View.GONE);
            } else { //图片显示
                ivBg.setVisibility(View.VISIBLE);
                video.setVisibility(View.INVISIBLE);
                Glide.with(this).load(result.getData().getPic()).into(ivBg);
            }
        }

        // Sends the loading-time event again marked as loaded, closing the pair opened in
        // initView.
        AbstractGrowingIO instance2 = AbstractGrowingIO.getInstance();
        JSONObject jsonObject1 = new JSONObject();
        TrackUtils2.putCommonParams(this, jsonObject1);
        try {
            jsonObject1.put("Buff_is_loading_success", "是");
            jsonObject1.put("Buff_subjectId", subjectId);
            instance2.track("topic_page_loading_time", jsonObject1);
            LogUtils.d("GrowIO", "专题页-加载总时间（进入专题页-加载完）");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
