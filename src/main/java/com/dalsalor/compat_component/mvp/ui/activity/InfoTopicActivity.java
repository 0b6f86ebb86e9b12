/*
 * Shows a game topic page: a header with title, intro, like count and either a video or a cover
 * picture, a list of the topic's games, and a paged comment list with a bottom popup for writing
 * comments or replies. initData wires the views and asks the presenter for the topic by subjectId;
 * showSubjectList fills the header and game list, then schedules the first comment page through
 * refreshHandler, and showCommentList merges each page it is given into commentListResult. Comment
 * text is mirrored to preferences under "topic_comment" so a draft survives closing the popup, and
 * a picked picture is uploaded first so its returned id can travel with the comment. Likes, game
 * orders, rebate lookups, comment posts and uploads all go through the presenter's model on the io
 * scheduler and are observed on the main thread. EventBus subscribers react to download,
 * loading-dialog, sub-package and game-order events, and GrowingIO events record entry, load
 * success or failure, page views and mode switches.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.common.utils.picture_selector.PictureUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.common_component.utils.BuffFlavorChecker;
import com.dalsalor.common_component.utils.NetworkUtil;
import com.dalsalor.common_component.utils.bridge.GameNotifyBridge;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.ActivityTracker;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.WeChatPublicAccountHelper;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.BindUserModelProvider;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CommentListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.InfoTopicPraiseResult;
import com.dalsalor.compat_component.mvp.model.entity.NewSubjectResult;
import com.dalsalor.compat_component.mvp.model.entity.SubjectResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.InfoTopicPresenter;
import com.dalsalor.compat_component.mvp.presenter.InfoTopicOrderGameConsumer;
import com.dalsalor.compat_component.mvp.presenter.InfoTopicOrderGameErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.InfoTopicPraiseConsumer;
import com.dalsalor.compat_component.mvp.presenter.InfoTopicPraiseErrorLogger;
import com.dalsalor.compat_component.mvp.presenter.InfoTopicResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.InfoTopicErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.InfoTopicRebateConsumer;
import com.dalsalor.compat_component.mvp.presenter.AccountErrorLogger;
import com.dalsalor.compat_component.mvp.presenter.InfoTopicRefreshGameConsumer;
import com.dalsalor.compat_component.mvp.presenter.EmptyThrowableConsumer;
import com.dalsalor.compat_component.mvp.presenter.RxHandlerPresenterFactory;
import com.dalsalor.compat_component.mvp.presenter.InfoTopicUploadConsumer;
import com.dalsalor.compat_component.mvp.presenter.UpdateImgLogConsumer;
import com.dalsalor.compat_component.mvp.ui.adapter.InfoXjhuiTopicAdapter;
import com.dalsalor.compat_component.mvp.ui.adapter.TopicCommentAdapter;
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper;
import com.dalsalor.compat_component.mvp.ui.dialog.ReportDialog;
import com.dalsalor.data_component.bean.DownloadRecord;
import com.dalsalor.player.DkPlayerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.InfoTopicContract;
import app.mvp.contract.InfoTopicView;
import app.inject.factory.AccountModelFactory;
import app.inject.factory.AccountSellRecordCacheFactory;
import factory.ActivityModuleFactory;
import io.reactivex.schedulers.Schedulers;
import com.jess.arms.utils.ArmsUtils;
import app.popup2.CopyAccountPopup;
import javax.inject.Provider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.alibaba.android.arouter.launcher.ARouter;
import app.sdk.SdkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import com.growingio.android.sdk.collection.AbstractGrowingIO;
import dagger.internal.DoubleCheck;
import injection.RepositoryManagerProvider;
import javax.inject.Provider;

/**
 * Registered at router path "/topic_compat/multi_game"; callers pass the topic id as the "id"
 * extra, which both the router injector and initData read.
 */
@Route(path = "/topic_compat/multi_game")
public class InfoTopicActivity
        extends ADownloadActivity<InfoTopicPresenter>
        implements InfoTopicView, TopicCommentAdapter.CommentActionListener {
    public static final int NO_VALUE = 0;
    public final String emptyText = "";
    /**
     * Last topic given to showSubjectList, null until then; the comment button checks it, while
     * newGameOrder and onOperationResult read it without a check.
     */
    public XjhuiSubjectResult subjectResult;
    /**
     * True between onResume and onPause; closeGameLoading only shows its toast while this is true.
     */
    public boolean resumed = false;
    public InfoXjhuiTopicAdapter topicAdapter;
    /**
     * Topic id taken from the "id" extra; it is sent as subjectid, typeId, Buff_subjectId and the
     * key for reloading the topic and its comment pages.
     */
    @Autowired
    public String subjectId;
    public TopicCommentAdapter commentAdapter;
    /**
     * 1-based page of comments to request; set back to 1 before each fresh load, and
     * showCommentList appends rather than replaces when the page it is handed is above 1.
     */
    public int commentPageNum = 1;
    /**
     * Accumulated comment pages: page 1 replaces it, later pages add their rows to its result
     * list, so it must hold page 1 before any later page arrives.
     */
    public CommentListResult commentListResult;
    /**
     * Index into the topic's content list of the game last passed to newGameOrder;
     * onOperationResult reads it to find the same game again.
     */
    public int selectedGamePosition;
    public int totalCommentPages;
    /**
     * The popup and its view are created on the first showCommentPopup and reused afterwards, so
     * the draft text and first-show listeners stay on one view.
     */
    public PopupWindow commentPopup;
    public View commentView;
    public Gson gson;
    /**
     * 1 means the page shows the post and the jump button offers the comments with their count; 2
     * means it has scrolled to the comments and the button offers the post again.
     */
    public int lookMode = 1;
    /**
     * Server ids of uploaded comment images; only the first is sent with a comment, and an empty
     * list means no image.
     */
    public ArrayList selectedImageIds;
    /**
     * Local compressed paths of the picked images; showUploadResult checks the number of returned
     * ids against its size.
     */
    public ArrayList imagePaths;
    /**
     * previewImage and deleteImage are looked up again from the popup view on every show; the
     * upload result and the delete button toggle their visibility.
     */
    public ImageView previewImage;
    public ImageView deleteImage;
    public LinearLayoutManager commentLayoutManager;
    /**
     * Cleared when a comment page answer arrives or when any error is shown.
     */
    public boolean commentPending = false;
    /**
     * While true, canDrawProgress returns false and notifyProgress drops download updates instead
     * of passing them to the game list.
     */
    public boolean progressPaused = false;
    @BindView(7875)
    TitleLayout titleLayout;
    @BindView(7648)
    RecyclerView rvList;
    @BindView(8681)
    DkPlayerView video;
    @BindView(6662)
    ImageView ivBg;
    @BindView(6667)
    ImageView iv_card;
    @BindView(6735)
    ImageView iv_heart;
    @BindView(6736)
    ImageView iv_heart_add_one;
    @BindView(8554)
    TextView tvTitle;
    @BindView(8211)
    TextView tvIntro;
    @BindView(8537)
    TextView tvTime;
    @BindView(7788)
    ObservableScrollView sv_content;
    @BindView(8252)
    TextView tv_look_card;
    @BindView(8044)
    TextView tv_comment_num;
    @BindView(8189)
    TextView tv_heart_num;
    @BindView(8188)
    TextView tv_heart_add_one;
    @BindView(7637)
    RecyclerView rv_comment;
    @BindView(6952)
    LinearLayout ll_comment_empty;
    @BindView(6967)
    LinearLayout ll_empty;
    @BindView(7533)
    RelativeLayout rl_content;
    @BindView(6951)
    LinearLayout ll_comment;
    @BindView(6671)
    ImageView iv_content_bg;
    public int lastPosition;
    /** The title listener's share link; empty, so ShareDialog asks the server for one. */
    public String shareUrl = "";

    /**
     * Sets the page up once the layout is bound: reads the topic id, records the entry event,
     * configures the title bar, requests the topic, and wires both lists and the scroll listeners.
     */
    @Override
    public final void initData() {
        ARouter.getInstance().getClass();
        // The injector copies the "id" extra into subjectId; the next steps then read the same
        // extra directly, so subjectId becomes null when the extra is missing.
        ARouter.getInstance().inject(this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        subjectId = getIntent().getStringExtra("id");
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject object = new JSONObject();
        try {
            // Login state is sent as 1 or 0 under Buff_isLogin; a JSON failure only prints the
            // trace and the event is still tracked, just without that field.
            if (AppParamsUtils.isLogin()) {
                object.put("Buff_isLogin", 1);
            } else {
                object.put("Buff_isLogin", 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        instance.track("enter_topic", object);
        selectedImageIds = new ArrayList();
        titleLayout.setTitleText("游戏推荐");
        titleLayout.setRight1Style(R.drawable.ic_share_black, "");
        // The share button keeps its icon in every build but is enabled only when
        // BuffFlavorChecker.isBuffFamily returns true.
        titleLayout.setRight1Enable(BuffFlavorChecker.isBuffFamily());
        titleLayout.setOnTitleListener(new InfoTopicTitleListener(this));
        mPresenter.loadTopicSubject(subjectId);
        topicAdapter = new InfoXjhuiTopicAdapter(this, 0);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(topicAdapter);
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        commentLayoutManager = new LinearLayoutManager(this);
        commentAdapter = new TopicCommentAdapter(this, this);
        rv_comment.setLayoutManager(commentLayoutManager);
        rv_comment.setAdapter(commentAdapter);
        // With nested scrolling off, the comment list scrolls as part of the outer
        // ObservableScrollView instead of on its own.
        rv_comment.setNestedScrollingEnabled(false);
        sv_content.setScrollViewListener(new InfoTopicScrollListener(this));
        rvList.addOnScrollListener(new InfoTopicRecyclerScrollListener(this));
        // Used to turn a content item's data into SubjectRelGameVoListBean by writing it to JSON
        // and parsing it back, so fields are matched by name.
        gson = new Gson();
    }

    /**
     * Builds the presenter by hand: a repository provider feeds the bind-user model provider,
     * which feeds the account model factory; that and the sell-record cache factory feed the
     * presenter factory. DoubleCheck.provider wraps each so every provider creates its object at
     * most once.
     */
    @Override
    public final void injectDependencies(AppComponent appComponent) {
        ActivityModuleFactory activityModuleFactory = new ActivityModuleFactory(this);
        RepositoryManagerProvider serviceProvider50 = new RepositoryManagerProvider(appComponent);
        BindUserModelProvider bindUserModelProvider =
                new BindUserModelProvider(serviceProvider50, 3);
        AccountModelFactory accountModelFactory =
                new AccountModelFactory(activityModuleFactory, DoubleCheck.provider(bindUserModelProvider), 9);
        AccountSellRecordCacheFactory accountSellRecordCacheFactory =
                new AccountSellRecordCacheFactory(9, activityModuleFactory);
        RxHandlerPresenterFactory presenterFactory =
                new RxHandlerPresenterFactory(
                        DoubleCheck.provider(accountModelFactory), DoubleCheck.provider(accountSellRecordCacheFactory), 0);
        Provider presenterProvider = DoubleCheck.provider(presenterFactory);
        mPresenter = (InfoTopicPresenter) presenterProvider.get();
    }

    /**
     * In mode 1 shows the comment icon and the total comment count, or "0" when no page is loaded
     * or the loaded list is empty; e.g. a total of 37 shows "37". Mode 2 shows the post icon and
     * label; any other mode leaves the button unchanged.
     */
    public void updateLookCardButton() {
        if (lookMode == 1) {
            iv_card.setImageResource(R.drawable.icon_look_comment);
            if (commentListResult == null || commentListResult.getDataPage().getResult().size() == 0) {
                tv_look_card.setText("0");
            } else {
                tv_look_card.setText("" + commentListResult.getDataPage().getTotalCount());
            }
        } else if (lookMode == 2) {
            iv_card.setImageResource(R.drawable.icon_look_card);
            tv_look_card.setText("看帖");
        }
    }

    /**
     * Liked look for the heart; showUnlikedState below is its counterpart, and both callers treat
     * a type of 0 as not liked.
     */
    public void showLikedState() {
        LogUtils.e(tag, "likeui");
        tv_heart_num.setTextColor(getResources().getColor(R.color.txt_gray3));
        iv_heart.setImageResource(R.drawable.icon_like);
    }

    public void showUnlikedState() {
        LogUtils.e(tag, "nolikeui");
        tv_heart_num.setTextColor(getResources().getColor(R.color.txt_gray1));
        iv_heart.setImageResource(R.drawable.icon_unlike);
    }

    /**
     * Renders a topic. An isDelete of 2 hides the content, shows the empty view and returns before
     * any comment request is scheduled; otherwise it tracks a page view, fills the header and game
     * list, chooses video or picture, and records a successful load.
     */
    @Override
    public void showSubjectList(XjhuiSubjectResult result) {
        subjectResult = result;
        if (result.getData().getIsDelete() == 2) {
            sv_content.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            return;
        } else {
            AbstractGrowingIO abstractGrowingIo = AbstractGrowingIO.getInstance();
            JSONObject object = new JSONObject();
            try {
                // Common params go in first, then the topic id and name; if JSON throws, the
                // page-view event is skipped but rendering carries on.
                TrackingParamsFiller.fillCommonParams(this, object);
                object.put("Buff_topic_page_id", result.getData().getId());
                object.put("Buff_topic_name", result.getData().getTitle());
                abstractGrowingIo.track("topic_page_views_counts", object);
                LogUtils.d("GrowIO", "专题页浏览数");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The game list is replaced only when the topic has content; a null or empty list
            // leaves whatever the adapter already showed.
            if (result.getData().getContentList() != null && result.getData().getContentList().size() > 0) {
                topicAdapter.subjectResult = result;
                topicAdapter.setDataList(result.getData().getContentList());
                topicAdapter.notifyDataSetChanged();
            }
            tvTitle.setText(result.getData().getTitle());
            tvIntro.setText(result.getData().getDescbe());
            tv_heart_num.setText("" + result.getData().getLikeShow());
            // A praiseType of 0 means not liked; any other value is shown as liked.
            if (result.getData().getPraiseType() == 0) {
                showUnlikedState();
            } else {
                showLikedState();
            }
            tvTime.setText(TimeUtils.second4String(result.getData().getCreateTime()));
            // Video is used only when a path exists and spreadType is 2, and the player is told
            // whether the device is on Wi-Fi; every other case loads the cover picture and makes
            // the player INVISIBLE, so it keeps its space in the layout.
            if (TextUtils.isEmpty(result.getData().getVideoPath())) {
                ivBg.setVisibility(View.VISIBLE);
                video.setVisibility(View.INVISIBLE);
                Glide.with(this)
                        .load(result.getData().getPic())
                        .into(ivBg);
            } else {
                if (result.getData().getSpreadType() == 2) {
                    video.setVisibility(View.VISIBLE);
                    video.playUrl(result.getData().getVideoPath(), NetworkUtil.isWifi());
                    video.setThumbView(result.getData().getPic());
                    ivBg.setVisibility(View.GONE);
                } else {
                    ivBg.setVisibility(View.VISIBLE);
                    video.setVisibility(View.INVISIBLE);

                    Glide.with(this)
                            .load(result.getData().getPic())
                            .into(ivBg);
                }
            }
            // Sends the same event name that getLayoutResId sends with the failure flag, so the
            // two records differ only in that flag.
            abstractGrowingIo = AbstractGrowingIO.getInstance();
            JSONObject object2 = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, object2);
            try {
                object2.put("Buff_is_loading_success", "是");
                object2.put("Buff_subjectId", subjectId);
                abstractGrowingIo.track("topic_page_loading_time", object2);
                LogUtils.d("GrowIO", "专题页-加载总时间（进入专题页-加载完）");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reached only for a topic that is not deleted; the early return above leaves this
        // background and the comment request as they were.
        iv_content_bg.setVisibility(View.GONE);
        // The first comment page is requested 500 ms later through message 1 on refreshHandler,
        // so commentPageNum goes back to 1.
        commentPageNum = 1;
        refreshHandler.sendEmptyMessageDelayed(1, 500);
    }

    /**
     * Records the load-time event with the failure flag as soon as the layout is requested, before
     * any data exists; showSubjectList later records the success flag under the same name. The id
     * is read from the intent rather than from subjectId.
     */
    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        AbstractGrowingIO abstractGrowingIo = AbstractGrowingIO.getInstance();
        JSONObject object = new JSONObject();
        TrackingParamsFiller.fillCommonParams(this, object);
        try {
            object.put("Buff_is_loading_success", "否");
            object.put("Buff_subjectId", getIntent().getStringExtra("id"));
            abstractGrowingIo.track("topic_page_loading_time", object);
            LogUtils.d("GrowIO", "专题页-加载总时间（进入专题页-加载完）");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return R.layout.activity_info_topic;
    }

    /**
     * Four bound views are handled: the jump button toggles lookMode and scrolls, the comment
     * button opens a top-level comment popup, the empty view closes the page, and the heart sends
     * a praise request.
     */
    @OnClick({8115, 7000, 8042, 7011})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.ll_jump) {
            if (lookMode == 1) {
                lookMode = 2;
                // The comments' offset in the scroll view is ll_comment's top inside rl_content
                // plus rl_content's own top; e.g. 300 + 900 scrolls to 1200.
                sv_content.scrollTo(0, ll_comment.getTop() + rl_content.getTop());
                AbstractGrowingIO abstractGrowingIo = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                try {
                    if (AppParamsUtils.isLogin()) {
                        object.put("Buff_isLogin", 1);
                    } else {
                        object.put("Buff_isLogin", 0);
                    }
                    object.put("Buff_look_article_status", "评论");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // look_article records the section being moved to, together with the login state
                // as 1 or 0.
                abstractGrowingIo.track("look_article", object);
            } else if (lookMode == 2) {
                lookMode = 1;
                sv_content.scrollTo(0, 0);
                AbstractGrowingIO abstractGrowingIo = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                try {
                    if (AppParamsUtils.isLogin()) {
                        object.put("Buff_isLogin", 1);
                    } else {
                        object.put("Buff_isLogin", 0);
                    }
                    object.put("Buff_look_article_status", "看帖");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                abstractGrowingIo.track("look_article", object);
            }
            // Runs after either branch, so the button always matches the new mode.
            updateLookCardButton();
        } else if (i == R.id.tv_comment) {
            // Needs the topic to be loaded because the popup title reads its title; a commentId of
            // 0 marks a top-level comment.
            if (subjectResult != null) showCommentPopup(0, "");
        } else if (i == R.id.tv_empty) {
            finish();
        } else if (i == R.id.ll_heart) {
            InfoTopicPresenter presenter = mPresenter;
            HashMap<String, Object> map = new HashMap<>();
            // The praise request carries subjectid; when logged in, the map and the appUserId key
            // go to a helper call before the common params are added.
            map.put("subjectid", subjectId);
            if (AppParamsUtils.isLogin()) {
                android.support.v4.media.b_2.A(map, "appUserId");
            }
            InfoTopicContract model = presenter.mModel;
            BasePresenter.addCommonParams(map);
            android.support.v4.media.a_2.o(2, 0,
                    model.praiseTopic(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new InfoTopicPraiseConsumer(presenter), new InfoTopicPraiseErrorLogger(presenter));
        }
    }

    /**
     * Opens the bottom comment sheet, either for a new comment (commentId 0 or no nickname) or as
     * a reply to nickName. The click listeners are set again on each call and capture this call's
     * commentId and nickName, while the text watcher is added only on the first show so it is
     * never stacked.
     */
    public void showCommentPopup(int commentId, String nickName) {
        boolean firstShow = commentView == null;
        if (commentView == null) {
            commentView = LayoutInflater.from(this).inflate(R.layout.pop_comment, null);
        }
        TextView tv_title = commentView.findViewById(R.id.tv_title);
        TextView tv = commentView.findViewById(R.id.tv);
        TextView tv_num = commentView.findViewById(R.id.tv_num);

        ImageView iv_img = commentView.findViewById(R.id.iv_img);
        // Refreshed from the popup view on each call so that showUploadResult and the delete
        // button act on the popup's own views.
        previewImage = commentView.findViewById(R.id.iv_img_preview);
        deleteImage = commentView.findViewById(R.id.iv_img_delete);

        TextView tv_commit = commentView.findViewById(R.id.tv_commit);
        EditText et_comment = commentView.findViewById(R.id.et_comment);
        // A zero id or an empty nickname falls back to a plain comment titled with the topic; the
        // submit path below uses the same test to pick the request fields.
        if (commentId == 0 || StringUtil.isEmpty(nickName)) {
            tv.setText("评论");
            tv_title.setText(subjectResult.getData().getTitle());
        } else {
            tv.setText("回复");
            tv_title.setText(nickName);
        }
        // Restores a draft saved by the text watcher; an empty saved value leaves the field as it
        // is.
        if (!StringUtil.isEmpty(PreferencesUtils.getString(this, "topic_comment"))) {
            et_comment.setText(PreferencesUtils.getString(this, "topic_comment"));
        }
        iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.toggleSoftInput(InfoTopicActivity.this);
                // Request code 188 links the picker result to onActivityResult, which uploads the
                // chosen picture.
                PictureUtils.openSelectPictures(InfoTopicActivity.this, 1, true, true, true, false, 188);
            }
        });
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the ids is enough for the next comment to carry no image; imagePaths is
                // replaced on the next pick.
                selectedImageIds.clear();
                deleteImage.setVisibility(View.GONE);
                previewImage.setVisibility(View.GONE);
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty-content toast appears only when the check on the text field holds and
                // no image id is held; text alone or an image alone goes on.
                if (android.support.v4.media.c_2.y(et_comment) && selectedImageIds.size() == 0) {
                    SdkHelper.showToast(0, "评论内容不能为空！", InfoTopicActivity.this);
                } else {
                    if (AppParamsUtils.isLogin()) {
                        InfoTopicPresenter presenter = mPresenter;
                        String content = et_comment.getText().toString();
                        int imgId;
                        // Only the first uploaded id is sent; 0 stands for none and keeps imageId
                        // out of the request.
                        if (selectedImageIds.size() > 0) {
                            imgId = (int) selectedImageIds.get(0);
                        } else {
                            imgId = 0;
                        }
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("typeId", subjectId);
                        // A non-zero commentId with a nickname takes the reply path, as the popup
                        // shows; a top-level comment sends commentGrade 1.
                        if (commentId != 0 && !StringUtil.isEmpty(nickName)) {
                            android.support.v4.media.a_2.q(commentId, map, "id", 2, "commentGrade");
                        } else {
                            map.put("commentGrade", 1);
                        }
                        map.put("content", content);
                        if (imgId != 0) {
                            map.put("imageId", imgId);
                        }
                        android.support.v4.media.a_2.o(2, 0,
                                presenter.mModel.publishComment(presenter.buildPostBody(map))
                                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                                .subscribe(new InfoTopicResultConsumer(presenter), new InfoTopicErrorConsumer(presenter));
                        // Local state is reset right after the request is sent, without waiting
                        // for its result: the saved draft, text, image ids and preview are
                        // cleared, the page scrolls to the comments, and the popup closes.
                        PreferencesUtils.putString(InfoTopicActivity.this, "topic_comment", "");
                        sv_content.scrollTo(0, ll_comment.getTop() + rl_content.getTop());
                        et_comment.setText("");
                        selectedImageIds.clear();
                        deleteImage.setVisibility(View.GONE);
                        previewImage.setVisibility(View.GONE);
                        commentPopup.dismiss();
                    } else {
                        // A logged-out user is sent to the login screen, and the text and picture
                        // stay in the popup for a later try.
                        startActivity(new Intent(InfoTopicActivity.this, LoginActivity.class));
                    }
                }
            }
        });
        //设置输入框中的字数停留判断
        if (firstShow) et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change updates the counter, e.g. 37 characters shows "37/200", and saves
                // the whole text as the draft; tv_num is the view found on the first show, which
                // stays valid because the popup view is reused.
                String nums = editable.toString().length() + "/200";
                tv_num.setText(nums);
                String content = editable.toString();
                PreferencesUtils.putString(InfoTopicActivity.this, "topic_comment", content);
            }
        });

        // Dims the activity window to half opacity while the popup is up; the dismiss listener
        // restores it to 1.0 and hides the keyboard.
        AppUtils.setWindowAlpha(this, 0.5f);
        if (commentPopup != null) {
            commentPopup.showAtLocation(commentView, Gravity.BOTTOM, 0, 0);
        } else {
            // The first show builds a full-width, focusable popup sized to its content, with an
            // empty but non-null background drawable.
            commentPopup = new PopupWindow(commentView, ScreenTools.getWindowsWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            commentPopup.setAnimationStyle(R.style.Animation);
            commentPopup.setTouchable(true);
            commentPopup.setOutsideTouchable(false);
            commentPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            commentPopup.showAtLocation(commentView, Gravity.BOTTOM, 0, 0);
        }
        KeyboardUtils.showSoftInput(this);
        // Set on every call, replacing the previous listener, so each dismissal restores the
        // window alpha.
        commentPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppUtils.setWindowAlpha(InfoTopicActivity.this, 1.0f);
                KeyboardUtils.hideSoftKeyboard(InfoTopicActivity.this);
            }
        });
    }

    /**
     * Merges one comment page. A non-zero code shows the server message and leaves the list
     * unchanged. Page 1 replaces commentListResult and later pages append their rows. A total
     * count of 0 hides the list and shows the empty view; otherwise the heading shows the count,
     * e.g. "(12条)", and the adapter is refreshed.
     */
    @Override
    public void showCommentList(CommentListResult result, int commentPageNum) {
        // The section is shown and commentPending cleared even when the answer carries an error
        // code.
        ll_comment.setVisibility(View.VISIBLE);
        commentPending = false;
        if (result.getCode() != 0) {
            SdkHelper.showToast(0, result.getMessage(), this);
        } else {
            totalCommentPages = result.getDataPage().getTotalPages();
            if (commentPageNum > 1) {
                commentListResult.getDataPage().getResult().addAll(result.getDataPage().getResult());
            } else {
                commentListResult = result;
            }
            updateLookCardButton();
            if (commentListResult.getDataPage().getTotalCount() == 0) {
                tv_comment_num.setText("");
                rv_comment.setVisibility(View.GONE);
                ll_comment_empty.setVisibility(View.VISIBLE);
            } else {
                tv_comment_num.setText("(" + commentListResult.getDataPage().getTotalCount() + "条)");
                rv_comment.setVisibility(View.VISIBLE);
                ll_comment_empty.setVisibility(View.GONE);
                commentAdapter.commentResult = commentListResult;
                commentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Handles an operation result for the game at selectedGamePosition, which newGameOrder sets.
     * Code 0 refreshes that game's state, reloads the topic and tells GameNotifyBridge about its
     * classifygameId with true; code 5 shows the message and reloads the topic; any other code
     * only shows the message.
     */
    @Override
    public void onOperationResult(BaseResult data) {
        DialogLoader.stopLoading();
        List<NewSubjectResult> contentList = subjectResult.getData().getContentList();
        // The item's data is written to JSON and parsed as SubjectRelGameVoListBean just to read
        // its classifygameId.
        String json = gson.toJson(contentList.get(selectedGamePosition).getData());
        SubjectResult.SubjectRelGameVoListBean bean = gson.fromJson(json, SubjectResult.SubjectRelGameVoListBean.class);
        if (data.getCode() == 0) {
            InfoTopicPresenter presenter = mPresenter;
            HashMap<String, Object> map = new HashMap<>();
            map.put("classifygameId", bean.getClassifygameId());
            InfoTopicContract model = presenter.mModel;
            BasePresenter.addCommonParams(map);
            android.support.v4.media.a_2.o(2, 0,
                    model.refreshGame(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new InfoTopicRefreshGameConsumer(presenter), new EmptyThrowableConsumer());
            mPresenter.loadTopicSubject(subjectId);
            GameNotifyBridge.INSTANCE.updateReserveStatus(bean.getClassifygameId(), true);
        } else if (data.getCode() == 5) {
            SdkHelper.showToast(0, data.getMessage(), getApplicationContext());
            mPresenter.loadTopicSubject(subjectId);
        } else {
            SdkHelper.showToast(0, data.getMessage(), getApplicationContext());
        }
    }

    /**
     * A type of 0 shows the unliked look with no animation. Any other type shows the liked look,
     * reveals and animates the "+1" text and icon, and posts InfoTopicHideRunnable to run 1000 ms
     * later.
     */
    @Override
    public void showPraiseResult(InfoTopicPraiseResult result) {
        tv_heart_num.setText("" + result.getData().getLikeShow());
        if (result.getData().getType() == 0) {
            showUnlikedState();
        } else {
            showLikedState();
            tv_heart_add_one.setVisibility(View.VISIBLE);
            iv_heart_add_one.setVisibility(View.VISIBLE);
            tv_heart_add_one.startAnimation(AnimationUtils.loadAnimation(this, R.anim.add_one_animation));
            iv_heart_add_one.startAnimation(AnimationUtils.loadAnimation(this, R.anim.png_big_animation));
            new Handler().postDelayed(new InfoTopicHideRunnable(this), 1000);
        }
    }

    @Override
    public void showError(String message) {
        SdkHelper.showToast(0, message, this);
        commentPending = false;
    }

    /**
     * Treats this callback as an expired login: posts "login_out" on the EventBus, logs out
     * locally, tells the user to log in again and opens MainActivity.
     */
    @Override
    public void onRequestComplete() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", this);
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    /**
     * Passes its int argument as showCommentPopup's commentId and its string as the nickname, so a
     * reply opens when both are set.
     */
    @Override
    public void onReply(int nickName, String content) {
        showCommentPopup(nickName, content);
    }

    /**
     * For the network_close_dialog bus event: closes the loading dialog if it is showing and
     * toasts the message only while the page is resumed; any exception is printed and dropped.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "network_close_dialog")
    public void closeGameLoading(String message) {
        LogUtils.d(tag, "closeGameLoading--------------");
        try {
            if (LoadingDialogHelper.isLoading()) {
                LoadingDialogHelper.dismissLoading();
            }
            if (resumed) {
                SdkHelper.showToast(0, message, getApplicationContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showIntResult(BaseIntResult result) {
        result.getData();
        WeChatPublicAccountHelper.startBackgroundTaskForView(this, titleLayout);
    }

    /**
     * Shows a CopyAccountPopup centred in the window; titleLayout only serves as the parent view
     * for showAtLocation.
     */
    @Override
    public void showRebateAccount(GetRebateAccountResult data, int rebateType) {
        PopupWindow popup = new CopyAccountPopup(this, data, rebateType);
        popup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Accepts an upload only when ids came back and there is exactly one per picked path; e.g. one
     * path and one id succeeds, while zero ids or a count mismatch shows the failure toast and
     * keeps the earlier ids. On success the ids replace the list and the first local path is shown
     * as the preview.
     */
    @Override
    public void showUploadResult(UploadResult result) {
        if (result == null || result.getDataList().size() <= 0 || result.getDataList().size() != imagePaths.size()) {
            SdkHelper.showToast(0, "上传失败", this);
        } else {
            selectedImageIds.clear();
            selectedImageIds.addAll(result.getDataList());
            Glide.with(InfoTopicActivity.this)
                    .load((String) InfoTopicActivity.this.imagePaths.get(0))
                    .into(previewImage);
            deleteImage.setVisibility(View.VISIBLE);
            previewImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the send-success toast and reloads comments from page 1 at once, without the 500 ms
     * delay used after the topic loads.
     */
    @Override
    public void onRefreshEnd() {
        SdkHelper.showToast(0, "发送成功", this);
        commentPageNum = 1;
        mPresenter.loadTopicList(commentPageNum, subjectId);
    }

    @Override
    public void onLoadMoreEnd() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public boolean canDrawProgress() {
        return !progressPaused;
    }

    /**
     * Progress for a game and platform is forwarded only when the adapter exists and drawing is
     * not paused; otherwise that update is dropped, not queued.
     */
    @Override
    public void notifyProgress(int gameId, int platformId, long downSize, long totalSize, int speed) {
        if (topicAdapter != null && canDrawProgress()) {
            topicAdapter.notifyProgress(gameId, platformId, downSize, totalSize, speed);
        }
    }

    /**
     * For the download_get_account bus event; ignored unless this activity is on top. Asks for the
     * rebate account of the record's game and platform with type 1, and the consumer keeps the
     * platform id for the result.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "download_get_account")
    public void getAccount(DownloadRecord record) {
        if (ActivityTracker.isActivityOnTop(this)) {
            InfoTopicPresenter presenter = mPresenter;
            int gameId = record.getGameid();
            int platformId = record.getPlatformid();
            HashMap<String, Object> map = new HashMap<>();
            map.put("pfgameId", gameId);
            map.put("platformId", platformId);
            map.put("appUserId", AppParamsUtils.getAppUserId());
            map.put("type", 1);
            InfoTopicContract model = presenter.mModel;
            BasePresenter.addCommonParams(map);
            android.support.v4.media.a_2.o(2, 0,
                    model.getRebateAccount(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new InfoTopicRebateConsumer(presenter, platformId), new AccountErrorLogger());
        }
    }

    /**
     * Any get_subpackage event redraws the whole game list.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "get_subpackage")
    public void getSubPackge(String data) {
        if (topicAdapter != null) {
            topicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * For the topic_game_list_order bus event with a list position: stores it for
     * onOperationResult, converts that content item to a bean to read its classifygameId, and
     * sends the order request. Expects subjectResult to be loaded and the position to be within
     * its content list.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "topic_game_list_order")
    public void newGameOrder(int position) {
        selectedGamePosition = position;
        List<NewSubjectResult> contentList = subjectResult.getData().getContentList();
        String json = gson.toJson(contentList.get(position).getData());
        SubjectResult.SubjectRelGameVoListBean bean = gson.fromJson(json, SubjectResult.SubjectRelGameVoListBean.class);
        InfoTopicPresenter presenter = mPresenter;
        HashMap<String, Object> map = new HashMap<>();
        map.put("classifygameId", bean.getClassifygameId());
        InfoTopicContract model = presenter.mModel;
        BasePresenter.addCommonParams(map);
        android.support.v4.media.a_2.o(2, 0,
                model.orderGame(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new InfoTopicOrderGameConsumer(presenter), new InfoTopicOrderGameErrorConsumer(presenter));
    }

    /**
     * Opens a ReportDialog for the given comment and action type.
     */
    @Override
    public void onItemAction(int commentId, int type) {
        ReportDialog dialog = new ReportDialog(InfoTopicActivity.this, type, commentId);
        dialog.show();
    }

    /**
     * The keyboard is toggled on every result, matching the toggle made before the picker opened.
     * Only request 188 with RESULT_OK uploads: a fresh imagePaths gets the first picked item's
     * compressed path, if there is one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KeyboardUtils.toggleSoftInput(this);
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            imagePaths = new ArrayList();
            if (selectList != null && selectList.size() > 0) {
                imagePaths.add(selectList.get(0).getCompressPath());
            }
            InfoTopicPresenter presenter = mPresenter;
            // buildMultipartBody receives 1 and the path list; showUploadResult later compares the
            // returned ids with imagePaths.
            android.support.v4.media.a_2.o(2, 0,
                    presenter.mModel.uploadImage(BasePresenter.buildMultipartBody(1, imagePaths))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new InfoTopicUploadConsumer(presenter), new UpdateImgLogConsumer());
        }
    }

    /**
     * Created with the activity on the main thread, so its messages run there; message 1 requests
     * page commentPageNum of the comments and is skipped while there is no presenter, and any
     * other message code does nothing.
     */
    public final Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (mPresenter != null) mPresenter.loadTopicList(commentPageNum, subjectId);
                    break;
            }

        }
    };

}
