/*
 * Shows a paged list of sale entries with search, sorting and a filter popup, and opens
 * BuyAccountActivity for a tapped row. Every query goes through requestSaleList, which passes the
 * shared pageNo, categoryId, sortType, minPrice and maxPrice fields to the presenter. Click
 * handlers, the search box and pull-to-refresh only change those fields, usually set pageNo back
 * to 1, and then call it. onSaleListLoaded replaces the rows and records the page count, while
 * appendSaleList adds rows for later pages. Choices in the filter popup only take effect when its
 * confirm button requests a new list. Search keywords are debounced and kept as a JSON history in
 * preferences.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerActivityComponent7;
import com.dalsalor.buff.di.module.ActivityModule3;
import com.dalsalor.buff.app.utils.ConfirmCallback;
import com.dalsalor.buff.app.utils.DialogUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyCategoryResult;
import com.dalsalor.buff.core.contract.RoleMarketView;
import com.dalsalor.buff.mvp.model.entity.RoleSaleListResult;
import com.dalsalor.buff.mvp.presenter.RoleMarketPresenter;
import com.dalsalor.buff.mvp.ui.adapter.RoleSaleAdapter;
import com.dalsalor.buff.mvp.ui.view.LastInputEditText;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RoleMarketActivity extends BuffBaseActivity<RoleMarketPresenter> implements RoleMarketView,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.et_search) LastInputEditText et_search;
    @BindView(R.id.tv_tag) TextView tv_tag;
    @BindView(R.id.iv_tag_updown) ImageView iv_tag_updown;
    @BindView(R.id.rl_game) RelativeLayout rlGame;
    @BindView(R.id.rv_list) RecyclerView rvList;
    @BindView(R.id.top_line) View top_line;
    @BindView(R.id.rl_new) RelativeLayout rl_new;
    @BindView(R.id.tv_price) TextView tv_price;
    @BindView(R.id.rl_search) View rl_search;
    @BindView(R.id.iv_del) View iv_del;
    @BindView(R.id.price_filter_layout) View mPriceFilterPopView;
    @BindView(R.id.price_filter_scroview) ScrollView price_filter_scroview;
    @BindView(R.id.layout_filter_on_cancel) View layout_filter_on_cancel;
    @BindView(R.id.view_price_s_cancel) View view_price_s_cancel;
    @BindView(R.id.addTagView) View mPriceFilterTagView;
    @BindView(R.id.tv_new) TextView tv_new;
    @BindView(R.id.refreshLayout) SwipeRefreshLayout refreshLayout;
    @BindView(R.id.layout_serach_top) View layout_serach_top;
    @BindView(R.id.ll_sear_his) LinearLayout ll_sear_his;
    @BindView(R.id.et_price_custom_low) EditText et_price_custom_low;
    @BindView(R.id.et_price_custom_hight) EditText et_price_custom_hight;
    @BindView(R.id.iv_price_right_icon) ImageView iv_price_right_icon;
    @BindView(R.id.iv_price_right_icon_up) ImageView iv_price_right_icon_up;
    @BindView(R.id.top_search_icon) ImageView top_search_icon;
    @BindView(R.id.tv_ok) TextView tv_ok;
    @BindView(R.id.tv_price_fzz) TextView tv_price_fzz;
    @BindView(R.id.tv_price_fzozz) TextView tv_price_fzozz;
    @BindView(R.id.tv_price_ozzozzz) TextView tv_price_ozzozzz;
    @BindView(R.id.tv_price_ozzzz) TextView tv_price_ozzzz;
    @BindView(R.id.tv_reset) TextView tv_reset;
    @BindView(R.id.ol_sear_his) OrderLayout ol_sear_his;
    @BindView(R.id.ol_tag) OrderLayout olTag;
    /**
     * Static helper so callers can open this screen from any Activity without building the Intent
     * themselves.
     */
    public static void startRoleMarket(Activity activity){
        activity.startActivity(new Intent(activity, RoleMarketActivity.class));
    }

    /**
     * Builds the Dagger component from the app component and a module given this activity, then
     * injects this activity's fields.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityComponent7.builder()
                .appComponent(appComponent)
                .activityModule3(new ActivityModule3(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492978;
    }

    /**
     * Sets up tracking, the list adapter, pull-to-refresh and the filter widgets, then requests
     * the first page.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        List<ClassifyCategoryResult.DataListBean> havecategoryids = new ArrayList<>();

        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        TrackUtils2.addCommonProperties(this,jsonObject);
        growingIO.track("account_mall_home_pge_views",jsonObject);
        // The adapter starts with null data; rows arrive later through onSaleListLoaded and
        // appendSaleList.
        adapter = new RoleSaleAdapter(this, 2131493248, null);
        rvList.setLayoutManager(new LinearLayoutManager(this));

        rvList.setAdapter(adapter);
        adapter.bindToRecyclerView(rvList);
        // Registers this activity as the load-more listener, so scrolling to the end calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rvList);
        // A row tap sends a tracking event with that row's trade number, classify id and game
        // name, then opens BuyAccountActivity with the row's id and tradeno as extras.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.rl_root:

                    AbstractGrowingIO growingIO2 = AbstractGrowingIO.getInstance();
                    JSONObject jsonObject2 = new JSONObject();
                    TrackUtils2.addCommonProperties(RoleMarketActivity.this,jsonObject2);
                    // A JSONException only prints its trace, so a tracking failure never blocks
                    // the navigation below.
                    try {
                        jsonObject2.put("Buff_trade_goods_number", this.adapter.getData().get(position).getSaletradeno());
                        jsonObject2.put("Buff_classified_id", this.adapter.getData().get(position).getClassifygameid());
                        jsonObject2.put("Buff_classifed_name", this.adapter.getData().get(position).getGamename());
                        growingIO2.track("account_mall_page_account_list_area_clicks",jsonObject2);
                        LogUtils.d("GrowIO","账号商城首页-账号列表区-点击数");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    //选中某一个回调
                    Intent intent = new Intent(RoleMarketActivity.this, BuyAccountActivity.class);
                    intent.putExtra("id", this.adapter.getData().get(position).getId());
                    intent.putExtra("tradeno", this.adapter.getData().get(position).getSaletradeno());
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        });
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        refreshLayout.setColorSchemeResources(2131099680);
        // The 24 dp end offset for the refresh spinner is converted to pixels for the current
        // display density.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // A pull starts again from page 1 with the current filters, so onSaleListLoaded replaces
        // rather than appends the rows.
        refreshLayout.setOnRefreshListener(() -> {
            pageNo = 1;
            requestSaleList();
        });

        mPresenter.e();
        tv_tag.setText("筛选");
        rlGame.setBackgroundResource(2131230988);

        // The first request runs only when the presenter was injected.
        pageNo = 1;
        if (mPresenter != null){
            requestSaleList();
        }
        initPriceInputWatcher();
        // Defers sizing the filter popup until it has been laid out and has a real height.
        iniPopViewHeight();
        // Starts with sortType 0 and the price tab drawn as unselected.
        resetPriceTag();
    }

    private void iniPopViewHeight() {
        mPriceFilterPopView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * A single handler serves every clickable view in the toolbar, search bar and filter popup,
     * dispatched on the view id.
     */
    @OnClick({R.id.view_price_s_cancel,R.id.iv_del, R.id.rl_game, R.id.rl_new,R.id.addTagView,2131297828,R.id.tv_clear,R.id.tv_sear,R.id.tv_price_fzz,R.id.tv_price_fzozz,R.id.tv_price_ozzozzz,R.id.tv_price_ozzzz,R.id.tv_reset,R.id.tv_ok,R.id.top_search_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_price_s_cancel:
                toggleFilterPopup();
                break;
            // Clearing the search box shows the history panel only when stored history exists.
            case R.id.iv_del:
                iv_del.setVisibility(View.GONE);
                et_search.setText("");
                List<String> stringList = getSearchHistory();
                if (stringList != null && stringList.size() > 0){
                    ll_sear_his.setVisibility(View.VISIBLE);
                    showSearchHistory();
                } else {
                    ll_sear_his.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_game:
                toggleFilterPopup();

                break;
            case R.id.rl_new:
                //  新上线
                toggleNewSort();
                break;
            case R.id.addTagView:
                //  价格
                togglePriceFilter();
                break;
            // Hides the keyboard before the confirmation dialog; confirming wipes the stored
            // history, and cancelling hides the keyboard again.
            case R.id.tv_clear:
                KeyboardUtils.hideSoftKeyboard(this);
                KeyboardUtils.hideSoftInput(this);
                DialogUtils.showDialog(this, 2131493443, "是否确认清除搜索记录", et_search, new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        clearSearchHistory();
                    }

                    @Override
                    public void onCancel() {
                        KeyboardUtils.hideSoftKeyboard(RoleMarketActivity.this);
                    }
                },false,"");
                break;
            // Drops the keyword and reloads page 1 without it; the back key does the same while
            // the search bar is visible.
            case R.id.tv_sear:
                //取消搜索
                KeyboardUtils.hideSoftInput(et_search);
                et_search.setText("");
                keyword = "";
                pageNo = 1;
                requestSaleList();
                layout_serach_top.setVisibility(View.GONE);
                rl_search.setVisibility(View.GONE);
                break;
            case 2131297828:
                finish();
                break;
            // Each price chip first clears the other chips and the custom inputs. minPrice and
            // maxPrice are set afterwards because that reset, and the input watcher it triggers,
            // set both to 0.
            case R.id.tv_price_fzz: //价格0-50元
                resetPriceFilter();
                tv_price_fzz.setBackgroundResource(2131230979);
                tv_ok.setBackgroundColor(getResources().getColor(2131099717));
                minPrice = 0;
                maxPrice = 50;
                break;
            case R.id.tv_price_fzozz: //50-100元
                resetPriceFilter();
                tv_price_fzozz.setBackgroundResource(2131230979);
                tv_ok.setBackgroundColor(getResources().getColor(2131099717));
                minPrice = 50;
                maxPrice = 100;
                break;
            case R.id.tv_price_ozzozzz://100-1000元
                resetPriceFilter();
                tv_price_ozzozzz.setBackgroundResource(2131230979);
                tv_ok.setBackgroundColor(getResources().getColor(2131099717));
                minPrice = 100;
                maxPrice = 1000;
                break;
            case R.id.tv_price_ozzzz://1000+元
                resetPriceFilter();
                tv_price_ozzzz.setBackgroundResource(2131230979);
                tv_ok.setBackgroundColor(getResources().getColor(2131099717));
                // The open-ended 1000+ choice sends maxPrice as -1.
                minPrice = 1000;
                maxPrice = -1;
                break;
            // resetCategory highlights tv_ok, then the price reset runs last and turns it white
            // again. Both prices end at 0 and the custom inputs end empty.
            case R.id.tv_reset://重置选择
                resetCategory();
                resetPriceFilterState(true, true);
                break;
            // Custom inputs override a chip only when both are filled. If only one is filled, the
            // chip values, or 0 and 0, are kept.
            case R.id.tv_ok://确定
                String minTemp = et_price_custom_low.getText().toString().trim();
                String maxTemp = et_price_custom_hight.getText().toString().trim();
                if ( !TextUtils.isEmpty(minTemp) && !TextUtils.isEmpty(maxTemp)){
                    minPrice = Integer.parseInt(minTemp);
                    maxPrice = Integer.parseInt(maxTemp);
                    // Swaps an inverted range, so low 300 and high 100 become min 100 and max 300.
                    // The corrected text is written back while priceFilterUpdating is true, so the
                    // input watcher does not zero the values it has just received.
                    if (minPrice > maxPrice){
                        int temp = minPrice;
                        minPrice = maxPrice;
                        maxPrice = temp;
                        priceFilterUpdating = true;
                        et_price_custom_low.setText(minPrice + "");
                        et_price_custom_hight.setText(maxPrice + "");
                    }
                }
                // The flag is cleared on every path, whether or not a swap happened.
                priceFilterUpdating = false;
                pageNo = 1;
                closeFilterPopup();
                requestSaleList();
                break;
            // Opens the search bar, attaches the input listeners, focuses the box and shows the
            // keyboard, then shows history only if any exists.
            case R.id.top_search_icon:
                iv_del.setVisibility(View.GONE);
                rl_search.setVisibility(View.VISIBLE);
                layout_serach_top.setVisibility(View.VISIBLE);
                bindSearchInput();
                et_search.requestFocus();
                KeyboardUtils.showSoftInput(et_search);
                List<String> stringList2 = getSearchHistory();
                if (stringList2 != null && stringList2.size() > 0){
                    ll_sear_his.setVisibility(View.VISIBLE);
                    showSearchHistory();
                } else {
                    ll_sear_his.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * History is stored oldest first. getSearchHistory returns it reversed, so it is reversed back
     * before the new keyword is appended. For stored [a, b], saving c reads [b, a], reverses to
     * [a, b] and stores [a, b, c]. A keyword already present is neither moved nor saved again.
     */
    void saveSearchHistory(String keyword) {
        List<String> historyList = getSearchHistory();
        if (historyList == null) {
            historyList = new ArrayList<>();
        }
        if (!historyList.contains(keyword)) {
            Collections.reverse(historyList);
            historyList.add(keyword);
            String jsonText = new Gson().toJson(historyList);
            PreferencesUtils.putString(this, "search_gamerole_his", jsonText);
        }
    }

    /**
     * An empty string replaces the stored JSON and the history panel is hidden.
     */
    void clearSearchHistory() {
        PreferencesUtils.putString(this, "search_gamerole_his", "");
        ll_sear_his.setVisibility(View.GONE);
    }

    /**
     * Returns the stored history newest first. When parsing yields null, an empty list is used, so
     * callers get a list rather than null from here.
     */
    List<String> getSearchHistory() {
        String jsonText = PreferencesUtils.getString(this, "search_gamerole_his");
        List<String> strList = new Gson().fromJson(jsonText, new TypeToken<List<String>>() {

        }.getType());
        if (strList == null) {
            strList = new ArrayList<>();
        }
        Collections.reverse(strList);
        return strList;
    }

    /**
     * Rebuilds the history chips from scratch. Tapping a chip runs searchKeyword with that chip's
     * text.
     */
    private void showSearchHistory() {
        List<String> historyList = getSearchHistory();
        ol_sear_his.removeAllViews();
        if (historyList != null && historyList.size() > 0) {
            for (final String keyword : historyList) {
                TextView historyView = new TextView(this);
                historyView.setBackgroundResource(2131231092);
                historyView.setPadding(40, 12, 40, 12);
                historyView.setText(keyword);
                historyView.setTextSize(14);
                historyView.setTextColor(getResources().getColor(unselectedColorId));
                ol_sear_his.addView(historyView);

                historyView.setOnClickListener(v -> searchKeyword(keyword));
            }
        }
    }

    /**
     * Rebuilds the category tags from the categories list. The leading "All" tag is highlighted
     * when no category is selected, and the others are matched to selectedCategory by category id.
     * The view may be absent, so a null olTag is skipped.
     */
    private void refreshCategoryTags() {
        if (olTag == null) {
            return;
        }
        olTag.removeAllViews();
        if (categories != null && categories.size() > 0) {
            olTag.setVisibility(View.VISIBLE);
            final TextView allTagView = createTagView("全部", selectedCategory == null);
            olTag.addView(allTagView);
            allTagView.setOnClickListener(v -> {
                resetCategory();
            });
            for (final ClassifyCategoryResult.DataListBean category : categories) {
                boolean selected = false;
                int id = category.getCategoryid();
                if (selectedCategory != null) {
                    selected = id == selectedCategory.getCategoryid();
                }
                final TextView tagView = createTagView(category.getCategoryName(), selected);
                olTag.addView(tagView);
                // Selecting a tag only records categoryId and redraws the tags. For ids 3 and 7,
                // tapping 7 sets categoryId to 7 and highlights that tag, but no list request is
                // made until tv_ok is pressed.
                tagView.setOnClickListener(v -> {
                    selectedCategory = category;
                    categoryId = selectedCategory.getCategoryid();
                    refreshCategoryTags();
                    tv_ok.setBackgroundColor(getResources().getColor(2131099717));
                });
            }
        } else {
            olTag.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one tag chip whose background depends on whether it is selected; the text size and
     * colour are the same either way.
     */
    TextView createTagView(String title, boolean selected) {
        TextView tagView = new TextView(this);
        if (selected) {
            tagView.setBackgroundResource(2131230979);
        } else {
            tagView.setBackgroundResource(2131230977);
        }
        tagView.setPadding(40, 12, 40, 12);
        tagView.setText(title);
        tagView.setTextSize(15);
        tagView.setTextColor(getResources().getColor(2131100008));
        return tagView;
    }

    /**
     * Turns the "new" sort off visually and in newSortOn, but leaves sortType unchanged; callers
     * set sortType themselves.
     */
    void resetNewSort() {
        newSortOn = false;
        tv_new.setTextColor(getResources().getColor(unselectedColorId));
        rl_new.setBackgroundResource(2131230988);
    }

    /**
     * Clears the chip highlights and the custom inputs, and zeroes both prices.
     */
    void resetPriceFilter() {
        resetPriceFilterState(true, false);
    }

    /**
     * Puts sortType back to 0 and redraws the price tab with both arrows in their unselected
     * state.
     */
    void resetPriceTag() {
        sortType = 0;
        iv_price_right_icon_up.setImageResource(2131231640);
        iv_price_right_icon.setImageResource(2131231637);
        mPriceFilterTagView.setBackgroundResource(2131230988);
        tv_price.setTextColor(getResources().getColor(unselectedColorId));
    }

    /**
     * Clears the category choice (categoryId 0) and redraws the tags so "All" is highlighted.
     */
    void resetCategory() {
        selectedCategory = null;
        categoryId = 0;
        refreshCategoryTags();
        tv_ok.setBackgroundColor(getResources().getColor(2131099717));
    }

    /**
     * Sends the current query fields to the presenter. Every list load and reload goes through
     * here.
     */
    void requestSaleList() {
        if (mPresenter != null) {
            mPresenter.loadRoleSaleList(pageNo, categoryId, sortType, minPrice, maxPrice);
        }
    }

    @Override
    public void showLoginExpired() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        AppParamsUtils.loginOut(this);
    }

    /**
     * Stops the refresh spinner, stores the page count used by onLoadMoreRequested, replaces all
     * rows and turns load-more back on in case an earlier loadMoreEnd stopped it.
     */
    @Override
    public void onSaleListLoaded(RoleSaleListResult resp) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        totalPages = resp.getDataPage().getTotalPages();
        adapter.setNewData(resp.getDataPage().getResult());
        adapter.setEnableLoadMore(true);
        adapter.setEmptyView(2131493489);
    }

    /**
     * Adds the rows of a further page and ends the adapter's loading state.
     */
    @Override
    public void appendSaleList(RoleSaleListResult resp) {
        adapter.addData(resp.getDataPage().getResult());
        adapter.loadMoreComplete();
    }

    /**
     * Replaces the stored categories with the new ones. Null input keeps the old list. An empty
     * list clears it without redrawing the tags.
     */
    @Override
    public void onCategoriesLoaded(List<ClassifyCategoryResult.DataListBean> categories) {
        if (categories != null) {
            this.categories.clear();
            this.categories.addAll(categories);
            if (categories != null && categories.size() > 0) {
                refreshCategoryTags();
            }
        }
    }

    /**
     * Exposes the keyword last committed by searchKeyword, or empty after a search is cancelled.
     */
    @Override
    public String getSearchKeyword() {
        return keyword;
    }
    @Override
    public void showMessage(String text) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        ToastUtils.showToast(this, text);
    }

    /**
     * Back closes the search bar first and then the filter popup, each consuming the key. Only
     * when neither is open does the default back behaviour run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (rl_search.getVisibility() == View.VISIBLE) {
                et_search.setText("");
                keyword = "";
                pageNo = 1;
                requestSaleList();
                layout_serach_top.setVisibility(View.GONE);
                rl_search.setVisibility(View.GONE);
                return true;
            }

            if (filterPopupShown) {
                hideFilterPanel();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * pageNo is 1-based and compared with the page count from the last full load. With totalPages
     * 3, pages 2 and 3 are requested, then the next call at pageNo 3 ends load-more.
     */
    @Override
    public void onLoadMoreRequested() {
        if (pageNo < totalPages) {
            adapter.setEnableLoadMore(true);
            pageNo++;
            if (mPresenter != null) {
                requestSaleList();
            }
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * The "new" sort and the price sort share sortType, so turning on one clears the other.
     * resetPriceTag sets sortType to 0 first, then this toggles between 1 (on) and 0 (off) and
     * reloads from page 1.
     */
    void toggleNewSort() {
        closeFilterPopup();
        resetPriceTag();

        if (!newSortOn) {
            tv_new.setTextColor(getResources().getColor(selectedColorId));
            rl_new.setBackgroundResource(2131231000);
            sortType =1;
        } else {
            tv_new.setTextColor(getResources().getColor(unselectedColorId));
            rl_new.setBackgroundResource(2131230988);
            sortType =0;
        }
        newSortOn = !newSortOn;
        pageNo = 1;
        requestSaleList();
    }

    /**
     * Redraws the filter and "new" tabs as unselected and hides the popup. Only a partial reset
     * clears newSortOn; a full reset also clears the price range. The price tab is then
     * highlighted again if a price range or price sort is still active.
     */
    void resetFilters(boolean resetAll) {
        rlGame.setBackgroundResource(2131230988);
        iv_tag_updown.setImageResource(2131231637);
        tv_tag.setTextColor(getResources().getColor(unselectedColorId));

        tv_new.setTextColor(getResources().getColor(unselectedColorId));
        rl_new.setBackgroundResource(2131230988);

        if (!resetAll) {
            newSortOn = false;
        } else {
            resetPriceFilterState(true, true);
        }
        mPriceFilterPopView.setVisibility(View.GONE);

        tv_price.setTextColor(getResources().getColor(unselectedColorId));
        mPriceFilterTagView.setBackgroundResource(2131230988);
        iv_price_right_icon.setImageResource(2131231637);
        if (hasPriceFilter()) {
            mPriceFilterTagView.setBackgroundResource(2131231000);
            tv_price.setTextColor(getResources().getColor(selectedColorId));
        }
    }

    /**
     * Closes the popup through the partial reset in resetFilters, then marks it closed.
     */
    void hideFilterPanel() {
        resetFilters(false);
        filterPopupShown = false;
    }


    /**
     * Hides the popup and redraws only its own tab, without touching sort or price state.
     */
    void closeFilterPopup() {
        mPriceFilterPopView.setVisibility(View.GONE);
        rlGame.setBackgroundResource(2131230988);
        iv_tag_updown.setImageResource(2131231637);
        tv_tag.setTextColor(getResources().getColor(unselectedColorId));
        filterPopupShown = false;
    }

    /**
     * filterPopupShown tracks whether the popup is visible; a second tap closes it.
     */
    void toggleFilterPopup() {
        if (!filterPopupShown) {
            rlGame.setBackgroundResource(2131231000);
            iv_tag_updown.setImageResource(2131231639);
            tv_tag.setTextColor(getResources().getColor(selectedColorId));
            filterPopupShown = true;
            mPriceFilterPopView.setVisibility(View.VISIBLE);
        } else {
            closeFilterPopup();
        }
    }

    /**
     * Cycles the price sort. Any state other than 3 moves to 3 with the up arrow lit, and 3 moves
     * to 2 with the down arrow lit. Starting at 0, taps give 3, 2, 3 and so on.
     */
    void togglePriceFilter() {
        resetNewSort();
        closeFilterPopup();

        switch (sortType) {
            case 0:
            case 2:
            case 1:
                selectPriceTagUp();
                sortType = 3;
                break;
            case 3:
                selectPriceTagDown();
                sortType = 2;
                break;
        }

        pageNo = 1;
        requestSaleList();
    }

    /**
     * Attaches the keyboard-action listener and a debounced TextWatcher to the search box.
     */
    void bindSearchInput() {
        et_search.setOnEditorActionListener((v, i, k) -> {
            // An action without a KeyEvent is not handled here and returns false.
            if (k == null) {
                return false;
            }
            // Both the key-down and key-up events return true so the action is consumed, but only
            // the key-up event runs the search. A single character shows a hint toast instead of
            // searching.
            if (i == EditorInfo.IME_ACTION_SEND || k.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                if (k.getAction() == KeyEvent.ACTION_UP) {
                    //完成按钮事件
                    String keyword = et_search.getText().toString().trim();
                    if (et_search.getText().toString().trim().length() == 1){
                        ToastUtils.showToast(RoleMarketActivity.this, "请输入更多内容");
                    }else {
                        searchKeyword(keyword);
                    }
                }
                return true;
            }
            return false;
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String keyword = et_search.getText().toString().trim();
                // Comparing trimmed text with lastKeyword skips whitespace-only edits. It also
                // stops a second post when searchKeyword writes back the same trimmed text.
                if (TextUtils.equals(lastKeyword, keyword)) {
                    return;
                }
                lastKeyword = keyword;

                // Cancels any pending search so only the last edit within 500 ms runs, which is
                // the debounce.
                handler.removeCallbacksAndMessages(null);

                if (!TextUtils.isEmpty(keyword)) {
                    iv_del.setVisibility(View.VISIBLE);
                    //如果输入的是一个字，那么就不搜
                    if (et_search.getText().toString().trim().length() != 1){
                        handler.postDelayed(() -> searchKeyword(keyword), 500);
                    }
                } else {
                    // Emptying the box shows the history panel again instead of searching.
                    layout_serach_top.setVisibility(View.VISIBLE);
                    showSearchHistory();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Commits a keyword: closes the filter panel, clears the price range, writes the text into the
     * box, saves it to history and reloads page 1. Category and sortType are left as they are.
     * Empty text does nothing.
     */
    void searchKeyword(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        hideFilterPanel();

        resetPriceFilterState(true, true);
        et_search.setText(text);
        keyword = text;

        saveSearchHistory(text);

        pageNo = 1;
        requestSaleList();

        layout_serach_top.setVisibility(View.GONE);
    }

    /**
     * Clears all chip highlights, resets tv_ok's background and zeroes both prices. With
     * clearInput set it also empties the custom inputs and drops their focus.
     */
    void resetPriceFilterState(boolean clearInput, boolean fullReset) {
        tv_price_fzz.setBackgroundResource(2131230977);
        tv_price_fzozz.setBackgroundResource(2131230977);
        tv_price_ozzozzz.setBackgroundResource(2131230977);
        tv_price_ozzzz.setBackgroundResource(2131230977);
        tv_ok.setBackgroundColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        if (clearInput) {
            et_price_custom_hight.setText("");
            et_price_custom_low.setText("");
            et_price_custom_hight.clearFocus();
            et_price_custom_low.clearFocus();
        }
        minPrice = 0;
        maxPrice = 0;
    }

    /**
     * Both arrows get the same images as in selectPriceTagUp; only the alpha values differ, which
     * dims the up arrow here.
     */
    void selectPriceTagDown() {
        tv_price.setTextColor(getResources().getColor(selectedColorId));
        mPriceFilterTagView.setBackgroundResource(2131231000);
        iv_price_right_icon_up.setImageResource(2131231639);
        iv_price_right_icon.setImageResource(2131231636);
        iv_price_right_icon_up.setAlpha(0.2f);
        iv_price_right_icon.setAlpha(1f);
    }

    /**
     * Mirror of selectPriceTagDown, which dims the down arrow and shows the up arrow at full
     * strength.
     */
    void selectPriceTagUp() {
        tv_price.setTextColor(getResources().getColor(selectedColorId));
        mPriceFilterTagView.setBackgroundResource(2131231000);
        iv_price_right_icon_up.setImageResource(2131231639);
        iv_price_right_icon.setImageResource(2131231636);
        iv_price_right_icon.setAlpha(0.2f);
        iv_price_right_icon_up.setAlpha(1f);
    }

    /**
     * True when a price range is set (minPrice or maxPrice is not 0) or a price sort is active
     * (sortType 2 or 3).
     */
    boolean hasPriceFilter() {
        return minPrice != 0 || maxPrice != 0 || sortType == 2 || sortType == 3;
    }

    /**
     * One watcher is shared by both custom price inputs. Typing into either drops any chip
     * selection and zeroes the prices, unless the tv_ok swap is writing the text. tv_ok is
     * highlighted once both are filled.
     */
    void initPriceInputWatcher() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String costLow = et_price_custom_low.getText().toString();
                String costHight = et_price_custom_hight.getText().toString();

                if ((!TextUtils.isEmpty(costLow) || !TextUtils.isEmpty(costHight)) && !priceFilterUpdating) {
                    resetPriceFilterState(false, false);
                }
                if ( !TextUtils.isEmpty(costLow) && !TextUtils.isEmpty(costHight)) {
                    tv_ok.setBackgroundColor(getResources().getColor(2131099717));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        et_price_custom_low.addTextChangedListener(textWatcher);
        et_price_custom_hight.addTextChangedListener(textWatcher);
    }

    /**
     * Runs once the popup has a positive height, then removes itself so the sizing happens only
     * once. The pre-JELLY_BEAN branch uses the older removal method.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if(mPriceFilterPopView == null) {
                return;
            }
            popViewHeight = mPriceFilterPopView.getHeight();
            if(popViewHeight <= 0) {
                return;
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                mPriceFilterPopView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            } else {
                mPriceFilterPopView.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            }
            //显示的高度
            double showRatio = 0.7;
            // The scroll area gets 70% of the popup, and the tap-to-cancel area gets whatever the
            // button row leaves. With a popup of 1000 px and a button row of 120 px, the scroll
            // area is 700 px and the cancel area is 180 px.
            int scrollHeight = (int) (popViewHeight  * showRatio);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scrollHeight);

            price_filter_scroview.setLayoutParams(layoutParams);

            int confirmCancelHeight = layout_filter_on_cancel.getHeight();
            int layoutCancelHeight = popViewHeight - (scrollHeight + confirmCancelHeight);
            LinearLayout.LayoutParams layoutCancelLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,layoutCancelHeight);
            view_price_s_cancel.setLayoutParams(layoutCancelLayoutParams);
        }
    };

    /**
     * Height of the filter popup measured by layoutListener; it stays 0 until a layout reports a
     * positive height.
     */
    int popViewHeight = 0;
    /**
     * Set only while tv_ok writes swapped prices, so the price watcher leaves minPrice and
     * maxPrice alone.
     */
    boolean priceFilterUpdating = false;

    /**
     * Created with the activity, so the delayed searches it posts run on that thread. Only the
     * search debounce uses it.
     */
    Handler handler = new Handler();
    ClassifyCategoryResult.DataListBean selectedCategory = null;
    List<ClassifyCategoryResult.DataListBean> categories = new ArrayList<>();
    RoleSaleAdapter adapter;

    /**
     * Colour resource ids passed to getColor for selected and unselected tab text.
     */
    int selectedColorId = 2131100020;
    int unselectedColorId = 2131100018;

    /**
     * 1-based page to request; it is set back to 1 whenever a filter, sort or keyword changes.
     */
    int pageNo = 1;

    int totalPages;
    /**
     * 0 means no category chosen.
     */
    int categoryId = 0;
    /**
     * 0 means no sort, 1 the "new" sort, and 3 and 2 the two price sort directions.
     */
    int sortType = 0;


    boolean filterPopupShown = false;
    boolean newSortOn = false;

    /**
     * A range of 0 and 0 means no price filter; a maxPrice of -1 marks the open-ended 1000+ range.
     */
    int minPrice = 0;
    int maxPrice = 0;

    String keyword = "";
    /**
     * Last trimmed text seen by the search watcher, used to skip repeated notifications.
     */
    String lastKeyword = "";
}
