/*
 * Shows one forum post and its comments in a list, loading pages through the presenter and
 * receiving the answers through the view callbacks. loadData resets the paging offset and asks for
 * the first page with the current host-only and sort flags. showDetail stores the returned offset
 * and more flag, and the scroll listener uses them to fetch the next page when the list comes to
 * rest on its last item. A loadingMore flag keeps one page request in flight at a time, and each
 * result or error callback clears it. Event bus messages after a reply or an edit trigger reloads,
 * and the bottom bar switches between a reply count and a link back to the post.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.IssueDetailComponent;
import com.dalsalor.buff.app.BbsNavigator;
import com.dalsalor.buff.app.utils.RewardDialog;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.UtilsError;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.mvp.contract.IssueDetailContract;
import com.dalsalor.buff.mvp.model.entity.Issue.CommentDetailResult;
import com.dalsalor.buff.mvp.model.entity.Issue.CommentItem;
import com.dalsalor.buff.mvp.model.entity.Issue.ProfileInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.SimpleResult;
import com.dalsalor.buff.mvp.model.entity.IssueDetailResult;
import com.dalsalor.buff.mvp.presenter.IssueDetailPresenter;
import com.dalsalor.buff.mvp.ui.adapter.IssueDetailAdapter;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Acts both as the presenter's view and as the adapter's action listener, so adapter clicks come
 * back here and are turned into presenter calls.
 */
public class IssueDetailActivity extends BaseActivity<IssueDetailPresenter> implements IssueDetailContract.IssueDetailView, IssueDetailAdapter.ActionListener {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.iv_reply_bottom)
    ImageView ivReplyBottom;
    @BindView(R.id.tv_reply_bottom)
    TextView tvReplyBottom;
    @BindView(R.id.rl_reply_bottom)
    RelativeLayout rlReplyBottom;
    @BindView(R.id.tv_add_reply)
    TextView tvAddReply;
    @BindView(R.id.rl_topic_bottom)
    RelativeLayout rlTopicBottom;

    IssueDetailAdapter adapter;
    private IssueDetailActivity activity;
    /**
     * 1 means the server reported more pages after the current offset; any other value makes a
     * bottom scroll show the no-more footer. loadData resets it to 0.
     */
    private int moreFlag = 0;
    /**
     * Most recent result passed to showDetail, including null or failed results; onEditSuccess
     * reads its post tag ID.
     */
    IssueDetailResult detail;
    /**
     * Updated on every scroll so the idle-state check knows whether the last adapter item is on
     * screen.
     */
    private int lastVisiblePosition;
    private LinearLayoutManager layoutManager;
    /**
     * Read from the postID intent extra; 0 when the extra is absent.
     */
    private long postId = 0;
    /**
     * Both flags go with every detail request; they change only in onLoadingChanged and onReload,
     * each of which then reloads from offset 0.
     */
    private boolean sortAscending = true;
    private boolean hostOnly = false;
    /**
     * Offset for the next page, taken from the last successful result and reset to 0 by loadData.
     */
    private int start = 0;
    /**
     * True while a next-page request started by the scroll listener is pending; it blocks further
     * page requests until showDetail, showError or showMessage clears it.
     */
    private boolean loadingMore = false;

    /**
     * True when the bottom bar shows the reply count and a tap jumps to position 1; false when it
     * shows the read-topic label and a tap returns to the post at position 0.
     */
    private boolean topicMode = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this activity, registered as the component's view, which supplies mPresenter.
        IssueDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_issue_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        titleLayout.setTitleText("帖子详情");
        titleLayout.hideLine();
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                // The scroll listener is detached first so no further scroll events reach it while
                // the screen closes.
                rvList.removeOnScrollListener(scrollListener);
                IssueDetailActivity.this.finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });
        postId = getIntent().getLongExtra("postID", 0);

        //下拉刷新初始化，设置下拉加载
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // Moves the refresh spinner's resting position to 24dp, converted to pixels for the
        // current screen density.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 刷新回调
                loadData();
            }
        });
        // The adapter reports clicks back through this activity, and the scroll listener drives
        // paging and the bottom bar.
        adapter = new IssueDetailAdapter(this);
        adapter.setActionListener(this);
        layoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(scrollListener);

        // First page load; its answer arrives in showDetail.
        loadData();
    }

    //load更多监听
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Paging fires only when scrolling stops with the last adapter item visible; e.g. with
            // 21 items in the adapter, lastVisiblePosition must be 20.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {

                if (moreFlag == 1) {
                    if (!loadingMore) {
                        loadingMore = true;
                        adapter.setFootState(1);//加载中
                        // Requests the page at the stored offset; showDetail or an error callback
                        // clears loadingMore again.
                        mPresenter.loadDetail(postId, start, hostOnly, sortAscending);
                    }
                } else {
                    adapter.setFootState(2);//没有更多
                }

            }

            if (null != rvList) {

                // With more than one child view attached the bar offers a way back to the post;
                // with one or none it shows the reply count, left blank when the count is 0.
                if (rvList.getChildCount() > 1) {//显示内容模式
                    topicMode = false;
                    tvReplyBottom.setText(R.string.read_topic);
                    ivReplyBottom.setImageResource(R.drawable.png_topic_yellow);
                } else {
                    topicMode = true;
                    long commentCount = adapter.getCommentCount2();
                    tvReplyBottom.setText(commentCount == 0 ? "" : String.valueOf(commentCount));
                    ivReplyBottom.setImageResource(R.drawable.png_reply_green2);
                }

            }

        }
    };

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
        // A failed host-only page load answers here, so a later bottom scroll may ask again.
        loadingMore = false;
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(this, message);
        DialogLoader.stopLoading();
        loadingMore = false;
    }

    /**
     * Handles both refresh and next-page answers. Action 0 stops the refresh spinner and is passed
     * to loadResult as true. On success the stored offset and more flag are replaced, so the next
     * bottom scroll continues from the server's start value.
     */
    @Override
    public void showDetail(IssueDetailResult result, int action) {
        detail = result;
        // Cleared before any check, so even a null or failed result allows the next page request.
        loadingMore = false;
        //隐藏刷新图标
        if (action == 0 && refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        //处理数据
        if (result != null && result.isSucc()) {
            this.start = result.getStart();
            this.moreFlag = result.getMore();
            //更新列表
            adapter.loadResult(result, (action == 0));
            //更新底部
            updateBottomBar();
            //设置标题
            if (null != result.getPost() && null != result.getPost().getCategory()) {
                titleLayout.setTitleText(result.getPost().getCategory().getTitle());
            }

            // After a reply the list is scrolled to position 1. Posting to rvList defers the
            // scroll to a later pass of the main thread, after the adapter update. The flag is
            // reset only here, on a successful result.
            if (replySucceeded) {
                //回复成功后，瞬间跳转
                replySucceeded = false;
                rvList.post(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.e("isSuccessReply", replySucceeded);
                        LinearLayoutManager layoutManager = (LinearLayoutManager) rvList.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(1, 0);
                    }
                });
            }

        } else {
            // On failure the footer shows state 0 if more pages were reported, otherwise state 2,
            // no more.
            adapter.setFootState(moreFlag == 1 ? 0 : 2);
            //错误日志输出到前台
            if (null != result) {
                String error = UtilsError.getErrorMessage(result.getCode(), result.getMsg());
                BbsNavigator.showError(activity, error);
            } else {
                BbsNavigator.showError(activity, activity.getResources().getString(R.string.network_error));
            }
        }
    }

    @Override
    public void onReportResult(SimpleResult result) {
        BbsNavigator.showToast(this, "举报成功");
    }

    /**
     * Amount from the last reward dialog submission, shown in the success toast of onRewardResult.
     */
    int rewardAmount = 0;

    @Override
    public void onRewardResult(SimpleResult result) {
        if (result != null && result.isSucc()) {
            BbsNavigator.showToast(activity, "您已成功打赏作者" + this.rewardAmount + "芥子");

            // A successful reward reloads from offset 0.
            loadData();

        } else {
            if (result != null) {
                String error = UtilsError.getErrorMessage(result.getCode(), result.getMsg());
                BbsNavigator.showError(activity, error);
            } else {
                BbsNavigator.showError(activity, activity.getResources().getString(R.string.network_error));
            }
        }
    }

    @Override
    public void onCommentDetail(CommentDetailResult result) {
        if (null != result && result.isSucc()) {
            // Appends the one comment fetched after a reply instead of reloading the whole list.
            adapter.addComment(result.getComment());
            //更新回帖计数
            updateBottomBar();
        }
    }

    @Override
    public void onProfileInfo(ProfileInfo result) {
        if (result != null && result.isSucc()) {
            //显示对话框
            showRewardDialog(result.getCredits());

        } else {
            if (result != null) {
                String error = UtilsError.getErrorMessage(result.getCode(), result.getMsg());
                BbsNavigator.showError(activity, error);
            } else {
                BbsNavigator.showToast(activity, "取芥子信息失败，请重试");
            }
        }
    }

    @Override
    public void onDeleteResult(SimpleResult result, final long deletedId) {
        // Only status 1 counts as success; any other status is ignored with no message.
        if (result.getStatus() == 1) {
            DialogLoader.stopLoading();
            BbsNavigator.showToast(this, "删除成功");
            // After one second the handler receives message 1 carrying the deleted ID, broadcasts
            // it and finishes the activity.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.obj = deletedId;
                    handler.sendMessage(message);
                }
            }, 1000);
        }
    }

    @Override
    public void onDeleteCommentResult(SimpleResult result, long deletedId) {
        if (result.getStatus() == 1) {
            BbsNavigator.showToast(this, "删除成功");
            // A removed comment is shown by reloading from offset 0.
            loadData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Callbacks use this field for toasts, errors and navigation, so it has to be set before
        // any of them run.
        activity = this;
        ButterKnife.bind(this);
    }

    /**
     * Runs on the main thread when a reply is posted under the tag issue_detail_activity. With
     * fewer than 22 adapter items or the footer enabled, the whole list reloads. Otherwise only
     * the new comment is fetched, numbered one past the last comment's seq (seq 40 gives 41), and
     * appended in onCommentDetail.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "issue_detail_activity")
    public void onReplyIssue(Long commentId) {
        //回复成功
        replySucceeded = true;

        LogUtils.d(TAG, "commentId is " + commentId);
        if (null == adapter) return;
        if (adapter.getItemCount() < 22 || adapter.isFooterEnabled()) {
            loadData();
        } else {
            CommentItem lastComment = adapter.getLastComment();
            if (null != lastComment) {
                mPresenter.loadCommentDetail(commentId, lastComment.getSeq() + 1);
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "issue_edit_success")
    public void onEditSuccess(Long tagID) {
        // Reloads only when the edited tag ID equals the loaded post's; the Long argument is
        // unboxed for the comparison.
        if (null != detail && tagID == detail.getPost().getTagID()) {
            //编辑成功，刷新列表
            loadData();
        }
    }

    /**
     * Resets paging so the request always asks for the first page; moreFlag 0 also stops the
     * scroll listener from paging until the answer arrives.
     */
    private void loadData() {
        start = 0;
        moreFlag = 0;
        mPresenter.loadDetail(postId, start, hostOnly, sortAscending);
    }

    /**
     * Set by onReplyIssue and consumed by the next successful showDetail.
     */
    boolean replySucceeded = false;

    @Override
    public void onCommentReply(CommentItem item) {

        showReplyDialog(item, false);
    }

    @Override
    public void onLikeClick(boolean checked, CommentItem item) {
        // Liking requires login and is refused when the logged-in ID equals the post's author ID;
        // otherwise the profile loads and onProfileInfo opens the reward dialog.
        if (!AppParamsUtils.isLogin()) {
            BbsNavigator.toLogin(activity);
            return;
        } else if (AppParamsUtils.getBBSID() == adapter.getAuthorId()) {
            BbsNavigator.showToast(activity, "不能给自己送芥子");
            return;
        }
        //拉取芥子数量
        mPresenter.loadProfile(AppParamsUtils.getBBSID());
    }

    @Override
    public void onDislikeClick(boolean checked, CommentItem item) {

    }

    @Override
    public void onLoadMore() {
        //no-op
    }

    @Override
    public void onReload() {
        // hostOnly takes the adapter's isLoadingMore value, and the list reloads from offset 0
        // with that filter.
        hostOnly = adapter.isLoadingMore();
        String msg = hostOnly ? activity.getResources().getString(R.string.load_show_host) : activity.getResources().getString(R.string.load_show_all);
        BbsNavigator.showToast(activity, msg);
        loadData();
    }

    @Override
    public void onExpandChanged(boolean expanded) {
        //no-op
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        // sortAscending takes the adapter's isFooterEnabled value, and the toast names the other
        // order as the next switch.
        sortAscending = adapter.isFooterEnabled();
        String msg = sortAscending ? "切换成倒序查看" : "切换成正序查看";
        BbsNavigator.showToast(this, msg);
        loadData();
    }

    private void showReplyDialog(CommentItem item, boolean showHeaderView) {
        // No reply screen opens until a post has been loaded into the adapter, and a logged-out
        // user is sent to login instead.
        if (null == adapter.getPost()) return;

        if (!AppParamsUtils.isLogin()) {
            BbsNavigator.toLogin(activity);
            return;
        }

        // item is null for a reply to the post itself, which the bottom add-reply button sends.
        BbsNavigator.toReply(activity, adapter.getPost(), item);

        // Zero animation resources make the reply screen appear without a transition.
        overridePendingTransition(0, 0);
    }

    @OnClick({R.id.rl_reply_bottom, R.id.tv_add_reply})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            //跳转到内容标题或者回复所在位置
            case R.id.rl_reply_bottom:
                toggleTopicView();
                break;
            case R.id.tv_add_reply:
                showReplyDialog(null, true);
                break;
        }
    }

    /**
     * Same rendering as the scroll listener: the reply count in topic mode, blank at 0, and the
     * read-topic label otherwise.
     */
    private void updateBottomBar() {

        if (topicMode) {
            //显示回复信息
            //更新回帖计数
            long commentCount = adapter.getCommentCount2();
            tvReplyBottom.setText(commentCount == 0 ? "" : String.valueOf(commentCount));
            ivReplyBottom.setImageResource(R.drawable.png_reply_green2);
        } else {
            //显示内容信息
            tvReplyBottom.setText(R.string.read_topic);
            ivReplyBottom.setImageResource(R.drawable.png_topic_yellow);
        }
    }

    private void toggleTopicView() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvList.getLayoutManager();
        // Scrolls to position 1 in topic mode and back to the post otherwise, then flips the mode
        // so the next tap goes the other way.
        layoutManager.scrollToPositionWithOffset(topicMode ? 1 : 0, 0);

        //切换模式
        topicMode = !topicMode;

        //首个元素为内容
        updateBottomBar();
    }

    private void showRewardDialog(long money) {
        RewardDialog.show(this, money, titleLayout, new RewardDialog.RewardCallback() {
            @Override
            public void onReward(int amount, String comment) {
                mPresenter.submitScore(amount, comment, postId);
                rewardAmount = amount;
            }
        });
    }


    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Only message 1 is handled: it broadcasts the deleted post ID under the tag
            // issue_delete and closes this screen.
            if (msg.what == 1) {
                // obj holds the boxed long set in onDeleteResult.
                long id = (long) msg.obj;
                EventBus.getDefault().post(id, "issue_delete");
                finish();


            }
        }

    };

    /**
     * Report and delete entry points forward to the presenter, whose answers arrive in
     * onReportResult, onDeleteResult and onDeleteCommentResult.
     */
    public void onReport(long issueID, int commentId, int reason) {
        mPresenter.reportComplaint(issueID, commentId, reason);
    }

    public void onDelete(long id) {
        mPresenter.deletePost(id);
    }

    public void onDeleteComment(long id) {
        mPresenter.deleteComment(id);
    }
}
