/*
 * Runs a game search screen: a search box whose hint can act as the default keyword, a search
 * history kept in preferences as one semicolon-joined string, hot words, recommendations and a
 * recent download/charge strip loaded through the presenter, and a paged result list. Typing
 * (debounced 500 ms), the enter key, the search icon, history or hot-word taps, pull-to-refresh
 * and the retry button all end in presenter.searchGameList with currentPage and pageSize. Each
 * such request also posts a 5-second delayed message that shows the timeout panel unless a result
 * or an error removes it first. showGameList replaces the stored result and sets totalPages,
 * showSearchResult appends to it, and both can chain further page requests when a page comes back
 * empty or the list holds fewer than 9 items. messageHandler runs history reloads, debounced
 * searches, timeout and error display on the main thread.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.SnapHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.di.component.SearchComponent;
import com.dalsalor.buff.di.module.SearchModule;
import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.AdapterCallback;
import com.dalsalor.buff.app.utils.ConfirmListener;
import com.dalsalor.buff.app.utils.DialogUtils;
import com.dalsalor.buff.app.utils.InputCallback;
import com.dalsalor.buff.app.utils.InputDialogUtils;
import com.dalsalor.buff.app.utils.ItemClickListener;
import com.dalsalor.buff.app.utils.NetworkHelper;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.VerticalSwipeRefreshLayout;
import com.dalsalor.buff.module.contract.SearchDownView;
import com.dalsalor.data_component.bean.DownloadRecord;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchDefaultKeyResult;
import com.dalsalor.buff.mvp.model.entity.SearchForYouRecResult;
import com.dalsalor.buff.mvp.model.entity.SearchGameListResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchNewDownChargeResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchNewHotResult;
import com.dalsalor.buff.mvp.presenter.SearchDownPresenter;
import com.dalsalor.buff.mvp.ui.adapter.SearchDownItemAdapter;
import com.dalsalor.buff.mvp.ui.adapter.SearchForYouRecAdapter;
import com.dalsalor.buff.mvp.ui.adapter.SearchGameListAdapter;
import com.dalsalor.compat_component.app.utils.ActivityTracker;
import com.dalsalor.compat_component.app.utils.WeChatPublicAccountHelper;
import com.dalsalor.compat_component.mvp.ui.activity.ADownloadActivity;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper;
import com.dalsalor.buff.mvp.ui.view.LastInputEditText;
import app.popup2.CopyAccountPopup;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Search screen acting as the presenter's view, as the click target for the result and
 * recommendation adapters, and as a download activity whose progress callbacks go to both
 * adapters.
 */
public class SearchActivity
        extends ADownloadActivity<SearchDownPresenter>
        implements ItemClickListener,
        SearchDownView,
        AdapterCallback,WeChatPublicAccountHelper.OnItemChildClickListener  {



    /**
     * ButterKnife binds each field below to the view with the given raw resource id once the
     * layout is set; until then they are null, which some methods check for.
     */
    @BindView(2131296643)
    LastInputEditText et_search;
    @BindView(2131296802)
    ImageView iv_del;
    @BindView(2131296944)
    ImageView iv_search;
    @BindView(2131296945)
    ImageView iv_searching_anim;
    @BindView(2131297963)
    TextView tv_clear;

    @BindView(2131297346)
    OrderLayout ol_sear_his;
    @BindView(2131297344)
    OrderLayout ol_new_hot;
    @BindView(2131297186)
    LinearLayout ll_sear_his;
    @BindView(2131297084)
    LinearLayout ll_downed_charged;
    @BindView(2131297155)
    LinearLayout ll_new_hot;
    @BindView(2131297606)
    RelativeLayout rl_searching_anim;
    @BindView(2131297607)
    RelativeLayout rl_searching_outtime;
    @BindView(2131297954)
    TextView tv_cancle;
    @BindView(2131297157)
    LinearLayout ll_no_like;
    @BindView(2131297102)
    LinearLayout ll_for_you_rec;

    @BindView(2131297659)
    RecyclerView rvlist4;

    @BindView(2131297656)
    RecyclerView rvList1;

    @BindView(2131297660)
    RecyclerView rv_list_for_you;

    @BindView(2131298227)
    TextView tv_no_his;

    @BindView(2131297489)
    VerticalSwipeRefreshLayout refreshLayout1;

    @BindView(2131297490)
    SwipeRefreshLayout refreshLayout4;

    /**
     * Kept newest first: loadSearchHistory reverses the stored order, and saveSearchHistory checks
     * this list for duplicates, so it must be loaded before any save.
     */
    List<String> searchHistory = new ArrayList<>();
    LinearLayoutManager layoutManager;
    /**
     * Updated on every scroll and read when scrolling stops, to tell whether the last adapter item
     * is on screen.
     */
    private int lastVisiblePosition;
    /**
     * 1-based page index. Every new search resets it to 1, and load-more or chaining raises it one
     * step at a time up to totalPages.
     */
    int currentPage = 1;
    /**
     * Passed with every request. updateLoadMoreState compares a page's size to it: a full page of
     * 10 may have more, and fewer marks the end.
     */
    int pageSize = 10;

    /**
     * Cached so the recent download/charge section can be shown again whenever results or the
     * initial layout come back. Null until showDownCharged runs.
     */
    SearchNewDownChargeResult downChargeResult;
    /**
     * Set in onResume and cleared in onPause. It limits the subpackage refresh and the closing
     * toast to the visible screen.
     */
    private boolean isResumed = false;

    /**
     * Last word searched or picked. Click handlers set it before calling setText, so the text
     * watcher sees equal text and skips a second, debounced search.
     */
    String keyword = "";

    SearchGameListAdapter gameListAdapter;
    SearchForYouRecAdapter forYouRecAdapter;

    NetworkHelper networkChecker;
    /**
     * Result object from showGameList. showSearchResult appends later pages into its list, and
     * onItemClick indexes that list by adapter position.
     */
    SearchGameListResult gameListResult;
    CopyAccountPopup rebatePopup;

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    /**
     * Message codes: 0 reloads and redraws history, 1 is the debounced search (history not saved),
     * 2 is the search timeout, 3 carries an error string in obj. All run on the main thread that
     * created the handler.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    loadSearchHistory();
                    showSearchHistory();
                    break;

                case 1:
                    doSearch(false);
                    break;

                // 搜索超时
                case 2:
                    rl_searching_outtime.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    // The searching spinner is hidden for every error. Only the panel below
                    // depends on the error text.
                    rl_searching_anim.setVisibility(View.GONE);
                    String msgError = (String) msg.obj;

                    // Only the exact network-error text keeps the timeout panel visible and
                    // cancels the pending timeout message. Any other error hides the panel and
                    // leaves the timer running.
                    if ("网络异常".equals(msgError)) {
                        if (rl_searching_outtime != null) {
                            rl_searching_outtime.setVisibility(View.VISIBLE);
                        }
                        messageHandler.removeMessages(2);
                    } else {
                        if (rl_searching_outtime != null) {
                            rl_searching_outtime.setVisibility(View.GONE);
                        }
                    }

                    break;
                default:
                    break;
            }
        }
    };

    /***
     * 清空搜索历史
     */
    private void clearSearchHistory() {
        // Storing null makes loadSearchHistory return with an empty list, so the queued redraw
        // shows the empty-history text.
        PreferencesUtils.putString(this, "search_his", null);
        messageHandler.sendEmptyMessage(0);
    }

    /**
     * 加载搜索历史
     */
    private void loadSearchHistory() {

        // Cleared first so that reloading after each save does not duplicate entries.
        searchHistory.clear();
        String his = PreferencesUtils.getString(this, "search_his");

        if (his == null) {
            return;
        }
        // Example: stored "a;b;c" splits to [a, b, c] and reverses to [c, b, a]. saveSearchHistory
        // appends new words at the end, so the newest comes first.
        String[] hisArrays = his.split(";");
        for (int i = 0; i < hisArrays.length; i++) {
            searchHistory.add(hisArrays[i]);
        }

        // 排序,按时间顺序
        Collections.reverse(searchHistory);

    }

    /**
     * 游戏列表滑动到底加载
     */
    private void setupLoadMoreListener() {

        // Requests the next page when scrolling stops at the bottom of the result list.
        rvlist4.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Example: with 10 items, the last visible position 9 plus 1 equals the count, so
                // the bottom was reached. Positions come from onScrolled below.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && ((lastVisiblePosition + 1) == gameListAdapter.getItemCount())) {


                    //is enable more;
                    if (currentPage < totalPages) {
                        // Load state 1 is set while another page is requested, 2 when no pages
                        // remain, and 0 (in updateLoadMoreState) after a full page.
                        gameListAdapter.setLoadState(1);
                        currentPage++;
                        // currentPage has already advanced when this returns on an empty keyword.
                        if (TextUtils.isEmpty(getInputKeyword())) {
                            return;
                        }

                        LogUtils.i(logTag, "onScrollStateChanged getSearchGameList");

                        // Restarts the 5-second timeout so only the latest request can show the
                        // timeout panel.
                        messageHandler.removeMessages(2);
                        messageHandler.sendEmptyMessageDelayed(2, 5 * 1000);
                        presenter.searchGameList(getInputKeyword(), currentPage, pageSize);

                    } else {
                        //the end
                        gameListAdapter.setLoadState(2);
                    }
                }
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Stores the last visible position for the idle-state check above, which has no
                // scroll offsets of its own.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Page count from the last showGameList. Every load-more and chaining branch compares
     * currentPage against it.
     */
    int totalPages ;

    @Override
    public void notifyProgress(int gameId, int pfId, long speedKbs, long loadedSizeKbs, int status) {

        if (gameListAdapter != null) {
            gameListAdapter.notifyProgress(gameId,  pfId,  speedKbs, loadedSizeKbs,  status);
        }

        if(forYouRecAdapter!=null){
            forYouRecAdapter.notifyProgress(gameId,  pfId,  speedKbs, loadedSizeKbs,  status);
        }

    }


    /**
     * 游戏列表刷新
     */
    private void setupRefreshLayouts() {
        // 游戏列表
        refreshLayout4.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout4.setColorSchemeResources(2131099680);
        // Converts 24 dp to pixels for the current density, e.g. 72 px at density 3.0, as the end
        // offset of the pull indicator.
        int offset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        refreshLayout4.setProgressViewOffset(false, 0, offset);
        refreshLayout4.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            /**
             * 刷新游戏列表数据
             */
            @Override
            public void onRefresh() {

                // The page resets to 1 even when the keyword check below returns early.
                currentPage = 1;
                if (TextUtils.isEmpty(getInputKeyword())) {//请输入搜索内容~
                    return;
                }

                // The spinner appears only when the network is up. Otherwise the timeout panel
                // keeps its current state and the request is still sent.
                if (networkChecker.isNetworkAvailable()) {//网络可用
                    rl_searching_anim.setVisibility(View.VISIBLE);
                    rl_searching_outtime.setVisibility(View.GONE);

                }

                LogUtils.i(logTag, "setOnRefreshListener getSearchGameList");

                messageHandler.removeMessages(2);
                messageHandler.sendEmptyMessageDelayed(2, 5 * 1000);
                presenter.searchGameList(getInputKeyword(), currentPage, pageSize);

            }
        });

        // 首页
        refreshLayout1.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout1.setColorSchemeResources(2131099680);
        int offset1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        refreshLayout1.setProgressViewOffset(false, 0, offset1);
        refreshLayout1.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            /**
             * 刷新首页数据
             */
            @Override
            public void onRefresh() {
                // Reloads history and fires all four section loads again. The spinner is stopped
                // in showDownCharged or showErrorMessage.
                messageHandler.sendEmptyMessage(0);
                presenter.loadNewHot();
                presenter.loadForYouRec();
                presenter.loadDefaultKey();
                presenter.loadNewDownCharge();
            }
        });
    }

    /**
     * Works out the keyword to send. Example: text empty with hint "abc" gives "abc". Text empty
     * with the default placeholder hint gives "". A single trimmed character gives "". " ab "
     * gives "ab". A null box gives "".
     */
    private String getInputKeyword() {

        if (et_search == null) {
            return "";
        }

        String inputText = "";
        if ("".equals(et_search.getText().toString().trim())) {
            if (!et_search.getHint().toString().equals("搜索您感兴趣的内容")) {
                inputText = et_search.getHint().toString();
            } else {
                inputText = "";
            }

        } else if (et_search.getText().toString().trim().length() == 1) {
            inputText = "";
        } else {
            inputText = et_search.getText().toString().trim();
        }

        return inputText;
    }

    /**
     * 搜索框
     */
    private void setupSearchInput() {

        //search
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Each change cancels the pending debounced search, so it fires only 500 ms after
                // the last keystroke.
                messageHandler.removeMessages(1);

                // Search mode needs at least two trimmed characters. Empty or single-character
                // text restores the start layout in the else branch.
                if (!"".equals(charSequence.toString().trim()) && (charSequence.toString().trim().length() > 1)) {

                    if (networkChecker.isNetworkAvailable()) {
                        rl_searching_outtime.setVisibility(View.GONE);
                    }
                    rl_searching_anim.setVisibility(View.GONE);

                    iv_del.setVisibility(View.VISIBLE);

                    // Equal text means a click already set keyword and sent its own request, so no
                    // debounced search is queued.
                    if (!charSequence.toString().equals(keyword)) {
                        keyword = "";
                        messageHandler.sendEmptyMessageDelayed(1, 500);
                    }

                } else {//原始 界面

                    if (networkChecker.isNetworkAvailable()) {
                        rl_searching_outtime.setVisibility(View.GONE);
                    }
                    rl_searching_anim.setVisibility(View.GONE);

                    keyword = "";
                    iv_del.setVisibility(View.INVISIBLE);

                    // Hides the no-result view and shows history again. The recent strip comes
                    // back only if the cached result has items.
                    ll_no_like.setVisibility(View.GONE);
                    if (downChargeResult != null && downChargeResult.getDataList().size() > 0) {
                        ll_downed_charged.setVisibility(View.VISIBLE);
                    }
                    ll_sear_his.setVisibility(View.VISIBLE);
                    refreshLayout4.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // 处理键盘回车
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                                @Override
                                                public boolean onEditorAction(TextView v, int actionId,
                                                                              KeyEvent event) {

                                                    // Without a KeyEvent the action is not consumed and
                                                    // falls through to default handling.
                                                    if (event == null) {
                                                        return false;
                                                    }

                                                    if (actionId == EditorInfo.IME_ACTION_SEND || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                                                        // The key-down is consumed without searching, so the
                                                        // search runs once, on key-up.
                                                        if (event.getAction() != KeyEvent.ACTION_UP) {
                                                            return true;
                                                        }

                                                        LogUtils.i(logTag, "searchAction 写点击搜索键后的操作");
                                                        doSearch(true);

                                                        return true;
                                                    }

                                                    return false;
                                                }
                                            }
        );

    }


    /**
     * Rebuilds one tappable TextView per history word. Padding values are raw pixels, not dp.
     */
    private void showSearchHistory() {

        ol_sear_his.removeAllViews();
        if (searchHistory != null && searchHistory.size() > 0) {
            ol_sear_his.setVisibility(View.VISIBLE);
            tv_no_his.setVisibility(View.GONE);
            for (int i = 0; i < searchHistory.size(); i++) {

                final String word = searchHistory.get(i);

                TextView textView = new TextView(this);

                textView.setBackgroundResource(2131231092);

                textView.setPadding(40, 12, 40, 12);

                textView.setText(word);
                textView.setTextSize(14);
                textView.setTextColor(getResources().getColor(2131100018));
                ol_sear_his.addView(textView);

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LogUtils.i(logTag, "onItemClick : " + word);

                        // keyword is set before setText so the text watcher does not queue a
                        // second, debounced search.
                        keyword = word;
                        et_search.setText(keyword);
                        // The save posts message 0, so the layout is rebuilt after this click
                        // handler returns, not during it.
                        saveSearchHistory(word);


                        if (networkChecker.isNetworkAvailable()) {

                            rl_searching_outtime.setVisibility(View.GONE);
                            rl_searching_anim.setVisibility(View.VISIBLE);
                        }
                        //搜索超时计时
                        messageHandler.removeMessages(2);
                        messageHandler.sendEmptyMessageDelayed(2, 5 * 1000);

                        //开始请求数据
                        currentPage = 1;
                        LogUtils.i(logTag, "setHisLayout getSearchGameList");
                        // Reads the text just set through getInputKeyword, so a single-character
                        // word is sent as an empty keyword.
                        presenter.searchGameList(getInputKeyword(), currentPage, pageSize);
                    }
                });
            }
        } else {
            ol_sear_his.setVisibility(View.GONE);
            tv_no_his.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {

        // Builds the injection component with a module bound to this view, then injects this
        // activity's dependencies such as presenter.
        SearchComponent.Builder builder = SearchComponent.builder();
        builder.appComponent(appComponent);
        builder.searchModule(new SearchModule(this));
        builder.build().inject((this));

    }

    private void focusEditText(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Asks the window to keep the soft keyboard visible so typing can start at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492980;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Order matters here: networkChecker must exist before the text watcher runs, and
        // layoutManager and gameListAdapter before the scroll listener reads them.
        ScreenTools.setCustomDensity(this, getApplication());
        // 沉浸式状态栏
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        // GIO 浏览数
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        // Tracking failures are caught and printed so the page still sets up.
        JSONObject jsonObject1 = new JSONObject();
        try {
            TrackingParamsFiller.fillCommonParams(this, jsonObject1);
            growingIO.track("search_page_views", jsonObject1);
            LogUtils.d("GrowIO", "搜索页-浏览数");
        } catch (Exception e) {
            e.printStackTrace();
        }

        EventBus.getDefault().register(this);

        networkChecker = new NetworkHelper(this);

        setupSearchInput();
        messageHandler.sendEmptyMessage(0);

        layoutManager = new LinearLayoutManager(this);
        rvlist4.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) rvlist4.getItemAnimator()).setSupportsChangeAnimations(false);

        gameListAdapter = new SearchGameListAdapter(this, this);
        rvlist4.setAdapter(gameListAdapter);

        setupLoadMoreListener();
        setupRefreshLayouts();

        //make the editText focusable
        focusEditText(et_search);

        presenter.loadNewHot();
        presenter.loadForYouRec();

        presenter.loadDefaultKey();
        presenter.loadNewDownCharge();

        // Glide caches the decoded resource on disk and plays the drawable in the searching
        // spinner image.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(this).load(Integer.valueOf(2131231515)).apply(options).into(iv_searching_anim);

    }

    /**
     * 追加下一页搜索结果
     * @param searchGameListResult
     */
    @Override
    public void showSearchResult(SearchGameListResult searchGameListResult) {

        // Any response ends the timeout: the panel is hidden and the pending timeout message
        // removed.
        rl_searching_outtime.setVisibility(View.GONE);
        messageHandler.removeMessages(2);

        if(searchGameListResult==null||searchGameListResult.getDataPage()==null){
            return;
        }

        List<SearchGameListResult.DataPageBean.ResultBean> results = searchGameListResult.getDataPage().getResult();

        // Needs gameListResult already set by showGameList. The new page is added to the end of
        // its list.
        gameListResult.getDataPage().getResult().addAll(results);

        // Visibility depends on the combined list, not on this page alone.
        if (gameListResult.getDataPage().getResult().size() != 0) {
            ll_no_like.setVisibility(View.GONE);
            if (downChargeResult != null && downChargeResult.getDataList().size() > 0) {
                ll_downed_charged.setVisibility(View.VISIBLE);
            }
            ll_sear_his.setVisibility(View.VISIBLE);
            refreshLayout4.setVisibility(View.VISIBLE);


        } else {//搜索结果为空


            // Nothing collected and no pages left: the empty-result view is tracked and shown, and
            // the other sections are hidden.
            if (currentPage >= totalPages) {
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject jsonObject = new JSONObject();
                try {
                    TrackingParamsFiller.fillCommonParams(this, jsonObject);
                    jsonObject.put("Buff_search_word", et_search.getText().toString().trim());
                    growingIO.track("search_result_page_result_list_null_style_views", jsonObject);
                    LogUtils.d("GrowIO", "搜索结果页-结果列表-无内容样式-浏览数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ll_no_like.setVisibility(View.VISIBLE);
                ll_downed_charged.setVisibility(View.GONE);
                ll_sear_his.setVisibility(View.GONE);
                refreshLayout4.setVisibility(View.GONE);

            } else {
                ll_no_like.setVisibility(View.GONE);

                if (downChargeResult != null && downChargeResult.getDataList().size() > 0) {
                    ll_downed_charged.setVisibility(View.VISIBLE);
                }
                ll_sear_his.setVisibility(View.VISIBLE);
                refreshLayout4.setVisibility(View.VISIBLE);
            }

        }

        // The adapter gets the whole combined list each time, not only the new page.
        gameListAdapter.refreshData(gameListResult.getDataPage().getResult());
        // Saves the page so the fewer-than-9 check runs only if the empty-page branch did not
        // already send a request.
        int pageBeforeChaining = currentPage;

        //后方都是尝试加载下一页
        if (searchGameListResult.getDataPage().getResult().size() == 0) {

            // Example: page 2 of 4 came back empty, so page 3 is requested straight away.
            if (currentPage < totalPages) {
                //当前页没有内容-尝试加载后一页
                gameListAdapter.setLoadState(1);
                currentPage += 1;

                presenter.searchGameList(getInputKeyword(), currentPage, pageSize);

            } else {
                //do nothing
            }

        }

        //结果少于9条时继续加载下一页
        if (currentPage == pageBeforeChaining && gameListResult.getDataPage().getResult().size() < 9) {
            if (currentPage < totalPages) {
                gameListAdapter.setLoadState(1);
                currentPage += 1;

                presenter.searchGameList(getInputKeyword(), currentPage, pageSize);

            } else {
                gameListAdapter.setLoadState(2);
            }
        }

    }

    /**
     * 展示最近下载/充值的游戏
     * @param searchNewDownChargeResult 结果
     */
    @Override
    public void showDownCharged(SearchNewDownChargeResult searchNewDownChargeResult) {

        // This is the last of the four section loads, so the pull spinner of the start layout
        // stops here.
        if (refreshLayout1 != null) {
            refreshLayout1.setRefreshing(false);
        }

        downChargeResult = searchNewDownChargeResult;

        // A null result hides the section. A non-null one must have a non-null list.
        if (searchNewDownChargeResult != null && searchNewDownChargeResult.getDataList().size() > 0) {

            ll_downed_charged.setVisibility(View.VISIBLE);
            // Each call makes a new horizontal adapter rather than updating the old one.
            SearchDownItemAdapter childAdapter = new SearchDownItemAdapter(this, null);
            rvList1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

            rvList1.setAdapter(childAdapter);
            childAdapter.setDataList(searchNewDownChargeResult.getDataList());

        } else {
            ll_downed_charged.setVisibility(View.GONE);

        }


    }

    @OnClick({R.id.tv_cancle, R.id.iv_del, R.id.tv_clear,
            R.id.iv_search,
            R.id.tv_my_game, R.id.tv_click_apply,R.id.tv_again})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.tv_again:
                // Retry button: repeats the current keyword from page 1 and restarts the timeout.
                currentPage = 1;
                if(TextUtils.isEmpty(getInputKeyword())){
                    return;
                }

                if (networkChecker.isNetworkAvailable()) {//网络可用
                    rl_searching_outtime.setVisibility(View.GONE);
                    rl_searching_anim.setVisibility(View.VISIBLE);

                }

                LogUtils.i(logTag, "tv_again getSearchGameList");

                messageHandler.removeMessages(2);
                messageHandler.sendEmptyMessageDelayed(2, 5 * 1000);
                presenter.searchGameList(getInputKeyword(), currentPage, pageSize);

                break;
            case R.id.tv_cancle:
                // 搜索页-取消按钮-点击数
                AbstractGrowingIO growingIO1 = AbstractGrowingIO.getInstance();
                JSONObject jsonObject1 = new JSONObject();
                try {
                    TrackingParamsFiller.fillCommonParams(this, jsonObject1);
                    growingIO1.track("search_page_cancel_btn_clicks", jsonObject1);
                    LogUtils.d("GrowIO", "搜索页-取消按钮-点击数 ");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Closes the search screen after tracking the cancel tap.
                finish();

                break;
            case R.id.iv_del:
                // Emptying the text runs the watcher's else branch, which restores the start
                // layout.
                et_search.setText("");
                break;
            case R.id.tv_clear:

                // The keyboard is hidden before the confirm dialog appears.
                KeyboardUtils.hideSoftKeyboard(this);
                KeyboardUtils.hideSoftInput(this);

                if (searchHistory != null && searchHistory.size() > 0) {
                    // A confirm dialog opens only when history has entries. Confirming clears the
                    // stored string and redraws the empty state.
                    DialogUtils.showDialog(this, 2131493443, "是否确认清除搜索记录", et_search, new ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            clearSearchHistory();
                        }

                        @Override
                        public void onCancel() {

                            KeyboardUtils.hideSoftKeyboard(SearchActivity.this);
                        }
                    }, false, "");
                } else {
                    ToastUtils.show(this, "您的搜索记录为空");
                }
                break;
            case R.id.iv_search:
                LogUtils.i(logTag, "searchAction iv_search");
                doSearch(true);

                break;

            case R.id.tv_click_apply:
                KeyboardUtils.showSoftInput(this);
                // The input dialog is pre-filled with the current keyword. onConfirm stores the
                // entered text and whether it differs from the keyword for onApplyResult.
                InputDialogUtils.showInputDialog(this, 2131493386, et_search, "请输入您想找的游戏，我们会尽快处理", "请输入申请内容", getInputKeyword(), "提交", new InputCallback() {
                    @Override
                    public void onConfirm(String text) {

                        applySearchWord = text;

                        if (getInputKeyword().equals(text)) {
                            searchWordChanged = false;
                        } else {
                            searchWordChanged = true;
                        }

                        //搜索页-游戏申请-点击数
                        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            TrackingParamsFiller.fillCommonParams(SearchActivity.this, jsonObject);
                            jsonObject.put("Buff_search_word", text);
                            growingIO.track("search_page_apply_btn_clicks", jsonObject);
                            LogUtils.d("GrowIO", "搜索结果页-申请按钮-点击数" + text);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Sends the applied text with the current keyword. The answer arrives in
                        // onApplyResult.
                        presenter.saveSearchContent(text, getInputKeyword());
                    }

                    @Override
                    public void onCancel() {

                        KeyboardUtils.hideSoftKeyboard(SearchActivity.this);
                    }
                });
                break;

            case R.id.tv_my_game:
                //搜索页-最近下载/充值区我的游戏-点击数
                AbstractGrowingIO growingIO4 = AbstractGrowingIO.getInstance();
                JSONObject jsonObject4 = new JSONObject();
                try {
                    TrackingParamsFiller.fillCommonParams(this, jsonObject4);
                    growingIO4.track("search_page_recentDownload_recharge_myGame_clicks", jsonObject4);
                    LogUtils.d("GrowIO", "搜索页-最近下载/充值区我的游戏-点击数");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Opens the main screen with tab position 1 and closes this one.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("TabPosition", 1);
                startActivity(intent);
                finish();

                break;
            default:
                break;
        }
    }

    /**
     * Text from the apply dialog. onApplyResult searches for it when the server answers with data
     * 1 and it differed from the keyword.
     */
    private String applySearchWord = "";

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Unregisters only when useEventBus() reports true, although initData registers
        // unconditionally.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }

        // Removes pending history, debounce and timeout messages so they do not act on this screen
        // after it is destroyed.
        if (messageHandler != null) {
            messageHandler.removeMessages(0);
            messageHandler.removeMessages(1);
            messageHandler.removeMessages(2);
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

    /***
     * 执行搜索
     *
     * @param isSaveSp
     */
    private void doSearch(boolean isSaveSp) {

        LogUtils.i(logTag, "searchAction isSaveSp : " + isSaveSp);
        //default_key搜索次数  //user_input搜索次数
        if (et_search.getText().toString().trim().equals("") && !et_search.getHint().equals("")) {
            AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject jsonObject = new JSONObject();
            try {
                TrackingParamsFiller.fillCommonParams(this, jsonObject);
                jsonObject.put("Buff_default_word", et_search.getHint().toString().trim());
                String user_input = et_search.getHint().toString().trim();
                growingIO.track("search_page_use_default_word_counts", jsonObject);
                LogUtils.d("GrowIO", "搜索页-使用默认词-搜索次数  " + et_search.getText().toString().trim() + " hint : " + et_search.getHint().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            //搜索页-搜索-搜索次数
            AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject jsonObject = new JSONObject();
            try {
                TrackingParamsFiller.fillCommonParams(this, jsonObject);
                jsonObject.put("Buff_search_word", et_search.getText().toString().trim());
                String user_input = et_search.getText().toString().trim();
                growingIO.track("search_page_use_search_counts", jsonObject);
                LogUtils.d("GrowIO", "搜索页-搜索-搜索次数  " + et_search.getText().toString().trim() + " hint : " + et_search.getHint().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // The toast appears for one character, and then getInputKeyword returns "" for that text,
        // so the method returns below.
        if (isSaveSp && et_search.getText().toString().trim().length() == 1) {
            ToastUtils.show(this, "请输入更多内容");
        }

        if (TextUtils.isEmpty(getInputKeyword())) {
            return;
        }

        if (isSaveSp) {
            saveSearchHistory(getInputKeyword());
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);

        }

        // When the box is empty the hint-based keyword is written into it. Because keyword already
        // equals that text, the watcher does not queue another search.
        keyword = getInputKeyword();
        if (StringUtil.isEmpty(et_search.getText().toString())) {
            et_search.setText(getInputKeyword());
        }

        if (networkChecker.isNetworkAvailable()) {//网络可用
            rl_searching_anim.setVisibility(View.VISIBLE);
            rl_searching_outtime.setVisibility(View.GONE);
        }

        //开始请求数据
        currentPage = 1;

        LogUtils.i(logTag, "searchAction getSearchGameList");
        messageHandler.removeMessages(2);
        messageHandler.sendEmptyMessageDelayed(2, 5 * 1000);

        presenter.searchGameList(getInputKeyword(), currentPage, pageSize);
    }

    /**
     * 展示热搜词
     * @param searchNewHotResult 热搜结果
     */
    @Override
    public void showNewHot(SearchNewHotResult searchNewHotResult) {

        // Expects a non-null hot word list and hides the section when it is empty.
        if (searchNewHotResult.getHotkeyList().size() > 0) {
            ll_new_hot.setVisibility(View.VISIBLE);
            showHotWords(searchNewHotResult.getHotkeyList());
        } else {
            ll_new_hot.setVisibility(View.GONE);
        }

    }


    /**
     * Builds one tappable TextView per hot word, like the history chips but with different
     * background and color resources.
     */
    private void showHotWords(List<String> hotWords) {


        ol_new_hot.removeAllViews();

        if (hotWords != null && hotWords.size() > 0) {
            ol_new_hot.setVisibility(View.VISIBLE);

            for (final String word : hotWords) {
                TextView textView = new TextView(this);

                textView.setBackgroundResource(2131231093);

                textView.setPadding(40, 12, 40, 12);


                textView.setText(word);
                textView.setTextSize(14);
                textView.setTextColor(getResources().getColor(2131100020));
                ol_new_hot.addView(textView);

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        //点击热搜词-点击数
                        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            TrackingParamsFiller.fillCommonParams(SearchActivity.this, jsonObject);
                            jsonObject.put("Buff_search_word_hot", word);
                            growingIO.track("search_page_hot_word_clicks", jsonObject);
                            LogUtils.d("GrowIO", "搜索页-搜索热词-点击数");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        LogUtils.i(logTag, "onItemClick : " + word);

                        // keyword is set before setText so the text watcher skips its debounced
                        // search.
                        keyword = word;
                        et_search.setText(keyword);
                        // Saving the hot word also posts the history redraw, so it appears in
                        // history at once.
                        saveSearchHistory(word);


                        if (networkChecker.isNetworkAvailable()) {
                            rl_searching_anim.setVisibility(View.VISIBLE);
                            rl_searching_outtime.setVisibility(View.GONE);

                        }

                        //开始请求数据
                        currentPage = 1;

                        LogUtils.i(logTag, "setNewHotLayout getSearchGameList");
                        messageHandler.removeMessages(2);
                        messageHandler.sendEmptyMessageDelayed(2, 5 * 1000);
                        presenter.searchGameList(getInputKeyword(), currentPage, pageSize);

                    }

                });
            }

        } else {
            ol_new_hot.setVisibility(View.GONE);

        }

    }


    //a full page: may have more data, load more
    //the last page , no more need to load
    private void updateLoadMoreState(int resultSize) {

        // Example: a page of 10 with pageSize 10 sets state 0, and a page of 7 sets state 2.
        if (resultSize >= pageSize) {
            gameListAdapter.setLoadState(0);

        } else {

            //show the end
            gameListAdapter.setLoadState(2);
        }
    }


    /**
     * Adds a word to the stored history unless it is blank or already in searchHistory, then
     * always posts a redraw.
     */
    private void saveSearchHistory(String input) {

        if ("".equals(input.trim())) {
            return;
        }

        boolean canAdd = true;

        //保存到历史
        for (int i = 0; i < searchHistory.size(); i++) {
            // Comparison is exact and case-sensitive against the in-memory list, so that list must
            // be loaded before this runs.
            if (input.equals(searchHistory.get(i))) {
                canAdd = false;

            }
        }
        if (canAdd) {

            String search_his = PreferencesUtils.getString(this, "search_his");

            if (search_his != null) {
                // Appends with ';' at the end, which is why loadSearchHistory reverses the list. A
                // word containing ';' splits into several entries on reload.
                PreferencesUtils.putString(this, "search_his", search_his + ";" + input);
            } else {
                PreferencesUtils.putString(this, "search_his", input);
            }

        }
        messageHandler.sendEmptyMessage(0);
    }


    /**
     * 请求失败 异常
     *
     * @param error
     */
    @Override
    public void showErrorMessage(String error) {
        LogUtils.i(logTag, "showErrorMessage");

        // Stops both pull spinners, then sends the error text through message 3 so the panels
        // change on the handler's thread.
        if (refreshLayout4 != null) {
            refreshLayout4.setRefreshing(false);
        }

        if (refreshLayout1 != null) {
            refreshLayout1.setRefreshing(false);
        }

        Message message = messageHandler.obtainMessage();
        message.what = 3;
        message.obj = error;
        messageHandler.sendMessage(message);


    }


    @Override
    public void showRebate(GetRebateAccountResult getRebateAccountResult, int buyType) {

        showRebatePopup(getRebateAccountResult, buyType);

    }

    public void showRebatePopup(GetRebateAccountResult getRebateAccountResult, int buyType) {
        // The popup is centered in the window, using refreshLayout1 only as the anchor view.
        rebatePopup = new CopyAccountPopup(this, getRebateAccountResult, buyType);
        rebatePopup.showAtLocation(refreshLayout1, Gravity.CENTER, 0, 0);
    }


    /**
     * 获取下载账号
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "download_get_account")
    public void getAccount(DownloadRecord event) {
        // 是否在当前页面
        if (ActivityTracker.isActivityOnTop(this)) {
            presenter.loadRebateAccount(event.getGameid(), event.getPlatformid());
        }
    }

    /**
     * 刷新分包
     *
     * @param s
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "get_subpackage")
    public void getSubPackge(String s) {
        // The adapter refreshes only while the screen is resumed.
        if (isResumed) {
            if (gameListAdapter != null) {
                gameListAdapter.refreshView();
            }
        }
    }


    /**
     * 关闭游戏加载框
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "network_close_dialog")
    public void closeGameLoading(String type) {
        // Closes any open loading dialog, then shows the non-empty event text only when resumed.
        // Exceptions are printed and not passed on.
        LogUtils.d(logTag, "closeGameLoading--------------");
        try {
            if (LoadingDialogHelper.isLoading()) {
                LoadingDialogHelper.dismissLoading();
            }

            if (isResumed) {
                if (!StringUtil.isEmpty(type)) {
                    ToastUtils.show(getApplicationContext(), type);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the raw text, or the hint when the text is empty. Unlike getInputKeyword, nothing is
     * trimmed and no length rule applies.
     */
    public String initReceiver() {
        if (et_search.getText().toString().equals("")) {
            return et_search.getHint().toString();
        } else {
            return et_search.getText().toString();
        }
    }


    /**
     * 登录过期
     */
    @Override
    public void onLoginInvalid() {
        // Logs out, posts "login_out" under the same tag, shows a toast, then hands a main-screen
        // intent to onIntent.
        AppParamsUtils.loginOut(this);
        EventBus.getDefault().post("login_out","login_out");
        ToastUtils.show(this, "您的登录信息已失效，请重新登录!");
        Intent intent = new Intent(this, MainActivity.class);
        onIntent(intent);

    }

    public void onIntent(@NonNull Intent intent){

    }

    @Override
    public void showDefaultKey(SearchDefaultKeyResult searchDefaultKeyResult) {


        // An empty default key keeps the current hint. A new hint becomes the keyword whenever the
        // box is empty.
        if (!TextUtils.isEmpty(searchDefaultKeyResult.getDefaultKey())) {
            et_search.setHint(searchDefaultKeyResult.getDefaultKey());
        }
    }

    @Override
    public void showForYouRec(SearchForYouRecResult searchForYouRecResult) {

        if (searchForYouRecResult.getDataList().size() > 0) {
            ll_for_you_rec.setVisibility(View.VISIBLE);

            // A new adapter is built on each call. A single item gets one row, and two or more get
            // two rows of a horizontal grid.
            forYouRecAdapter = new SearchForYouRecAdapter(this, searchForYouRecResult.getDataList(), this);
            GridLayoutManager gridLayoutManager = null;
            if (searchForYouRecResult.getDataList().size() < 2) {
                gridLayoutManager = new GridLayoutManager(this, 1);
            } else {
                gridLayoutManager = new GridLayoutManager(this, 2);

            }

            gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
            gridLayoutManager.setReverseLayout(false);

            // 设置为横向滑动
            rv_list_for_you.setLayoutManager(gridLayoutManager);

            ((SimpleItemAnimator) rv_list_for_you.getItemAnimator()).setSupportsChangeAnimations(false);
            rv_list_for_you.setAdapter(forYouRecAdapter);

            // 设置滑动取消后自动定位到item项position
            final SnapHelper snapHelper = new LinearSnapHelper();

            // The fling listener is cleared first because LinearSnapHelper.attachToRecyclerView
            // throws if one is already set, as it would be on a second call.
            rv_list_for_you.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(rv_list_for_you);
        } else {
            ll_for_you_rec.setVisibility(View.GONE);
        }

    }

    /**
     * True when the applied text differs from the keyword at confirm time. onApplyResult reads it.
     */
    private boolean searchWordChanged = false;
    @Override
    public void onApplyResult(BaseIntResult baseResult) {
        // Code 0 with data 1 and a changed word runs a fresh search for the applied word. Code 0
        // otherwise shows the success toast, and any other code shows the failure toast.
        if (baseResult.getCode() == 0) {
            if (baseResult.getData() == 1 && searchWordChanged) {

                ToastUtils.show(this, "已为您匹配新的搜索结果");
                LogUtils.i(logTag, "getSearchSaveContent : " + applySearchWord);
                // keyword is set before setText so the watcher skips its debounced search.
                keyword = applySearchWord;
                et_search.setText(keyword);
                saveSearchHistory(applySearchWord);

                if (networkChecker.isNetworkAvailable()) {//网络可用
                    rl_searching_anim.setVisibility(View.VISIBLE);
                    rl_searching_outtime.setVisibility(View.GONE);
                }

                currentPage = 1;
                LogUtils.i(logTag, "getSearchSaveContent getSearchGameList");
                messageHandler.removeMessages(2);
                messageHandler.sendEmptyMessageDelayed(2, 5 * 1000);
                presenter.searchGameList(getInputKeyword(), currentPage, pageSize);

            } else {
                ToastUtils.show(this, "申请成功，我们将尽快处理");
            }
        } else {
            ToastUtils.show(this, "申请失败，请稍后再试");

        }


    }

    /**
     * Handles a result that replaces the list: it stores the whole object, takes totalPages from
     * it, and may chain more page requests.
     */
    @Override
    public void showGameList(SearchGameListResult searchGameListResult) {

        if (refreshLayout4 != null) {
            refreshLayout4.setRefreshing(false);
        }


        gameListResult = searchGameListResult;

        // Clears both panels and the pending timeout for any response, even null.
        rl_searching_anim.setVisibility(View.GONE);
        rl_searching_outtime.setVisibility(View.GONE);
        messageHandler.removeMessages(2);


        if(gameListResult!=null&&gameListResult.getDataPage()!=null){
            totalPages = gameListResult.getDataPage().getTotalPages();
            if (gameListResult.getDataPage().getResult().size() != 0) {
                ll_no_like.setVisibility(View.GONE);
                if (downChargeResult != null && downChargeResult.getDataList().size() > 0) {
                    ll_downed_charged.setVisibility(View.VISIBLE);
                }
                ll_sear_his.setVisibility(View.VISIBLE);
                refreshLayout4.setVisibility(View.VISIBLE);


            } else {//搜索结果为空

                //加载完了 内容缺失
                if (currentPage >= totalPages) {
                    AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        TrackingParamsFiller.fillCommonParams(this, jsonObject);
                        jsonObject.put("Buff_search_word", et_search.getText().toString().trim());
                        growingIO.track("search_result_page_result_list_null_style_views", jsonObject);
                        LogUtils.d("GrowIO", "搜索结果页-结果列表-无内容样式-浏览数");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ll_no_like.setVisibility(View.VISIBLE);
                    ll_downed_charged.setVisibility(View.GONE);
                    ll_sear_his.setVisibility(View.GONE);
                    refreshLayout4.setVisibility(View.GONE);

                } else {
                    ll_no_like.setVisibility(View.GONE);

                    if (downChargeResult != null && downChargeResult.getDataList().size() > 0) {
                        ll_downed_charged.setVisibility(View.VISIBLE);
                    }
                    ll_sear_his.setVisibility(View.VISIBLE);
                    refreshLayout4.setVisibility(View.VISIBLE);
                }

            }


            // Sets the load state from this page's size first. The chaining steps below may
            // overwrite it with 1 or 2.
            updateLoadMoreState(gameListResult.getDataPage().getResult().size());
            gameListAdapter.setDataAndHeadCount(gameListResult.getDataPage().getResult());
            // Same chaining as showSearchResult: first for an empty page, then for fewer than 9
            // items if no request was already sent.
            int pageBeforeChaining = currentPage;

            //后方都是尝试加载下一页
            if (searchGameListResult.getDataPage().getResult().size() == 0) {

                if (currentPage < totalPages) {
                    //当前页没有内容-尝试加载后一页
                    gameListAdapter.setLoadState(1);
                    currentPage += 1;

                    presenter.searchGameList(getInputKeyword(), currentPage, pageSize);

                } else {
                    //do nothing
                }

            }

            //结果少于9条时继续加载下一页
            if (currentPage == pageBeforeChaining && gameListResult.getDataPage().getResult().size() < 9) {
                if (currentPage < totalPages) {
                    gameListAdapter.setLoadState(1);
                    currentPage += 1;

                    presenter.searchGameList(getInputKeyword(), currentPage, pageSize);

                } else {
                    gameListAdapter.setLoadState(2);
                }
            }
        }

        //搜索结果页-结果列表-浏览量
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        try {
            TrackingParamsFiller.fillCommonParams(this, jsonObject);
            jsonObject.put("Buff_search_word", et_search.getText().toString().trim());
            growingIO.track("search_page_result_list_views", jsonObject);
            LogUtils.d("GrowIO", "搜索结果页-结果列表-浏览量");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onItemClick(View view, final int position) {

        // position indexes gameListResult's list directly, so the adapter rows must match that
        // list one to one.
        if (view.getId() == R.id.item_search_game) {

            if (gameListResult == null || gameListResult.getDataPage() == null || gameListResult.getDataPage().getResult() == null || gameListResult.getDataPage().getResult().size() == 0) {
                return;
            }

            Intent intent = new Intent(this, GameInfoActivity.class);
            intent.putExtra("gameId", gameListResult.getDataPage().getResult().get(position).getClassifygameId());
            if (gameListResult.getDataPage().getResult().get(position).getGameDownObj() != null) {
                // platformId is added only when the item has a download object. gameId is always
                // sent.
                intent.putExtra("platformId", gameListResult.getDataPage().getResult().get(position).getGameDownObj().getPfgameId());
            }

            //搜索结果页-结果列表-有内容样式-进入游戏详情页按钮-点击数
            AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject jsonObject = new JSONObject();
            try {
                TrackingParamsFiller.fillCommonParams(this, jsonObject);
                jsonObject.put("Buff_detail_page_template_type", gameListResult.getDataPage().getResult().get(position).getIsBtGame());
                jsonObject.put("Buff_classified_id", gameListResult.getDataPage().getResult().get(position).getClassifygameId());
                jsonObject.put("Buff_classifed_name", gameListResult.getDataPage().getResult().get(position).getGamename());
                jsonObject.put("Buff_search_word", et_search.getText().toString().trim());
                growingIO.track("search_page_result_list_into_gameDetail_btn_clicks", jsonObject);
                LogUtils.d("GrowIO", "搜索结果页-结果列表-有内容样式-进入游戏详情页按钮-点击数");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            startActivity(intent);

        }

        // Same apply dialog as the click handler, opened from a button inside the adapter.
        if (view.getId() == R.id.tv_click_apply) {
            //搜索页-游戏申请-点击数
            KeyboardUtils.showSoftInput(this);
            InputDialogUtils.showInputDialog(this, 2131493386, et_search, "请输入您想找的游戏，我们会尽快处理", "请输入申请内容", getInputKeyword(), "提交", new InputCallback() {
                @Override
                public void onConfirm(String text) {

                    applySearchWord = text;

                    if (getInputKeyword().equals(text)) {
                        searchWordChanged = false;
                    } else {
                        searchWordChanged = true;
                    }

                    //搜索页-游戏申请-点击数
                    AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        TrackingParamsFiller.fillCommonParams(SearchActivity.this, jsonObject);
                        jsonObject.put("Buff_search_word", text);
                        growingIO.track("search_page_apply_btn_clicks", jsonObject);
                        LogUtils.d("GrowIO", "搜索结果页-申请按钮-点击数" + text);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    presenter.saveSearchContent(text, getInputKeyword());
                }

                @Override
                public void onCancel() {

                    KeyboardUtils.hideSoftKeyboard(SearchActivity.this);
                }
            });
        }
    }



}
