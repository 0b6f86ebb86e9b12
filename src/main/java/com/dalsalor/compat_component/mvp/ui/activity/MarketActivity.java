/*
 * Shows a paged list of market props that the user narrows by game, server, OS type and price
 * order, and asks the presenter for page 1 again whenever one of these filters changes. The filter
 * state lives in the public fields gameId, serverId, osType and priceSort, alongside the paging
 * fields pageNo and totalPages. The server and OS popups call back into selectServer, selectOs and
 * requestPropList, and each of these sends the current fields to the presenter or model. The
 * presenter answers through the MarketView methods: showPropListMore replaces the list and records
 * totalPages, showPropList appends a page, and showServerList fills the server popup. Game
 * selection and login come back through onActivityResult, with request codes 1 and 2.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.mvp.model.MarketModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.GetServerListResult;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.MarketErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.MarketPresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory2;
import com.dalsalor.compat_component.mvp.presenter.ServerListConsumer;
import com.dalsalor.compat_component.mvp.ui.adapter.MarketPropAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import app.mvp.contract.MarketView;
import app.sdk.SdkHelper;
import app.popup2.ServerFilterPopup;
import app.popup2.ServerOsFilterPopup;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import app.inject.factory.MarketModule;
import app.inject.factory.ProvisionSwitchT;
import dagger.internal.DoubleCheck;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jess.arms.di.component.AppComponent;

/**
 * Acts as the view for MarketPresenter, as the load-more listener of the prop adapter, and as the
 * host that the server filter popup reports back to.
 */
public class MarketActivity extends BuffBaseActivity<MarketPresenter> implements MarketView, BaseQuickAdapter.RequestLoadMoreListener, ServerFilterPopup.ServerFilterHost {
    /**
     * The 1-based page most recently requested. Every filter change sets it back to 1, and
     * onLoadMoreRequested increments it before asking for the next page.
     */
    public int pageNo = 1;
    /**
     * Set only in showPropListMore. Until that runs it stays 0, so onLoadMoreRequested ends
     * loading at once.
     */
    public int totalPages;
    public MarketPropAdapter propAdapter;
    public ArrayList<MarketPropListResult.DataPageBean.ResultBean> propList;
    /**
     * 0 means no game is chosen. The server button refuses to open its popup in that state.
     */
    public int gameId = 0;
    /**
     * 0 means no server filter. showServerList adds an entry with server id 0 at the top of the
     * popup list, and choosing it clears the filter through selectServer.
     */
    public int serverId = 0;
    /**
     * selectOs maps 0, 1 and 2 to labels. Any other value, including the starting -1, shows the
     * neutral label and grey background.
     */
    public int osType = -1;
    /**
     * 0 until the price button is first tapped. After that each tap alternates between 1, tracked
     * as descending, and 2, tracked as ascending, and it never goes back to 0.
     */
    public int priceSort = 0;

    @BindView(R2.id.iv_game)
    ImageView ivGame;
    @BindView(R2.id.iv_price_down)
    ImageView ivPriceDown;
    @BindView(R2.id.iv_price_up)
    ImageView ivPriceUp;
    @BindView(R2.id.iv_service)
    ImageView ivService;
    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R2.id.rl_game)
    RelativeLayout rlGame;
    @BindView(R2.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R2.id.rl_service)
    RelativeLayout rlService;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.title_backImgV)
    ImageView titleBackImgV;
    @BindView(R2.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R2.id.title_titleTv)
    TextView titleTitleTv;
    @BindView(R2.id.tv_game)
    TextView tvGame;
    @BindView(R2.id.tv_service)
    TextView tvService;
    @BindView(R2.id.iv_os)
    ImageView ivOs;
    @BindView(R2.id.rl_os)
    RelativeLayout rlOs;
    @BindView(R2.id.tv_os)
    TextView tvOs;
    /**
     * Created on the first server button tap that has a game selected, then reused. showServerList
     * and requestPropList read its paging state and adapter.
     */
    public ServerFilterPopup serverPopup;
    public ServerOsFilterPopup osPopup;
    @BindView(R2.id.ll_tag)
    LinearLayout llTag;
    @BindView(R2.id.ll_top_bg)
    LinearLayout ll_top_bg;

    @Override
    public final int initView(Bundle bundle) {
        return R.layout.activity_market;
    }

    /**
     * Builds the presenter by hand from providers that wrap the AppComponent. Each
     * DoubleCheck.provider caches the first instance it creates, and the model and view providers
     * are passed into the presenter factory. The integer arguments are handed to the factories as
     * they stand.
     */
    @Override
    public final void setupActivityComponent(AppComponent appComponent) {
        MarketModule marketModule = new MarketModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider marketModelProvider = DoubleCheck.provider(new MarketModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 1));
        Provider modelProvider = DoubleCheck.provider(new app.inject.factory.MarketModelFactory(marketModule, marketModelProvider, 2));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchT(3, marketModule));
        RxErrorHandlerProvider errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        mPresenter = (MarketPresenter) DoubleCheck.provider(new PresenterProviderFactory2(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider, 13)).get();
    }

    @Override
    public final void initData() {
        // The list is created before the adapter because the adapter is constructed around it.
        propList = new ArrayList<>();
        //设置全面屏适配
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        propAdapter = new MarketPropAdapter(this, propList, R.layout.item_market_prop);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(propAdapter);

        propAdapter.bindToRecyclerView(rvList);
        // Passing rvList ties load-more to scrolling that view. When the user reaches the end,
        // onLoadMoreRequested runs.
        propAdapter.setOnLoadMoreListener(this, rvList);

        propAdapter.setOnItemChildClickListener(new MarketItemChildClickListener(this));

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // Converts 24 dp into pixels for the current display, for example 72 px at density 3.0.
        // This becomes the resting offset of the refresh spinner.
        int offset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        refreshLayout.setProgressViewOffset(false, 0, offset);
        refreshLayout.setOnRefreshListener(new MarketRefreshListener(this));

        // The launching intent decides the starting game. With isHaveValue true, the id and
        // gameName extras are used; otherwise the list starts at all games. applyGameResult also
        // triggers the first load if mPresenter is already set.
        Intent intent = getIntent();
        boolean hasValue = intent.getBooleanExtra("isHaveValue", false);
        applyGameResult(hasValue, intent);
        // The top banner is shown only to logged-out users. Its tv_top_login button opens the
        // login screen with request code 2.
        if (AppParamsUtils.isLogin()) {
            ll_top_bg.setVisibility(View.GONE);
        } else {
            ll_top_bg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A missing value resets both the game and the server to 0, because a server only has meaning
     * within a game. When another game is chosen, the server is reset the same way; osType is
     * kept as it is. Paging always restarts at page 1. The load is skipped while mPresenter is
     * still null.
     */
    public final void applyGameResult(boolean hasValue, Intent intent) {
        if (hasValue) {
            int newGameId = intent.getIntExtra("id", 0);
            // gameId is compared before it is overwritten at the next assignment, which is how a
            // change of game is detected. With gameId 5 and serverId 12, choosing game 5 again
            // keeps server 12, while choosing game 7 clears it to 0.
            if (newGameId != gameId) {
                serverId = 0;
                rlService.setBackgroundResource(R.drawable.bg_round_2_gray2);
                tvService.setText("区服");
            }
            gameId = newGameId;
            tvGame.setText(intent.getStringExtra("gameName"));
            rlGame.setBackgroundResource(R.drawable.bg_round_2_yellow);
        } else {
            tvGame.setText("全部游戏");
            rlGame.setBackgroundResource(R.drawable.bg_round_2_gray2);
            gameId = 0;
            serverId = 0;
            rlService.setBackgroundResource(R.drawable.bg_round_2_gray2);
            tvService.setText("区服");
        }
        pageNo = 1;
        if (mPresenter != null) {
            mPresenter.loadMarketProps(pageNo, gameId, serverId, osType, priceSort);
        }

    }

    @Override
    public void showPropList(MarketPropListResult result) {
        // Appends a further page and stops the load-more footer. totalPages is not touched here.
        propAdapter.addData(result.getDataPage().getResult());
        propAdapter.loadMoreComplete();
    }

    @Override
    public void showPropListMore(MarketPropListResult result) {
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
        // Replaces the whole list and turns load-more back on. When the new data is empty, the
        // empty-view layout is shown.
        totalPages = result.getDataPage().getTotalPages();
        propAdapter.setNewData(result.getDataPage().getResult());
        propAdapter.setEnableLoadMore(true);
        propAdapter.setEmptyView(R.layout.market_empty_view);
    }

    @Override
    public void showServerList(GetServerListResult result) {
        // The popup's own currentPage decides what happens: page 1 replaces the popup list, a
        // later page appends to it. A value below 1 leaves the adapter as it is.
        serverPopup.totalPages = result.getDataPage().getTotalPages();
        int currentPage = serverPopup.currentPage;
        BaseQuickAdapter adapter = serverPopup.adapter;
        if (currentPage == 1) {
            //添加一个【随便看看】条目
            GetServerListResult.DataPageBean.ResultBean bean = new GetServerListResult.DataPageBean.ResultBean();
            bean.setServerName("随便看看");
            bean.setServerid(0);
            result.getDataPage().getResult().add(0, bean);
            adapter.setNewData(result.getDataPage().getResult());
        } else if (currentPage > 1) {
            adapter.addData(result.getDataPage().getResult());
            adapter.loadMoreComplete();
        }
    }

    /**
     * Called by the presenter only for code 1001, not logged in, so the stale login is cleared.
     */
    @Override
    public void hideLoading() {
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
        AppParamsUtils.loginOut(AppParamsUtils.getApplication());
    }

    @Override
    public void showError(String error) {
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
        // The popup's adapter is marked as failed on load-more only if the popup already exists,
        // because errors also arrive from prop-list requests made before it was ever opened.
        if (serverPopup != null)
            serverPopup.adapter.loadMoreFail();
        SdkHelper.showToast(Toast.LENGTH_SHORT, error, this);
    }

    @OnClick({R2.id.rl_game, R2.id.rl_service, R2.id.rl_os, R2.id.rl_price, R2.id.title_backImgV, R2.id.tv_top_login})
    public void onViewClicked(View view) {
        // Every filter button first sends an analytics event filled with the common tracking
        // params, then carries out its action.
        if (view.getId() == R.id.rl_game) {
            AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject gameParams = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, gameParams);
            growingIO.track("prop_mall_home_page_select_game_btn_clicks", gameParams);
            LogUtils.d("GrowIO", "道具商城首页-选择游戏按钮-点击数");
            Intent gameIntent = new Intent(this, SelectGameActivity.class);
            gameIntent.putExtra("isForResult", true);
            // Request code 1 is handled by case 1 in onActivityResult, which passes the result to
            // applyGameResult.
            startActivityForResult(gameIntent, 1);
        } else if (view.getId() == R.id.rl_service) {
            AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject serviceParams = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, serviceParams);
            growingIO.track("prop_mall_home_page_service_screen_btn_clicks", serviceParams);
            LogUtils.d("GrowIO", "道具商城首页-服务器筛选按钮-点击数");
            // The server list request filters by classifygameid, so it cannot be made until a game
            // is selected.
            if (gameId == 0) {
                SdkHelper.showToast(Toast.LENGTH_SHORT, "请先选择游戏", this);
            } else {
                if (serverPopup == null) {
                    this.serverPopup = new ServerFilterPopup(this, this);
                }
                // The button turns yellow with its arrow pointing up while the popup is open. A
                // fresh dismiss listener is attached each time the popup opens.
                rlService.setBackgroundResource(R.drawable.btn_yellow);
                ivService.setImageResource(R.drawable.triangle_up_black);
                serverPopup.setOnDismissListener(new MarketPopupDismissListener(this));
                // The search box is emptied every time the popup opens.
                serverPopup.searchInput.setText("");
                serverPopup.showAsDropDown(llTag);
            }
        } else if (view.getId() == R.id.rl_os) {
            AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject osParams = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, osParams);
            growingIO.track("prop_mall_home_page_system_screen_clicks", osParams);
            LogUtils.d("GrowIO", "道具商城首页-系统筛选按钮-点击数");
            if (osPopup == null) {
                this.osPopup = new ServerOsFilterPopup(this, this);
            }
            rlOs.setBackgroundResource(R.drawable.btn_yellow);
            ivOs.setImageResource(R.drawable.triangle_up_black);
            osPopup.setOnDismissListener(new MarketOsPopupDismissListener(this));
            osPopup.showAsDropDown(llTag);
        } else if (view.getId() == R.id.rl_price) {
            rlPrice.setBackgroundResource(R.drawable.bg_round_2_yellow);
            // Taps cycle the sort as 0 to 1, then 1 to 2, then 2 to 1. Each branch also swaps
            // which arrow is drawn black.
            if (priceSort == 0 || priceSort == 2) {
                ivPriceUp.setImageResource(R.drawable.triangle_up_gray);
                ivPriceDown.setImageResource(R.drawable.triangle_down_black);
                priceSort = 1;
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject param = new JSONObject();
                try {
                    TrackingParamsFiller.fillCommonParams(this, param);
                    param.put("Buff_sort_type", "倒序");
                    growingIO.track("prop_mall_home_page_price_screen_btn_clicks", param);
                    LogUtils.d("GrowIO", "道具商城首页-价格筛选按钮-点击数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (priceSort == 1) {
                ivPriceUp.setImageResource(R.drawable.triangle_up_black);
                ivPriceDown.setImageResource(R.drawable.triangle_down_gray);
                priceSort = 2;
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject param = new JSONObject();
                try {
                    TrackingParamsFiller.fillCommonParams(this, param);
                    param.put("Buff_sort_type", "正序");
                    growingIO.track("prop_mall_home_page_price_screen_btn_clicks", param);
                    LogUtils.d("GrowIO", "道具商城首页-价格筛选按钮-点击数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Changing the sort reloads from the first page. The literal 1 passed to the presenter
            // matches the pageNo just reset.
            pageNo = 1;
            mPresenter.loadMarketProps(1, gameId, serverId, osType, priceSort);
        } else if (view.getId() == R.id.title_backImgV) {
            finish();
        } else if (view.getId() == R.id.tv_top_login) {
            // Request code 2 is handled by case 2 in onActivityResult, which checks the login
            // state again.
            startActivityForResult(new Intent(this, LoginActivity.class), 2);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling the game picker keeps the
        // current filters.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // An OK result with no data takes the all-games branch, which clears both the
                    // game and the server.
                    boolean hasValue = data != null;
                    applyGameResult(hasValue, data);
                    break;
                case 2:
                    // After a successful login the banner is hidden, page 1 is reloaded with the
                    // current filters, and an empty string is posted on the default EventBus under
                    // the tag login_finish for other subscribers.
                    if (AppParamsUtils.isLogin()) {
                        ll_top_bg.setVisibility(View.GONE);
                        pageNo = 1;
                        mPresenter.loadMarketProps(pageNo, gameId, serverId, osType, priceSort);
                        EventBus.getDefault().post("", "login_finish");
                    } else {
                        ll_top_bg.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    @Override
    public final void onLoadMoreRequested() {
        // With totalPages 3, successive calls request pages 2 and 3 and then end loading. pageNo
        // is incremented before the request is sent.
        if (pageNo < totalPages) {
            propAdapter.setEnableLoadMore(true);
            ++pageNo;
            if (mPresenter != null) {
                mPresenter.loadMarketProps(pageNo, gameId, serverId, osType, priceSort);
            }
        } else {
            propAdapter.loadMoreEnd();
        }
    }

    /**
     * Called with the server chosen in the popup. Id 0 puts back the placeholder label and grey
     * background, and any other id shows the server name highlighted.
     */
    public final void selectServer(int id, String name) {
        this.serverId = id;
        if (serverId == 0) {
            tvService.setText("区服");
            rlService.setBackgroundResource(R.drawable.bg_round_2_gray2);
        } else {
            tvService.setText(name);
            rlService.setBackgroundResource(R.drawable.bg_round_2_yellow);
        }
        pageNo = 1;
        mPresenter.loadMarketProps(pageNo, gameId, this.serverId, osType, priceSort);
    }

    /**
     * Called from the OS popup. Types 0, 1 and 2 show their label on a yellow background; any
     * other type restores the neutral label and grey background.
     */
    public final void selectOs(int type) {
        this.osType = type;
        if (type == 0) {
            tvOs.setText("通用");
            rlOs.setBackgroundResource(R.drawable.bg_round_2_yellow);
        } else if (type == 1) {
            tvOs.setText("安卓");
            rlOs.setBackgroundResource(R.drawable.bg_round_2_yellow);
        } else if (type == 2) {
            tvOs.setText("苹果");
            rlOs.setBackgroundResource(R.drawable.bg_round_2_yellow);
        } else {
            tvOs.setText("系统");
            rlOs.setBackgroundResource(R.drawable.bg_round_2_gray2);
        }
        pageNo = 1;
        mPresenter.loadMarketProps(pageNo, gameId, serverId, osType, priceSort);
    }

    // Loads one page of the server list for the selected game, optionally filtered by server name
    public final void requestPropList(final int pageNo, String content) {
        // The page size is fixed at 20. serverName is added only when the search text is
        // non-empty, so an empty search asks for every server of the game.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 20);
        map.put("classifygameid", gameId);
        if (!StringUtil.isEmpty(content)) {
            map.put("serverName", content);
        }
        // Shared request parameters are merged into the same map before the call is made.
        BasePresenter.addCommonParams(map);
        // The request runs on the io scheduler and its result is delivered on the main thread.
        // ServerListConsumer receives the page number so the result can be matched to that page,
        // and failures go to MarketErrorConsumer.
        android.support.v4.media.a_2.o(2, 0, mPresenter.model.getServerList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new ServerListConsumer(mPresenter, pageNo), new MarketErrorConsumer(mPresenter));
    }
}
