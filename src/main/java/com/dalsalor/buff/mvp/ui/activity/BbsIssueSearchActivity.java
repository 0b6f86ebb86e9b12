/*
 * Searches forum posts by keyword and shows them in a paged list, switching between a loading
 * animation, a timeout or network-error panel and an empty panel. Typing, the search icon, the
 * keyboard's send or Enter key and the retry label all lead to a presenter searchPosts call,
 * either through doSearch or directly; the presenter answers through showSearchResult, showEmpty
 * or showSearchFailed. A Handler ties these together: it debounces typing with a delayed
 * MSG_DOSEARCH, arms a 5-second MSG_OUTTIME before each request that an answer cancels, and turns
 * failures into MSG_NET_ERROR. searchStart and loadMoreFlag carry the server's paging state from
 * one page request to the next load-more request.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.ActivityComponent;
import com.dalsalor.buff.app.utils.NetworkHelper;
import com.google.android.material.tabs.TabLayout;
import com.dalsalor.buff.mvp.contract.IssueSearchContract;
import com.dalsalor.buff.mvp.model.entity.BbsHomeListResult;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueItem;
import com.dalsalor.buff.mvp.presenter.BbsIssueSearchPresenter;
import com.dalsalor.buff.mvp.ui.adapter.IssueAdapter;
import com.dalsalor.buff.mvp.ui.view.LastInputEditText;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.base.BaseActivity;

/**
 * @Description: 圈子搜索界面
 */
public class BbsIssueSearchActivity extends BaseActivity<BbsIssueSearchPresenter>
        implements IssueSearchContract.BbsIssueSearchView {

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    LastInputEditText etSearch;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rv_search_result)
    RecyclerView rvSearchResult;
    @BindView(R.id.tl_audit)
    TabLayout tlAudit;
    @BindView(R.id.vp_search_result)
    ViewPager vpSearchResult;
    @BindView(R.id.ll_audit)
    LinearLayout llAudit;
    @BindView(R.id.iv_searching_anim)
    ImageView ivSearchingAnim;
    @BindView(R.id.rl_searching_anim)
    RelativeLayout rlSearchingAnim;
    @BindView(R.id.tv_again)
    TextView tvAgain;
    @BindView(R.id.rl_searching_outtime)
    RelativeLayout rlSearchingOuttime;
    @BindView(R.id.global_refresh)
    SwipeRefreshLayout globalRefresh;
    @BindView(R.id.ll_global_search)
    LinearLayout llGlobalSearch;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    IssueAdapter issueAdapter;
    /**
     * Paging cursor sent as the start argument: "0" asks for the first page, and showSearchResult
     * replaces it with the server's getStart value so the next load-more continues from there.
     */
    String searchStart = "0";
    /**
     * Copied from each result's getMore; only the value 1 lets a load-more request go out, and any
     * other value ends loading more.
     */
    int loadMoreFlag = 0;
    NetworkHelper networkHelper;
    /**
     * Keyword of the search doSearch last started; the text watcher schedules no new search for
     * text equal to it, and resets it to empty whenever other text arrives.
     */
    String lastSearchText;

    // 本地圈子
    long catId;
    /**
     * catId and localTopicSearch come from the launching intent, defaulting to 0 and false when
     * the extras are absent, and are passed unchanged to every searchPosts call.
     */
    boolean localTopicSearch;


    /**
     * Builds ActivityComponent from the app component with this activity as its view, then injects
     * into this activity.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        ActivityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout resource this screen inflates.
     */
    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bbs_issue_search;
    }

    /**
     * Reads the intent extras and installs the refresh, load-more, text and editor listeners;
     * networkHelper is created before initListeners because the text watcher consults it on every
     * change.
     */
    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        networkHelper = new NetworkHelper(this);
        Intent intent = getIntent();
        catId = intent.getLongExtra("cat_id", 0);
        localTopicSearch = intent.getBooleanExtra("isLocalTopicSearch", false);

        globalRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always reloads from the first page with isRefresh true, so the
                // answer replaces the list rather than being appended to it.
                mPresenter.searchPosts("0", catId, getSearchText(), localTopicSearch, true);
            }
        });

        rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        issueAdapter = new IssueAdapter(this);
        rvSearchResult.setAdapter(issueAdapter);
        issueAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: a result with more = 1 and start = "20" makes scrolling to the end
                // request from "20" with isRefresh false, which appends; with more = 0 the adapter
                // is told loading has ended.
                if (loadMoreFlag == 1)
                    mPresenter.searchPosts(searchStart, catId, getSearchText(), localTopicSearch, false);
                else
                    showLoadMoreEnd();
            }
        }, rvSearchResult);

        initListeners();
        // The searching animation drawable is loaded through Glide with
        // DiskCacheStrategy.RESOURCE, which caches the decoded resource on disk.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(this)
                .load(R.drawable.iv_searching_anim)
                .apply(requestOptions)
                .into(ivSearchingAnim);
    }

    /**
     * Stops the refresh spinner and hands the error text to the handler as message 3
     * (MSG_NET_ERROR), whose case decides which panel shows.
     */
    @Override
    public void showSearchFailed(String errorMessage) {
        if (globalRefresh != null)
            globalRefresh.setRefreshing(false);

        Message message = handler.obtainMessage();
        message.what = 3;
        message.obj = errorMessage;
        handler.sendMessage(message);
    }

    @Override
    public void showSearchResult(BbsHomeListResult bbsHomeListResult, boolean isRefresh) {
        if (globalRefresh != null)
            globalRefresh.setRefreshing(false);

        if(llEmpty.getVisibility() == View.VISIBLE)
            llEmpty.setVisibility(View.GONE);

        // Hiding both panels and removing message 2 (MSG_OUTTIME) keeps the pending 5-second
        // timeout from showing the timeout panel over results that did arrive.
        rlSearchingAnim.setVisibility(View.GONE);
        rlSearchingOuttime.setVisibility(View.GONE);
        handler.removeMessages(2);

        List<IssueItem> IssueItemList = bbsHomeListResult.getPosts();
        // Paging state is taken from every answer, refresh or not, so the next load-more starts
        // after the newest page.
        loadMoreFlag = bbsHomeListResult.getMore();
        Log.e("IssieListResult",bbsHomeListResult.getPosts().get(0).getUser().getNick());
        searchStart = bbsHomeListResult.getStart();
        // A refresh replaces the list and re-enables load-more, which loadMoreEnd may have
        // switched off; any other page is appended and the pending load-more is marked complete.
        if (isRefresh) {
            Log.e("IssieListResult", "" + IssueItemList.size());
            issueAdapter.setNewData(IssueItemList);
            issueAdapter.setEnableLoadMore(true);
        } else {
            issueAdapter.addData(IssueItemList);
            issueAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showEmpty() {
        rlSearchingAnim.setVisibility(View.GONE);
        rlSearchingOuttime.setVisibility(View.GONE);
        // Clears the adapter's list in place and redraws, so no stale results remain behind the
        // empty panel; the pending timeout is cancelled as well.
        issueAdapter.getData().clear();
        issueAdapter.notifyDataSetChanged();
        llEmpty.setVisibility(View.VISIBLE);
        handler.removeMessages(2);
    }

    /**
     * Tells the adapter no further pages exist, so its load-more footer stops requesting.
     */
    public void showLoadMoreEnd() {
        issueAdapter.loadMoreEnd();
    }

    @Override
    public void a_(@NonNull String message) {
        Preconditions.a(message);
        ArmsUtils.a(message);
    }

    /**
     * Returns the field text untrimmed; the search requests send this text, not the trimmed
     * keyword from getValidKeyword.
     */
    public String getSearchText() {
        return etSearch.getText().toString();
    }


    @OnClick({R.id.iv_search, R.id.iv_del, R.id.tv_cancle, R.id.tv_again})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_search:
                doSearch();
                break;
            case R.id.iv_del:
                // Clearing the field fires the text watcher, which hides this delete icon and
                // cancels any pending debounced search.
                etSearch.setText("");
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_again:
                // Retry restarts from the first page; it shows the loading panel only when the
                // network is up, but it arms the timeout and sends the request either way.
                searchStart = "0";

                if (TextUtils.isEmpty(getValidKeyword()))
                    return;

                if (networkHelper.isNetworkAvailable()) {
                    rlSearchingOuttime.setVisibility(View.GONE);
                    rlSearchingAnim.setVisibility(View.VISIBLE);
                }
                LogUtils.i(TAG, "tv_again getSearchGameList");
                handler.removeMessages(2);
                handler.sendEmptyMessageDelayed(2, 5000);
                mPresenter.searchPosts(searchStart, catId, getSearchText(), localTopicSearch, true);
                break;
        }
    }

    /**
     * Runs on the main thread for events tagged issue_delete: it removes the first listed post
     * whose id matches and stops there; when none matches and the server reported no more pages,
     * the load-more footer is ended.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "issue_delete")
    public void getBbsIssueDelete(Long post_id) {
        for (int i = 0; i < issueAdapter.getData().size(); i++) {
            if (issueAdapter.getData().get(i).getPostID() == post_id) {
                issueAdapter.remove(i);
                issueAdapter.notifyDataSetChanged();
                return;
            }
        }
        if (loadMoreFlag == 0)
            issueAdapter.loadMoreEnd();
    }

    /**
     * 搜索业务
     */
    private void doSearch() {

        // Returns early when getValidKeyword yields empty, that is for a blank field with the
        // fixed hint or for a single typed character.
        if (TextUtils.isEmpty(getValidKeyword()))
            return;

        // lastSearchText is set before the field may be filled below, so the text watcher sees
        // text equal to it and schedules no second search.
        lastSearchText = getValidKeyword();

        // With an empty field the keyword came from the hint; writing it into the field makes
        // getSearchText, which the request uses, return it.
        if (StringUtil.isEmpty(etSearch.getText().toString())) {
            etSearch.setText(getValidKeyword());
        }
        // 展示loading界面
        if (networkHelper.isNetworkAvailable()) {
            rlSearchingAnim.setVisibility(View.VISIBLE);
            rlSearchingOuttime.setVisibility(View.GONE);
        }

        // 网络异常展示
        if (!networkHelper.isNetworkAvailable()) {
            // Offline, the timeout panel stands in as the network-error view, and neither a
            // request nor a timeout is sent.
            rlSearchingOuttime.setVisibility(View.VISIBLE);
            if(llEmpty.getVisibility() == View.VISIBLE)
                llEmpty.setVisibility(View.GONE);
            return;
        }

        // 发起请求
        searchStart = "0";
        LogUtils.i(TAG, "searchAction getSearchGameList");
        // Each request re-arms a single 5-second timeout; removing the old one first stops an
        // earlier search's timer from firing early for this one.
        handler.removeMessages(2);
        handler.sendEmptyMessageDelayed(2, 5000);
        mPresenter.searchPosts(searchStart, catId, getSearchText(), localTopicSearch, true);
    }

    /**
     * Derives the keyword: a blank field falls back to the hint unless the hint is the fixed text
     * compared below, which yields empty; typed text is trimmed, and a single character also
     * yields empty. Examples: " ab " gives "ab", and " a " gives "".
     */
    private String getValidKeyword() {

        String keywordResult;
        if ("".equals(etSearch.getText().toString().trim())) {
            //输入框内容为""，提示跟随
            if (etSearch.getHint().toString().equals("暂仅支持搜索帖子标题内容/关键字"))
                keywordResult = "";
            else
                keywordResult = etSearch.getHint().toString();
        } else
            keywordResult = etSearch.getText().toString().trim().length() == 1
                    ? "" : etSearch.getText().toString().trim();
        return keywordResult;
    }

    private void initListeners() {
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change cancels the pending debounced search, so only the last edit within
                // SEARCH_DELAY_TIME triggers doSearch; typing "ab" and then "abc" 300 ms later
                // searches once, for "abc".
                handler.removeMessages(MSG_DOSEARCH);
                // Text with at least two non-blank characters shows the delete icon and schedules
                // a search unless it equals the last searched keyword; shorter or blank text hides
                // the icon and forgets that keyword.
                if (!"".equals(s.toString().trim()) && s.toString().trim().length() > 1) {

                    if (networkHelper.isNetworkAvailable())
                        rlSearchingOuttime.setVisibility(View.GONE);

                    rlSearchingAnim.setVisibility(View.GONE);
                    ivDel.setVisibility(View.VISIBLE);
                    if (!s.toString().equals(lastSearchText)) {
                        lastSearchText = "";
                        handler.sendEmptyMessageDelayed(MSG_DOSEARCH, SEARCH_DELAY_TIME);
                    }
                } else {
                    if (networkHelper.isNetworkAvailable())
                        rlSearchingOuttime.setVisibility(View.GONE);
                    rlSearchingAnim.setVisibility(View.GONE);
                    lastSearchText = "";
                    ivDel.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Editor actions that arrive without a key event are left unhandled.
                if (event == null) {
                    return false;
                }
                // Only the send action or the Enter key is handled; anything else passes through.
                if (actionId != EditorInfo.IME_ACTION_SEND && event.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
                    return false;
                }
                // The key-down half is consumed without searching, so one Enter press starts
                // exactly one search, on key-up.
                if (event.getAction() != KeyEvent.ACTION_UP) {
                    return true;
                }

                LogUtils.i(TAG, "searchAction 写点击搜索键后的操作");
                doSearch();

                return true;
            }
        });
    }

    /**
     * Message codes for the handler; 2 and 3 also appear as bare literals elsewhere in this class
     * and must stay equal to MSG_OUTTIME and MSG_NET_ERROR.
     */
    private static final int MSG_DOSEARCH = 1;
    private static final int MSG_OUTTIME = 2;
    private static final int MSG_NET_ERROR = 3;
    /**
     * Delay in milliseconds between the last edit and the automatic search.
     */
    private static final int SEARCH_DELAY_TIME = 500;
    /**
     * Created while the activity is constructed, so its messages are handled on that thread's
     * looper and each case may change views directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_DOSEARCH:
                    doSearch();
                    break;
                case MSG_OUTTIME:
                    // Reached only when no result, empty answer or error removed the 5-second
                    // timeout first.
                    rlSearchingOuttime.setVisibility(View.VISIBLE);
                    break;
                case MSG_NET_ERROR:
                    rlSearchingAnim.setVisibility(View.GONE);

                    // Only this exact message shows the timeout view. Every error cancels the
                    // pending timeout. Any other error hides it.
                    if ("网络异常".equals((String) msg.obj)) {
                        rlSearchingOuttime.setVisibility(View.VISIBLE);
                        handler.removeMessages(MSG_OUTTIME);
                    } else {
                        rlSearchingOuttime.setVisibility(View.GONE);
                        handler.removeMessages(MSG_OUTTIME);
                    }
                    break;
            }
        }


    };


}
