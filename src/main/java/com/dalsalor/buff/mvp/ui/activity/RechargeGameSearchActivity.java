/*
 * Lets the user search recharge games and pick one, then returns the choice to the caller through
 * setResult. Typing, the search action, pull-to-refresh and scrolling to the bottom all drive the
 * presenter's paged searchGames, while loadLateDownList fills a second list. The presenter answers
 * through showSearchResult, appendSearchResults, showDownList and showPlatformList. Picking a
 * search hit stores it in selectedGame and asks for its platforms, and the platform popup then
 * leads to onPlatformSelected, which finishes. Picking a download entry finishes at once, with the
 * game and platform built from that entry. currentPage, totalPages and keyword are shared by all
 * the paging paths.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.di.component.DaggerRechargeGameSearchComponent;
import com.dalsalor.buff.di.module.RechargeGameSearchModule;
import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.utils.ItemClickListener;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.buff.module.contract.RechargeGameSearchView;
import com.dalsalor.buff.mvp.model.entity.GetLateDownResult;
import com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeSearchResult;
import com.dalsalor.buff.mvp.presenter.RechargeGameSearchPresenter;
import com.dalsalor.buff.mvp.ui.adapter.RechargeGameSearchAdapter;
import com.dalsalor.buff.mvp.ui.adapter.RechargeGameSearchDownAdapter;
import com.dalsalor.buff.mvp.ui.view.RechargePlatformPopup;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;
import com.yalantis.ucrop.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

/**
 * describe：游戏搜索页
 */
public class RechargeGameSearchActivity extends BuffBaseActivity<RechargeGameSearchPresenter> implements RechargeGameSearchView, ItemClickListener, RechargePlatformPopup.PlatformSelectListener, RechargeGameSearchAdapter.VipClickListener {

    @BindView(2131296643)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(2131297655)
    RecyclerView rvList;
    @BindView(2131297650)
    RecyclerView rv_history;
    @BindView(2131297488)
    SwipeRefreshLayout refreshLayout;
    @BindView(2131297165)
    LinearLayout llParent;
    @BindView(2131297765)
    ObservableScrollView sv_content;
    @BindView(2131298494)
    TextView tvType;
    @BindView(2131298253)
    TextView tv_other;

    /**
     * 1-based page of the search list last requested; every new search or refresh sets it back to
     * 1, and the scroll listener steps it up by one.
     */
    int currentPage = 1;

    RechargeGameSearchAdapter searchAdapter;
    RechargeGameSearchDownAdapter historyAdapter;
    /**
     * Keyword passed to searchGames and loadLateDownList; it stays null until the text changes or
     * the search action stores it, so a refresh before that sends null.
     */
    String keyword;

    RechargePlatformPopup platformPopup;


    private LinearLayoutManager historyLayoutManager, listLayoutManager;
    /**
     * Accumulated search result: showSearchResult replaces it, appendSearchResults adds later
     * pages to its list, and onItemClicked indexes into that list by adapter position.
     */
    RechargeSearchResult searchResult;
    /**
     * Last download list from showDownList; the download-entry branch of onItemClicked reads it by
     * position.
     */
    GetLateDownResult downloadResult;
    /**
     * 账号
     */
    String rechargeAccount;

    /**
     * Game chosen in onItemClicked; showPlatformList reads its icon and onPlatformSelected returns
     * it, so it must be set before the platform request is made.
     */
    RechargeSearchResult.DataPageBean.ResultBean selectedGame;
    /**
     * Page count from the latest search response; it stays 0 until a response with a data page
     * arrives, so the bottom-scroll check takes its no-more-pages branch until then.
     */
    int totalPages;

    /**
     * Builds the Dagger component for this screen from the app component and a module wrapping
     * this view, then injects this activity's fields.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerRechargeGameSearchComponent
                .builder()
                .appComponent(appComponent)
                .rechargeGameSearchModule(new RechargeGameSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays; it is added
        // only when BuffApplication.sessionFlagM is false.
        if (!BuffApplication.sessionFlagM) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        return 2131492974;
    }

    /**
     * Posts the logout event on EventBus, calls AppParamsUtils.loginOut, shows a toast and passes
     * an intent for MainActivity to a(Intent).
     */
    @Override
    public void onLoginExpired() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.showToast(this, "您的登录信息已失效，请重新登录!");
        Intent intent = new Intent(this, MainActivity.class);
        a(intent);
    }

    @Override
    public void onLoadError(String errorMessage) {
        // The null check covers a response that arrives after the view binding's unbind has nulled
        // the field; only the spinner is stopped and both lists keep their content.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Runs the one-time screen setup: density, status bar, the page-view event, refresh styling,
     * both lists and the input and scroll listeners.
     */
    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        //设置密度
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        // Records a page-view event with GrowingIO, carrying the common properties that
        // TrackUtils2 adds.
        AbstractGrowingIO mGrowingIO = AbstractGrowingIO.getInstance();
        JSONObject object = new JSONObject();
        TrackUtils2.putCommonProperties(this, object);
        mGrowingIO.track("recharge_select_game_page_views", object);
        LogUtils.d("GrowIO", "充值选择游戏页-浏览量");


        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        refreshLayout.setColorSchemeResources(2131099680);
        // The spinner's end offset is 24dp converted to pixels, e.g. 72 px on a screen with
        // density 3.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));//设置样式刷新显示的位置
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts paging at page 1 and reloads both lists with the current
                // keyword; showSearchResult and showDownList each stop the spinner.
                currentPage = 1;
                mPresenter.searchGames(currentPage, keyword);
                mPresenter.loadLateDownList(AppParamsUtils.getIMEI(),keyword);
            }
        });

        historyAdapter = new RechargeGameSearchDownAdapter(this, this, this);
        historyLayoutManager = new LinearLayoutManager(this);
        rv_history.setLayoutManager(historyLayoutManager);
        // Nested scrolling is off for both lists so the enclosing scroll view does the scrolling,
        // and its bottom check drives paging.
        rv_history.setNestedScrollingEnabled(false);
        rv_history.setAdapter(historyAdapter);


        searchAdapter = new RechargeGameSearchAdapter(this, this, this);
        listLayoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(listLayoutManager);
        rvList.setAdapter(searchAdapter);
        rvList.setNestedScrollingEnabled(false);

        sv_content.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (scrollView == null) {
                    return;
                }

                // The bottom counts as reached when scroll offset plus visible height equals the
                // content range, e.g. 1200 + 800 = 2000; with currentPage 2 and totalPages 3 the
                // next request asks for page 3, while with currentPage 3 only the footer state
                // changes.
                int scrollHeight = scrollView.getHeight();
                int scrollDiff = scrollView.getScrollY();
                int scrollRange = scrollView.computeVerticalScrollRange();


                // bottom reached: load the next page if there is one
                if (scrollDiff + scrollHeight == scrollRange) {
                    if (currentPage < totalPages) {
                        searchAdapter.setFootState(1);
                        // The page number is raised before the request, and appendSearchResults
                        // places the returned rows under the existing ones.
                        currentPage++;
                        mPresenter.searchGames(currentPage, keyword);
                    } else {
                        searchAdapter.setFootState(2);
                    }
                }
            }

            @Override
            public void onScrollStop(boolean isScrollStop) {

            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                // Every text change, including clearing the box, logs a search event with the
                // trimmed text and restarts both searches at page 1 with the untrimmed text, so
                // each keystroke causes two presenter calls.
                AbstractGrowingIO mGrowingIO = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                try {
                    TrackUtils2.putCommonProperties(RechargeGameSearchActivity.this, object);
                    object.put("Buff_recharge_search_word", etSearch.getText().toString().trim());
                    mGrowingIO.track("recharge_select_game_page_search_counts", object);
                    LogUtils.d("GrowIO", "充值选择游戏页-搜索-搜索次数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                keyword = charSequence.toString();
                currentPage = 1;
                mPresenter.searchGames(currentPage, keyword);
                mPresenter.loadLateDownList(AppParamsUtils.getIMEI(),keyword);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Acts on the search action, or on IME_NULL when a KeyEvent comes with it. It searches page 1
        // only if the trimmed text is longer than one character, and it resets currentPage to 1. The
        // keyboard is hidden whenever the action is handled.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if ((actionId == EditorInfo.IME_NULL && event != null) ||
                        actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //处理事件
                    if (!"".equals(etSearch.getText().toString().trim()) && etSearch.getText().toString().trim().length() > 1) {
                        keyword = etSearch.getText().toString();
                        currentPage = 1;
                        mPresenter.searchGames(currentPage, keyword);
                    }
                    InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);

                    return true;
                }
                return false;
            }
        });



        // Initial load of the download list with an empty keyword; the search list stays empty
        // until the text changes.
        mPresenter.loadLateDownList(AppParamsUtils.getIMEI(),"");

    }

    @OnClick({2131296805, 2131297954})
    public void onViewClicked(View view) {
        // Clearing the text fires onTextChanged, which reruns both searches with an empty keyword;
        // the other bound view closes the screen without setting a result.
        switch (view.getId()) {
            case R.id.iv_delete:
                etSearch.setText("");
                break;
            case 2131297954:
                finish();
                break;
        }
    }

    /**
     * Handles a fresh result. totalPages is taken only when a data page is present, and the
     * spinner stops. The footer gets its end state when the page is empty or currentPage has
     * reached totalPages, for example page 3 of 3. The adapter and tv_other change only when the
     * code is 0; an empty list then hides tv_other and logs the empty-result event with the typed
     * text.
     */
    @Override
    public void showSearchResult(RechargeSearchResult searchResult) {
        if (searchResult.getDataPage() != null) {
            totalPages = searchResult.getDataPage().getTotalPages();
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // The result is stored even when its code is not 0, and later clicks and appends read this
        // stored copy.
        this.searchResult = searchResult;
        if (searchResult.getDataPage() != null && searchResult.getDataPage().getResult().size() == 0) {
            searchAdapter.setFootState(2);
        }
        if (currentPage >= totalPages) {
            searchAdapter.setFootState(2);
        }
        if (searchResult.getCode() == 0) {
            searchAdapter.setSearchResult(searchResult);
            if (searchResult.getDataPage() != null && searchResult.getDataPage().getResult().size() >0) {
                tv_other.setVisibility(View.VISIBLE);
            } else {
                tv_other.setVisibility(View.GONE);


                AbstractGrowingIO mGrowingIO = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                try {
                    TrackUtils2.putCommonProperties(this, object);
                    object.put("Buff_recharge_search_word", etSearch.getText().toString().trim());
                    mGrowingIO.track("recharge_select_page_gameList_null_type_views", object);
                    LogUtils.d("GrowIO", "充值选择游戏页-游戏列表-无内容样式-浏览量");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public void showPlatformList(RechargePlatformListResult result) {
        // Relies on selectedGame having been set by onItemClicked before loadPlatformList; this
        // activity is passed as the popup's PlatformSelectListener, and a new popup is built for
        // each list.
        platformPopup = new RechargePlatformPopup(this, result, this, selectedGame.getGameicon(), this);
        platformPopup.showAtLocation(llParent, Gravity.BOTTOM,0,0);

    }


    @Override
    public void showDownList(GetLateDownResult result) {
        // Keeps the list for onItemClicked, hides tvType when the list is null or empty, and
        // copies the box text into searchKeyword for later click tracking.
        downloadResult = result;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (result.getDataList() == null || result.getDataList().size() == 0) {
            tvType.setVisibility(View.GONE);
        } else {
            tvType.setVisibility(View.VISIBLE);
        }
        searchKeyword = etSearch.getText().toString();
        historyAdapter.setData(result);
    }

    /**
     * Box text at the last download-list update; it is sent as the search word when a search hit
     * is clicked.
     */
    public String searchKeyword;

    /**
     * 搜索结果/下载列表点击回调
     *
     * @param view
     * @param position
     */
    @Override
    public void onItemClicked(View view, int position) {
        // A search hit: the game is remembered, the keyboard is hidden and its platforms are
        // requested, and the choice completes later in onPlatformSelected. position indexes the
        // accumulated list in searchResult.
        if (view.getId() == 2131297347) {

            selectedGame = searchResult.getDataPage().getResult().get(position);
            //强制隐藏搜索页键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().peekDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            mPresenter.loadPlatformList(searchResult.getDataPage().getResult().get(position).getClassifygameId());


            AbstractGrowingIO mGrowingIO = AbstractGrowingIO.getInstance();
            JSONObject object = new JSONObject();
            try {
                TrackUtils2.putCommonProperties(this, object);
                object.put("Buff_classified_id", selectedGame.getClassifygameId());
                object.put("Buff_classifed_name", selectedGame.getGamename());
                object.put("Buff_recharge_search_word", searchKeyword);
                mGrowingIO.track("recharge_select_page_gameList_contentType_clicks", object);
                LogUtils.d("GrowIO", "充值选择游戏页-游戏列表-有内容样式-点击数");
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // A download entry: the game and platform are rebuilt from the entry's fields and returned
        // at once, skipping the platform popup. id is added only when the entry's user type and
        // its id are both non-null, and account is added only when the stored account is
        // non-empty.
        if (view.getId() == 2131296928) {
            GetLateDownResult.DataListBean clickGame = downloadResult.getDataList().get(position);
            selectedGame = new RechargeSearchResult.DataPageBean.ResultBean();
            selectedGame.setClassifygameId(clickGame.getClassifygameId());
            selectedGame.setDiscount(clickGame.getDiscount());
            selectedGame.setGameicon(clickGame.getGameicon());
            selectedGame.setGamename(clickGame.getGamename());
            rechargeAccount = clickGame.getRecAccount();
            RechargePlatformListResult.DataListBean selectedPlatform = new RechargePlatformListResult.DataListBean();
            selectedPlatform.setPfgameId(clickGame.getPfgameId());
            selectedPlatform.setPlatformId(clickGame.getPlatformId());
            //结束并返回选择游戏和对应平台
            Intent intent = new Intent();
            if(clickGame.getUserTypeVo() != null && clickGame.getUserTypeVo().getId() != null){
                intent.putExtra("id",clickGame.getUserTypeVo().getId());
            }
            intent.putExtra("game", selectedGame);
            intent.putExtra("platform", selectedPlatform);
            if (!StringUtil.isEmpty(rechargeAccount)) {
                intent.putExtra("account", rechargeAccount);
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    /**
     * 点击选择平台回调
     *
     * @param platform
     */
    @Override
    public void onPlatformSelected(RechargePlatformListResult.DataListBean platform) {

        // Logs the platform click with the platform's game id and platform id and the selected
        // game's name.
        AbstractGrowingIO mGrowingIO = AbstractGrowingIO.getInstance();
        JSONObject object = new JSONObject();
        try {
            TrackUtils2.putCommonProperties(this, object);
            object.put("Buff_game_id", platform.getPfgameId());
            object.put("Buff_game_name", selectedGame.getGamename());
            object.put("Buff_platfromId", platform.getPlatformId());
            mGrowingIO.track("recharge_select_game_page_game_action_bar_clicks", object);
            LogUtils.d("GrowIO", "充值选择游戏页-选择游戏动作栏-点击数");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Returns the game from onItemClicked with the chosen platform, using the same extra keys
        // as the download-entry path but without id.
        Intent intent = new Intent();
        intent.putExtra("game", selectedGame);
        intent.putExtra("platform", platform);
        if (!StringUtil.isEmpty(rechargeAccount)) {
            intent.putExtra("account", rechargeAccount);
        }
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void appendSearchResults(RechargeSearchResult searchResult) {
        List<RechargeSearchResult.DataPageBean.ResultBean> result = searchResult.getDataPage().getResult();
        this.searchResult.getDataPage().getResult().addAll(result);
        searchAdapter.setSearchResult(this.searchResult);
    }

    public void a(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }


    @Override
    public void onVipClick() {
        showVipTipPopup();
    }


    /**
     * Popup and its view are created on first use and reused for later shows.
     */
    PopupWindow tipPopup;
    View tipView;

    /**
     * 弹出VIP价格提示PopupWindow
     */
    public void showVipTipPopup() {
        // The view is inflated once, but its three texts are set again on every call; title, body
        // and warning are HTML with orange bold spans.
        if (tipView == null) {
            tipView = LayoutInflater.from(RechargeGameSearchActivity.this).inflate(2131493460, null);
        }
        TextView tv_close = tipView.findViewById(2131296417);
        TextView tv_title = tipView.findViewById(2131297989);
        TextView tv_content = tipView.findViewById(2131297879);
        TextView tv_warning = tipView.findViewById(2131297881);
        tv_title.setText(Html.fromHtml("VIP价格是<strong><font color=#f15f13>老玩家</font></strong>特权"));
        tv_content.setText(Html.fromHtml("仅您<strong><font color=#f15f13>自己</font></strong>可以享有此优惠价格，其他人均为原价充值。"));
        tv_warning.setText(Html.fromHtml("以截图等方式外传将<strong><font color=#f15f13>永久失去</font></strong>一切特权，恢复原价充值。"));

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipPopup.dismiss();
            }
        });
        // Dims the window to half alpha while the popup shows, and the dismiss listener restores
        // it to 1; taps outside do not dismiss it, and the close text does.
        WindowAlphaUtils.setBackgroundAlpha(this, 0.5f);
        if (tipPopup != null) {
            tipPopup.showAtLocation(llParent, Gravity.CENTER, 0, 0);
        } else {
            // Width is 80% of the window width, e.g. 864 px on a 1080 px window; height wraps
            // content, and the true flag makes the popup focusable.
            tipPopup = new PopupWindow(tipView, (int) (ScreenTools.getWindowsWidth(this) * 0.8),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            tipPopup.setAnimationStyle(2131886085);
            tipPopup.setTouchable(true);
            tipPopup.setOutsideTouchable(false);
            tipPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            tipPopup.showAtLocation(llParent, Gravity.CENTER, 0, 0);

        }
        // The dismiss listener is set again on each call, replacing the earlier one.
        tipPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(RechargeGameSearchActivity.this, 1f);
            }
        });
    }
}
