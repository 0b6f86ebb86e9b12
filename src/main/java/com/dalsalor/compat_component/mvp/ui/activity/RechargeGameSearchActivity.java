/*
 * Lets the user pick a game and platform to recharge, and hands the choice back to the calling
 * screen through setResult. initData sets up two lists. One shows recent downloads and the other
 * shows search results. It also wires pull-to-refresh, paging when the scroll reaches the bottom,
 * and the keyboard search action. The presenter then answers through showLateDownList,
 * showSearchResult, showMoreSearchResult, showPlatformList and showError. These methods share
 * currentPage, totalPages, searchText, searchResult and selectedGame. A first-page result must
 * arrive before more pages are added or a result row is clicked, and selectedGame must be set
 * before the platform popup or finishWithSelection runs.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.dialog.VipDiscountTipsDialog;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.OnItemClickListener;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.compat_component.mvp.model.BlindBoxTaskListsModelProvider;
import com.dalsalor.compat_component.mvp.model.entity.GetLateDownResult;
import com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeSearchResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.RechargeGameSearchErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.RechargeGameSearchPresenter;
import com.dalsalor.compat_component.mvp.presenter.RechargePlatformListConsumer;
import com.dalsalor.compat_component.mvp.presenter.RxHandlerPresenterFactory;
import com.dalsalor.compat_component.mvp.ui.adapter.RechargeGameSearchAdapter;
import com.dalsalor.compat_component.mvp.ui.adapter.RechargeGameSearchDownAdapter;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import app.mvp.contract.RechargeGameSearchView;
import app.mvp.contract.RechargeGameSearchContract;
import app.inject.factory.MarketModelFactory;
import app.inject.factory.RechargeGameSearchModule;
import app.inject.factory.ProvisionSwitchT;
import com.jess.arms.utils.ArmsUtils;
import app.popup2.PlatformPopup;
import app.sdk.SdkHelper;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import dagger.internal.DoubleCheck;
import injection.RepositoryManagerProvider;
import javax.inject.Provider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jess.arms.di.component.AppComponent;

/**
 * The activity is passed as the listener and callback to both adapters and to the platform popup,
 * so row clicks and platform choices all come back here.
 */
public class RechargeGameSearchActivity extends BuffBaseActivity<RechargeGameSearchPresenter> implements RechargeGameSearchView, OnItemClickListener, PlatformPopup.PlatformSelectListener, RechargeGameSearchAdapter.RechargeSearchCallback {
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.iv_delete)
    ImageView iv_delete;
    @BindView(R2.id.tv_other)
    TextView tv_other;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.ll_parent)
    LinearLayout llParent;
    @BindView(R2.id.rv_history)
    RecyclerView rv_history;
    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.sv_content)
    ObservableScrollView sv_content;
    /**
     * Adapter for the recent-download list; its data field is replaced whole on each
     * showLateDownList.
     */
    public RechargeGameSearchDownAdapter downAdapter;
    /**
     * Snapshot of the search box text, taken when recent downloads are shown or a page is
     * requested; it is only sent as a tracking property in onItemClick.
     */
    public String searchKeyword;

    /**
     * Game the user picked. onItemClick sets it, and showPlatformList and finishWithSelection read
     * it.
     */
    public RechargeSearchResult.DataPageBean.ResultBean selectedGame;
    /**
     * Last query submitted with the keyboard search key; refresh and paging re-run this text.
     */
    public String searchText;
    /**
     * One-based index of the last page appended to the results.
     */
    public int currentPage = 1;
    public RechargeGameSearchAdapter gameAdapter;
    /**
     * Page count from the latest first-page response; it stays 0 until a response with a data page
     * arrives.
     */
    public int totalPages;
    /**
     * Recharge account, filled only on the recent-download path and returned as an extra when not
     * empty.
     */
    public String account;
    /**
     * Result list that grows as pages load; its list is the one the adapter is given, and later
     * pages are appended into it.
     */
    public RechargeSearchResult searchResult;
    /**
     * Last recent-download response; onItemClick indexes into its data list by row position.
     */
    public GetLateDownResult lateDownResult;
    /**
     * Created on the first non-type-3 showVipTip call and shown again on later calls.
     */
    public PopupWindow vipTipWindow;
    /**
     * Inflated once and reused; its text and close listener are set again on every showVipTip
     * call.
     */
    public View vipTipView;

    @Override
    public final void showSearchResult(RechargeSearchResult rechargeSearchResult) {
        // totalPages changes only when a data page is present, so a response without one keeps the
        // earlier count.
        if (rechargeSearchResult.getDataPage() != null) {
            totalPages = rechargeSearchResult.getDataPage().getTotalPages();
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        searchResult = rechargeSearchResult;
        // An empty first page sets loadMoreState to 2, which makes the scroll listener stop asking
        // for more pages.
        if (searchResult.getDataPage() != null && searchResult.getDataPage().getResult().size() == 0) {
            gameAdapter.loadMoreState = 2;
            gameAdapter.notifyDataSetChanged();
        }
        // For example, totalPages 1 and currentPage 1 stops paging, while totalPages 3 leaves it
        // on. If no page count has arrived yet, totalPages is 0, so page 1 also counts as the last
        // page.
        if (currentPage >= totalPages) {
            gameAdapter.loadMoreState = 2;
            gameAdapter.notifyDataSetChanged();
        }
        // Only a zero code updates the adapter's data. Any other code still replaces the
        // searchResult field but leaves the shown rows as they were.
        if (rechargeSearchResult.getCode() == 0) {
            gameAdapter.searchResult = rechargeSearchResult;
            gameAdapter.notifyDataSetChanged();
            if (rechargeSearchResult.getDataPage() != null && rechargeSearchResult.getDataPage().getResult().size() > 0) {
                tv_other.setVisibility(View.VISIBLE);
            } else {
                tv_other.setVisibility(View.GONE);
                // A successful response with no rows hides the other-option view and sends a
                // tracking event carrying the trimmed search word.
                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                JSONObject jsonObject = new JSONObject();
                try {
                    TrackingParamsFiller.fillCommonParams(this, jsonObject);
                    jsonObject.put("Buff_recharge_search_word", etSearch.getText().toString().trim());
                    instance.track("recharge_select_page_gameList_null_type_views", jsonObject);
                    LogUtils.d("GrowIO", "充值选择游戏页-游戏列表-无内容样式-浏览量");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void showMoreSearchResult(RechargeSearchResult rechargeSearchResult) {
        // Assumes both the new response and the stored searchResult have a data page.
        List<RechargeSearchResult.DataPageBean.ResultBean> result = rechargeSearchResult.getDataPage().getResult();
        // The new rows are appended to the stored list instead of replacing it.
        searchResult.getDataPage().getResult().addAll(result);
        gameAdapter.searchResult = searchResult;
        // currentPage only moves forward here, on success. For example, with currentPage 2 and
        // totalPages 3, it becomes 3 and loadMoreState becomes 2.
        currentPage++;
        gameAdapter.loadMoreState = (currentPage >= totalPages || result.size() == 0) ? 2 : 0;
        gameAdapter.notifyDataSetChanged();
    }

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        // The secure flag is skipped while ToastUtils.toastShowing is true.
        if (!ToastUtils.toastShowing) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE); //设置当前窗体为安全模式
        }
        return R.layout.activity_recharge_game_search;
    }

    @Override
    public final void initData() {
        // Applies the screen density setup and a light status bar on white before the views are
        // configured.
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        // Sends a page-view tracking event with the common parameters.
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        TrackingParamsFiller.fillCommonParams(this, jsonObject);
        instance.track("recharge_select_game_page_views", jsonObject);
        LogUtils.d("GrowIO", "充值选择游戏页-浏览量");
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // The spinner sits 24 dp from the top; applyDimension converts the 24 to pixels for the
        // current display.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With an empty box, or before any search was submitted, a pull only reloads the
                // recent-download list. Otherwise paging restarts at page 1 and loadMoreState goes
                // back to 0 so scroll paging can resume. The query re-run is searchText, the last
                // submitted text, not what is typed now.
                if (etSearch.getText().toString().equals("") || TextUtils.isEmpty(searchText)){
                    presenter.searchLateDownGames(AppParamsUtils.getIMEI(), "");
                }else {
                    String imei = AppParamsUtils.getIMEI();
                    currentPage = 1;
                    // Rows are cleared before page 1 is requested again, so old results don't mix
                    // with the refreshed ones.
                    gameAdapter.clearView();
                    gameAdapter.loadMoreState = 0;
                    gameAdapter.notifyDataSetChanged();
                    presenter.searchGames(imei, searchText, currentPage);
                }
            }
        });


        //最近下载
        downAdapter = new RechargeGameSearchDownAdapter(this,this,this);
        // The recent-download list turns off its own nested scrolling because the outer sv_content
        // does the scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_history.setLayoutManager(linearLayoutManager);
        rv_history.setNestedScrollingEnabled(false);
        rv_history.setAdapter(downAdapter);

        //搜索结果
        gameAdapter = new RechargeGameSearchAdapter(this,this,this);
        // The result list is set up the same way, so bottom detection happens on sv_content and
        // not inside the RecyclerView.
        LinearLayoutManager linearLayoutManagerResult = new LinearLayoutManager(this);
        rvList.setLayoutManager(linearLayoutManagerResult);
        rvList.setAdapter(gameAdapter);
        rvList.setNestedScrollingEnabled(false);

        sv_content.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(androidx.core.widget.NestedScrollView scrollView, int oldl, int oldt, int l, int t) {
                // getScrollChecked reports whether the scroll view has reached the end of its
                // first child.
                boolean isBottom = sv_content.getScrollChecked(scrollView, sv_content.getChildAt(0));
                if (isBottom) {
                    String imei = AppParamsUtils.getIMEI();
                    // No request is made when there is a single page, the last page is already
                    // loaded, or the adapter is in the no-more state 2.
                    if (totalPages == 1 || currentPage >= totalPages || gameAdapter.loadMoreState == 2) {
                        return;
                    }
                    // State 1 marks loading, and the footer position at getItemCount() is
                    // refreshed. For example, with currentPage 1 and totalPages 4, page 2 is
                    // requested next.
                    gameAdapter.loadMoreState = 1;
                    gameAdapter.notifyItemChanged(gameAdapter.getItemCount());
                    // Later pages use searchText, the same query the first page and refresh use.
                    searchKeyword = etSearch.getText().toString();
                    presenter.searchGames(imei, searchText, currentPage + 1);
                }
            }
        });

        // The watcher's callbacks are empty, so typing alone never starts a search; only the
        // keyboard search action does.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search key handling: the shown rows are cleared and the keyboard is hidden.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (gameAdapter != null) {
                        gameAdapter.clearView();
                    }
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                            hideSoftInputFromWindow(getWindow().peekDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Non-empty text becomes the new searchText, and paging restarts at page 1 in
                    // state 0. Empty text only clears the rows and keeps the old searchText.
                    if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                        searchText = etSearch.getText().toString();
                        currentPage = 1;
                        gameAdapter.loadMoreState = 0;
                        presenter.searchGames(AppParamsUtils.getIMEI(), searchText, 1);
                    } else if (gameAdapter != null) {
                        gameAdapter.clearView();
                    }
                }
                // Returning false leaves the key event unconsumed, so default editor handling
                // still runs.
                return false;
            }
        });
        // Recent downloads load as soon as the screen is set up.
        presenter.searchLateDownGames(AppParamsUtils.getIMEI(), "");
    }

    @Override
    public final void showError(String msg) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public final void showLateDownList(GetLateDownResult result) {
        // The response is kept so that onItemClick can look up a recent-download row by position.
        lateDownResult = result;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // The section header tvType is hidden when the list is null or empty.
        if (result.getDataList() == null || result.getDataList().size() == 0) {
            tvType.setVisibility(View.GONE);
        } else {
            tvType.setVisibility(View.VISIBLE);
        }
        searchKeyword = etSearch.getText().toString();
        downAdapter.data = result;
        downAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onRequestComplete() {
        EventBus.getDefault().post("login_out","login_out");
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(0,"您的登录信息已失效，请重新登录!",this);
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
    }

    //平台选择
    public final void finishWithSelection(RechargePlatformListResult.DataListBean dataListBean) {
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        try {
            TrackingParamsFiller.fillCommonParams(this, jsonObject);
            jsonObject.put("Buff_game_id", dataListBean.getPfgameId());
            jsonObject.put("Buff_game_name", selectedGame.getGamename());
            jsonObject.put("Buff_platfromId", dataListBean.getPlatformId());
            instance.track("recharge_select_game_page_game_action_bar_clicks", jsonObject);
            LogUtils.d("GrowIO", "充值选择游戏页-选择游戏动作栏-点击数");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        intent.putExtra("game", selectedGame);
        intent.putExtra("platform", dataListBean);
        // The account extra is added only when non-empty, so the caller can't assume it is
        // present.
        if (!StringUtil.isEmpty(account)) {
            intent.putExtra("account", account);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void onItemClick(View v, int position) {
        if (v.getId() == R.id.ol_tag) {
            // Position indexes the accumulated searchResult list, so it counts rows across every
            // loaded page.
            selectedGame = searchResult.getDataPage().getResult().get(position);
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                    hideSoftInputFromWindow(getWindow().peekDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            //请求该游戏的平台列表
            int classifygameId = searchResult.getDataPage().getResult().get(position).getClassifygameId();
            // Request body for the chosen game's platform list; addCommonParams adds the shared
            // request fields to the same map before sending.
            HashMap<String, Object> map = new HashMap<>();
            map.put("classifygameId", classifygameId);
            RechargeGameSearchContract model = presenter.model;
            BasePresenter.addCommonParams(map);
            // The request runs on the io scheduler and its results are handled on the main thread.
            // The success and error consumers both get the presenter.
            android.support.v4.media.a_2.o(2, 0, model.getRechargePlatformList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new RechargePlatformListConsumer(presenter), new RechargeGameSearchErrorConsumer(presenter));

            //gio埋点
            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
            JSONObject jsonObject = new JSONObject();
            try {
                TrackingParamsFiller.fillCommonParams(this, jsonObject);
                jsonObject.put("Buff_classified_id", selectedGame.getClassifygameId());
                jsonObject.put("Buff_classifed_name", selectedGame.getGamename());
                // The tracked search word is the searchKeyword snapshot, not searchText.
                jsonObject.put("Buff_recharge_search_word", searchKeyword);
                instance.track("recharge_select_page_gameList_contentType_clicks", jsonObject);
                LogUtils.d("GrowIO", "充值选择游戏页-游戏列表-有内容样式-点击数");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (v.getId() == R.id.iv_recharge_platform_icon) {
            // Recent-download shortcut: game and platform beans are built straight from the
            // download entry, so no platform popup is shown and the screen finishes at once.
            GetLateDownResult.DataListBean dataListBean = lateDownResult.getDataList().get(position);
            selectedGame = new RechargeSearchResult.DataPageBean.ResultBean();
            selectedGame.setClassifygameId(dataListBean.getClassifygameId());
            selectedGame.setDiscount(dataListBean.getDiscount());
            selectedGame.setGameicon(dataListBean.getGameicon());
            selectedGame.setGamename(dataListBean.getGamename());
            account = dataListBean.getRecAccount();
            RechargePlatformListResult.DataListBean dataListBean1 = new RechargePlatformListResult.DataListBean();
            dataListBean1.setPfgameId(dataListBean.getPfgameId());
            dataListBean1.setPlatformId(dataListBean.getPlatformId());
            Intent intent = new Intent();
            // The id extra is added only when the entry has a user type with a non-null id.
            if (dataListBean.getUserTypeVo() != null && dataListBean.getUserTypeVo().getId() != null){
                intent.putExtra("id", dataListBean.getUserTypeVo().getId());
            }
            intent.putExtra("game", selectedGame);
            intent.putExtra("platform", dataListBean1);
            if (!StringUtil.isEmpty(account)) {
                intent.putExtra("account", account);
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public final void showPlatformList(RechargePlatformListResult rechargePlatformListResult) {
        // The popup gets this activity as both listener and callback, plus the selected game's
        // icon, so selectedGame must already be set. It is anchored to the bottom of llParent.
        PlatformPopup popup = new PlatformPopup(this, rechargePlatformListResult, this, selectedGame.getGameicon(), this);
        popup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public final void injectDependencies(AppComponent appComponent) {
        //手动组装依赖并创建presenter
        RechargeGameSearchModule providerHolder = new RechargeGameSearchModule(this);
        RepositoryManagerProvider componentValue = new RepositoryManagerProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new BlindBoxTaskListsModelProvider(componentValue, 6));
        Provider modelFactoryProvider = DoubleCheck.provider(new MarketModelFactory(providerHolder, modelProvider, 18));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchT(19, providerHolder));
        presenter = (RechargeGameSearchPresenter) DoubleCheck.provider(new RxHandlerPresenterFactory(modelFactoryProvider,
                viewProvider, 4)).get();
    }

    @Override
    public final void onPause() {
        // Only delegates to the base class.
        super.onPause();
    }

    @OnClick({R2.id.iv_delete, R2.id.tv_cancle})
    public void onViewClicked(View view) {
        // The delete icon clears only the text box; results and searchText stay as they are.
        // Cancel finishes without setResult, so the caller gets RESULT_CANCELED.
        int id = view.getId();
        if (id == R.id.iv_delete) {
            etSearch.setText("");
        } else if (id == R.id.tv_cancle) {
            finish();
        }
    }

    //VIP价格提示
    public final void showVipTip(int type) {
        // Type 3 shows the discount dialog; every other type shows the reusable popup.
        if (type == 3) {
            Dialog dialog = new VipDiscountTipsDialog(this, true);
            dialog.show();
        } else {
            if (vipTipView == null) {
                vipTipView = LayoutInflater.from(this).inflate(R.layout.pop_vip_tip, null);
            }
            TextView btnClose = vipTipView.findViewById(R.id.btn_close);
            TextView tv_content = vipTipView.findViewById(R.id.tv_content);
            TextView tv_1 = vipTipView.findViewById(R.id.tv1);
            TextView tv_3 = vipTipView.findViewById(R.id.tv3);
            // Each text uses HTML so its highlighted phrase is bold and colored.
            tv_content.setText(Html.fromHtml("VIP价格是<strong><font color=#f15f13>老玩家</font></strong>特权"));
            tv_1.setText(Html.fromHtml("仅您<strong><font color=#f15f13>自己</font></strong>可以享有此优惠价格，其他人均为原价充值。"));
            tv_3.setText(Html.fromHtml("以截图等方式外传将<strong><font color=#f15f13>永久失去</font></strong>一切特权，恢复原价充值。"));
            btnClose.setOnClickListener(new RechargeGameSearchClickListener(this));
            // The window is dimmed to half opacity before the popup shows; the dismiss listener
            // attached below is the one handling that window afterwards.
            AppUtils.setWindowAlpha(this, 0.5f);
            if (vipTipWindow != null) {
                vipTipWindow.showAtLocation(llParent, Gravity.CENTER, 0, 0);
            } else {
                // Width is 80% of the window width, for example 864 px on a 1080 px screen. The
                // last constructor argument makes the popup focusable.
                vipTipWindow = new PopupWindow(vipTipView, (int) ((double) ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                vipTipWindow.setAnimationStyle(R.style.Animation);
                vipTipWindow.setTouchable(true);
                vipTipWindow.setOutsideTouchable(false);
                vipTipWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                vipTipWindow.showAtLocation(llParent, Gravity.CENTER, 0, 0);
            }
            // The dismiss listener is set again on every call, replacing the one set before.
            vipTipWindow.setOnDismissListener(new RechargeGameSearchDismissListener(this));
        }
    }
}
