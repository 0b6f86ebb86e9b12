/*
 * Shows a topic page built around one game: a header image or video, the topic text, the game's
 * bar with tags, discount and download buttons, an optional rebate list, a paged comment list, and
 * a bottom popup for writing a comment with one optional image. initData sets up the title bar,
 * the comment list and the scroll listener, then asks the presenter for the subject.
 * onSubjectLoaded fills the page, requests comment page one and wires both download buttons
 * through initReceiver. Scrolling drives the shared paging state (pageIndex, totalCommentPages,
 * isLoadingMore), the article/comment toggle held in viewMode, and whether the sticky copy of the
 * game bar is visible. Most user actions also send a GrowingIO event built on a JSONObject.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.di.component.DaggerSingleInfoTopicComponent;
import com.dalsalor.buff.di.module.SingleInfoTopicModule;
import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.custommediaplayer.dkplayer.DkPlayerView;
import com.dalsalor.buff.app.utils.DiscountUtils;
import com.dalsalor.buff.app.utils.ErrorView2;
import com.dalsalor.buff.app.utils.FirstRunHelper;
import com.dalsalor.buff.app.utils.ImageTransformation;
import com.dalsalor.buff.app.utils.ItemClickListener;
import com.dalsalor.buff.app.utils.ShareHelper;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.core.contract.SingleInfoTopicContract;
import com.dalsalor.buff.mvp.model.entity.ActivityTag;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CommentListResult;
import com.dalsalor.compat_component.mvp.model.entity.InfoTopicPraiseResult;
import com.dalsalor.compat_component.mvp.model.entity.NewSubjectResult;
import com.dalsalor.buff.mvp.model.entity.SubjectResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import com.dalsalor.buff.mvp.presenter.BasePresenter;
import com.dalsalor.buff.mvp.presenter.SingleInfoTopicPresenter;
import com.dalsalor.buff.mvp.ui.adapter.TopicCommentAdapter;
import com.dalsalor.buff.mvp.ui.adapter.TopicGiftAdapter;
import com.dalsalor.buff.mvp.ui.adapter.TopicRebateAdapter;
import com.dalsalor.buff.mvp.ui.adapter.TopicWebAdapter;
import com.dalsalor.buff.mvp.ui.dialog.CommentImageDialog;
import com.dalsalor.buff.mvp.ui.dialog.GameLoadingDialog;
import com.dalsalor.buff.mvp.ui.dialog.LoadingDialog;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.buff.utils.permission.BuffPermission;
import com.dalsalor.buff.utils.permission.PermissionHelper;
import com.dalsalor.buff.utils.permission.PictureSelectorPermissionHandler;
import com.dalsalor.common.db.entity.DownloadTask;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import xyz.doikki.videoplayer.util.PlayerUtils;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Acts as the topic contract's view, the comment adapter's action listener and a download page
 * through ADownloadActivity. Each callback here writes straight to bound views, so each has to run
 * on the main thread.
 */
public class SingleInfoTopicActivity extends ADownloadActivity<SingleInfoTopicPresenter> implements SingleInfoTopicContract.View, ItemClickListener, ErrorView2, TopicCommentAdapter.CommentActionListener,
        FirstRunHelper.OnItemChildClickListener {

    @BindView(R.id.v_line1)
    View v_line1;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;

    /**
     * Bound to rv_comment in initData and fed the whole accumulated CommentListResult on every
     * response, not just the newest page.
     */
    TopicCommentAdapter commentAdapter;
    /**
     * Stays -1 until onSubjectLoaded copies the game's pfgame id. notifyProgress compares incoming
     * events against it.
     */
    int pfGameId = -1;
    /**
     * One-based number of the last comment page requested. The scroll listener raises it before
     * asking for the next page, showErrorToast lowers it again when that request fails, and
     * onCommentSuccess sets it back to 1.
     */
    int pageIndex = 1;
    @BindView(R.id.ll_topic)
    LinearLayout ll_topic;
    @BindView(R.id.btn_download)
    DownloadProgressButton btnDownload;
    @BindView(R.id.btn_download_top)
    DownloadProgressButton btnDownload_top;
    @BindView(R.id.ivIcon)
    RoundImageView ivIcon;
    @BindView(R.id.rvRebateList)
    RecyclerView rvRebateList;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvName)
    GameNameTextView tvName;
    @BindView(R.id.mid_tag)
    public TextView mid_tag;
    @BindView(R.id.open_server_time)
    public TextView open_server_time;
    @BindView(R.id.llRebate)
    LinearLayout llRebate;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.sv_content)
    ObservableScrollView sv_content;
    @BindView(R.id.new_ivIcon_top)
    ImageView new_ivIcon_top;
    @BindView(R.id.tvName_top)
    GameNameTextView tvName_top;
    @BindView(R.id.rl_game_top)
    RelativeLayout rl_game_top;
    @BindView(R.id.rl_game)
    RelativeLayout rl_game;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rv_web)
    RecyclerView rv_web;
    @BindView(R.id.tvIntrokkk)
    TextView tvIntrokkk;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.video)
    DkPlayerView video;
    @BindView(R.id.iv_heart)
    ImageView iv_heart;
    @BindView(R.id.iv_heart_add_one)
    ImageView iv_heart_add_one;
    @BindView(R.id.tv_heart_num)
    TextView tv_heart_num;

    @BindView(R.id.tv_heart_add_one)
    TextView tv_heart_add_one;

    @BindView(R.id.tv_discount_zhe)
    TextView tv_discount_zhe;
    @BindView(R.id.tv_discount_num)
    TextView tv_discount_num;

    @BindView(R.id.mTvTagLeft)
    public TextView mTvTagLeft;
    @BindView(R.id.mTvTagRight)
    public TextView mTvTagRight;
    @BindView(R.id.tv_tag_right_custom)
    TextView tv_tag_right_custom;
    @BindView(R.id.tv_tag_left_top)
    TextView tv_tag_left_top;
    @BindView(R.id.tv_tag_mid_top)
    TextView tv_tag_mid_top;
    @BindView(R.id.tv_tag_bottom_top)
    TextView tv_tag_bottom_top;

    @BindView(R.id.tv_discount_zhe_top)
    TextView tv_discount_zhe_top;
    @BindView(R.id.tv_discount_num_top)
    TextView tv_discount_num_top;
    @BindView(R.id.mBottom_des)
    public TextView mBottom_des;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;
    @BindView(R.id.tv_look_card)
    TextView tv_look_card;
    @BindView(R.id.iv_card)
    ImageView iv_card;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_comment_empty)
    LinearLayout ll_comment_empty;
    @BindView(R.id.iv_shoufu)
    View iv_shoufu;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.llParent)
    RelativeLayout llParent;
    @BindView(R.id.iv_content_bg)
    ImageView iv_content_bg;
    @BindView(R.id.tv_bottom_des_top)
    TextView tv_bottom_des_top;
    /**
     * Holds the page-one response. Later pages are appended into its result list, so it grows to
     * all loaded comments, while its total count stays the server's figure.
     */
    CommentListResult commentData;
    LinearLayoutManager commentLayoutManager;
    /**
     * Zero until the first comment response arrives, so the scroll listener's check pageIndex <
     * totalCommentPages cannot load more before then.
     */
    int totalCommentPages;
    /**
     * Null until onSubjectLoaded runs. The share button, the comment popup and the game-bar clicks
     * read its title and id, and the share and game-bar paths check for null first.
     */
    XjhuiSubjectResult topicData;
    TopicRebateAdapter rebateAdapter;
    String topicId;
    RequestOptions requestOptions;
    /**
     * The scrollY from the previous scroll callback. Comparing it with the new value tells the
     * listener whether the page moved up or stayed still.
     */
    int scrollOffset;
    TopicWebAdapter webAdapter;
    /**
     * Kept by onResume and onPause so that closeGameLoading shows its toast only while this page
     * is in the foreground.
     */
    private boolean isResumed = false;
    /**
     * Parsed from the first element of the subject's content list in onSubjectLoaded. Download,
     * tracking and navigation code reads it.
     */
    SubjectResult.SubjectRelGameVoListBean gameData;
    /**
     * 1 while the article is in view, 2 once the comment section is reached or chosen with the
     * toggle button. refreshCardState picks the toggle's icon and text from it.
     */
    int viewMode = 1;
    /**
     * Stays "" when the subject has only one content element, so the web list then renders one
     * empty entry.
     */
    String webContent = "";
    /**
     * Set when a next-page request goes out and cleared by the comment response or by
     * showErrorToast. While set, further bottom-of-scroll events are ignored.
     */
    boolean isLoadingMore = false;
    final ShareHelper shareHelper = new ShareHelper();
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This is paired with the same event sent with "是" at the end of onSubjectLoaded. topicId
        // is only set later, in initData, so the id is read from the intent here.
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        TrackUtils2.addCommonParams(SingleInfoTopicActivity.this,jsonObject);
        try {
            jsonObject.put("Buff_is_loading_success" , "否");
            jsonObject.put("Buff_subjectId",getIntent().getStringExtra("id"));
            instance.track("topic_page_loading_time", jsonObject);
            LogUtils.d("GrowIO","专题页-加载总时间（进入专题页-加载完）");
        }catch (JSONException e){
            e.printStackTrace();
        }
        return R.layout.activity_single_infotopic;
    }

    /**
     * Plays the "+1" text and heart animations over the like button. The overlays are hidden again
     * after a fixed 1000 ms, however long the animation resources run.
     */
    private void showHeartAddOneAnimation() {
        tv_heart_add_one.setVisibility(View.VISIBLE);
        iv_heart_add_one.setVisibility(View.VISIBLE);
        tv_heart_add_one.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_like_gain));
        iv_heart_add_one.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_like));

        // new Handler() binds to the looper of the calling thread. Here that is the main thread,
        // so the delayed runnable can touch the views.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                tv_heart_add_one.setVisibility(View.GONE);
                iv_heart_add_one.setVisibility(View.GONE);
            }
        }, 1000);
    }

    /**
     * Liked state: the count turns white and the filled heart is shown. showUnlikedState is its
     * inverse, using the border color and the outline heart.
     */
    private void showLikedState() {
        LogUtils.e(simpleClassName, "likeui");
        tv_heart_num.setTextColor(getResources().getColor(R.color.textColorWhite));
        iv_heart.setImageResource(R.drawable.ic_hearted);
    }

    private void showUnlikedState() {
        LogUtils.e(simpleClassName, "nolikeui");
        tv_heart_num.setTextColor(getResources().getColor(R.color.input_border_color));
        iv_heart.setImageResource(R.drawable.ic_unheart);
    }

    @Override
    public void openLoginPage() {
        Intent intent = new Intent(SingleInfoTopicActivity.this, LoginActivity.class);
        startActivity(intent);
    }

    public void closePage() {
        finish();
    }

    /**
     * In mode 1 the toggle shows the comment icon with the total count as the way into the
     * comments. In mode 2 it shows the other icon with the "看帖" label to go back to the article.
     */
    public void refreshCardState() {
        if (viewMode == 1) {
            iv_card.setImageResource(R.drawable.ic_kezi);

            // With no response yet, or an empty first page, this shows "0". Otherwise it shows the
            // server total rather than the loaded row count: with 45 comments and 20 loaded it
            // shows "45".
            if (commentData == null || commentData.getDataPage().getResult().size() == 0)
                tv_look_card.setText("0");
            else
                tv_look_card.setText("" + commentData.getDataPage().getTotalCount());
        } else if (viewMode == 2) {
            iv_card.setImageResource(R.drawable.ic_piaojuan);
            tv_look_card.setText("看帖");
        }
    }

    /**
     * Download progress is drawn only when both ids match this page's game. gameData is null
     * before the subject loads, so progress events that arrive earlier are dropped. Both the
     * inline button and the sticky top button are refreshed together so they never disagree.
     */
    @Override
    public void notifyProgress(int platformGameId, int pfGameId, long progress, long total, int status) {
        if (gameData != null && gameData.getGameDownObj() != null && gameData.getGameDownObj().getPlatfgameId() == platformGameId && pfGameId == this.pfGameId) {
            refreshProgress(btnDownload, platformGameId, pfGameId, progress, total, status);
            refreshProgress(btnDownload_top, platformGameId, pfGameId, progress, total, status);
        }
    }

    /**
     * Handles the event-bus tag network_close_dialog on the main thread. Both loading dialogs are
     * dismissed whichever of them is showing.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "network_close_dialog")
    public void closeGameLoading(String msg) {
        LogUtils.d(simpleClassName, "closeGameLoading--------------");
        try {
            if (LoadingDialog.isDialogShowing()) {
                LoadingDialog.dismissDialog();
            }

            if (GameLoadingDialog.isDialogShowing()) {
                GameLoadingDialog.dismissDialog();
            }

            // The message is shown only while this page is resumed and only when it is non-empty,
            // so a page in the background does not toast.
            if (isResumed && !StringUtil.isEmpty(msg)) {
                ToastUtils.show(getApplicationContext(), msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Besides showing the message, this undoes a failed load-more. If the listener had raised
     * pageIndex from 2 to 3 and the request fails, pageIndex returns to 2, and the next time the
     * bottom is reached page 3 is requested again.
     */
    @Override
    public void showErrorToast(String errorMessage) {
        ToastUtils.show(this, errorMessage);
        if (isLoadingMore && pageIndex > 1) pageIndex--;
        isLoadingMore = false;
    }

    /**
     * Resetting to page 1 makes onCommentListLoaded replace commentData, so the new comment
     * appears in a freshly loaded first page instead of being appended.
     */
    @Override
    public void onCommentSuccess(BaseResult result) {
        ToastUtils.show(this, "发送成功");
        pageIndex = 1;
        mPresenter.loadCommentList(topicId, pageIndex);
    }

    /**
     * Item taps only send a logged-out user to the login page. Logged-in taps do nothing here.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (!AppParamsUtils.isLogin())
            startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * A reply opens the same popup as a new comment, passing the parent comment's id and title so
     * the popup switches to reply mode.
     */
    @Override
    public void onReplyClick(int parentId, String parentTitle) {
        showCommentPopup(parentId, parentTitle);
    }

    /**
     * Tapping an avatar or image in a comment opens CommentImageDialog with the image id and the
     * comment id, and reports the dialog to GrowingIO.
     */
    @Override
    public void onAvatarClick(int id, int imgId) {
        CommentImageDialog dialog = new CommentImageDialog(this, imgId, id);
        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSingleInfoTopicComponent.builder()
                .appComponent(appComponent)
                .singleInfoTopicModule(new SingleInfoTopicModule(this))
                .build()
                .inject(this);
    }

    /**
     * Runs after the layout is bound. It tracks entering the topic with a 1/0 login flag, reads
     * the topic id from the "id" extra, sets up the title bar and lists, and starts the subject
     * request. gson is assigned last, but onSubjectLoaded needs it, so it must be set before the
     * subject response is delivered.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // Caches at every disk level. These options are used only when the header picture is shown
        // because the subject has no video path.
        requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        try {
            if(AppParamsUtils.isLogin()){
                jsonObject.put("Buff_isLogin" , 1);
            }else {
                jsonObject.put("Buff_isLogin" , 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        instance.track("enter_topic", jsonObject);
        // Created here because the comment popup's delete and submit handlers and onImageUploaded
        // all call methods on this list.
        selectedImageIds = new ArrayList<>();
        topicId = getIntent().getStringExtra("id");
        titleLayout.setTitleText("游戏推荐");
        titleLayout.setRight1Style(R.drawable.ic_share, "");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickRight1() {
                // Sharing needs a presenter and a loaded subject. Integer.valueOf(topicId) throws
                // NumberFormatException for a non-numeric id, so this path also needs the "id"
                // extra to be numeric.
                if (mPresenter == null) return;
                if (topicData == null) return;
                if (topicData.getData() == null) return;
                if (TextUtils.isEmpty(commentContent)) commentContent = "";
                ((SingleInfoTopicPresenter) mPresenter).notifyServerShareState("0", "2", Integer.valueOf(topicId), PreferencesUtils.getString(BuffApplication.getAppContext(), "invite_code"));
            }

            @Override
            public void onClickRight2() {

            }

            @Override
            public void onClickBack() {
                closePage();
            }
        });
        // onSubjectLoaded, the view callback for this subject, is where the page is filled, the
        // first comment page is requested and the download buttons are wired.
        mPresenter.loadXjhuiSubject(topicId);

        commentLayoutManager = new LinearLayoutManager(this);

        new TopicGiftAdapter(this, this, this);
        rvRebateList.setLayoutManager(new LinearLayoutManager(this));
        // The comment list uses commentLayoutManager, kept in a field, and reports replies and
        // avatar taps back to this activity through CommentActionListener.
        commentAdapter = new TopicCommentAdapter(this, this);
        rv_comment.setLayoutManager(commentLayoutManager);
        rv_comment.setAdapter(commentAdapter);
        // With nested scrolling off, sv_content does all of the scrolling, so reaching the end of
        // the comments is detected from the scroll view's position and not from the RecyclerView.
        rv_comment.setNestedScrollingEnabled(false);
        sv_content.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (scrollView == null) return;
                int scrollY = scrollView.getScrollY();
                // scrolled to the bottom: load the next page of comments
                if (scrollView.getHeight() + scrollY == scrollView.computeVerticalScrollRange()) {
                    // The bottom counts as reached when height plus scrollY equals the scroll
                    // range: with a height of 800 and a range of 2800 that happens at scrollY
                    // 2000. With pageIndex 1 and 3 total pages, page 2 is requested and
                    // isLoadingMore blocks repeats until it returns.
                    if (pageIndex < totalCommentPages && !isLoadingMore) {
                        pageIndex++;
                        ((SingleInfoTopicPresenter) mPresenter).loadCommentList(topicId, pageIndex);
                        isLoadingMore = true;
                    }
                }
                // ll_comment's top plus ll_topic's top is used as the comment section's offset
                // inside the scrolled content. Reaching it switches the toggle to comment mode.
                if (scrollY >= ll_comment.getTop() + ll_topic.getTop()) {
                    viewMode = 2;
                    refreshCardState();
                } else {
                    // Above the comments, mode 1 returns only if the comment section is at least
                    // as tall as the viewport or the page did not move down. When the comment list
                    // is short, a downward scroll just above it therefore keeps mode 2 set by the
                    // toggle button.
                    if (ll_comment.getHeight() >= sv_content.getHeight() || scrollOffset >= scrollY) {
                        viewMode = 1;
                        refreshCardState();
                    }
                }

                // The sticky game bar appears once the inline game bar has scrolled past the top,
                // using the same offset sum as the comment check, and hides again when scrolling
                // back above it.
                if (scrollY >= rl_game.getTop() + ll_topic.getTop()) {
                    rl_game_top.setVisibility(View.VISIBLE);
                } else {
                    rl_game_top.setVisibility(View.GONE);
                }

                scrollOffset = scrollY;
            }

            @Override
            public void onScrollStop(boolean isContentChange) {

            }
        });
        gson = new Gson();
    }

    /**
     * Shows at most three tags, type-1 names first and then type-2 names, in three slots on the
     * inline bar and again on the sticky bar. A null tag list leaves the views untouched.
     */
    void bindActivityTags(SubjectResult.SubjectRelGameVoListBean game) {
        ArrayList<String> tagList = new ArrayList<>();
        ArrayList<String> activityList = new ArrayList<>();
        List<ActivityTag> activityTagList = game.getActivityTagList();
        if (activityTagList != null) {
            for (ActivityTag tag : activityTagList) {
                if (tag.getActivityTagType() == 1) {
                    tagList.add(tag.getActivityTagName());
                }
            }

            for (ActivityTag tag : activityTagList) {
                if (tag.getActivityTagType() == 2) {
                    activityList.add(tag.getActivityTagName());
                }
            }
            // Every slot is hidden before binding, so a rebind with fewer tags leaves no stale
            // labels.
            mTvTagLeft.setVisibility(View.GONE);
            mTvTagRight.setVisibility(View.GONE);
            tv_tag_right_custom.setVisibility(View.GONE);

            tv_tag_left_top.setVisibility(View.GONE);
            tv_tag_mid_top.setVisibility(View.GONE);
            tv_tag_bottom_top.setVisibility(View.GONE);
            // The list is rebuilt in order of type. For tags [A type 2, B type 1, C type 2], slot
            // 0 gets B in the type-one style and slots 1 and 2 get A and C. Tags of any other type
            // are left out, and tags past the third are not shown.
            ArrayList<ActivityTag> mAllTags = new ArrayList<>();
            for (String s : tagList) {
                mAllTags.add(new ActivityTag(s, 1));
            }
            for (String s : activityList) {
                mAllTags.add(new ActivityTag(s, 2));
            }
            for (int i = 0; i < mAllTags.size(); i++) {
                ActivityTag tag = mAllTags.get(i);
                String tagName = tag.getActivityTagName();
                boolean isTypeOne = tag.isTypeOne();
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

                        break;

                }
            }
            // The short description replaces the tags only when the list is empty. A non-empty
            // list that has only tags of other types shows neither tags nor a description.
            if (activityTagList.size() == 0) {
                mBottom_des.setText(game.getShortdesc());
                mBottom_des.setVisibility(View.VISIBLE);
                tv_bottom_des_top.setText(game.getShortdesc());
                tv_bottom_des_top.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Type-one tags get the outlined background with orange text. Every other tag gets the solid
     * background with grey text.
     */
    void setTagStyle(TextView v, boolean isTypeOne) {
        if (isTypeOne) {
            v.setBackgroundResource(R.drawable.bg_stroke_ffb27b_corners50dp);
            v.setTextColor(Color.parseColor("#EE7744"));
        } else {
            v.setBackgroundResource(R.drawable.bg_solid_ffb27b_corners50dp);
            v.setTextColor(Color.parseColor("#8A8A8F"));
        }
    }

    /**
     * The like count always comes from the server's likeShow. Type 0 means the topic is now
     * unliked; any other type shows the liked state and plays the +1 animation.
     */
    @Override
    public void onPraiseResult(InfoTopicPraiseResult result) {
        tv_heart_num.setText("" + result.getData().getLikeShow());
        if (result.getData().getType() == 0) {
            showUnlikedState();
        } else {
            showLikedState();
            showHeartAddOneAnimation();
        }
    }

    /**
     * Clears isLoadingMore and takes the page count from every response, so the load-more limit
     * follows the server. Page 1 replaces commentData, and any later page appends its rows into
     * the list already held.
     */
    @Override
    public void onCommentListLoaded(CommentListResult result, int page) {
        isLoadingMore = false;
        totalCommentPages = result.getDataPage().getTotalPages();
        if (page > 1) {
            commentData.getDataPage().getResult().addAll(result.getDataPage().getResult());
        } else {
            commentData = result;
        }
        refreshCardState();
        // The total count chooses between the empty view and the list. The header shows the count
        // as "(N条)", for example "(45条)", and is blank when the count is zero.
        if (commentData.getDataPage().getTotalCount() == 0) {
            tv_comment_num.setText("");
            rv_comment.setVisibility(View.GONE);
            ll_comment_empty.setVisibility(View.VISIBLE);
        } else {
            tv_comment_num.setText("(" + commentData.getDataPage().getTotalCount() + "条)");
            rv_comment.setVisibility(View.VISIBLE);
            ll_comment_empty.setVisibility(View.GONE);
            commentAdapter.setData(commentData);
        }
    }

    /**
     * Fills the page from the subject response. The first content element is the game bar and the
     * optional second element supplies the web content. Each tag, discount, video and rebate
     * section is then switched on or off from the data. Finally it requests comment page
     * pageIndex, sends the loading-success event and wires the download buttons.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onSubjectLoaded(XjhuiSubjectResult result) {
        topicData = result;
        // isDelete 2 shows only the empty view and returns early, so no comments are requested and
        // the download buttons stay unwired.
        if (result.getData().getIsDelete() == 2) {
            sv_content.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            rl_game.setVisibility(View.GONE);
            rl_game_top.setVisibility(View.GONE);
            return;
        }
        if (result != null) {
            List<NewSubjectResult> subjectlist = result.getData().getContentList();
            // The first element's data is serialised and parsed again to turn the loosely typed
            // payload into a SubjectRelGameVoListBean.
            String gameJson = gson.toJson(subjectlist.get(0).getData());
            gameData = gson.fromJson(gameJson, SubjectResult.SubjectRelGameVoListBean.class);

            // The second element is serialised and its "data" member read as a string. optString
            // gives "" when the member is absent, and a parse failure leaves webContent unchanged.
            if (subjectlist.size() > 1) {
                String json = gson.toJson(subjectlist.get(1));
                JSONObject jsonO = null;
                try {
                    jsonO = new JSONObject(json);
                    webContent = jsonO.optString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // The page-view event is sent only when a game could be parsed, carrying the topic's id
        // and title.
        if (result != null && gameData != null) {
            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
            JSONObject jsonObject = new JSONObject();
            try {
                TrackUtils2.addCommonParams(SingleInfoTopicActivity.this,jsonObject);
                jsonObject.put("Buff_topic_page_id" , result.getData().getId());
                jsonObject.put("Buff_topic_name" , result.getData().getTitle());
                instance.track("topic_page_views_counts", jsonObject);
                LogUtils.d("GrowIO","专题页浏览数");
            }catch (JSONException e){
                e.printStackTrace();
            }
            // A discount of 0 or 1 hides the discount labels. Otherwise the value is shown times
            // ten: 0.8 on the one-decimal branch shows "8.0", and 0.85 on the two-decimal branch
            // shows "8.50". This block drives the sticky bar, and the same rule is repeated below
            // for the inline bar.
            if (gameData.getDiscount() == 0 || gameData.getDiscount() == 1) {//没有折扣
                tv_discount_num_top.setVisibility(View.GONE);
                tv_discount_zhe_top.setVisibility(View.GONE);
            } else {
                tv_discount_num_top.setVisibility(View.VISIBLE);
                tv_discount_zhe_top.setVisibility(View.VISIBLE);
                if (DiscountUtils.isOneDecimal(gameData.getDiscount())) {
                    tv_discount_num_top.setText(String.format("%.1f", gameData.getDiscount() * 10));
                } else {
                    tv_discount_num_top.setText(String.format("%.2f", gameData.getDiscount() * 10));
                }
            }

            // The iv_shoufu marker is shown only when openServerFirst is 1.
            if (gameData.getOpenServerFirst() == 1) {
                iv_shoufu.setVisibility(View.VISIBLE);
            } else {
                iv_shoufu.setVisibility(View.GONE);
            }

            List<String> mTagList = gameData.getTagList();
            String openServerTimeStr = gameData.getOpenServerTimeStr();
            // mid_tag shows the first tag when Che.ck(mTagList, 0).OK() passes. It is only ever
            // made visible here, never hidden.
            if (Che.ck(mTagList, 0).OK()) {
                mid_tag.setText(mTagList.get(0));
                mid_tag.setVisibility(View.VISIBLE);
            }

            // When mid_tag is also shown, the open-server time is prefixed with three spaces to
            // separate the two labels.
            if (!TextUtils.isEmpty(openServerTimeStr)) {
                open_server_time.setVisibility(View.VISIBLE);
                if (Che.ck(mTagList, 0).OK()) {
                    open_server_time.setText("   " + openServerTimeStr);
                } else {
                    open_server_time.setText(openServerTimeStr);
                }
            }
            bindActivityTags(gameData);

            if (gameData.getDiscount() == 0 || gameData.getDiscount() == 1) {//没有折扣
                tv_discount_num.setVisibility(View.GONE);
                tv_discount_zhe.setVisibility(View.GONE);
            } else {
                tv_discount_num.setVisibility(View.VISIBLE);
                tv_discount_zhe.setVisibility(View.VISIBLE);

                if (DiscountUtils.isOneDecimal(gameData.getDiscount())) {
                    tv_discount_num.setText(String.format("%.1f", gameData.getDiscount() * 10));
                } else {
                    tv_discount_num.setText(String.format("%.2f", gameData.getDiscount() * 10));
                }
            }

            List<String> gameActivity = gameData.getActivityList();
            if (gameActivity != null) {
                gameActivity.size();
            }


            // The same icon is loaded twice with identical options, once for the inline bar and
            // once for the sticky bar. The inline name uses the real game name and the sticky name
            // uses getGamename.
            Glide.with(this)
                    .load(gameData.getGameicon())
                    .apply(new RequestOptions()
                            .transform(new ImageTransformation(this))
                            .placeholder(R.drawable.icon_home_game_placeholder)
                            .error(R.drawable.ic_launcher)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(ivIcon);
            tvName.setNameAndSuffix(gameData.getRealGamename(), gameData.getSuffixGamename());
            Glide.with(this)
                    .load(gameData.getGameicon())
                    .apply(new RequestOptions()
                            .transform(new ImageTransformation(this))
                            .placeholder(R.drawable.icon_home_game_placeholder)
                            .error(R.drawable.ic_launcher)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(new_ivIcon_top);
            tvName_top.setNameAndSuffix(gameData.getGamename(), gameData.getSuffixGamename());
            tvTitle.setText(result.getData().getTitle());
            tvIntrokkk.setText(result.getData().getDescbe());
            tv_heart_num.setText("" + result.getData().getLikeShow());
            // praiseType 0 shows the unliked state; any other value shows the liked state, without
            // the +1 animation that onPraiseResult plays.
            if (result.getData().getPraiseType() == 0) {
                showUnlikedState();
            } else {
                showLikedState();
            }
            tvTime.setText(TimeUtils.second4String(result.getData().getCreateTime()));

            // The web list always has exactly one entry, the HTML string taken from the second
            // content element.
            List<String> webContentList = new ArrayList<>();
            webContentList.add(webContent);
            webAdapter = new TopicWebAdapter(2131493278, webContentList);
            rv_web.setLayoutManager(new LinearLayoutManager(this));
            rv_web.setAdapter(webAdapter);

            // The rebate section and its divider appear only when the welfare list is non-empty.
            // The adapter gets the game's classify id and the whole response.
            if (result.getData().getSubjectRelWelfareList() != null && result.getData().getSubjectRelWelfareList().size() > 0) {
                v_line1.setVisibility(View.VISIBLE);
                llRebate.setVisibility(View.VISIBLE);
                rebateAdapter = new TopicRebateAdapter(this, gameData.getClassifygameId(), result);
                rvRebateList.setAdapter(rebateAdapter);
            } else {
                v_line1.setVisibility(View.GONE);
                llRebate.setVisibility(View.GONE);
            }


            // With no video path the header picture is shown. With a path, spreadType 2 plays the
            // video over the picture as a thumbnail, and any other spread type shows only the
            // picture.
            if (TextUtils.isEmpty(result.getData().getVideoPath())) {
                ivBg.setVisibility(View.VISIBLE);
                Glide.with(this).load(result.getData().getPic()).apply(requestOptions).into(ivBg);
                video.setVisibility(View.INVISIBLE);
            } else {
                if (result.getData().getSpreadType() == 2) {
                    ivBg.setVisibility(View.GONE);
                    video.setVisibility(View.VISIBLE);
                    // Autoplay is turned off only when PlayerUtils.getNetworkType returns 4; every
                    // other network type plays the video automatically.
                    video.setUpWithAutoPlay(result.getData().getVideoPath(), PlayerUtils.getNetworkType(this) == 4 ? false : true);
                    video.setThumbView(result.getData().getPic());
                } else {
                    ivBg.setVisibility(View.VISIBLE);
                    Glide.with(this).load(result.getData().getPic()).into(ivBg);
                    video.setVisibility(View.INVISIBLE);
                }
            }


            // Copies the pfgame id so that notifyProgress can match download events for this game.
            if (gameData.getGameDownObj() != null) {
                pfGameId = gameData.getGameDownObj().getPfgameId();
            }
        }
        iv_content_bg.setVisibility(View.GONE);
        // The comment request is sent only after the subject has been handled. At this point
        // pageIndex is normally 1, so the response replaces commentData.
        mPresenter.loadCommentList(topicId, pageIndex);
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        TrackUtils2.addCommonParams(SingleInfoTopicActivity.this,jsonObject);
        try {
            jsonObject.put("Buff_is_loading_success" , "是");
            jsonObject.put("Buff_subjectId",topicId);
            instance.track("topic_page_loading_time", jsonObject);
            LogUtils.d("GrowIO","专题页-加载总时间（进入专题页-加载完）");
        }catch (JSONException e){
            e.printStackTrace();
        }

        // Runs last because it reads gameData, which the code above sets.
        initReceiver();
    }

    /**
     * A single handler for the game bars, the empty-state button, the like, comment and toggle
     * buttons. Each id is handled in its own case of the switch below.
     */
    @OnClick({R.id.rl_game, R.id.tv_empty, 2131297124, 2131297976, 2131297137, R.id.rl_game_top})

    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.rl_game:
                // Both game-bar branches open GameInfoActivity with the classify id, adding the
                // platform id only when a download object exists. They differ only in the tracked
                // bar type (1 or 2), the checkPosition label, and whether the event is sent before
                // or after navigating.
                if (topicData != null && gameData != null) {
                    AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                    JSONObject jsonObject = new JSONObject();
                    try{
                        TrackUtils2.addCommonParams(SingleInfoTopicActivity.this,jsonObject);
                        jsonObject.put("Buff_detail_page_template_type" , gameData.getIsBtGame());//模板类型
                        jsonObject.put("Buff_classified_id" , gameData.getClassifygameId());//游戏id
                        jsonObject.put("Buff_single_game_topic_mesage_bar_type" , 1);//1为固定底部，2为吸附顶部
                        jsonObject.put("Buff_topic_page_id" , topicData.getData().getId());//专题id

                        instance.track("single_game_topic_enterInto_game_detail_btn_clicks", jsonObject);
                        LogUtils.d("GrowIO","单游戏专题-进入游戏详情按钮-点击数");
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(this, GameInfoActivity.class);
                    intent.putExtra("gameId", gameData.getClassifygameId());
                    if (gameData.getGameDownObj() != null) {
                        intent.putExtra("platformId", gameData.getGameDownObj().getPlatfgameId());
                    }
                    startActivity(intent);
                    AbstractGrowingIO instance1 = AbstractGrowingIO.getInstance();
                    JSONObject jsonObject1 = new JSONObject();
                    try {
                        if(AppParamsUtils.isLogin()){
                            jsonObject1.put("Buff_isLogin" , 1);
                        }else {
                            jsonObject1.put("Buff_isLogin" , 0);
                        }
                        if(gameData.getGameDownObj() != null){
                            jsonObject1.put("Buff_pfgameId" , gameData.getGameDownObj().getPfgameId());
                        }
                        jsonObject1.put("Buff_subjectType" , topicData.getData().getType());
                        jsonObject1.put("Buff_subjectId" , topicData.getData().getId());
                        jsonObject1.put("Buff_checkPosition" , "固定底部");
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                    instance1.track("topic_to_game_info",jsonObject1);
                }
                break;
            case R.id.rl_game_top:
                if (topicData != null && gameData != null) {
                    Intent intent = new Intent(this, GameInfoActivity.class);
                    intent.putExtra("gameId", gameData.getClassifygameId());
                    if (gameData.getGameDownObj() != null) {
                        intent.putExtra("platformId", gameData.getGameDownObj().getPlatfgameId());
                    }
                    startActivity(intent);
                    AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                    JSONObject jsonObject = new JSONObject();
                    try{
                        TrackUtils2.addCommonParams(SingleInfoTopicActivity.this,jsonObject);
                        jsonObject.put("Buff_detail_page_template_type" , gameData.getIsBtGame());//模板类型
                        jsonObject.put("Buff_classified_id" , gameData.getClassifygameId());//游戏id
                        jsonObject.put("Buff_single_game_topic_mesage_bar_type" , 2);//1为固定底部，2为吸附顶部
                        jsonObject.put("Buff_topic_page_id" , topicData.getData().getId());//专题id

                        instance.track("single_game_topic_enterInto_game_detail_btn_clicks", jsonObject);
                        LogUtils.d("GrowIO","单游戏专题-进入游戏详情按钮-点击数");
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                    AbstractGrowingIO instance1 = AbstractGrowingIO.getInstance();
                    JSONObject jsonObject1 = new JSONObject();
                    try {
                        if(AppParamsUtils.isLogin()){
                            jsonObject1.put("Buff_isLogin" , 1);
                        }else {
                            jsonObject1.put("Buff_isLogin" , 0);
                        }
                        if(gameData.getGameDownObj() != null){
                            jsonObject1.put("Buff_pfgameId" , gameData.getGameDownObj().getPfgameId());
                        }
                        jsonObject1.put("Buff_subjectType" , topicData.getData().getType());
                        jsonObject1.put("Buff_subjectId" , topicData.getData().getId());
                        jsonObject1.put("Buff_checkPosition" , "吸附顶部");
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                    instance1.track("topic_to_game_info",jsonObject1);
                }
                break;
            // The empty-state button, shown when the topic is deleted, closes the page.
            case R.id.tv_empty:
                finish();
                break;
            // switches between the article and the comment list
            case 2131297137:
                // Besides switching the mode, this jumps the scroll view to the comment offset or
                // back to the top. The scroll listener then re-evaluates viewMode from the new
                // position.
                if (viewMode == 1) {
                    viewMode = 2;
                    sv_content.scrollTo(0, ll_comment.getTop() + ll_topic.getTop());
                    AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        if(AppParamsUtils.isLogin()){
                            jsonObject.put("Buff_isLogin", 1);
                        }else {
                            jsonObject.put("Buff_isLogin", 0);
                        }
                        jsonObject.put("Buff_look_article_status" , "评论");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    instance.track("look_article", jsonObject);
                } else if (viewMode == 2) {
                    viewMode = 1;
                    sv_content.scrollTo(0, 0);
                    AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        if(AppParamsUtils.isLogin()){
                            jsonObject.put("Buff_isLogin", 1);
                        }else {
                            jsonObject.put("Buff_isLogin", 0);
                        }
                        jsonObject.put("Buff_look_article_status" , "看帖");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    instance.track("look_article", jsonObject);
                }
                refreshCardState();
                break;
            // opens the comment input
            case 2131297976:
                // The popup reads the topic title, so it opens only once the subject has loaded.
                if (topicData != null) {
                    showCommentPopup(0, "");
                }
                break;
            // likes the topic
            case 2131297124:
                // The result comes back through onPraiseResult, which toggles the heart and count.
                mPresenter.praiseTopic(topicId);
                break;
            default:
                break;
        }
    }

    /**
     * The text passed to the share helper. It is normalised so that it is never null.
     */
    private String commentContent = "";

    /**
     * Stores the content, using "" for an empty value, and shares the topic's title, description
     * and picture with the invite code from preferences. When the content list is null or empty it
     * only logs. topicData must already be loaded here, since it is read without a null check.
     */
    @Override
    public void onShareSubject(String content) {
        commentContent = TextUtils.isEmpty(content) ? "" : content;
        LogUtils.e(simpleClassName, " result.getData().getTitle()" + topicData.getData().getTitle());
        LogUtils.e(simpleClassName, "result.getData().getDescbe()" + topicData.getData().getDescbe());
        if (topicData.getData().getContentList() != null && topicData.getData().getContentList().size() > 0) {
            //游戏专题分享
            shareHelper.share(this, titleLayout, (BasePresenter) mPresenter, topicData.getData().getTitle(), topicData.getData().getDescbe(), topicData.getData().getPic(), commentContent, "2"
                    , PreferencesUtils.getString(BuffApplication.getAppContext(), "invite_code"), 0, 0, Integer.valueOf(topicId));
        } else {
            LogUtils.e(simpleClassName, "游戏数组不能为空");
        }
    }

    /**
     * Starts the intent through ArmsUtils after rejecting a null intent with Preconditions.
     */
    public void navigateTo(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Always true, so download progress is drawn on this page's buttons.
     */
    @Override
    public boolean canDrawProgress() {
        return true;
    }

    /**
     * Builds the task shared by both download buttons. With a download object, the task comes from
     * getOrCreateTask by platform and pfgame id and takes the download URL. Without one, a fresh
     * DownloadTask is used. Either way it is filled from gameData.
     */
    void initReceiver() {
        DownloadTask task = new DownloadTask();
        if (gameData != null && gameData.getGameDownObj() != null) {
            int id = gameData.getGameDownObj().getPfgameId();
            task = getOrCreateTask(gameData.getGameDownObj().getPlatfgameId(), id);
            task.setUrl(gameData.getGameDownObj().getGameDownUrl());
        }
        task.setClassifygameId(gameData.getClassifygameId());
        task.setGamename(gameData.getGamename());
        task.setIcon(gameData.getGameicon());
        // onlineStatus 1 sets task status 9 and onlineStatus 2 sets status 10. Any other online
        // status keeps the status the task already had.
        if (gameData.getOnlineStatus() == 1) {//预约
            task.setStatus(9);
        }
        if (gameData.getOnlineStatus() == 2) {//等待开服
            task.setStatus(10);
        }
        // One listener instance serves both buttons, so the inline and sticky buttons act on the
        // same task, and both are drawn from it.
        View.OnClickListener listener = createClickListener(task);
        findViewById(R.id.btn_download).setOnClickListener(listener);
        findViewById(R.id.btn_download_top).setOnClickListener(listener);
        updateTaskStatus(btnDownload, task);
        updateTaskStatus(btnDownload_top, task);
    }

    /**
     * Tracks a download-button action of the given type, adding the game ids only when a download
     * object exists. With no game loaded nothing is sent.
     */
    @Override
    public void growinIo(DownloadTask task, int classifygameId, String type) {
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        try {
            if(gameData == null){
                return;
            }
            TrackUtils2.addCommonParams(SingleInfoTopicActivity.this,jsonObject);
            jsonObject.put("Buff_download_button_operation_type" , type);
            jsonObject.put("Buff_classifed_name" , gameData.getGamename());
            jsonObject.put("Buff_classified_id" , gameData.getClassifygameId());
            if(gameData.getGameDownObj() != null){
                jsonObject.put("Buff_game_id" , gameData.getGameDownObj().getPfgameId());
                jsonObject.put("Buff_game_name" , gameData.getGameDownObj().getPfgamename());
                jsonObject.put("Buff_platfromId" , gameData.getGameDownObj().getPlatfgameId());
            }
            // The bar type is derived from the sticky bar: 1 while it is hidden, otherwise 2,
            // matching the values sent by the game-bar clicks.
            jsonObject.put("Buff_single_game_topic_mesage_bar_type" , rl_game_top.getVisibility() == View.GONE ?  1 : 2);
            jsonObject.put("Buff_topic_page_id" , topicData.getData().getId());

            instance.track("single_game_topic_download_btn_clicks", jsonObject);
            LogUtils.d("GrowIO","单游戏专题下载按钮点击数");
        }catch (JSONException e){
            e.printStackTrace();
        }



    }

    @Override
    public void onItemSelected(View itemView, int pos) {

    }

    /**
     * Opens the bottom comment popup. An id with a non-empty title is a reply, anything else
     * comments on the topic. The popup view is inflated once and reused, so its child views are
     * looked up and its listeners replaced on each call, and each new listener captures this
     * call's id and title.
     */
    public void showCommentPopup(int id, String title) {
        if (popupView == null)
            popupView = LayoutInflater.from(this).inflate(R.layout.comment_popup, null);
        TextView tv_title = popupView.findViewById(R.id.tvTitle);
        TextView tv_cmt = (TextView) popupView.findViewById(R.id.tvCmt);
        TextView tv_length = (TextView) popupView.findViewById(R.id.tvLength);
        ImageView iv_upload = (ImageView) popupView.findViewById(R.id.iv_upload);
        TextView tv_submit = (TextView) popupView.findViewById(R.id.tvSubmit);
        EditText et = popupView.findViewById(R.id.et);
        selectedImageView = popupView.findViewById(R.id.selectedImageView);
        imageDelete = (ImageView) popupView.findViewById(R.id.iv_delete);
        // Reply mode needs both a non-zero id and a title. A reply with an empty title is labelled
        // and submitted as a topic comment.
        if (id != 0 && !StringUtil.isEmpty(title)) {
            tv_cmt.setText("回复");
            tv_title.setText(title);
        } else {
            tv_cmt.setText("评论");
            tv_title.setText(topicData.getData().getTitle());
        }
        // Hides the keyboard, asks for image storage permission, then opens a single-image gallery
        // with the camera allowed, no crop and compression on. The picked file returns through
        // onActivityResult.
        iv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                KeyboardUtils.toggleSoftInput(SingleInfoTopicActivity.this);

                PermissionHelper.request(
                        SingleInfoTopicActivity.this,
                        BuffPermission.STORAGE_IMAGE_VIEW,
                        () -> {
                            PictureSelector.create(SingleInfoTopicActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .selectionMode(PictureConfig.SINGLE)
                                    .isCamera(true)
                                    .enableCrop(false)
                                    .compress(true)
                                    .setPermissionInterceptListener(new PictureSelectorPermissionHandler())
                                    .forResult(188);
                            return null;
                        }
                );
            }
        });

        // Deleting drops the uploaded id and hides the preview, so the next submit sends image id
        // 0.
        imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                selectedImageIds.clear();
                imageDelete.setVisibility(View.GONE);
                selectedImageView.setVisibility(View.GONE);
            }
        });

        // Restores an unsent draft saved under "topic_comment", so text survives closing and
        // reopening the popup.
        if (!StringUtil.isEmpty(PreferencesUtils.getString(this, "topic_comment"))) {
            et.setText(PreferencesUtils.getString(this, "topic_comment"));
        }
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A comment needs either text or an uploaded image. An image alone with empty text
                // is accepted.
                if (StringUtil.isEmpty(et.getText().toString()) && selectedImageIds.size() == 0) {
                    ToastUtils.show(SingleInfoTopicActivity.this, "评论内容不能为空！");
                    return;
                }
                if (AppParamsUtils.isLogin()) {
                    // Only the first uploaded image id is sent, or 0 when there is none. Without a
                    // title the popup shows a topic comment, so no parent id is sent.
                    mPresenter.submitComment(StringUtil.isEmpty(title) ? 0 : id, topicId, et.getText().toString(), selectedImageIds.size() > 0 ? selectedImageIds.get(0) : 0);
                    // After submitting, the draft, the image and the preview are cleared and the
                    // page jumps to the comments, where onCommentSuccess reloads page 1.
                    et.setText("");
                    sv_content.scrollTo(0, ll_comment.getTop() + ll_topic.getTop());
                    PreferencesUtils.putString(SingleInfoTopicActivity.this, "topic_comment", "");
                    selectedImageIds.clear();
                    imageDelete.setVisibility(View.GONE);
                    selectedImageView.setVisibility(View.GONE);
                    popupWindow.dismiss();
                } else {
                    Intent intent = new Intent(SingleInfoTopicActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });


        // The EditText is reused across openings, so the previous watcher is removed first.
        // Without this, every opening would add another watcher writing the draft.
        if (commentTextWatcher != null) et.removeTextChangedListener(commentTextWatcher);
        commentTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit updates the counter, for example "12/200" after twelve characters, and
                // saves the text as the draft.
                tv_length.setText(editable.toString().length() + "/200");
                PreferencesUtils.putString(SingleInfoTopicActivity.this, "topic_comment", editable.toString());
            }
        };
        et.addTextChangedListener(commentTextWatcher);

        // The window behind the popup is dimmed to half opacity. The dismiss listener restores
        // full opacity.
        WindowAlphaUtils.setBackgroundAlpha(this, 0.5f);

        if (popupWindow != null) {
            popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
            VdsAgent.showAtLocation(popupWindow, popupView, Gravity.BOTTOM, 0, 0);
        } else {
            // Created on first use at the full window width. The fourth argument makes it
            // focusable so the EditText can take input, and the background drawable is set so the
            // popup has one.
            popupWindow = new PopupWindow(popupView, ScreenTools.getWindowsWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setAnimationStyle(R.style.BottomAnimStyle);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
            VdsAgent.showAtLocation(popupWindow, popupView, Gravity.BOTTOM, 0, 0);
        }
        KeyboardUtils.showSoftInput(this);
        // Whatever closes the popup, the dimming is undone and the keyboard hidden.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(SingleInfoTopicActivity.this, 1.0f);
                KeyboardUtils.hideSoftKeyboard(SingleInfoTopicActivity.this);
            }
        });
    }

    /**
     * Logs out locally, tells the user the login has expired, then opens MainActivity.
     */
    @Override
    public void onLoginExpired() {
        AppParamsUtils.loginOut(this);
        ToastUtils.show(this, "您的登录信息已失效，请重新登录!");
        navigateTo(new Intent(this, MainActivity.class));
    }

    /**
     * Makes sure MainActivity exists after leaving. When it is not in the task, it is started
     * before this page finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (AppParamsUtils.isExistMainActivity(SingleInfoTopicActivity.this, MainActivity.class)) {
            finish();
        } else {
            navigateTo(new Intent(SingleInfoTopicActivity.this, MainActivity.class));
            finish();
        }
    }

    /**
     * Popup state kept across openings: the window and its inflated view are created once, and the
     * preview, delete button and watcher belong to the current view.
     */
    PopupWindow popupWindow;
    ImageView selectedImageView;
    ImageView imageDelete;
    /**
     * Ids returned by the image upload. Only the first is submitted with a comment.
     */
    List<Integer> selectedImageIds;
    /**
     * Local paths sent for upload. onImageUploaded compares its size with the returned id count.
     */
    List<String> selectedImagePaths;
    View popupView;
    TextWatcher commentTextWatcher;

    /**
     * Toggles the keyboard back after the gallery closes. Only a successful result for
     * PictureConfig.CHOOSE_REQUEST is handled, and only the first picked item's compressed path is
     * taken. An empty selection still calls uploadImages with an empty list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KeyboardUtils.toggleSoftInput(this);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                selectedImagePaths = new ArrayList<>();
                if (selectList != null && selectList.size() > 0) {
                    selectedImagePaths.add(selectList.get(0).getCompressPath());
                }
                mPresenter.uploadImages(selectedImagePaths);
            }
        }
    }

    /**
     * Accepts the upload only when it returned at least one id and as many ids as paths were sent.
     * For example, one path and one id replaces the stored ids and previews the image, while zero
     * ids or a count mismatch shows "上传失败".
     */
    @Override
    public void onImageUploaded(UploadResult result) {
        if (result != null && result.getDataList().size() > 0 && result.getDataList().size() == selectedImagePaths.size()) {
            selectedImageIds.clear();
            selectedImageIds.addAll(result.getDataList());
            Glide.with(this).load(selectedImagePaths.get(0)).into(selectedImageView);
            imageDelete.setVisibility(View.VISIBLE);
            selectedImageView.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.show(this, "上传失败");
        }
    }

    /**
     * Assigned at the end of initData and used by onSubjectLoaded to turn the content list into
     * typed objects.
     */
    Gson gson;
}
