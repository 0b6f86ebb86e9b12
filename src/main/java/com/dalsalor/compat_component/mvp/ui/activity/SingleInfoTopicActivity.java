/*
 * Shows one topic page about a single game: a header, a cover image or video, a rich-text body, a
 * welfare list, comments and download buttons. It also lets the user like the topic, comment or
 * reply, and attach an optional image. initView reads the topic id and asks the presenter for the
 * topic; showSubject fills the page, derives gameInfo and the download task, then requests a
 * comment page, which arrives in showComments. Sending comments, uploading images and liking all
 * go through the presenter's model as Rx calls on the io scheduler, observed on the main thread by
 * consumer classes. subjectData, gameInfo, commentResult and selectedImageIds are shared between
 * these callbacks and the click handlers, and several handlers check subjectData or gameInfo first
 * because the topic may not have loaded yet.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.mvp.contract.SingleInfoTopicView;
import app.mvp.contract.SingleInfoTopicContract;
import com.jess.arms.di.component.AppComponent;
import io.reactivex.schedulers.Schedulers;
import app.inject.factory.SingleInfoTopicModule;
import com.jess.arms.utils.ArmsUtils;
import com.dalsalor.buff.app.utils.DiscountUtils;
import app.navigation.RouteNavigationKt;
import com.alibaba.android.arouter.launcher.ARouter;
import app.sdk.SdkHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.dalsalor.buff.download.DispatchInvoker;
import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.download.OnClickListener;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Che;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.common_component.utils.BuffFlavorChecker;
import com.dalsalor.common_component.utils.NetworkUtil;
import com.dalsalor.common_component.utils.permission.Permission;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.OnClickIndexListener;
import com.dalsalor.compat_component.app.utils.OnItemClickListener;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.BlindBoxTaskListsModelProvider;
import com.dalsalor.compat_component.mvp.model.entity.ActivityTag;
import com.dalsalor.compat_component.mvp.model.entity.CommentListResult;
import com.dalsalor.compat_component.mvp.model.entity.InfoTopicPraiseResult;
import com.dalsalor.compat_component.mvp.model.entity.NewSubjectResult;
import com.dalsalor.compat_component.mvp.model.entity.SubjectResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.RxHandlerPresenterFactory;
import com.dalsalor.compat_component.mvp.presenter.SingleInfoTopicSubjectConsumer;
import com.dalsalor.compat_component.mvp.presenter.SingleInfoTopicCommentErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.SingleInfoTopicErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.SingleInfoTopicPraiseConsumer;
import com.dalsalor.compat_component.mvp.presenter.SingleInfoTopicPraiseErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.SingleInfoTopicPresenter;
import com.dalsalor.compat_component.mvp.presenter.SingleInfoTopicResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.SingleInfoTopicUploadResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.UpdateImgLogConsumer;
import com.dalsalor.compat_component.mvp.ui.adapter.HtmlContentAdapter;
import com.dalsalor.compat_component.mvp.ui.adapter.TopicCommentAdapter;
import com.dalsalor.compat_component.mvp.ui.adapter.TopicGiftAdapter;
import com.dalsalor.compat_component.mvp.ui.adapter.TopicRebateAdapter;
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper;
import com.dalsalor.compat_component.mvp.ui.dialog.ReportDialog;
import com.dalsalor.data_component.bean.GameSource;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.dalsalor.player.DkPlayerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import app.inject.factory.MarketModelFactory;
import app.inject.factory.ProvisionSwitchT;
import dagger.internal.DoubleCheck;
import injection.RepositoryManagerProvider;
import javax.inject.Provider;

/**
 * Opened through the router path below, whose "id" parameter becomes subjectId; the activity is
 * also the view for its presenter and the action listener of its comment adapter.
 */
@Route(path = "/topic_compat/single_game")
public class SingleInfoTopicActivity extends ADownloadActivity<SingleInfoTopicPresenter> implements SingleInfoTopicView, OnItemClickListener, OnClickIndexListener, TopicCommentAdapter.CommentActionListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Path of the picked image, rebuilt on every picker result; showUpload compares its size with
     * the ids in the upload response, so it must be set before that response arrives.
     */
    public ArrayList<String> imagePaths;
    @BindView(6951)
    LinearLayout ll_comment;
    @BindView(7094)
    LinearLayout ll_topic;
    @BindView(6824)
    View iv_shoufu;
    @BindView(8080)
    TextView tv_discount_num;
    @BindView(8085)
    TextView tv_discount_num_top;
    @BindView(8519)
    public TextView mid_tag;
    @BindView(8252)
    TextView tv_look_card;
    @BindView(6667)
    ImageView iv_card;
    @BindView(8307)
    public TextView open_server_time;
    @BindView(8002)
    public TextView mBottom_des;
    @BindView(8003)
    TextView tv_bottom_des_top;
    @BindView(8523)
    public TextView mTvTagLeft;
    @BindView(8526)
    public TextView mTvTagRight;
    @BindView(8524)
    TextView tv_tag_left_top;
    @BindView(8525)
    TextView tv_tag_mid_top;
    @BindView(8522)
    TextView tv_tag_bottom_top;
    @BindView(8527)
    TextView tv_tag_right_custom;

    /**
     * Type-one tags get the orange background and text colour, and every other tag gets the gray
     * style; showSubject calls this for both the bottom-bar and top-bar view of each slot.
     */
    public static void setTagStyle(TextView textView, boolean isTypeOne) {
        if (isTypeOne) {
            textView.setBackgroundResource(R.drawable.bg_round_2_orange2_tag2);
            textView.setTextColor(Color.parseColor("#EE7744"));
        } else {
            textView.setBackgroundResource(R.drawable.bg_round_2_gray_tag3);
            textView.setTextColor(Color.parseColor("#8A8A8F"));
        }
    }

    /**
     * Topic id sent with every request on this page; it is filled from the "id" intent extra,
     * first by the router injection and again directly in initView.
     */
    @Autowired(name = "id")
    public String subjectId;

    @BindView(7538)
    RelativeLayout rl_game;
    @BindView(7540)
    RelativeLayout rl_game_top;
    @BindView(8155)
    GameNameTextView tvName;
    @BindView(8616)
    TextView tv_discount_zhe;
    @BindView(6770)
    RoundImageView ivIcon;
    @BindView(6742)
    ImageView new_ivIcon_top;
    @BindView(8283)
    GameNameTextView tvName_top;
    @BindView(8091)
    TextView tv_discount_zhe_top;
    @BindView(6671)
    ImageView iv_content_bg;
    /**
     * Caches all disk data; set in initView and used for the cover image when the topic has no
     * video path.
     */
    public RequestOptions imageOptions;
    @BindView(8554)
    TextView tvTitle;
    @BindView(8220)
    TextView tvIntrokkk;
    @BindView(6967)
    LinearLayout ll_empty;
    /**
     * Stays -1 until showSubject reads the game's download object; notifyProgress compares
     * incoming pfGameId values with it, so no progress is drawn before then or when the game has
     * no download object.
     */
    public int downloadPfGameId = -1;
    @BindView(8189)
    TextView tv_heart_num;
    @BindView(8188)
    TextView tv_heart_add_one;
    @BindView(6736)
    ImageView iv_heart_add_one;
    @BindView(6735)
    ImageView iv_heart;
    @BindView(8044)
    TextView tv_comment_num;
    @BindView(8537)
    TextView tvTime;
    @BindView(7875)
    TitleLayout titleLayout;
    /**
     * Rich-text body taken from the second content item; it stays empty when the topic has only
     * one item and is still passed to the body adapter as its single entry.
     */
    public String webContent = "";
    @BindView(6662)
    ImageView ivBg;
    @BindView(7048)
    LinearLayout llRebate;
    @BindView(7654)
    RecyclerView rvRebateList;

    @BindView(8663)
    View v_line1;
    @BindView(8681)
    DkPlayerView video;
    @BindView(6199)
    DownloadProgressButton btnDownload;
    @BindView(6200)
    DownloadProgressButton btnDownload_top;

    public Gson gson;
    /**
     * Game shown in both game bars; it is null until showSubject parses the first content item,
     * and the click, tracking and progress paths that use it check it for null first.
     */
    public SubjectResult.SubjectRelGameVoListBean gameInfo;

    public HtmlContentAdapter webAdapter;
    /**
     * Last topic response; it is set at the start of showSubject even for a deleted topic, and the
     * comment popup title and the tracking events read it.
     */
    public XjhuiSubjectResult subjectData;

    @BindView(7661)
    RecyclerView rv_web;
    @BindView(7637)
    RecyclerView rv_comment;
    public LinearLayoutManager commentLayoutManager;
    public TopicCommentAdapter commentAdapter;
    @BindView(7788)
    ObservableScrollView sv_content;
    /**
     * Total comment pages reported by the latest comment response.
     */
    public int totalPages;
    /**
     * Comment popup content, inflated on first use and reused afterwards, so its child views keep
     * their text between openings while their listeners are set again on each call.
     */
    public View popupView;
    /**
     * Watcher currently attached to the popup's text field, kept so it can be removed before a
     * replacement is added to the same reused field.
     */
    public TextWatcher commentTextWatcher;
    public PopupWindow commentPopup;
    /**
     * Ids returned by the last accepted image upload; they replace the old list on each success,
     * and the first one is sent as an Integer imageId with the next comment.
     */
    public ArrayList selectedImageIds;
    public ImageView imagePreview;
    public ImageView imageDeleteView;
    /**
     * All comment pages loaded so far: page 1 replaces it and later pages append to its result
     * list; TopicCommentAdapter is handed this same object.
     */
    public CommentListResult commentResult;
    @BindView(6952)
    LinearLayout ll_comment_empty;
    @BindView(7576)
    RelativeLayout llParent;

    /**
     * Comment page requested by showSubject; hideRefresh resets it to 1 before reloading.
     */
    public int pageNum = 1;
    /**
     * True between onResume and onPause; closeGameLoading shows its toast only while this is true.
     */
    public boolean isResumed = false;
    public int lastScrollY;

    /**
     * Toggled by the ll_jump click and read by updateCommentCard to choose the card's icon and
     * text.
     */
    public int commentMode = 1; //1-看正文，2-看评论

    @Override
    public final boolean canDrawProgress() {
        return true;
    }

    /**
     * Before returning the layout, sends the page-load tracking event with the success flag set to
     * its "no" value; showSubject later sends the same event with "yes" once the topic is shown.
     */
    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        TrackingParamsFiller.fillCommonParams(this, jsonObject);
        try {
            jsonObject.put("Buff_is_loading_success", "否");
            // subjectId is only set later, in initView, so the id is read from the intent here.
            jsonObject.put("Buff_subjectId", getIntent().getStringExtra("id"));
            instance.track("topic_page_loading_time", jsonObject);
            LogUtils.d("GrowIO", "专题页-加载总时间（进入专题页-加载完）");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return R.layout.activity_single_info_topic;
    }

    /**
     * Cleared when comments arrive and when an error is shown.
     */
    public boolean isLoading = false;

    /**
     * Sets up the density, status bar, title bar, tracking and lists, then requests the topic,
     * whose reply goes to SingleInfoTopicSubjectConsumer. It reads mPresenter.model, so
     * injectComponent must already have set mPresenter.
     */
    @Override
    public final void initView() {
        ARouter.getInstance();
        ARouter.getInstance().inject(this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, -1);
        imageOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);

        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        try {
            if (AppParamsUtils.isLogin()) {
                jsonObject.put("Buff_isLogin", 1);
            } else {
                jsonObject.put("Buff_isLogin", 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        instance.track("enter_topic", jsonObject);

        selectedImageIds = new ArrayList();
        subjectId = getIntent().getStringExtra("id");

        titleLayout.setTitleText("游戏推荐");
        titleLayout.setRight1Style(R.drawable.ic_share_black, "");
        // The share button is enabled only when BuffFlavorChecker.isBuffFamily returns true.
        titleLayout.setRight1Enable(BuffFlavorChecker.isBuffFamily());
        titleLayout.setOnTitleListener(new SingleInfoTopicTitleListener(this));

        //获取专题详情
        SingleInfoTopicPresenter presenter = mPresenter;
        String id = subjectId;
        // Request parameters: the topic id under "subjectid", a user id entry only when logged in,
        // then the common parameters added by BasePresenter.
        HashMap map = new HashMap<>();
        map.put("subjectid", id);
        if (AppParamsUtils.isLogin()) {
            android.support.v4.media.b_2.A(map, "appUserId");
        }
        SingleInfoTopicContract model = presenter.model;
        BasePresenter.addCommonParams(map);
        // The request runs on the io scheduler and its result is observed on the main thread, so
        // the consumers may update views.
        android.support.v4.media.a_2.o(2, 0, model.getSubject(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new SingleInfoTopicSubjectConsumer(presenter), new SingleInfoTopicErrorConsumer(presenter));

        commentLayoutManager = new LinearLayoutManager(this);
        new TopicGiftAdapter(this, this, this);
        rvRebateList.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new TopicCommentAdapter(this, this);
        rv_comment.setLayoutManager(commentLayoutManager);
        rv_comment.setAdapter(commentAdapter);
        // With nested scrolling off, the comment list moves with sv_content, which the jump toggle
        // and the send action scroll.
        rv_comment.setNestedScrollingEnabled(false);

        sv_content.setScrollViewListener(new SingleInfoScrollListener(this));

        // showSubject uses this to convert content items into typed beans, so it relies on
        // initView having run.
        gson = new Gson();
    }

    @Override
    public final void onItemClick(View v, int position) {
    }

    /**
     * Sends a logged-out user to the login screen; for a logged-in user the index is ignored.
     */
    @Override
    public final void onClick(int index) {
        if (!AppParamsUtils.isLogin()) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Builds the presenter by hand. Each provider is wrapped in DoubleCheck so it creates its
     * value only once, the model provider feeds the contract model, and the presenter factory
     * combines the contract model with the view. get() is called at once, so mPresenter is ready
     * when this returns.
     */
    @Override
    public final void injectComponent(AppComponent appComponent) {
        SingleInfoTopicModule activityModule = new SingleInfoTopicModule(this);
        RepositoryManagerProvider appComponentProvider = new RepositoryManagerProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new BlindBoxTaskListsModelProvider(appComponentProvider, 8));
        Provider contractModelProvider = DoubleCheck.provider(new MarketModelFactory(activityModule, modelProvider, 23));
        Provider contractViewProvider = DoubleCheck.provider(new ProvisionSwitchT(24, activityModule));
        mPresenter = (SingleInfoTopicPresenter) DoubleCheck.provider(new RxHandlerPresenterFactory(contractModelProvider, contractViewProvider,
                5)).get();
    }

    /**
     * Shows a "sent" toast and reloads comments from page 1, resetting pageNum so the next
     * requests count from the first page.
     */
    @Override
    public final void hideRefresh() {
        SdkHelper.showToast(0, "发送成功", this);
        pageNum = 1;
        mPresenter.loadTopicPage(1, subjectId);
    }


    /**
     * showPraise and showSubject choose between this and showUnlikedState by a type field: 0 means
     * unliked and any other value means liked.
     */
    public final void showLikedState() {
        LogUtils.e(tag, "likeui");
        tv_heart_num.setTextColor(getResources().getColor(R.color.txt_gray3));
        iv_heart.setImageResource(R.drawable.icon_like);
    }

    public final void showUnlikedState() {
        LogUtils.e(tag, "nolikeui");
        tv_heart_num.setTextColor(getResources().getColor(R.color.txt_gray1));
        iv_heart.setImageResource(R.drawable.icon_unlike);
    }

    /**
     * In mode 1 the card shows the total comment count, or "0" when no result is loaded or its
     * list is empty; for example, a totalCount of 37 shows "37". In mode 2 it shows the read-post
     * icon and label.
     */
    public final void updateCommentCard() {//更新card按钮
        if (commentMode == 1) {
            iv_card.setImageResource(R.drawable.icon_look_comment);
            if (commentResult == null || commentResult.getDataPage().getResult().size() == 0) {
                tv_look_card.setText("0");
            } else {
                tv_look_card.setText(commentResult.getDataPage().getTotalCount() + "");
            }
        } else if (commentMode == 2) {
            iv_card.setImageResource(R.drawable.icon_look_card);
            tv_look_card.setText("看帖");
        }
    }

    @Override
    public final void showError(String msg) {
        SdkHelper.showToast(0, msg, this);
        isLoading = false;
    }

    /**
     * Treats this callback as an expired login: it logs out, shows a re-login toast and opens
     * MainActivity.
     */
    @Override
    public final void hideLoading() {
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", this);
        Intent intent = new Intent(this, MainActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back always finishes this page; when AppParamsUtils.isExistMainActivity reports no
        // MainActivity, it starts MainActivity first so the user lands there.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                Activity activity = SingleInfoTopicActivity.this;
                if (AppParamsUtils.isExistMainActivity(activity, MainActivity.class)) {
                    activity.finish();
                } else {
                    ArmsUtils.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Tracks a download-button click for the game and returns early when gameInfo is null.
     * subjectData is set whenever gameInfo is, because showSubject assigns it first. The bar type
     * is 1 while the top bar is hidden and 2 otherwise, the same values the two game-bar clicks
     * send.
     */
    @Override
    public final void growinIo(DownloadTaskEntity downloadTaskEntity, int currentStatus, String downBtnText) {
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        try {
            if (gameInfo == null) {
                return;
            }
            TrackingParamsFiller.fillCommonParams(this, jsonObject);
            jsonObject.put("Buff_download_button_operation_type", downBtnText);
            jsonObject.put("Buff_classifed_name", gameInfo.getGamename());
            jsonObject.put("Buff_classified_id", gameInfo.getClassifygameId());
            if (gameInfo.getGameDownObj() != null) {
                jsonObject.put("Buff_game_id", gameInfo.getGameDownObj().getPfgameId());
                jsonObject.put("Buff_game_name", gameInfo.getGameDownObj().getPfgamename());
                jsonObject.put("Buff_platfromId", gameInfo.getGameDownObj().getPlatfgameId());
            }
            jsonObject.put("Buff_single_game_topic_mesage_bar_type", rl_game_top.getVisibility() == View.GONE ? 1 : 2);
            jsonObject.put("Buff_topic_page_id", subjectData.getData().getId());
            instance.track("single_game_topic_download_btn_clicks", jsonObject);
            LogUtils.d("GrowIO", "单游戏专题下载按钮点击数");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws both download buttons only for this page's game: the platform id must match the
     * game's download object and pfGameId must equal downloadPfGameId.
     */
    @Override
    public final void notifyProgress(int platformId, int pfGameId, long current, long total, int status) {
        SubjectResult.SubjectRelGameVoListBean info = gameInfo;
        if (info != null && info.getGameDownObj() != null && gameInfo.getGameDownObj().getPlatfgameId() == platformId && pfGameId == downloadPfGameId) {
            updateProgress(btnDownload, platformId, pfGameId);
            updateProgress(btnDownload_top, platformId, pfGameId);
        }
    }

    @Override
    public final void onEmptyLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        isResumed = false;
    }

    /**
     * Event-bus handler run on the main thread for the "network_close_dialog" tag. It dismisses a
     * showing loading dialog, toasts msg only while the page is resumed and msg is not empty, and
     * prints and swallows any exception.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "network_close_dialog")
    public void closeGameLoading(String msg) {
        LogUtils.d(tag, "closeGameLoading--------------");
        try {
            if (LoadingDialogHelper.isLoading()) {
                LoadingDialogHelper.dismissLoading();
            }
            if (isResumed && !StringUtil.isEmpty(msg)) {
                SdkHelper.showToast(0, msg, getApplicationContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the like count from the response. Type 0 shows the unliked look; any other type shows
     * the liked look, plays the +1 text and heart animations, and posts
     * SingleInfoHideHeartRunnable to a Handler on the current thread's looper after 1000 ms.
     */
    @Override
    public final void showPraise(InfoTopicPraiseResult data) {
        tv_heart_num.setText(data.getData().getLikeShow() + "");
        int type = data.getData().getType();
        if (type == 0) {
            showUnlikedState();
        } else {
            showLikedState();
            tv_heart_add_one.setVisibility(View.VISIBLE);
            iv_heart_add_one.setVisibility(View.VISIBLE);
            tv_heart_add_one.startAnimation(AnimationUtils.loadAnimation(this, R.anim.add_one_animation));
            iv_heart_add_one.startAnimation(AnimationUtils.loadAnimation(this, R.anim.png_big_animation));
            Handler handler = new Handler();
            handler.postDelayed(new SingleInfoHideHeartRunnable(this), 1000L);
        }
    }

    /**
     * Accepts the upload only when the response has at least one id and exactly as many ids as
     * imagePaths. For example, one picked image with ids [57] passes, while an empty list, or two
     * ids for one path, shows a failure toast and keeps the previous selection. On success the
     * first local image is shown in the popup preview.
     */
    @Override
    public final void showUpload(UploadResult data) {
        if (data == null || data.getDataList().size() <= 0 || data.getDataList().size() != imagePaths.size()) {
            SdkHelper.showToast(0, "上传失败", this);
            return;
        }
        selectedImageIds.clear();
        selectedImageIds.addAll(data.getDataList());
        Glide.with(this).load(imagePaths.get(0)).into(imagePreview);

        imageDeleteView.setVisibility(View.VISIBLE);
        imagePreview.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the page from the topic response. isDelete 2 shows only the empty view and returns, so
     * neither the comment request nor the load-success event is sent.
     */
    @Override
    public final void showSubject(XjhuiSubjectResult data) {
        this.subjectData = data;
        if (data.getData().getIsDelete() == 2) {
            sv_content.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            rl_game.setVisibility(View.GONE);
            rl_game_top.setVisibility(View.GONE);
            return;
        }
        // The first content item holds the game and is turned into a SubjectRelGameVoListBean by a
        // Gson round trip; the content list must be non-empty here.
        List<NewSubjectResult> list = data.getData().getContentList();
        String json = gson.toJson(list.get(0).getData());
        gameInfo = gson.fromJson(json, SubjectResult.SubjectRelGameVoListBean.class);
        // The second item's "data" field becomes the rich-text body; a JSON error leaves
        // webContent unchanged.
        if (list.size() > 1) {
            //获取第二个富文本
            String s2 = gson.toJson(list.get(1));
            try {
                JSONObject jsonObject = new JSONObject(s2);
                webContent = jsonObject.optString("data");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // All game-dependent views are filled inside this block; without a game, the comments
        // still load and the load event is still sent.
        if (gameInfo != null) {
            AbstractGrowingIO viewsInstance = AbstractGrowingIO.getInstance();
            JSONObject viewsObject = new JSONObject();
            try {
                TrackingParamsFiller.fillCommonParams(this, viewsObject);
                viewsObject.put("Buff_topic_page_id", data.getData().getId());
                viewsObject.put("Buff_topic_name", data.getData().getTitle());
                viewsInstance.track("topic_page_views_counts", viewsObject);
                LogUtils.d("GrowIO", "专题页浏览数");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Discount 0 or 1 hides the label; otherwise it is shown times ten, e.g. 0.65 becomes
            // 6.5, with one decimal when DiscountUtils.isOneDecimal accepts the value and two
            // when it does not.
            if (gameInfo.getDiscount() == 0 || gameInfo.getDiscount() == 1) {
                tv_discount_num_top.setVisibility(View.GONE);
                tv_discount_zhe_top.setVisibility(View.GONE);
            } else {
                tv_discount_num_top.setVisibility(View.VISIBLE);
                tv_discount_zhe_top.setVisibility(View.VISIBLE);
                if (DiscountUtils.isOneDecimal(gameInfo.getDiscount())) {
                    tv_discount_num_top.setText(String.format("%.1f", gameInfo.getDiscount() * 10));
                } else {
                    tv_discount_num_top.setText(String.format("%.2f", gameInfo.getDiscount() * 10));
                }
            }

            if (gameInfo.getOpenServerFirst() == 1) {    //首服
                iv_shoufu.setVisibility(View.VISIBLE);
            } else {
                iv_shoufu.setVisibility(View.GONE);
            }
            List<String> tagList = gameInfo.getTagList();
            // When Che.ck(tagList, 0).OK() holds, the first game tag fills the middle slot, and
            // the open-server time below then gets three leading spaces.
            if (Che.ck(tagList, 0).OK()) {
                mid_tag.setText(tagList.get(0));
                mid_tag.setVisibility(View.VISIBLE);
            }
            String openServerTimeStr = gameInfo.getOpenServerTimeStr();
            if (!TextUtils.isEmpty(openServerTimeStr)) {
                open_server_time.setVisibility(View.VISIBLE);
                if (Che.ck(tagList, 0).OK()) {
                    open_server_time.setText("   " + openServerTimeStr);
                } else {
                    open_server_time.setText(openServerTimeStr);
                }
            }

            SubjectResult.SubjectRelGameVoListBean subjectRelGameVoListBean = this.gameInfo;
            // Activity tags are regrouped so every type-1 tag comes before every type-2 tag, order
            // within each type is kept, other types are dropped, and only the first three fill
            // slots. For example, [2:A, 1:B, 1:C, 2:D] gives B, C, A, and D is not shown. Each
            // slot has a bottom-bar view and a top-bar view that are filled the same way.
            ArrayList<String> listTypeOne = new ArrayList<>();
            ArrayList<String> listTypeTwo = new ArrayList<>();
            List<ActivityTag> activityTags = subjectRelGameVoListBean.getActivityTagList();
            if (activityTags != null) {
                for (ActivityTag activityTag : activityTags) {
                    int activityTagType = activityTag.getActivityTagType();
                    if (activityTagType == 1) {
                        listTypeOne.add(activityTag.getActivityTagName());
                    }
                }
                for (ActivityTag activityTag : activityTags) {
                    int activityTagType = activityTag.getActivityTagType();
                    if (activityTagType == 2) {
                        listTypeTwo.add(activityTag.getActivityTagName());
                    }
                }
                // All six tag views are hidden first, so slots beyond the number of tags stay
                // hidden.
                mTvTagLeft.setVisibility(View.GONE);
                mTvTagRight.setVisibility(View.GONE);
                tv_tag_right_custom.setVisibility(View.GONE);

                tv_tag_left_top.setVisibility(View.GONE);
                tv_tag_mid_top.setVisibility(View.GONE);
                tv_tag_bottom_top.setVisibility(View.GONE);

                ArrayList<ActivityTag> allTag = new ArrayList<>();
                for (String str : listTypeOne) {
                    allTag.add(new ActivityTag(str, 1));
                }
                for (String str : listTypeTwo) {
                    allTag.add(new ActivityTag(str, 2));
                }

                for (int i = 0; i < allTag.size(); i++) {
                    ActivityTag activityTag = allTag.get(i);
                    String tagName = activityTag.getActivityTagName();
                    boolean isTypeOne = activityTag.isTypeOne();
                    switch (i) {
                        case 0:
                            setTagStyle(mTvTagLeft, isTypeOne);
                            mTvTagLeft.setVisibility(View.VISIBLE);
                            mTvTagLeft.setText(tagName);
                            setTagStyle(tv_tag_left_top, isTypeOne);
                            tv_tag_left_top.setVisibility(View.VISIBLE);
                            tv_tag_left_top.setText(tagName);
                            break;
                        case 1:
                            setTagStyle(mTvTagRight, isTypeOne);
                            mTvTagRight.setVisibility(View.VISIBLE);
                            mTvTagRight.setText(tagName);

                            setTagStyle(tv_tag_mid_top, isTypeOne);
                            tv_tag_mid_top.setVisibility(View.VISIBLE);
                            tv_tag_mid_top.setText(tagName);
                            break;
                        case 2:
                            setTagStyle(tv_tag_right_custom, isTypeOne);
                            tv_tag_right_custom.setVisibility(View.VISIBLE);
                            tv_tag_right_custom.setText(tagName);


                            setTagStyle(tv_tag_bottom_top, isTypeOne);
                            tv_tag_bottom_top.setVisibility(View.VISIBLE);
                            tv_tag_bottom_top.setText(tagName);
                    }
                }

                // The short description appears only when the tag list exists but is empty; a null
                // tag list leaves both the tags and the description untouched.
                if (activityTags.size() == 0) {
                    mBottom_des.setText(subjectRelGameVoListBean.getShortdesc());
                    mBottom_des.setVisibility(View.VISIBLE);
                    tv_bottom_des_top.setText(subjectRelGameVoListBean.getShortdesc());
                    tv_bottom_des_top.setVisibility(View.VISIBLE);
                }
            }

            // The same discount rule as the top bar, applied to the bottom bar's labels.
            if (gameInfo.getDiscount() == 0 || gameInfo.getDiscount() == 1) {
                tv_discount_num.setVisibility(View.GONE);
                tv_discount_zhe.setVisibility(View.GONE);
            } else {
                tv_discount_num.setVisibility(View.VISIBLE);
                tv_discount_zhe.setVisibility(View.VISIBLE);
                if (DiscountUtils.isOneDecimal(gameInfo.getDiscount())) {
                    tv_discount_num.setText(String.format("%.1f", gameInfo.getDiscount() * 10));
                } else {
                    tv_discount_num.setText(String.format("%.2f", gameInfo.getDiscount() * 10));
                }
            }

            List<String> labelList = gameInfo.getActivityList();
            if (labelList != null) {
                labelList.size();
            }

            Glide.with(this)
                    .load(gameInfo.getGameicon())
                    .apply(new RequestOptions().transform(new RoundedCornersTransformation()).placeholder(R.drawable.ic_game_loading).error(R.drawable.classify_list_default).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(ivIcon);
            tvName.setGameNameAndSuffix(gameInfo.getRealGamename(), gameInfo.getSuffixGamename());

            Glide.with(this)
                    .load(gameInfo.getGameicon())
                    .apply(new RequestOptions().transform(new RoundedCornersTransformation()).placeholder(R.drawable.ic_game_loading).error(R.drawable.classify_list_default).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(new_ivIcon_top);
            tvName_top.setGameNameAndSuffix(gameInfo.getGamename(), gameInfo.getSuffixGamename());


            tvTitle.setText(data.getData().getTitle());
            tvIntrokkk.setText(data.getData().getDescbe());
            tv_heart_num.setText(data.getData().getLikeShow() + "");

            int type = data.getData().getPraiseType();
            if (type == 0) {
                showUnlikedState();
            } else {
                showLikedState();
            }

            tvTime.setText(TimeUtils.second4String(data.getData().getCreateTime()));

            ArrayList<String> contentData = new ArrayList<>();
            contentData.add(webContent);
            webAdapter = new HtmlContentAdapter(R.layout.item_topic_text, contentData);
            rv_web.setLayoutManager(new LinearLayoutManager(this));
            rv_web.setAdapter(webAdapter);

            // The welfare section and its divider show only for a non-empty welfare list; the
            // adapter receives the game's classified id and the whole response.
            if (data.getData().getSubjectRelWelfareList() == null || data.getData().getSubjectRelWelfareList().size() <= 0) {
                v_line1.setVisibility(View.GONE);
                llRebate.setVisibility(View.GONE);
            } else {
                v_line1.setVisibility(View.VISIBLE);
                llRebate.setVisibility(View.VISIBLE);
                TopicRebateAdapter adapter = new TopicRebateAdapter(this, gameInfo.getClassifygameId(), data);
                rvRebateList.setAdapter(adapter);
            }
            // With no video path, the cover image is loaded with the disk-cache options. With a
            // video path, spreadType 2 plays the video, passing NetworkUtil.isWifi() to playUrl,
            // and any other spreadType shows the cover instead.
            if (TextUtils.isEmpty(data.getData().getVideoPath())) {
                ivBg.setVisibility(View.VISIBLE);
                Glide.with(this).load(data.getData().getPic()).apply(imageOptions).into(ivBg);
                video.setVisibility(View.INVISIBLE);
            } else {
                if (data.getData().getSpreadType() == 2) {  //视频
                    ivBg.setVisibility(View.GONE);
                    video.setVisibility(View.VISIBLE);
                    video.playUrl(data.getData().getVideoPath(), NetworkUtil.isWifi());
                    video.setThumbView(data.getData().getPic());
                } else {              //封面
                    ivBg.setVisibility(View.VISIBLE);
                    Glide.with(this).load(data.getData().getPic()).into(ivBg);
                    video.setVisibility(View.INVISIBLE);
                }
            }
            if (gameInfo.getGameDownObj() != null) {
                downloadPfGameId = gameInfo.getGameDownObj().getPfgameId();
            }
        }
        iv_content_bg.setVisibility(View.GONE);

        mPresenter.loadTopicPage(pageNum, subjectId);

        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        TrackingParamsFiller.fillCommonParams(this, jsonObject);
        try {
            jsonObject.put("Buff_is_loading_success", "是");
            jsonObject.put("Buff_subjectId", subjectId);
            instance.track("topic_page_loading_time", jsonObject);
            LogUtils.d("GrowIO", "专题页-加载总时间（进入专题页-加载完）");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Without a game, the download buttons are left without a listener or task.
        if (gameInfo == null) {
            return;
        }
        // Reuses the DownloadCenter task for the game's platform and pf game ids, or makes a new
        // one with status 0, then refreshes its URL from this response. Without a download object,
        // the task is a blank entity that only gets the game fields below.
        DownloadTaskEntity task = new DownloadTaskEntity();
        if (gameInfo != null && gameInfo.getGameDownObj() != null) {
            int pfGameId = gameInfo.getGameDownObj().getPfgameId();
            int platfgameId = gameInfo.getGameDownObj().getPlatfgameId();
            task = DownloadCenter.getInstance(this).getTask(platfgameId, pfGameId);
            if (task == null) {
                task = new DownloadTaskEntity();
                task.setStatus(0);
                task.setPlatformId(platfgameId);
                task.setPfGameId(pfGameId);
            }
            task.setUrl(gameInfo.getGameDownObj().getGameDownUrl());
        }
        task.setClassifygameId(gameInfo.getClassifygameId());
        task.setGamename(gameInfo.getGamename());
        task.setIcon(gameInfo.getGameicon());
        task.setDirection(gameInfo.getDirection());

        // Online status 1 or 2 overrides the task status with 9 or 10, replacing whatever the
        // download center had stored.
        if (gameInfo.getOnlineStatus() == 1) {
            task.setStatus(9);
        }
        if (gameInfo.getOnlineStatus() == 2) {
            task.setStatus(10);
        }

        // One listener serves both buttons and both are bound to the same task, so either bar
        // starts and shows the same download.
        OnClickListener downloadListener = new OnClickListener(this, task, SingleInfoTopicActivity.this);
        findViewById(R.id.btn_download).setOnClickListener(downloadListener);
        findViewById(R.id.btn_download_top).setOnClickListener(downloadListener);
        bindTaskProgress(btnDownload, task);
        bindTaskProgress(btnDownload_top, task);
    }

    /**
     * Page 1 replaces commentResult and later pages append to it, so a page above 1 must not
     * arrive before page 1 has set it. The count label uses the merged total; for example, a
     * totalCount of 12 shows "(12条)" with the list visible, while 0 clears the label and shows the
     * empty view.
     */
    @Override
    public final void showComments(CommentListResult data, int pageNum) {
        isLoading = false;
        totalPages = data.getDataPage().getTotalPages();
        if (pageNum > 1) {
            commentResult.getDataPage().getResult().addAll(data.getDataPage().getResult());
        } else {
            commentResult = data;
        }
        updateCommentCard();
        if (commentResult.getDataPage().getTotalCount() == 0) { //一条评论都没有
            tv_comment_num.setText("");
            rv_comment.setVisibility(View.GONE);
            ll_comment_empty.setVisibility(View.VISIBLE);
        } else {
            tv_comment_num.setText("(" + commentResult.getDataPage().getTotalCount() + "条)");
            rv_comment.setVisibility(View.VISIBLE);
            ll_comment_empty.setVisibility(View.GONE);
            TopicCommentAdapter adapter = commentAdapter;
            // The adapter reads the same merged object, so notifyDataSetChanged redraws every
            // loaded page.
            adapter.commentResult = commentResult;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A reply opens the same popup, and the non-zero comment id plus the user name switch it to
     * reply mode.
     */
    @Override
    public final void onReply(int commentId, String username) {
        showCommentPopup(commentId, username);
    }

    /**
     * Opens the bottom comment popup in comment mode (commentId 0 or an empty username, titled
     * with the topic title, so subjectData must be loaded) or in reply mode (titled with the
     * username). The popup and its view are reused, so listeners are set again on every call.
     */
    public final void showCommentPopup(int commentId, String username) {
        if (popupView == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.pop_comment, null);
        }
        TextView tv_title = popupView.findViewById(R.id.tv_title);
        TextView tv = popupView.findViewById(R.id.tv);
        final TextView tv_num = popupView.findViewById(R.id.tv_num);
        ImageView iv_img = popupView.findViewById(R.id.iv_img);
        TextView tv_commit = popupView.findViewById(R.id.tv_commit);
        final EditText et_comment = popupView.findViewById(R.id.et_comment);
        // Kept in fields because showUpload fills the preview after the picker returns, and the
        // send and delete actions hide them again.
        imagePreview = popupView.findViewById(R.id.iv_img_preview);
        imageDeleteView = popupView.findViewById(R.id.iv_img_delete);

        if (commentId == 0 || StringUtil.isEmpty(username)) {
            tv.setText("评论");
            tv_title.setText(subjectData.getData().getTitle());
        } else {
            tv.setText("回复");
            tv_title.setText(username);
        }

        // Toggles the keyboard here and again in onActivityResult, around the image picker that
        // opens after storage permission is requested.
        iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleInfoTopicActivity activity = SingleInfoTopicActivity.this;
                KeyboardUtils.toggleSoftInput(activity);
                Permission.requestStoragePermission(activity, new DispatchInvoker(2, this));
            }
        });
        // Deleting drops the uploaded ids, so the next comment is sent without an image.
        imageDeleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedImageIds.clear();
                imageDeleteView.setVisibility(View.GONE);
                imagePreview.setVisibility(View.GONE);
            }
        });

        // A draft saved under "topic_comment" is restored, so text typed before the popup was
        // closed without sending comes back.
        if (!StringUtil.isEmpty(PreferencesUtils.getString(SingleInfoTopicActivity.this, "topic_comment"))) {
            et_comment.setText(PreferencesUtils.getString(SingleInfoTopicActivity.this, "topic_comment"));
        }

        // Sending needs text or an uploaded image: when the text check on et_comment is true and
        // no image is selected, it only shows a toast. Logged-out users are sent to login, and the
        // popup stays open with its draft.
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isEmpty = android.support.v4.media.c_2.y(et_comment);
                if (isEmpty && selectedImageIds.size() == 0) {
                    SdkHelper.showToast(0, "评论内容不能为空！", SingleInfoTopicActivity.this);
                    return;
                }

                if (AppParamsUtils.isLogin()) {
                    SingleInfoTopicPresenter presenter = mPresenter;
                    String typeId = subjectId;
                    String content = et_comment.getText().toString();
                    // Only the first uploaded id is sent; 0 means no image and leaves imageId out
                    // of the request.
                    int imageId;
                    if (selectedImageIds.size() > 0) {
                        imageId = (Integer) selectedImageIds.get(0);
                    } else {
                        imageId = 0;
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("typeId", typeId);
                    // A reply, shown with the user name, carries the parent comment id; a
                    // top-level comment uses commentGrade 1.
                    if (commentId != 0 && !StringUtil.isEmpty(username)) {
                        android.support.v4.media.a_2.q(commentId, map, "id", 2, "commentGrade");
                    } else {
                        map.put("commentGrade", 1);
                    }
                    map.put("content", content);
                    if (imageId != 0) {
                        map.put("imageId", imageId);
                    }
                    android.support.v4.media.a_2.o(2, 0,
                            presenter.model.submitComment(presenter.buildPostBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                            .subscribe(new SingleInfoTopicResultConsumer(presenter),
                            new SingleInfoTopicCommentErrorConsumer(presenter));
                    // The form is reset without waiting for the response: the text, the saved
                    // draft and the image selection are cleared, and the view scrolls to the
                    // comment section at ll_topic's top plus ll_comment's top.
                    et_comment.setText("");

                    int top = ll_comment.getTop();
                    int top1 = ll_topic.getTop();
                    sv_content.scrollTo(0, top1 + top);
                    PreferencesUtils.putString(SingleInfoTopicActivity.this, "topic_comment", "");

                    selectedImageIds.clear();
                    imageDeleteView.setVisibility(View.GONE);
                    imagePreview.setVisibility(View.GONE);
                    commentPopup.dismiss();
                } else {
                    startActivity(new Intent(SingleInfoTopicActivity.this, LoginActivity.class));
                }
            }
        });

        // Removing the old watcher keeps a single watcher on the reused field; otherwise each
        // opening would add another one that also writes the draft.
        if (commentTextWatcher != null) et_comment.removeTextChangedListener(commentTextWatcher);
        commentTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the length out of 200, for example "12/200" for 12 characters, and saves
                // each change as the draft.
                tv_num.setText(s.toString().length() + "/200");
                String currentText = s.toString();
                PreferencesUtils.putString(SingleInfoTopicActivity.this, "topic_comment", currentText);
            }
        };
        et_comment.addTextChangedListener(commentTextWatcher);
        // The window is dimmed to half alpha while the popup is open; the dismiss listener below
        // restores alpha 1 and hides the keyboard.
        AppUtils.setWindowAlpha(SingleInfoTopicActivity.this, 0.5f); //设置阴影
        if (commentPopup == null) {
            // Created only once, at screen width and content height and focusable; later calls
            // show the same window again.
            commentPopup = new PopupWindow(popupView, ScreenTools.getWindowsWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            commentPopup.setAnimationStyle(R.style.Animation);
            commentPopup.setTouchable(true);
            commentPopup.setOutsideTouchable(false);
            commentPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            commentPopup.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        } else {
            commentPopup.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        }
        KeyboardUtils.showSoftInput(this); //打开键盘
        commentPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppUtils.setWindowAlpha(SingleInfoTopicActivity.this, 1f); //设置阴影
                KeyboardUtils.hideSoftKeyboard(SingleInfoTopicActivity.this);
            }
        });
    }

    /**
     * Opens a ReportDialog for the comment id at that list position.
     */
    @Override
    public final void onItemAction(int commentId, int position) {
        Dialog dialog = new ReportDialog(this, position, commentId);
        dialog.show();
    }

    /**
     * Handles only picker results with request code 188 and RESULT_OK (-1). The first picked
     * item's compressed path becomes imagePaths, which is uploaded as a multipart body. With no
     * selection the list stays empty, and showUpload would then report the upload as failed.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent resultintent) {
        super.onActivityResult(requestCode, resultCode, resultintent);
        KeyboardUtils.toggleSoftInput(this);
        if (resultCode == -1 && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(resultintent);
            imagePaths = new ArrayList<String>();
            if (selectList != null && selectList.size() > 0) {
                imagePaths.add(selectList.get(0).getCompressPath());
            }
            SingleInfoTopicPresenter presenter = mPresenter;
            android.support.v4.media.a_2.o(2, 0,
                    presenter.model.uploadImage(BasePresenter.buildMultipartBody(1, imagePaths)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new SingleInfoTopicUploadResultConsumer(presenter),
                    new UpdateImgLogConsumer());
        }
    }

    /**
     * Dispatches the page's clickable views by id: the post/comment toggle, the comment entry, the
     * empty-view exit, the two game bars and the like button.
     */
    @OnClick({7538, 8115, 7000, 8042, 7011, 7540})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_jump) {
            // The toggle flips commentMode: going from 1 to 2 scrolls to the comment section and
            // going from 2 to 1 scrolls back to the top, each with a tracking event, and then the
            // card is redrawn for the new mode.
            int mode = commentMode;
            if (mode == 1) {
                commentMode = 2;
                int top = ll_comment.getTop();
                sv_content.scrollTo(0, ll_topic.getTop() + top);
                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                JSONObject jsonObject = new JSONObject();
                try {
                    if (AppParamsUtils.isLogin()) {
                        jsonObject.put("Buff_isLogin", 1);
                    } else {
                        jsonObject.put("Buff_isLogin", 0);
                    }
                    jsonObject.put("Buff_look_article_status", "评论");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                instance.track("look_article", jsonObject);
            } else if (mode == 2) {
                commentMode = 1;
                sv_content.scrollTo(0, 0);
                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                JSONObject jsonObject = new JSONObject();
                try {
                    if (AppParamsUtils.isLogin()) {
                        jsonObject.put("Buff_isLogin", 1);
                    } else {
                        jsonObject.put("Buff_isLogin", 0);
                    }
                    jsonObject.put("Buff_look_article_status", "看帖");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                instance.track("look_article", jsonObject);
            }
            updateCommentCard();
        } else if (id == R.id.tv_comment) {
            // The comment entry works only after the topic has loaded, because the popup title
            // comes from subjectData.
            if (subjectData != null) {
                showCommentPopup(0, "");
            }
        } else if (id == R.id.tv_empty) {
            finish();
        } else if (id == R.id.rl_game) {
            if (subjectData != null && gameInfo != null) {
                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                JSONObject jsonObject = new JSONObject();
                try {
                    TrackingParamsFiller.fillCommonParams(this, jsonObject);
                    jsonObject.put("Buff_detail_page_template_type", gameInfo.getIsBtGame());
                    jsonObject.put("Buff_classified_id", gameInfo.getClassifygameId());
                    jsonObject.put("Buff_single_game_topic_mesage_bar_type", 1);
                    jsonObject.put("Buff_topic_page_id", subjectData.getData().getId());
                    instance.track("single_game_topic_enterInto_game_detail_btn_clicks", jsonObject);
                    LogUtils.d("GrowIO", "单游戏专题-进入游戏详情按钮-点击数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RouteNavigationKt.openGameDetail(this, gameInfo.getClassifygameId(),
                        gameInfo.getGameDownObj() != null ? gameInfo.getGameDownObj().getPlatfgameId() : 0,
                        GameSource.Page.Activity.build());
                AbstractGrowingIO gameInfoInstance = AbstractGrowingIO.getInstance();
                JSONObject gameInfoObject = new JSONObject();
                try {
                    if (AppParamsUtils.isLogin()) {
                        gameInfoObject.put("Buff_isLogin", 1);
                    } else {
                        gameInfoObject.put("Buff_isLogin", 0);
                    }
                    if (gameInfo.getGameDownObj() != null) {
                        gameInfoObject.put("Buff_pfgameId", gameInfo.getGameDownObj().getPfgameId());
                    }
                    gameInfoObject.put("Buff_subjectType", subjectData.getData().getType());
                    gameInfoObject.put("Buff_subjectId", subjectData.getData().getId());
                    gameInfoObject.put("Buff_checkPosition", "固定底部");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                gameInfoInstance.track("topic_to_game_info", gameInfoObject);
            }
        } else if (id == R.id.rl_game_top) {
            if (subjectData != null) {
                SubjectResult.SubjectRelGameVoListBean info = gameInfo;
                if (info != null) {
                    RouteNavigationKt.openGameDetail(this, info.getClassifygameId(),
                            gameInfo.getGameDownObj() != null ? gameInfo.getGameDownObj().getPlatfgameId() : 0,
                            GameSource.Page.Activity.build());
                    AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        TrackingParamsFiller.fillCommonParams(this, jsonObject);
                        jsonObject.put("Buff_detail_page_template_type", gameInfo.getIsBtGame());
                        jsonObject.put("Buff_classified_id", gameInfo.getClassifygameId());
                        jsonObject.put("Buff_single_game_topic_mesage_bar_type", 2);
                        jsonObject.put("Buff_topic_page_id", subjectData.getData().getId());
                        instance.track("single_game_topic_enterInto_game_detail_btn_clicks", jsonObject);
                        LogUtils.d("GrowIO", "单游戏专题-进入游戏详情按钮-点击数");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AbstractGrowingIO gameInfoInstance = AbstractGrowingIO.getInstance();
                    JSONObject gameInfoObject = new JSONObject();
                    try {
                        if (AppParamsUtils.isLogin()) {
                            gameInfoObject.put("Buff_isLogin", 1);
                        } else {
                            gameInfoObject.put("Buff_isLogin", 0);
                        }
                        if (gameInfo.getGameDownObj() != null) {
                            gameInfoObject.put("Buff_pfgameId", gameInfo.getGameDownObj().getPfgameId());
                        }
                        gameInfoObject.put("Buff_subjectType", subjectData.getData().getType());
                        gameInfoObject.put("Buff_subjectId", subjectData.getData().getId());
                        gameInfoObject.put("Buff_checkPosition", "吸附顶部");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    gameInfoInstance.track("topic_to_game_info", gameInfoObject);
                }
            }
        } else if (id == R.id.ll_heart) {
            //点赞专题
            SingleInfoTopicPresenter presenter = mPresenter;
            // Sends a like request with the same parameters as the topic request; the response
            // goes to SingleInfoTopicPraiseConsumer, and errors go to
            // SingleInfoTopicPraiseErrorConsumer.
            String topicId = subjectId;
            HashMap map = new HashMap<>();
            map.put("subjectid", topicId);
            if (AppParamsUtils.isLogin()) {
                android.support.v4.media.b_2.A(map, "appUserId");
            }
            SingleInfoTopicContract model = presenter.model;
            BasePresenter.addCommonParams(map);
            android.support.v4.media.a_2.o(2, 0, model.praiseSubject(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new SingleInfoTopicPraiseConsumer(presenter), new SingleInfoTopicPraiseErrorConsumer(presenter));
        }
    }
}
