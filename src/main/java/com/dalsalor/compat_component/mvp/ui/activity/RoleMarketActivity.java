/*
 * Shows a paged, filterable list of role listings for sale, backed by RoleMarketPresenter, whose
 * model receives a parameter map built in requestRoleList. The query state lives in fields:
 * categoryId, priceStart/priceEnd, sortType, searchKeyword and pageNo. Every path that changes the
 * query and reloads sets pageNo to 1 first, while onLoadMoreRequested advances pageNo up to
 * totalPages. Results come back through the RoleMarketView callbacks, which replace or append
 * adapter data. Category and price choices made in the popup are only sent when the OK button is
 * tapped, and committed keywords are kept as a JSON list in preferences to build the history tags.
 * initView reads mPresenter.mModel directly, so it relies on injectDependencies having set
 * mPresenter first.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.listener.ClickDispatcher;
import com.dalsalor.common.listener.ViewClickDispatcher;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.picture_selector.CallbackDispatcher;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.common_component.utils.BuffFlavorChecker;
import com.dalsalor.common_component.widgets.load_more.LoadMoreClickListener;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.BuffApplication;
import com.dalsalor.compat_component.app.utils.ConfirmPopupUtils;
import com.dalsalor.compat_component.app.utils.ServiceCallback;
import com.dalsalor.compat_component.app.utils.ViewEventDispatcher;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyCategoryResult;
import com.dalsalor.buff.mvp.model.entity.RoleSaleListResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory;
import com.dalsalor.compat_component.mvp.presenter.RoleMarketPresenter;
import com.dalsalor.compat_component.mvp.presenter.RoleSaleListResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.UserInfoCallbacks;
import com.dalsalor.compat_component.mvp.ui.adapter.RoleSaleListAdapter;
import com.dalsalor.buff.mvp.ui.view.LastInputEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;

import app.inject.factory.ModelProviderFactory;

import app.mvp.contract.RoleMarketView;

import app.sdk.SdkHelper;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import app.inject.factory.RoleMarketModule;
import app.inject.factory.ProvisionSwitchQ;
import com.dalsalor.compat_component.mvp.model.RebateModelFactory;
import dagger.internal.DoubleCheck;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;

/**
 * 账号商城
 */
@Route(path = "/user_compat/role_market")
public class RoleMarketActivity extends BuffBaseActivity<RoleMarketPresenter> implements RoleMarketView, BaseQuickAdapter.RequestLoadMoreListener{

    /**
     * Starting sortType value; 0 means no sort parameter is sent.
     */
    public static final int initialValue = 0;

    /**
     * Opens this screen from any activity with a plain explicit intent.
     */
    public static void startRoleMarket(Activity activity){
        activity.startActivity(new Intent(activity, RoleMarketActivity.class));
    }
    @BindView(R2.id.et_search)
    LastInputEditText et_search;
    @BindView(R2.id.top_search_icon)
    ImageView top_search_icon;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.layout_serach_top)
    View layout_serach_top;
    @BindView(R2.id.rl_search)
    View rl_search;
    @BindView(R2.id.rl_game)
    RelativeLayout rlGame;
    @BindView(R2.id.top_line)
    View top_line;

    public final Handler handler = new Handler();

    /**
     * Category shown as selected in the popup; null selects the 全部 tag. Tags compare it by
     * category id, not by reference.
     */
    public ClassifyCategoryResult.DataListBean selectedCategory = null;
    public final ArrayList<ClassifyCategoryResult.DataListBean> categoryList = new ArrayList<>();
    /**
     * These hold color resource ids, not colors, so every use goes through
     * getResources().getColor.
     */
    public final int selectedTextColor = R.color.txt_gray3;
    public final int normalTextColor = R.color.txt_gray1;

    public RoleSaleListAdapter adapter;
    /**
     * One-based page to request; reset to 1 by each reloading filter change and advanced only by
     * onLoadMoreRequested.
     */
    public int pageNo = 1;

    /**
     * 0 means no category, and requestRoleList then sends no categoryid.
     */
    public int categoryId = 0;
    /**
     * 0 none, 1 newest first, 3 and 2 the two price orders toggled by rl_price; sent as sort
     * unless 0.
     */
    public int sortType = initialValue;
    /**
     * Mirrors whether mPriceFilterPopView is visible; togglePriceFilter and onKeyDown branch on
     * it.
     */
    public boolean filterPopupShown = false;
    /**
     * True while the newest-first tab is on; the rl_new branch flips it after choosing sortType.
     */
    public boolean newSortToggled = false;

    /**
     * Both 0 means no price filter. priceEnd -1 means no upper bound, as set by the 1000-and-up
     * chip.
     */
    public int priceStart = 0;
    public int priceEnd = 0;
    /**
     * Committed keyword sent as pfgameName; set only by applySearch and cleared by cancel or back,
     * not by typing.
     */
    public String searchKeyword = "";

    @BindView(R2.id.iv_tag_updown)
    ImageView iv_tag_updown;
    @BindView(8164)
    TextView tv_tag;
    @BindView(R2.id.ol_tag)
    com.dalsalor.buff.app.view.OrderLayout olTag;
    @BindView(R2.id.layout_filter_on_cancel)
    View layout_filter_on_cancel;

    @BindView(R2.id.tv_new)
    TextView tv_new;

    @BindView(R2.id.tv_price)
    TextView tv_price;
    @BindView(R2.id.iv_price_right_icon)
    ImageView iv_price_right_icon;
    @BindView(R2.id.iv_price_right_icon_up)
    ImageView iv_price_right_icon_up;
    @BindView(R2.id.tv_price_fzz)
    TextView tv_price_fzz;
    @BindView(R2.id.tv_price_fzozz)
    TextView tv_price_fzozz;
    @BindView(R2.id.tv_price_ozzozzz)
    TextView tv_price_ozzozzz;
    @BindView(R2.id.tv_price_ozzzz)
    TextView tv_price_ozzzz;
    @BindView(R2.id.tv_ok)
    TextView tv_ok;
    @BindView(R2.id.et_price_custom_low)
    EditText et_price_custom_low;
    @BindView(R2.id.et_price_custom_hight)
    EditText et_price_custom_hight;

    @BindView(R2.id.price_filter_scroview)
    ScrollView price_filter_scroview;

    @BindView(R2.id.ll_sear_his)
    LinearLayout ll_sear_his;
    @BindView(R2.id.ol_sear_his)
    com.dalsalor.buff.app.view.OrderLayout ol_sear_his;

    @BindView(R2.id.iv_del)
    View iv_del;
    @BindView(R2.id.rl_price)
    View mPriceFilterTagView;
    @BindView(6893)
    View mPriceFilterPopView;
    @BindView(R2.id.view_price_s_cancel)
    View view_price_s_cancel;

    @BindView(R2.id.rl_new)
    RelativeLayout rl_new;

    @BindView(R2.id.tv_reset)
    TextView tv_reset;

    @BindView(7494)
    SwipeRefreshLayout refreshLayout;

    /**
     * Page count taken from the last first-page response; onLoadMoreRequested stops once pageNo
     * reaches it.
     */
    public int totalPages;

    public int popupHeight = 0;

    /**
     * Sizes the popup's children from its measured height. Before the first layout the height is
     * 0, so the listener keeps waiting; once it is positive it removes itself, so the sizing runs
     * a single time. Example: a 1000 px popup with layout_filter_on_cancel at 120 px gives a 700
     * px scroll view and a 1000 - (120 + 700) = 180 px view_price_s_cancel strip, which closes the
     * popup when tapped.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener popupLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (mPriceFilterPopView == null) {
                return;
            }
            popupHeight = mPriceFilterPopView.getHeight();
            if (popupHeight > 0) {
                mPriceFilterPopView.getViewTreeObserver().removeOnGlobalLayoutListener(popupLayoutListener);
                int scroViewHeight = (int)(popupHeight * 0.7);
                price_filter_scroview.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scroViewHeight));
                int temp = layout_filter_on_cancel.getHeight() + scroViewHeight;
                int viewPriceHeight = popupHeight - temp;
                view_price_s_cancel.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewPriceHeight));
            }
        }
    };

    // 程序改写价格输入框时置为 true
    public boolean priceRangeSwapped = false;
    public String inputText = "";
    private RoleMarketSearchTextWatcher searchTextWatcher;

    /**
     * Returns the history newest first: applySearch appends to the stored list, so reversing puts
     * the latest search at index 0. When parsing yields null, an empty list stands in, so callers
     * can test size without null checks.
     */
    public List<String> loadSearchHistory() {
        String strHisList = PreferencesUtils.getString(this, "search_gamerole_his");
        Gson gson = new Gson();
        List<String> resList = gson.fromJson(strHisList, new StringListTypeToken().getType());
        if (resList == null) {
            resList = new ArrayList<>();
        }
        Collections.reverse(resList);
        return resList;
    }

    /**
     * Builds one category tag; setPadding takes pixels and setTextSize(15) is in sp.
     */
    public TextView createTagView(String text, boolean selected) {
        // 创建，给里面的textview设置文本
        final TextView textView = new TextView(this);
        // 如果当前这个item是选中的，就把该控件的背景置为黄色
        if (selected) {
            textView.setBackgroundResource(R.drawable.bg_round_100_yellow);
        } else {
            // 否则置为灰色
            textView.setBackgroundResource(R.drawable.bg_round_100_gray);
        }
        textView.setPadding(40, 12, 40, 12);
        textView.setText(text);
        textView.setTextSize(15);
        textView.setTextColor(getResources().getColor(R.color.txt_black1));
        return textView;
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_role_market;
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        // Wires the presenter graph by hand. Each DoubleCheck.provider wraps a factory so it
        // creates its object once and returns that same instance afterwards; the model and view
        // providers feed PresenterFactory, and get() produces the presenter stored in mPresenter.
        RoleMarketModule roleSaleModule = new RoleMarketModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new RebateModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 17));
        Provider moduleModelProvider = DoubleCheck.provider(new ModelProviderFactory(roleSaleModule, modelProvider, 21));
        Provider moduleViewProvider = DoubleCheck.provider(new ProvisionSwitchQ(21, roleSaleModule));
        RxErrorHandlerProvider errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        mPresenter = (RoleMarketPresenter) DoubleCheck.provider(new PresenterFactory(moduleModelProvider, moduleViewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider, 17)).get();
    }

    @Override
    public void initView() {
        List<ClassifyCategoryResult.DataListBean> category1Lis = new ArrayList<>();
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        JSONObject objSkin = new JSONObject();
        TrackingParamsFiller.fillCommonParams(this, objSkin);
        // Sends a page-view event carrying the common tracking params filled into objSkin.
        AbstractGrowingIO.getInstance().track("account_mall_home_pge_views", objSkin);
        this.adapter = new RoleSaleListAdapter(this, R.layout.item_role_market);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // The adapter is attached before any request, since the list callbacks write straight into
        // it.
        adapter.bindToRecyclerView(rvList);
        // Load-more callbacks come back to onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rvList);
        adapter.setOnItemChildClickListener(new CallbackDispatcher(17, this));

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // Makes the refresh spinner end 24 dp down, converted to pixels for this display.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new ViewEventDispatcher(10, this));

        // 请求游戏分类
        RoleMarketPresenter presenter = this.mPresenter;
        // Category request with an empty parameter map; the call is set to subscribe on the io
        // scheduler and observe on the main thread, then subscribed with ViewEventDispatcher for
        // results and UserInfoCallbacks for errors.
        HashMap<String, Object> map = new HashMap<>();
        android.support.v4.media.a_2.o(2, 0, presenter.mModel.getclassifyGameCategorie(map)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new ViewEventDispatcher(3, presenter), new UserInfoCallbacks(4));

        // The filter tab starts with its label and gray idle background.
        tv_tag.setText("筛选");
        rlGame.setBackgroundResource(R.drawable.bg_round_2_gray2);

        // First page of the unfiltered list; the null check skips the request if injection left no
        // presenter.
        pageNo = 1;
        if (this.mPresenter != null) {
            requestRoleList();
        }

        // One watcher instance serves both custom price fields.
        final RoleMarketPriceTextWatcher monitor = new RoleMarketPriceTextWatcher(this);
        et_price_custom_low.addTextChangedListener(monitor);
        et_price_custom_hight.addTextChangedListener(monitor);

        // Defers popup sizing until its height is known; see popupLayoutListener.
        mPriceFilterPopView.getViewTreeObserver().addOnGlobalLayoutListener(popupLayoutListener);

        // Puts sortType and the price sort arrows in their neutral state.
        resetPriceSort();
    }
    /**
     * Handles a fresh first page: stops the spinner, records totalPages, replaces the adapter
     * data, re-enables load-more after an earlier loadMoreEnd, and sets the view shown when the
     * result is empty.
     */
    @Override
    public void showRoleSaleList(RoleSaleListResult roleSaleListResult) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        this.totalPages = roleSaleListResult.getDataPage().getTotalPages();
        adapter.setNewData(roleSaleListResult.getDataPage().getResult());
        adapter.setEnableLoadMore(true);
        adapter.setEmptyView(R.layout.role_market_empty_view);
    }

    /**
     * Appends a later page and marks the load-more round complete so the adapter can request the
     * next one.
     */
    @Override
    public void showMoreRoleSale(RoleSaleListResult roleSaleListResult) {
        adapter.addData(roleSaleListResult.getDataPage().getResult());
        adapter.loadMoreComplete();
    }

    /**
     * Stops the spinner and shows the message as a toast.
     */
    @Override
    public void showRoleSaleError(String message) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        SdkHelper.showToast(0, message, this);
    }

    @Override
    public void showRoleSaleLoading() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        AppParamsUtils.loginOut(this);
    }

    /**
     * Returns the committed keyword, not the live text in et_search.
     */
    @Override
    public String getRoleSaleKeyword() {
        return searchKeyword;
    }

    /**
     * A null list is ignored and the previous categories stay.
     */
    @Override
    public void showCompatCategories(List<ClassifyCategoryResult.DataListBean> categories) {
        if (categories == null) {
            return;
        }
        categoryList.clear();
        categoryList.addAll(categories);
        if (categoryList != null && categoryList.size() > 0) {
            refreshCategoryTags();
        }
    }

    /**
     * Rebuilds every tag from scratch so the highlight always matches selectedCategory. 全部 comes
     * first and is selected when nothing is; the other tags are selected by id match. An empty
     * category list hides the tag row.
     */
    public void refreshCategoryTags() {
        if (olTag == null) {
            return;
        }
        olTag.removeAllViews();
        if (categoryList != null && categoryList.size() > 0) {
            olTag.setVisibility(View.VISIBLE);
            TextView all = createTagView("全部", selectedCategory == null);
            olTag.addView(all);
            all.setOnClickListener(new ClickDispatcher(20, this));
            for (ClassifyCategoryResult.DataListBean category : categoryList) {
                int categoryid = category.getCategoryid();
                boolean selected = selectedCategory != null && categoryid == selectedCategory.getCategoryid();
                TextView textView = createTagView(category.getCategoryName(), selected);
                olTag.addView(textView);
                textView.setOnClickListener(new LoadMoreClickListener(this, 1, category));
            }
        } else {
            olTag.setVisibility(View.GONE);
        }
    }

    // 分类标签点击
    public static void onCategoryTagClick(RoleMarketActivity activity, ClassifyCategoryResult.DataListBean category, View view) {
        // Only records the choice and redraws the tags; the list is not reloaded until tv_ok runs
        // requestRoleList, which reads categoryId.
        activity.selectedCategory = category;
        activity.categoryId = category.getCategoryid();
        activity.refreshCategoryTags();
        // Lights the OK button to show there is an unapplied change.
        activity.tv_ok.setBackgroundColor(activity.getResources().getColor(R.color.bt_yellow2));
    }

    /**
     * Closes the popup and returns the tab row to its idle look. The newest tab is shown off and
     * newSortToggled cleared, while sortType and categoryId are not changed here. The price tab
     * then stays yellow when a price range or price sort is in force; for example priceStart 50 or
     * sortType 3 keeps it highlighted.
     */
    public void resetFilterHighlight() {
        rlGame.setBackgroundResource(R.drawable.bg_round_2_gray2);
        iv_tag_updown.setImageResource(R.drawable.role_game_sel_down_gra);
        tv_tag.setTextColor(getResources().getColor(normalTextColor));
        tv_new.setTextColor(getResources().getColor(normalTextColor));
        rl_new.setBackgroundResource(R.drawable.bg_round_2_gray2);
        newSortToggled = false;
        mPriceFilterPopView.setVisibility(View.GONE);
        filterPopupShown = false;
        tv_price.setTextColor(getResources().getColor(normalTextColor));
        mPriceFilterTagView.setBackgroundResource(R.drawable.bg_round_2_gray2);
        iv_price_right_icon.setImageResource(R.drawable.role_game_sel_down_gra);
        boolean priceFilterActive = priceStart != 0 || priceEnd != 0 || sortType == 3 || sortType == 2;
        if (priceFilterActive) {
            mPriceFilterTagView.setBackgroundResource(R.drawable.bg_round_2_yellow);
            tv_price.setTextColor(getResources().getColor(selectedTextColor));
        }
    }

    /**
     * Clears the preset chip highlights and the bounds; clearText also empties and unfocuses both
     * custom fields. The bounds drop to 0 either way, so a caller picking a preset must set them
     * after this call.
     */
    public void resetPriceFilter(boolean clearText) {
        tv_price_fzz.setBackgroundResource(R.drawable.bg_round_100_gray);
        tv_price_fzozz.setBackgroundResource(R.drawable.bg_round_100_gray);
        tv_price_ozzozzz.setBackgroundResource(R.drawable.bg_round_100_gray);
        tv_price_ozzzz.setBackgroundResource(R.drawable.bg_round_100_gray);
        tv_ok.setBackgroundColor(getResources().getColor(R.color.white));
        if (clearText) {
            et_price_custom_hight.setText("");
            et_price_custom_low.setText("");
            et_price_custom_hight.clearFocus();
            et_price_custom_low.clearFocus();
        }
        priceStart = 0;
        priceEnd = 0;
    }

    /**
     * Drops any price sort: sortType becomes 0 and both arrows go gray. Because newest-first also
     * lives in sortType, it is cleared too.
     */
    public void resetPriceSort() {
        sortType = 0;
        iv_price_right_icon_up.setImageResource(R.drawable.role_game_sel_up_gra);
        iv_price_right_icon.setImageResource(R.drawable.role_game_sel_down_gra);
        mPriceFilterTagView.setBackgroundResource(R.drawable.bg_round_2_gray2);
        tv_price.setTextColor(getResources().getColor(normalTextColor));
    }

    /**
     * Back to 全部, so no categoryid is sent; the list only reloads on tv_ok.
     */
    public void resetCategory() {
        selectedCategory = null;
        categoryId = 0;
        refreshCategoryTags();
        tv_ok.setBackgroundColor(getResources().getColor(R.color.bt_yellow2));
    }

    /**
     * Opens or closes the filter popup behind rl_game, keeping filterPopupShown in step with its
     * visibility.
     */
    public void togglePriceFilter() {
        if (!filterPopupShown) {
            rlGame.setBackgroundResource(R.drawable.bg_round_2_yellow);
            iv_tag_updown.setImageResource(R.drawable.role_game_sel_up_black);
            tv_tag.setTextColor(getResources().getColor(selectedTextColor));
            filterPopupShown = true;
            mPriceFilterPopView.setVisibility(View.VISIBLE);
        } else {
            hidePriceFilter();
        }
    }

    /**
     * Closes the popup without touching any filter values.
     */
    public void hidePriceFilter() {
        mPriceFilterPopView.setVisibility(View.GONE);
        rlGame.setBackgroundResource(R.drawable.bg_round_2_gray2);
        iv_tag_updown.setImageResource(R.drawable.role_game_sel_down_gra);
        tv_tag.setTextColor(getResources().getColor(normalTextColor));
        filterPopupShown = false;
    }

    /**
     * Builds the query from current state and asks the model for page pageNo. An empty keyword,
     * categoryId 0 and sortType 0 are left out. Price bounds go only when either is nonzero: the
     * 0-50 chip sends priceStart 0 and priceEnd 50, while the 1000-and-up chip (priceEnd -1) sends
     * priceStart 1000 alone.
     */
    public void requestRoleList() {
        RoleMarketPresenter presenter = this.mPresenter;
        if (presenter != null) {
            HashMap<String, Object> map = new HashMap<>();
            // The keyword is read back through the presenter's view.
            String keyword = presenter.mRootView.getRoleSaleKeyword();
            if (!TextUtils.isEmpty(keyword)) {
                map.put("pfgameName", keyword);
            }
            if (categoryId != 0) {
                map.put("categoryid", "" + categoryId);
            }
            if (priceStart != 0 || priceEnd != 0) {
                map.put("priceStart", "" + priceStart);
                // -1 表示不设上限
                if (priceEnd != -1) {
                    map.put("priceEnd", "" + priceEnd);
                }
            }
            android.support.v4.media.a_2.q(pageNo, map, "pageNo", 10, "pageSize");
            if (sortType != 0) {
                map.put("sort", sortType);
            }
            // Device, app version and, when logged in, the user ids go with every request; the
            // timestamp is in seconds from BasePresenter.
            long timestamp = BasePresenter.getCurrentTimeSeconds();
            if (BuffFlavorChecker.isBtFlavor()) {
                map.put("client", "android-bt");
            }
            map.put("os", 1);
            map.put("timestamp", timestamp);
            map.put("versionCode", BuffApplication.versionCode);
            map.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
            map.put("deviceVersion", Build.VERSION.RELEASE);
            if (AppParamsUtils.isLogin()) {
                map.put("userId", AppParamsUtils.getUserid());
                map.put("appUserId", AppParamsUtils.getAppUserId());
            }
            LogUtils.d("", "Buff GetMap:" + map);
            // RoleSaleListResultConsumer gets the presenter and pageNo as it stands when the call
            // is made; errors go to CallbackDispatcher.
            android.support.v4.media.a_2.o(2, 0, presenter.mModel.getRoleSaleList(map)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new RoleSaleListResultConsumer(presenter, pageNo), new CallbackDispatcher(9, presenter));
        }
    }

    /**
     * Commits a non-empty keyword: closes the popup, clears the price filter, records the keyword
     * in history and reloads page 1. Blank input does nothing.
     */
    public void applySearch(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            resetFilterHighlight();
            resetPriceFilter(true);
            et_search.setText(keyword);
            searchKeyword = keyword;
            List<String> resList = loadSearchHistory();
            // The list is reversed back to stored order before appending, so the newest search
            // ends last on disk; a keyword already present is not added again and keeps its place.
            if (!resList.contains(keyword)) {
                Collections.reverse(resList);
                resList.add(keyword);
                PreferencesUtils.putString(this, "search_gamerole_his", new Gson().toJson(resList));
            }
            pageNo = 1;
            requestRoleList();
            layout_serach_top.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the history tags, newest first, replacing any shown before.
     */
    public void showSearchHistory() {
        List<String> resList = loadSearchHistory();
        ol_sear_his.removeAllViews();
        if (resList.size() > 0) {
            for (String historyTag : resList) {
                TextView textView = new TextView(this);
                textView.setBackgroundResource(R.drawable.btn_round_33_gray);
                textView.setPadding(40, 12, 40, 12);
                textView.setText(historyTag);
                textView.setTextSize(14);
                textView.setTextColor(getResources().getColor(R.color.txt_gray1));
                ol_sear_his.addView(textView);
                // Each tag carries its own text to the click handler.
                textView.setOnClickListener(new ViewClickDispatcher(this, 2, historyTag));
            }
        }
    }

    /**
     * Example with totalPages 3: after page 1, requests go for pages 2 and 3, and at pageNo 3 the
     * adapter is told loading has ended. With totalPages 0 or 1 it ends at once.
     */
    @Override
    public void onLoadMoreRequested() {
        if (pageNo < totalPages) {
            adapter.setEnableLoadMore(true);
            ++pageNo;
            if (this.mPresenter != null) {
                requestRoleList();
            }
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * One handler for all bound controls, branching on view id. Branches that reload set pageNo to
     * 1 before requestRoleList; popup choices such as category, price chips and reset only change
     * state until tv_ok.
     */
    @OnClick({R2.id.view_price_s_cancel, R2.id.iv_del, R2.id.rl_game, R2.id.rl_new, R2.id.rl_price, R2.id.title_backImgV, R2.id.tv_serach_cancle, R2.id.tv_clear, R2.id.tv_price_fzz, R2.id.tv_price_fzozz, R2.id.tv_price_ozzozzz, R2.id.tv_price_ozzzz, R2.id.tv_reset, R2.id.tv_ok, R2.id.top_search_icon})
    public void onViewClicked(View view) {
        // 取消筛选
        if (view.getId() == R.id.view_price_s_cancel) {
            togglePriceFilter();
        } else if (view.getId() == R.id.iv_del) {
            // 清空搜索关键字
            iv_del.setVisibility(View.GONE);
            // Clears the box only; searchKeyword keeps the last committed search until cancel or
            // back.
            et_search.setText("");
            // 刷新搜索历史
            List<String> resList = loadSearchHistory();
            if(resList.size() <= 0){
                ll_sear_his.setVisibility(View.GONE);
            }else{
                ll_sear_his.setVisibility(View.VISIBLE);
                showSearchHistory();
            }
        }
        // 显示或隐藏选择框
        else if (view.getId() == R.id.rl_game) {
            togglePriceFilter();
        }
        // 最新排序
        else if (view.getId() == R.id.rl_new) {
            // Newest and price order share sortType, so the price sort is cleared first. A first
            // tap gives sortType 1 and the next tap 0.
            hidePriceFilter();
            resetPriceSort();
            if (!newSortToggled) {
                tv_new.setTextColor(getResources().getColor(selectedTextColor));
                rl_new.setBackgroundResource(R.drawable.bg_round_2_yellow);
                sortType = 1;
            } else {
                tv_new.setTextColor(getResources().getColor(normalTextColor));
                rl_new.setBackgroundResource(R.drawable.bg_round_2_gray2);
                sortType = 0;
            }
            newSortToggled = !newSortToggled;
            pageNo = 1;
            requestRoleList();
        }
        // 价格升序、降序切换
        else if (view.getId() == R.id.rl_price) {
            // The newest tab is switched off because sortType will now hold a price order. From 0,
            // 1 or 2 it goes to 3 with the up arrow at full alpha; from 3 it goes to 2 with the
            // down arrow at full alpha, so repeated taps alternate 3, 2, 3.
            newSortToggled = false;
            tv_new.setTextColor(getResources().getColor(normalTextColor));
            rl_new.setBackgroundResource(R.drawable.bg_round_2_gray2);
            hidePriceFilter();
            if (sortType == 0 || sortType == 2 || sortType == 1) {
                tv_price.setTextColor(getResources().getColor(selectedTextColor));
                mPriceFilterTagView.setBackgroundResource(R.drawable.bg_round_2_yellow);
                iv_price_right_icon_up.setImageResource(R.drawable.role_game_sel_up_black);
                iv_price_right_icon.setImageResource(R.drawable.role_game_sel_down_black);
                iv_price_right_icon.setAlpha((float) 0.2);
                iv_price_right_icon_up.setAlpha((float) 1);
                sortType = 3;
            } else if (sortType == 3) {
                tv_price.setTextColor(getResources().getColor(selectedTextColor));
                mPriceFilterTagView.setBackgroundResource(R.drawable.bg_round_2_yellow);
                iv_price_right_icon_up.setImageResource(R.drawable.role_game_sel_up_black);
                iv_price_right_icon.setImageResource(R.drawable.role_game_sel_down_black);
                iv_price_right_icon_up.setAlpha((float) 0.2);
                iv_price_right_icon.setAlpha((float) 1);
                sortType = 2;
            }
            pageNo = 1;
            requestRoleList();
        }
        // 关闭
        else if (view.getId() == R.id.title_backImgV) {
            finish();
        }
        // 清除-搜索历史
        else if (view.getId() == R.id.tv_clear) {
            // Hides the keyboard before the confirm popup; confirming writes an empty string under
            // the history key and hides the history block.
            KeyboardUtils.hideSoftKeyboard(this);
            KeyboardUtils.hideSoftInput(this);
            ConfirmPopupUtils.showConfirmPopup(this, R.layout.pop_search_clear_tip, "是否确认清除搜索记录",et_search, new ServiceCallback() {
                @Override
                public void onSuccess() {
                    PreferencesUtils.putString(RoleMarketActivity.this, "search_gamerole_his", "");
                    ll_sear_his.setVisibility(View.GONE);
                }

                @Override
                public void onFailure() {
                    KeyboardUtils.hideSoftKeyboard(RoleMarketActivity.this);
                }
            });

        }
        // 筛选框 价格 0-50
        else if (view.getId() == R.id.tv_price_fzz) {
            // Each chip first resets every chip and the custom fields, then sets its own bounds,
            // since resetPriceFilter zeroes them.
            resetPriceFilter(true);
            tv_price_fzz.setBackgroundResource(R.drawable.bg_round_100_yellow);
            tv_ok.setBackgroundColor(getResources().getColor(R.color.bt_yellow2));
            priceStart = 0;
            priceEnd = 50;
        }
        // 筛选框 价格 50-100
        else if (view.getId() == R.id.tv_price_fzozz) {
            resetPriceFilter(true);
            tv_price_fzozz.setBackgroundResource(R.drawable.bg_round_100_yellow);
            tv_ok.setBackgroundColor(getResources().getColor(R.color.bt_yellow2));
            priceStart = 50;
            priceEnd = 100;
        }
        // 筛选框 价格 100-1000
        else if (view.getId() == R.id.tv_price_ozzozzz) {
            resetPriceFilter(true);
            tv_price_ozzozzz.setBackgroundResource(R.drawable.bg_round_100_yellow);
            tv_ok.setBackgroundColor(getResources().getColor(R.color.bt_yellow2));
            priceStart = 100;
            priceEnd = 1000;

        }
        // 筛选框 价格 1000 以上
        else if (view.getId() == R.id.tv_price_ozzzz) {
            resetPriceFilter(true);
            tv_price_ozzzz.setBackgroundResource(R.drawable.bg_round_100_yellow);
            tv_ok.setBackgroundColor(getResources().getColor(R.color.bt_yellow2));
            priceStart = 1000;
            // -1 tells requestRoleList to send no priceEnd.
            priceEnd = -1;
        }

        // 重置
        else if (view.getId() == R.id.tv_reset) {
            // Clears category and price state but keeps the sort, and does not reload.
            resetCategory();
            resetPriceFilter(true);
        }
        // 价格筛选的确定按钮，点击筛选
        else if (view.getId() == R.id.tv_ok) {
            // Custom bounds replace the chip bounds only when both fields have text; with one
            // empty field the earlier bounds stay.
            String priceStartStr = android.support.v4.media.a_2.d(et_price_custom_low);
            String priceEndStr = android.support.v4.media.a_2.d(et_price_custom_hight);
            boolean priceTextProvided = !TextUtils.isEmpty(priceStartStr) && !TextUtils.isEmpty(priceEndStr);
            if (priceTextProvided) {
                priceStart = Integer.parseInt(priceStartStr);
                priceEnd = Integer.parseInt(priceEndStr);
                // A reversed range is swapped and written back. Example: low 300 and high 100 give
                // priceStart 100 and priceEnd 300, and both fields are rewritten.
                if (priceStart > priceEnd) {
                    priceEnd = priceStart;
                    priceStart = Integer.parseInt(priceEndStr);
                    // True only around the two setText calls, so text listeners they fire see it
                    // set; it is cleared right after.
                    priceRangeSwapped = true;
                    et_price_custom_low.setText(String.valueOf(priceStart));
                    et_price_custom_hight.setText(String.valueOf(priceEnd));
                }
            }
            priceRangeSwapped = false;
            pageNo = 1;
            hidePriceFilter();
            requestRoleList();
        }
        // 显示搜索框,
        else if (view.getId() == R.id.top_search_icon) {
            // Opens the search layer. The editor action listener is replaced on each tap, while
            // the text watcher is added only once so repeated taps do not stack watchers.
            iv_del.setVisibility(View.GONE);
            rl_search.setVisibility(View.VISIBLE);
            layout_serach_top.setVisibility(View.VISIBLE);
            et_search.setOnEditorActionListener(new SearchEditorActionListener(0, this));
            if (searchTextWatcher == null) {
                searchTextWatcher = new RoleMarketSearchTextWatcher(this);
                et_search.addTextChangedListener(searchTextWatcher);
            }
            et_search.requestFocus();
            KeyboardUtils.showSoftInput(et_search);

            // The history block shows only when some history exists.
            List<String> resList = loadSearchHistory();
            if(resList.size() <= 0){
                ll_sear_his.setVisibility(View.GONE);
            }else{
                ll_sear_his.setVisibility(View.VISIBLE);
                showSearchHistory();
            }

        }
        // 搜索输入框的取消
        else if (view.getId() == R.id.tv_serach_cancle) {
            // Drops the keyword, reloads page 1 without it, then hides the search layer.
            KeyboardUtils.hideSoftInput(et_search);
            et_search.setText("");
            searchKeyword = "";
            pageNo = 1;
            requestRoleList();
            layout_serach_top.setVisibility(View.GONE);
            rl_search.setVisibility(View.GONE);
        }
    }

    /**
     * 返回键：先关闭搜索框或筛选框
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Closing search also clears searchKeyword and reloads page 1; closing the popup goes
        // through resetFilterHighlight. Returning true consumes the key so the activity stays
        // open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (rl_search.getVisibility() == View.VISIBLE) {
                et_search.setText("");
                searchKeyword = "";
                pageNo = 1;
                requestRoleList();
                layout_serach_top.setVisibility(View.GONE);
                rl_search.setVisibility(View.GONE);
                return true;
            }
            if (filterPopupShown) {
                resetFilterHighlight();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
