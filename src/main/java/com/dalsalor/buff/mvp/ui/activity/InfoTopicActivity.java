/*
 * Shows one topic page: it asks the presenter for the topic detail, fills the header (title,
 * intro, like count, time, image or video) and a game list adapter, then loads a paged comment
 * list 500 ms later through refreshHandler. A scroll listener on sv_content switches viewMode
 * between the header and the comment section and asks for the next comment page at the bottom. A
 * bottom popup writes comments or replies, with at most one picture that must be uploaded first;
 * the upload fills imageIds, whose first entry goes to sendComment. EventBus subscribers and
 * presenter callbacks handle game booking, rebate account popups, loading dialogs, sharing and an
 * expired login.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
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

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerInfoTopicComponent;
import com.dalsalor.buff.di.module.InfoTopicModule;
import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.custommediaplayer.dkplayer.DkPlayerView;
import com.dalsalor.buff.app.utils.ActivityStackUtils;
import com.dalsalor.buff.app.utils.AdapterCallback;
import com.dalsalor.buff.app.utils.FirstRunHelper;
import com.dalsalor.buff.app.utils.ShareHelper;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CommentListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.InfoTopicPraiseResult;
import com.dalsalor.compat_component.mvp.model.entity.NewSubjectResult;
import com.dalsalor.buff.app.contract.InfoTopicView;
import com.dalsalor.buff.mvp.model.entity.SubjectResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import com.dalsalor.buff.mvp.model.DownloadAccountEvent;
import com.dalsalor.buff.mvp.presenter.InfoTopicPresenter;
import com.dalsalor.buff.mvp.ui.adapter.InfoXjhuiTopicAdapter;
import com.dalsalor.buff.mvp.ui.adapter.TopicCommentAdapter;
import com.dalsalor.buff.mvp.ui.dialog.GameLoadingDialog;
import com.dalsalor.buff.mvp.ui.dialog.GamePositionDialog;
import com.dalsalor.buff.mvp.ui.dialog.LoadingDialog;
import com.dalsalor.buff.mvp.ui.view.RebateAccountPopup;
import com.dalsalor.buff.utils.permission.BuffPermission;
import com.dalsalor.buff.utils.permission.PictureSelectorPermissionHandler;
import com.dalsalor.buff.utils.permission.PermissionHelper;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, the game adapter's progress gate, the comment adapter's reply
 * listener and the share-confirm listener, so most methods here are callbacks invoked from those
 * objects rather than from this class.
 */
public class InfoTopicActivity extends ADownloadActivity<InfoTopicPresenter>
        implements InfoTopicView, AdapterCallback, TopicCommentAdapter.CommentActionListener, FirstRunHelper.OnItemChildClickListener {

    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvIntro)
    TextView tvIntro;
    @BindView(R.id.tv_heart_num)
    TextView tv_heart_num;


    @BindView(R.id.iv_heart)
    ImageView iv_heart;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_look_card) //看卡
    TextView tv_look_card;
    @BindView(R.id.iv_card) //看卡
    ImageView iv_card;
    @BindView(R.id.iv_heart_add_one) //心加一
            ImageView iv_heart_add_one;
    @BindView(R.id.tv_heart_add_one) //心加一
    TextView tv_heart_add_one;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.iv_content_bg)
    ImageView iv_content_bg;
    @BindView(R.id.video)
    DkPlayerView video;
    @BindView(R.id.sv_content)
    ObservableScrollView sv_content;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.ll_comment_empty)
    LinearLayout ll_comment_empty;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    /**
     * Inflated on the first showCommentDialog call and reused afterwards, so typed text and
     * listeners live on one view for the whole activity.
     */
    View commentView;
    /**
     * Looked up again from commentView on every showCommentDialog call; onUploadResult uses them,
     * so the dialog must have been opened before an upload result arrives.
     */
    ImageView imagePreview, imageClearView;
    PopupWindow commentPopup;
    InfoXjhuiTopicAdapter topicAdapter;
    LinearLayoutManager commentLayoutManager;
    TopicCommentAdapter commentAdapter;
    /**
     * Holds every comment page loaded so far: page 1 replaces it, later pages are appended to its
     * result list.
     */
    CommentListResult commentResult;
    /**
     * Built in onActivityResult from the picked picture; onUploadResult accepts the upload only
     * when the returned id count matches its size.
     */
    List<String> imagePaths;
    /**
     * Server ids of uploaded pictures; only the first id is sent with a comment, and 0 is sent
     * when it is empty.
     */
    List<Integer> imageIds;
    Gson gson;
    private XjhuiSubjectResult subjectResult;
    /**
     * One-based number of the last requested comment page; reset to 1 when the detail is shown and
     * after a comment is sent.
     */
    int commentPage = 1;
    /**
     * Taken from the latest comment response; it starts at 0, so no paging can be requested before
     * page 1 has arrived.
     */
    int totalCommentPages;
    int viewMode = 1;//1是header ,2是详情
    /**
     * Blocks repeated next-page requests while one is pending; showCommentList and showMessage
     * clear it.
     */
    boolean isCommentLoading = false;
    /**
     * True while rvList is being dragged or flung; canDrawProgress returns its negation.
     */
    boolean isListScrolling = false;

    final ShareHelper shareHelper = new ShareHelper();

    /**
     * Read from the intent extra "id"; sharing and share checks parse it with Integer.valueOf,
     * which throws NumberFormatException for non-numeric text.
     */
    private String topicId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to InfoTopicModule and injects
        // this activity's fields.
        DaggerInfoTopicComponent.builder()
                .appComponent(appComponent)
                .infoTopicModule(new InfoTopicModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //专题页-加载总时间
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        // Sends the load-time event marked as not yet successful when the page opens;
        // showSubjectDetail sends the same event with the success value once data is shown.
        JSONObject jsonObject = new JSONObject();
        TrackUtils2.putCommonParams(this, jsonObject);
        try {
            jsonObject.put("Buff_is_loading_success", "否");
            jsonObject.put("Buff_subjectId",getIntent().getStringExtra("id"));//专题ID
            growingIO.track("topic_page_loading_time", jsonObject);
            LogUtils.d("GrowIO", "专题页-加载总时间（进入专题页-加载完）");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The returned layout id is what the base activity inflates.
        return R.layout.activity_info_topic;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        titleLayout.setTitleText("游戏推荐");
        //进入专题页
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        try {
            // The enter event carries 1 for a logged-in user and 0 otherwise.
            if (AppParamsUtils.isLogin()) {  // 用户已登录
                jsonObject.put("Buff_isLogin", 1);
            } else {
                //用户未登录
                jsonObject.put("Buff_isLogin", 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        growingIO.track("enter_topic", jsonObject);
        // Must be set before the share listener and getSubjectDetail below use it.
        topicId = getIntent().getStringExtra("id");
        // Created here so the clear and send handlers can call clear() and size() before any
        // picture is picked; imagePaths only exists after a pick.
        imageIds = new ArrayList<>();
        titleLayout.setRight1Style(R.drawable.icon_download, "");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                killMyself();
            }

            // Share is ignored until the presenter exists and the detail with its data has
            // arrived, because onShareConfirm later reads subjectResult without null checks.
            @Override
            public void onClickRight1() {
                //分享
                if (mPresenter == null) {
                    return;
                }
                if (subjectResult == null) {
                    return;
                }
                if (subjectResult.getData() == null) {
                    return;
                }
                String shareType = "2"; //专题分享永远都是2
                // The presenter answers through onShareCheckResult, which opens the share panel.
                mPresenter.checkShare("0", shareType, Integer.valueOf(topicId), PreferencesUtils.getString(BuffApplication.getAppContext(), "invite_code"));
            }

            @Override
            public void onClickRight2() {
            }
        });

        // The detail request is issued first; its answer comes back in showSubjectDetail, which
        // also schedules the first comment page.
        mPresenter.getSubjectDetail(topicId);
        topicAdapter = new InfoXjhuiTopicAdapter(this, 0, this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(topicAdapter);
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);


        commentLayoutManager = new LinearLayoutManager(this);
        commentAdapter = new TopicCommentAdapter(this, this);
        rv_comment.setLayoutManager(commentLayoutManager);
        rv_comment.setAdapter(commentAdapter);
        // With nested scrolling off the comment list moves with sv_content, so paging is driven by
        // sv_content's listener below rather than by rv_comment.
        rv_comment.setNestedScrollingEnabled(false);

        sv_content.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldX, int oldY) {
                if (scrollView == null) {
                    return;
                }
                int height = scrollView.getHeight();
                int scrollY = scrollView.getScrollY();
                //滑到底且还有下一页时请求下一页评论
                if ((height + scrollY) == (scrollView.computeVerticalScrollRange())) {
                    // With commentPage 2 of 5 pages and nothing pending, page 3 is requested and
                    // further requests wait until the response clears isCommentLoading.
                    if (commentPage < totalCommentPages && !isCommentLoading) {
                        commentPage = commentPage + 1;
                        mPresenter.getCommentList(topicId, commentPage);
                        isCommentLoading = true;
                    }
                }
                // The comment block's offset in the scroll content is ll_comment's top inside
                // rl_content plus rl_content's top; with 600 and 900 the card switches to detail
                // mode at scrollY 1500 or more.
                if (scrollY >= ll_comment.getTop() + rl_content.getTop()) {
                    //设置为详情
                    viewMode = 2;
                    updateCardState();
                } else if (ll_comment.getHeight() >= sv_content.getHeight() || lastScrollY >= scrollY) {
                    //设置为头
                    viewMode = 1;
                    updateCardState();
                }
                // Kept after each event so the next call can tell whether the user is scrolling
                // up.
                lastScrollY = scrollY;
            }

            @Override
            public void onScrollStop(boolean mTochScreen) {
            }
        });


        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView's idle state; any other state counts as scrolling.
                if (newState == 0) {
                    isListScrolling = false;
                } else {
                    isListScrolling = true;
                }
            }
        });

        gson = new Gson();
    }


    /**
     * Only used by closeGameLoading, so its toast is skipped while the activity is paused.
     */
    private boolean isResumed = false;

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

    int lastScrollY;

    /**
     * Shows the "+1" text and heart with their animations, then hides both after 1000 ms; the null
     * check covers the views being cleared before the delayed run.
     */
    private void showHeartAddAnimation() {
        tv_heart_add_one.setVisibility(View.VISIBLE);
        iv_heart_add_one.setVisibility(View.VISIBLE);
        tv_heart_add_one.startAnimation(AnimationUtils.loadAnimation(this, R.anim.add_one));
        iv_heart_add_one.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale_200_100));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tv_heart_add_one == null || iv_heart_add_one == null) {
                    return;
                }
                tv_heart_add_one.setVisibility(View.GONE);
                iv_heart_add_one.setVisibility(View.GONE);
            }
        }, 1000);
    }

    /**
     * Liked look: red count text and the filled heart icon.
     */
    private void showLikedState() {
        LogUtils.e(simpleClassName, "likeui");
        tv_heart_num.setTextColor(getResources().getColor(R.color.color_e60012));
        iv_heart.setImageResource(R.drawable.icon_like_dj_is_praise);
    }

    /**
     * Unliked look: default title colour and the outline heart icon.
     */
    private void showUnlikedState() {
        LogUtils.e(simpleClassName, "nolikeui");
        tv_heart_num.setTextColor(getResources().getColor(R.color.title));
        iv_heart.setImageResource(R.drawable.icon_like_dj);
    }


    /**
     * In header mode the card offers a jump to comments and shows the total comment count, or "0"
     * before comments load or when page one is empty; in detail mode it offers a jump back to the
     * post.
     */
    public void updateCardState() {
        if (viewMode == 1) {
            iv_card.setImageResource(R.drawable.icon_look_comment);
            if (commentResult == null || commentResult.getDataPage().getResult().size() == 0) {
                tv_look_card.setText("0");
            } else {
                tv_look_card.setText(commentResult.getDataPage().getTotalCount() + "");
            }
        } else if (viewMode == 2) {
            iv_card.setImageResource(R.drawable.icon_look_header);
            tv_look_card.setText("看帖");
        }
    }

    /**
     * Game download progress is only drawn while rvList is idle, avoiding rebinding rows during a
     * scroll.
     */
    @Override
    public boolean canDrawProgress() {
        return !isListScrolling;
    }

    /**
     * 页面按钮点击
     */
    @OnClick({
            R.id.tv_empty,
            R.id.ll_heart,
            R.id.tv_comment,
            R.id.ll_look_card})
    public void onClick(View v) {
        // Each click target has its own case; clicks on other ids fall into the empty default
        // branch.
        switch (v.getId()) {
            //点赞
            case R.id.ll_heart:
                // The presenter's result comes back through onPraiseResult, which updates the
                // count and the heart.
                mPresenter.praise(topicId);
                break;
            //小卡片切换
            case R.id.ll_look_card:
                // The jump uses the same offset as the scroll listener's detail threshold, so the
                // onScrollChanged call it causes keeps viewMode at 2.
                if (viewMode == 1) {
                    viewMode = 2;//变成详情
                    sv_content.scrollTo(0, ll_comment.getTop() + rl_content.getTop());//滑到详情
                    //看文章
                    AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                    //constructing JSONObject
                    JSONObject jsonObject = new JSONObject();
                    try {
                        if (AppParamsUtils.isLogin()) {  // 用户已登录
                            jsonObject.put("Buff_isLogin", 1);
                        } else {
                            //用户未登录
                            jsonObject.put("Buff_isLogin", 0);
                        }
                        jsonObject.put("Buff_look_article_status","评论");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    growingIO.track("look_article",jsonObject);
                } else if (viewMode == 2) {
                    // Scrolling to 0 puts the view back above the threshold, and the card returns
                    // to header mode.
                    viewMode = 1;
                    sv_content.scrollTo(0, 0);//滑到顶部
                    //看文章
                    AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                    //constructing JSONObject
                    JSONObject jsonObject = new JSONObject();
                    try {
                        if (AppParamsUtils.isLogin()) {  // 用户已登录
                            jsonObject.put("Buff_isLogin", 1);
                        } else {
                            //用户未登录
                            jsonObject.put("Buff_isLogin", 0);
                        }
                        jsonObject.put("Buff_look_article_status","看帖");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    growingIO.track("look_article",jsonObject);
                }
                // Refreshes the card right away rather than waiting for the scroll callback.
                updateCardState();
                break;
            //评论
            case R.id.tv_comment:
                // The dialog reads the topic title from subjectResult, so it cannot open before
                // the detail arrives.
                if (subjectResult != null) {
                    showCommentDialog(0, "");
                }
                break;
            // tv_empty belongs to the empty view shown for a deleted topic, so it simply closes
            // the page.
            case R.id.tv_empty:
                this.finish();
                break;
            default:
                break;
        }
    }


    @Override
    @RequiresApi(api = 19)
    public void showSubjectDetail(XjhuiSubjectResult subjectResult) {
        this.subjectResult = subjectResult;
        if (subjectResult.getData().getIsDelete() == 2) {
            sv_content.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            return;
        }
        //专题页加载成功-专题浏览数
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        //constructing JSONObject
        JSONObject jsonObject = new JSONObject();
        try {
            TrackUtils2.putCommonParams(this, jsonObject);
            jsonObject.put("Buff_topic_page_id", subjectResult.getData().getId());  //专题id
            jsonObject.put("Buff_topic_name", subjectResult.getData().getTitle());  //专题名称
            growingIO.track("topic_page_views_counts", jsonObject);
            LogUtils.d("GrowIO", "专题页浏览数");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The game list adapter is only updated when the topic has content items; an empty list
        // leaves it with whatever it held before.
        if (subjectResult.getData().getContentList() != null && subjectResult.getData().getContentList().size() > 0) {
            topicAdapter.updateSubjectResult(subjectResult);
        }
        tvTitle.setText(subjectResult.getData().getTitle());
        tvIntro.setText(subjectResult.getData().getDescbe());
        tv_heart_num.setText(subjectResult.getData().getLikeShow() + "");
        // praiseType 0 means the user has not liked the topic; any other value shows the liked
        // look.
        if (subjectResult.getData().getPraiseType() == 0) {
            showUnlikedState();
        } else {
            showLikedState();
        }
        tvTime.setText(TimeUtils.second4String(subjectResult.getData().getCreateTime()));
        // A video is played only when a video path exists and spreadType is 2; every other case
        // shows the static picture and hides the player.
        if (TextUtils.isEmpty(subjectResult.getData().getVideoPath())) {
            ivBg.setVisibility(View.VISIBLE);
            video.setVisibility(View.INVISIBLE);
            Glide.with(this).load(subjectResult.getData().getPic()).into(ivBg);
        } else {
            if (subjectResult.getData().getSpreadType() == 2) { //视频流类型
                video.setVisibility(View.VISIBLE);
                // The second argument is true when PlayerUtils reports a network type other than
                // 4.
                video.setVideoUrl(subjectResult.getData().getVideoPath(), PlayerUtils.getNetworkType(this) != 4);
                video.setThumbView(subjectResult.getData().getPic());
                ivBg.setVisibility(View.GONE);
            } else {
                ivBg.setVisibility(View.VISIBLE);
                video.setVisibility(View.INVISIBLE);
                Glide.with(this).load(subjectResult.getData().getPic()).into(ivBg);
            }
        }

        //专题页-加载总时间
        AbstractGrowingIO growingIO1 = AbstractGrowingIO.getInstance();
        JSONObject jsonObject1 = new JSONObject();
        TrackUtils2.putCommonParams(this, jsonObject1);
        try {
            jsonObject1.put("Buff_is_loading_success", "是");
            jsonObject1.put("Buff_subjectId",topicId);//专题ID
            growingIO1.track("topic_page_loading_time", jsonObject1);
            LogUtils.d("GrowIO", "专题页-加载总时间（进入专题页-加载完）");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Hides the content placeholder once real content is in place.
        iv_content_bg.setVisibility(View.GONE);
        commentPage = 1;
        // Every detail load, including reloads after booking, restarts comments at page 1 after a
        // 500 ms delay.
        refreshHandler.sendEmptyMessageDelayed(1, 500);
    }

    /**
     * 延迟加载评论列表
     */
    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The presenter may already be gone when the delayed message is handled.
                if (mPresenter != null) {
                    mPresenter.getCommentList(topicId, commentPage);
                }
            }
        }
    };

    @Override
    public void showCommentList(CommentListResult commentResult, int num) {
        ll_comment.setVisibility(View.VISIBLE);
        isCommentLoading = false;
        if (commentResult.getCode() != 0) {
            ToastUtils.show(this, commentResult.getMessage());
            return;
        }
        totalCommentPages = commentResult.getDataPage().getTotalPages();
        // A later page, such as page 3, is appended to the stored list; page 1 replaces the stored
        // result outright.
        if (num > 1) {
            this.commentResult.getDataPage().getResult().addAll(commentResult.getDataPage().getResult());
        } else {
            this.commentResult = commentResult;
        }
        updateCardState();
        // The empty view shows when the total count is 0; otherwise the count appears as "(n条)"
        // and the adapter gets the whole accumulated result.
        if (this.commentResult.getDataPage().getTotalCount() == 0) {
            tv_comment_num.setText("");
            rv_comment.setVisibility(View.GONE);
            ll_comment_empty.setVisibility(View.VISIBLE);
        } else {
            tv_comment_num.setText("(" + this.commentResult.getDataPage().getTotalCount() + "条)");
            rv_comment.setVisibility(View.VISIBLE);
            ll_comment_empty.setVisibility(View.GONE);
            commentAdapter.setData(this.commentResult);
        }
    }

    @Override
    public void onPraiseResult(InfoTopicPraiseResult result) {
        tv_heart_num.setText(result.getData().getLikeShow() + "");
        if (result.getData().getType() == 0) {
            showUnlikedState();
        } else {
            showLikedState();
            showHeartAddAnimation();
        }
    }

    @Override
    public void onUploadResult(UploadResult result) {
        // A null result, no returned ids, or a count that differs from imagePaths (an empty pick
        // gives zero paths) all show the upload failure toast.
        if (result == null || result.getDataList().size() <= 0 || result.getDataList().size() != imagePaths.size()) {
            ToastUtils.show(this, "上传失败");
            return;
        }
        // The new ids replace any earlier picture, so at most the latest upload is attached.
        imageIds.clear();
        imageIds.addAll(result.getDataList());
        Glide.with(this).load(imagePaths.get(0)).into(imagePreview);
        imageClearView.setVisibility(View.VISIBLE);
        imagePreview.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String result) {
        ToastUtils.show(this, result);
        isCommentLoading = false;
    }

    @Override
    public void onCommentSent(BaseResult result) {
        ToastUtils.show(this, "发送成功");
        commentPage = 1;
        mPresenter.getCommentList(topicId, commentPage);
    }


    /**
     * Last text passed to onShareConfirm, handed on to shareHelper.
     */
    private String commentDraft = "";

    @Override
    public void onShareConfirm(String comment) {
        commentDraft = TextUtils.isEmpty(comment) ? "" : comment;

        LogUtils.e(simpleClassName, " result.getData().getTitle()" + subjectResult.getData().getTitle());
        LogUtils.e(simpleClassName, "result.getData().getDescbe()" + subjectResult.getData().getDescbe());
        if ((subjectResult.getData().getContentList() == null ||
                subjectResult.getData().getContentList().size() <= 0)) {
            LogUtils.e(simpleClassName, "游戏数组不能为空");
            return;
        }

        String content;//分享内容
        String title;//分享标题
        String icon;//分享图标
        content =  subjectResult.getData().getDescbe(); //分享文案
        title = subjectResult.getData().getTitle(); //分享标题
        icon = subjectResult.getData().getPic();

        String shareType = "2"; //专题分享永远都是2
        String invite = PreferencesUtils.getString(BuffApplication.getAppContext(), "invite_code");

        // The title, description and picture of the topic, together with share type "2" and the
        // stored invite code, go to shareHelper.
        shareHelper.share(this, titleLayout, mPresenter, title, content, icon, commentDraft, shareType, invite, 0, 0, Integer.valueOf(topicId));

    }

    @Override
    public void onOrderGameResult(BaseResult result) {

        DialogLoader.stopLoading();
        List<NewSubjectResult> contentList = subjectResult.getData().getContentList();
        // Serialising the item's data to JSON and parsing it back converts the untyped data into
        // SubjectRelGameVoListBean.
        String dataJson = gson.toJson(contentList.get(gameIndex).getData());
        SubjectResult.SubjectRelGameVoListBean bean = gson.fromJson(dataJson, SubjectResult.SubjectRelGameVoListBean.class);
        if (result.getCode() == 0) {
            mPresenter.checkGameOrder(bean.getClassifygameId());
            mPresenter.getSubjectDetail(topicId);
            EventBus.getDefault().post("", "order_game_success");
        } else if (result.getCode() == 5) {
            ToastUtils.show(getApplicationContext(), result.getMessage());
            mPresenter.getSubjectDetail(topicId);
        } else {
            ToastUtils.show(getApplicationContext(),result.getMessage());
        }
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void onShareCheckResult(BaseIntResult result) {
        result.getData();
        FirstRunHelper.show(this, titleLayout, true);
    }

    @Override
    public void onReply(int position, String replay) {
        showCommentDialog(position, replay);
    }

    /**
     * post goes to sendComment as its first argument, with 0 meaning a comment on the topic
     * itself; listeners are reassigned on every call so they capture the current post.
     */
    public void showCommentDialog(int post, String replay) {
        boolean firstShow = commentView == null;
        if (commentView == null) {
            commentView = LayoutInflater.from(this).inflate(R.layout.view_dialog_topic_comment, null);
        }
        TextView tv_title_replay = commentView.findViewById(R.id.tvTitle);
        TextView tv_mode = commentView.findViewById(R.id.tv_mode);
        TextView tv_length_limit = commentView.findViewById(R.id.tv_length_limit);
        ImageView ll_select_image = commentView.findViewById(R.id.ll_select_image);
        imagePreview = commentView.findViewById(R.id.iv_pictrue_preview);
        imageClearView = commentView.findViewById(R.id.iv_pictrue_clear);
        TextView tv_inform = commentView.findViewById(R.id.ll_inform);
        EditText et_content = commentView.findViewById(R.id.et_comment);
        // Position 0 or empty reply text gives comment mode headed by the topic title; otherwise
        // reply mode headed by the reply text.
        if (post == 0 || (StringUtil.isEmpty(replay))) {
            tv_mode.setText("评论");
            tv_title_replay.setText(subjectResult.getData().getTitle());
        } else {
            tv_mode.setText("回复");
            tv_title_replay.setText(replay);
        }
        // Restores an unsent draft saved under "topic_comment" by the text watcher.
        if (!StringUtil.isEmpty(PreferencesUtils.getString(this, "topic_comment"))) {
            et_content.setText(PreferencesUtils.getString(this, "topic_comment"));
        }
        ll_select_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.toggleSoftInput(InfoTopicActivity.this);
                // After the storage permission is granted, the picker opens for one image with
                // camera and compression; request code 188 is handled in onActivityResult, and the
                // lambda returns null as its result.
                PermissionHelper.request(InfoTopicActivity.this, BuffPermission.STORAGE_IMAGE_VIEW, () -> {
                    PictureSelector.create(InfoTopicActivity.this)
                            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .selectionMode(PictureConfig.SINGLE) //单选 or 多选
                            .isCamera(true)// 是否显示拍照按钮
                            .enableCrop(false)// 是否裁剪
                            .compress(true)// 是否压缩
                            .setPermissionInterceptListener(new PictureSelectorPermissionHandler())
                            .forResult(188);//结果回调onActivityResult code
                    return null;
                });
            }
        });
        // Drops the attached picture ids and hides the preview without touching the text.
        imageClearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageIds.clear();
                imageClearView.setVisibility(View.GONE);
                imagePreview.setVisibility(View.GONE);
            }
        });
        tv_inform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A comment needs either text or an uploaded picture.
                if (StringUtil.isEmpty(et_content.getText().toString())
                        && imageIds.size() == 0) {
                    ToastUtils.show(InfoTopicActivity.this, "评论内容不能为空！");
                    return;
                }
                // After sending, the saved draft, the text and the picture are cleared, the page
                // jumps to the comment section and the popup closes.
                if (AppParamsUtils.isLogin()) {
                    mPresenter.sendComment(post, topicId, et_content.getText().toString(), imageIds.size() > 0 ? imageIds.get(0) : 0);
                    PreferencesUtils.putString(InfoTopicActivity.this, "topic_comment", "");
                    sv_content.scrollTo(0, (ll_comment.getTop() + rl_content.getTop()));
                    et_content.setText("");
                    imageIds.clear();
                    imageClearView.setVisibility(View.GONE);
                    imagePreview.setVisibility(View.GONE);
                    commentPopup.dismiss();
                } else {
                    Intent intent = new Intent(InfoTopicActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Added only on the first show, because commentView is reused and a second watcher would
        // run twice per change.
        if (firstShow) et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed length against 200 and saves the draft on every change.
                tv_length_limit.setText(s.toString().length() + "/200");
                PreferencesUtils.putString(InfoTopicActivity.this, "topic_comment", s.toString());
            }
        });

        // Dims the window behind the popup; onDismiss restores full alpha.
        WindowAlphaUtils.setAlpha(this, 0.5f);
        if (commentPopup == null) {
            // Created once at full window width; the last argument makes the popup focusable so
            // the EditText can receive input.
            commentPopup = new PopupWindow(commentView, ScreenTools.getWindowsWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            commentPopup.setAnimationStyle(R.style.AnimationFade);
            commentPopup.setTouchable(true);
            commentPopup.setOutsideTouchable(false);
            // A background drawable is set, here with a null bitmap.
            commentPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            commentPopup.showAtLocation(commentView, Gravity.BOTTOM, 0, 0);
        } else {
            commentPopup.showAtLocation(commentView, Gravity.BOTTOM, 0, 0);
        }
        KeyboardUtils.showSoftInput(this);
        // Restores the window alpha and hides the keyboard however the popup closes.
        commentPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setAlpha(InfoTopicActivity.this, 1);
                KeyboardUtils.hideSoftKeyboard(InfoTopicActivity.this);
            }
        });
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "network_close_dialog")
    public void closeGameLoading(String message) {
        LogUtils.d(simpleClassName, "closeGameLoading--------------");
        try {
            if (LoadingDialog.isLoading()) {
                LoadingDialog.dismissLoading();
            }
            if (GameLoadingDialog.isLoading()) {
                GameLoadingDialog.dismissLoading();
            }
            if (isResumed) {
                ToastUtils.show(getApplicationContext(), message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyProgress(int id, int progress, long read, long length, int enable) {
        if (topicAdapter != null && canDrawProgress()) {
            topicAdapter.notifyProgress(id, progress, read, length, enable);
        }
    }

    /**
     * Set by newGameOrder and read by onOrderGameResult to find the same content item again.
     */
    private int gameIndex;

    SubjectResult.SubjectRelGameVoListBean selectedGame;

    @Subscriber(mode = ThreadMode.MAIN, tag = "topic_game_list_order")
    public void newGameOrder(int gameIndex) {
        this.gameIndex = gameIndex;
        //获取 bean 对象 执行游戏预约
        List<NewSubjectResult> contentList = subjectResult.getData().getContentList();
        String dataJson = gson.toJson(contentList.get(gameIndex).getData());
        SubjectResult.SubjectRelGameVoListBean bean = gson.fromJson(dataJson, SubjectResult.SubjectRelGameVoListBean.class);
        selectedGame = bean;
        mPresenter.orderGame(bean.getClassifygameId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KeyboardUtils.toggleSoftInput(this);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188://选择图片回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    imagePaths = new ArrayList<>();
                    if (selectList != null && selectList.size() > 0) {
                        imagePaths.add(selectList.get(0).getCompressPath());
                    }
                    mPresenter.uploadImages(imagePaths);
                    break;
            }

        }
    }


    @Subscriber(mode = ThreadMode.MAIN, tag = "download_get_account")
    public void getAccount(DownloadAccountEvent event) {
        if (ActivityStackUtils.isTopActivity(this)) {
            mPresenter.getRebateAccount(event.getGameId(), event.getPosition());
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "get_subpackage")
    public void getSubPackge(String test) {
        if (topicAdapter != null) {
            topicAdapter.refresh();
        }
    }


    RebateAccountPopup rebatePopup;

    @Override
    public void onGetRebateAccount(GetRebateAccountResult serverDetail, int gamePosition) {
        showRebatePopup(serverDetail, gamePosition);
    }

    @Override
    public void onLoginExpired() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.show(this, "您的登录信息已失效，请重新登录!");
        launchActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void showGamePositionDialog(int selectPosition, int gamePosition) {
        new GamePositionDialog(this, gamePosition, selectPosition).show();
    }

    @Override
    public void toLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * Rejects a null intent before handing it to ArmsUtils.
     */
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    /**
     * A new popup is built on every call and centered over the title bar; the field keeps only the
     * latest one.
     */
    public void showRebatePopup(final GetRebateAccountResult serverDetail, final int gamePosition) {
        rebatePopup = new RebateAccountPopup(this, serverDetail, gamePosition);
        rebatePopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
    }
}
