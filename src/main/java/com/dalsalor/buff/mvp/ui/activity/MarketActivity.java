/*
 * Shows a paged, pull-to-refresh list of market items that the user can filter by game, server and
 * system and order by price. Filter state lives in gameId, serverId, osId and sortType. Every
 * filter change resets page to 1 and asks the presenter for that page. showPropList replaces the
 * list, and appendPropList adds the pages that onLoadMoreRequested asks for. The game choice
 * returns from a picker through onActivityResult, server and system choices come from popups
 * through listener callbacks, and login state decides whether the top banner is shown. Item taps
 * and most filter buttons report analytics events before they act.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.di.component.BbsProfileEditComponent;
import com.dalsalor.buff.di.module.ActivityModule15;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.compat_component.mvp.model.entity.GetServerListResult;
import com.dalsalor.buff.base.contract.MarketView;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.dalsalor.buff.mvp.presenter.MarketPresenter;
import com.dalsalor.buff.mvp.ui.adapter.PropListAdapter;
import com.dalsalor.buff.mvp.ui.view.OsFilterPopup;
import com.dalsalor.buff.mvp.ui.view.ServerFilterPopup;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class MarketActivity extends BuffBaseActivity<MarketPresenter> implements MarketView, BaseQuickAdapter.RequestLoadMoreListener, ServerFilterPopup.OnServerSelectListener {


    @BindView(2131297488)
    SwipeRefreshLayout refreshLayout;
    @BindView(2131297655)
    RecyclerView rvList;
    @BindView(2131297216)
    LinearLayout ll_top_bg;

    @BindView(2131298069)
    TextView tvGame;
    @BindView(2131298397)
    TextView tvService;
    @BindView(2131298252)
    TextView tvOs;
    @BindView(2131296845)
    ImageView ivGame;
    @BindView(2131296950)
    ImageView ivService;
    @BindView(2131296907)
    ImageView ivOs;
    @BindView(2131297541)
    RelativeLayout rlGame;
    @BindView(2131297609)
    RelativeLayout rlService;
    @BindView(2131297577)
    RelativeLayout rlOs;
    @BindView(2131296920)
    ImageView ivPriceUp;
    @BindView(2131296917)
    ImageView ivPriceDown;
    @BindView(2131297590)
    RelativeLayout rlPrice;
    @BindView(2131297828)
    ImageView titleBackImgV;

    @BindView(2131297835)
    TextView titleTitleTv;
    @BindView(2131297827)
    RelativeLayout titleLayout;
    @BindView(2131297205)
    LinearLayout llTag;

    PropListAdapter adapter;
    /**
     * Holds the last requested page, counted from 1. onLoadMoreRequested compares it with
     * totalPages.
     */
    int page = 1;
    /**
     * A value of 0 means no game filter, and the server button refuses to open while it is 0.
     */
    int gameId = 0;
    /**
     * A value of 0 means all servers. It is reset whenever the game id changes or the game filter
     * is cleared.
     */
    int serverId = 0;
    /**
     * A value of -1 means no system filter. onOsSelected labels 0, 1 and 2, and gives any other
     * value the unfiltered look.
     */
    int osId = -1;
    /**
     * A value of 0 means no price order. The first price click sets it to 1, and later clicks
     * alternate between 1 and 2.
     */
    int sortType = 0;
    /**
     * Taken from the latest showPropList response. It is the upper bound for load-more.
     */
    int totalPages;
    /**
     * Both popups are created on first use and then reused for later openings.
     */
    ServerFilterPopup servicePopup;
    OsFilterPopup osPopup;
    /**
     * The initial backing list handed to the adapter. Later data arrives through setNewData and
     * addData.
     */
    List<MarketPropListResult.DataPageBean.ResultBean> propList;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Supplies the layout resource id for this screen.
        return 2131492939;
    }

    //服务器筛选
    public void showServerPopup(){
        if(servicePopup==null)
            servicePopup = new ServerFilterPopup(this, this);
        // While the popup is open, the server button shows its active background and icon. The
        // dismiss listener puts them back.
        rlService.setBackgroundResource(2131231117);
        ivService.setImageResource(2131231803);
        servicePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The highlighted background stays after closing only if a server is chosen,
                // meaning serverId is non-zero. The check reads serverId at dismiss time, so a
                // selection made inside the popup counts.
                if(serverId == 0 ) {
                    rlService.setBackgroundResource(2131230988);
                }else {
                    rlService.setBackgroundResource(2131231000);
                }
                ivService.setImageResource(2131231801);
            }
        });
        servicePopup.refresh();
        servicePopup.showAsDropDown(llTag);
        VdsAgent.showAsDropDown(servicePopup, llTag);

    }
    //系统筛选
    public void showOsPopup(){
        if(osPopup==null)
            osPopup = new OsFilterPopup(this,this);
        rlOs.setBackgroundResource(2131231117);
        ivOs.setImageResource(2131231803);
        osPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Same rule as for the server button, except that "no filter" here is osId -1, not
                // 0.
                if(osId == -1 ){
                    rlOs.setBackgroundResource(2131230988);
                }else {
                    rlOs.setBackgroundResource(2131231000);
                }
                ivOs.setImageResource(2131231801);
            }
        });
        osPopup.showAsDropDown(llTag);
        VdsAgent.showAsDropDown(osPopup, llTag);
    }

    /**
     * 是否带游戏过滤的商品条件过来
     */
    private void applyGameFilter(boolean isHaveValue,Intent intent){
        // Without a game value, the game filter goes back to all games, and the server is also
        // cleared to 0 with its placeholder label.
        if (!isHaveValue) {
            tvGame.setText("全部游戏");
            rlGame.setBackgroundResource(2131230988);
            gameId = 0;
            serverId=0;
            rlService.setBackgroundResource(2131230988);
            tvService.setText("区服");
        } else {
            // The caller's intent is expected to carry "id" and "gameName" extras.
            int newGameId = intent.getIntExtra("id", 0);
            // The server is cleared only when the game id actually changes. For example, switching
            // from game 5 to 7 resets serverId, but picking 5 again keeps it.
            if (newGameId != gameId) {
                serverId = 0;
                rlService.setBackgroundResource(2131230988);
                tvService.setText("区服");
            }
            gameId = newGameId;
            tvGame.setText(intent.getStringExtra("gameName"));
            rlGame.setBackgroundResource(2131231000);
        }
            // Any game change restarts from page 1. The load is skipped if the presenter is still
            // null.
            page = 1;
            if (mPresenter != null)
                mPresenter.loadMarketProps(page, gameId, serverId, osId, sortType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker or login leaves every filter as it was.
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                // Request 1 is the game picker. A null data intent is treated as choosing all
                // games.
                case 1://游戏筛选
                    boolean isHaveValue = false;
                    if(data!=null)
                    isHaveValue = true;
                    applyGameFilter(isHaveValue,data);
                    break;
                // Request 2 is the login screen. After a successful login the banner hides, the
                // list reloads from page 1, and a "login_finish" event is posted with an empty
                // payload.
                case 2:
                    if (AppParamsUtils.isLogin()) {
                        ll_top_bg.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(ll_top_bg, View.GONE);
                        page = 1;
                        mPresenter.loadMarketProps(page, gameId, serverId, osId, sortType);
                        EventBus.getDefault().post("","login_finish");
                    } else {
                        ll_top_bg.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(ll_top_bg, View.VISIBLE);
                    }
                    break;
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        propList = new ArrayList<>();
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        adapter = new PropListAdapter(this, 2131493176, propList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // Binding the adapter to the RecyclerView is what lets showPropList later set the empty
        // view by layout id alone.
        adapter.bindToRecyclerView(rvList);
        // Scrolling to the end of the list calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rvList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the child view with this id reacts. The item at position supplies
                // the goods number and game name for tracking, and the goodsNo extra for the
                // detail screen.
                switch (view.getId()) {
                    case 2131297537:
                        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                        JSONObject json = new JSONObject();
                        TrackUtils2.addCommonProperties(MarketActivity.this,json);
                        try {
                            json.put("Buff_prop_mall_goods_number", ((MarketPropListResult.DataPageBean.ResultBean) MarketActivity.this.adapter.getData().get(position)).getGoodsNo());
                            json.put("Buff_classified_id", gameId);
                            json.put("Buff_classifed_name", ((MarketPropListResult.DataPageBean.ResultBean) MarketActivity.this.adapter.getData().get(position)).getClassifygameName());
                            instance.track("prop_mall_home_page_list_area_clicks",json);
                            LogUtils.d("GrowIO","道具商城首页-道具列表区-点击数");
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                        Intent intent = new Intent(MarketActivity.this, GoodsDetailActivity.class);
                        intent.putExtra("goodsNo", ((MarketPropListResult.DataPageBean.ResultBean) MarketActivity.this.adapter.getData().get(position)).getGoodsNo());
                        MarketActivity.this.startActivity(intent);
                        break;
                }
            }
        });
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(2131099680);
        // The end offset is 24dp converted to pixels, so a display density of 3 gives 72 px.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads page 1 with the current filters.
                page = 1;
                mPresenter.loadMarketProps(page, gameId, serverId, osId, sortType);

            }
        });

        Intent intent = getIntent();
        // When isHaveValue is true, the intent carries the game id and name. In both cases
        // applyGameFilter issues the first load.
        boolean isHaveValue = intent.getBooleanExtra("isHaveValue", false);
        applyGameFilter( isHaveValue,intent);
        // The banner is shown only while nobody is logged in.
        if (AppParamsUtils.isLogin()) {
            ll_top_bg.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_top_bg, View.GONE);
        } else {
            ll_top_bg.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_top_bg, View.VISIBLE);
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter and the other dependencies through a component built from the app
        // component and a module that wraps this activity.
        BbsProfileEditComponent.Builder builder = BbsProfileEditComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule15(new ActivityModule15(this));
        builder.build().inject(this);
    }

    @Override
    public void showPropList(MarketPropListResult propListResult) {
        // Handles a first-page result. It stops the refresh spinner, records totalPages, replaces
        // the adapter data, turns load-more back on, and sets the layout that appears when the
        // result is empty.
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
        totalPages = propListResult.getDataPage().getTotalPages();
        adapter.setNewData(propListResult.getDataPage().getResult());
        adapter.setEnableLoadMore(true);
        adapter.setEmptyView(2131493323);
    }


    /**
     * One handler serves the back arrow, the game, server, system and price buttons, and the login
     * button, and it tells them apart by view id.
     */
    @OnClick({2131297828,2131297541, 2131297609, 2131297577,  2131297590,2131298483})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131297541:
                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                JSONObject json = new JSONObject();
                TrackUtils2.addCommonProperties(this,json);
                instance.track("prop_mall_home_page_select_game_btn_clicks",json);
                LogUtils.d("GrowIO","道具商城首页-选择游戏按钮-点击数");
                //选择游戏
                Intent intent = new Intent(this, SelectGameActivity.class);
                // The picker's reply comes back to onActivityResult as request 1.
                intent.putExtra("isForResult",true);
                startActivityForResult(intent, 1);
                break;
            case 2131297609:
                AbstractGrowingIO   instance1 = AbstractGrowingIO.getInstance();
                JSONObject json1 = new JSONObject();
                TrackUtils2.addCommonProperties(this,json1);
                instance1.track("prop_mall_home_page_service_screen_btn_clicks",json1);
                LogUtils.d("GrowIO","道具商城首页-服务器筛选按钮-点击数");
                // The server filter depends on a chosen game. With gameId 0 the click is still
                // tracked, but only a toast is shown.
                if (gameId == 0) {
                    ToastUtils.show(this, "请先选择游戏");
                    return;
                }
                //服务器筛选
                showServerPopup();
                break;
            case 2131297577:
                AbstractGrowingIO instance3 = AbstractGrowingIO.getInstance();
                JSONObject json3 = new JSONObject();
                TrackUtils2.addCommonProperties(this,json3);
                instance3.track("prop_mall_home_page_system_screen_clicks",json3);
                LogUtils.d("GrowIO","道具商城首页-系统筛选按钮-点击数");
                //系统筛选
                showOsPopup();
                break;
            case 2131297590:
                // Each price click highlights the price button and flips the order. A trace: the
                // first click goes 0 to 1, the second 1 to 2, the third 2 to 1. The new order is
                // tracked and page 1 is reloaded.
                rlPrice.setBackgroundResource(2131231000);
                if (sortType == 0 || sortType == 2) {
                    ivPriceUp.setImageResource(2131231804);
                    ivPriceDown.setImageResource(2131231800);
                    sortType = 1;
                    AbstractGrowingIO instance4 = AbstractGrowingIO.getInstance();
                    JSONObject json4 = new JSONObject();
                    try {
                        TrackUtils2.addCommonProperties(this,json4);
                        json4.put("Buff_sort_type","倒序");
                        instance4.track("prop_mall_home_page_price_screen_btn_clicks",json4);
                        LogUtils.d("GrowIO","道具商城首页-价格筛选按钮-点击数");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                } else if (sortType == 1) {
                    ivPriceDown.setImageResource(2131231801);
                    ivPriceUp.setImageResource(2131231803);
                    sortType = 2;
                    AbstractGrowingIO instance5 = AbstractGrowingIO.getInstance();
                    JSONObject json5 = new JSONObject();
                    try {
                        TrackUtils2.addCommonProperties(this,json5);
                        json5.put("Buff_sort_type","正序");
                        instance5.track("prop_mall_home_page_price_screen_btn_clicks",json5);
                        LogUtils.d("GrowIO","道具商城首页-价格筛选按钮-点击数");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
                page = 1;
                mPresenter.loadMarketProps(page, gameId, serverId, osId, sortType);
                break;
            case 2131298483:
                // The result of the login screen arrives in onActivityResult as request 2.
                startActivityForResult(new Intent(MarketActivity.this, LoginActivity.class), 2);
                break;
            case 2131297828:
                // The back arrow simply closes this screen.
                MarketActivity.this.finish();
                break;
        }
    }

    @Override
    public void onLogout() {
        // Stops the spinner, posts "login_out", and overwrites the stored login_data preference
        // with an empty string.
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
        EventBus.getDefault().post("login_out", "login_out");
        // 清除登录信息
        PreferencesUtils.putString(MarketActivity.this, "login_data", "");
    }

    @Override
    public void onLoadMoreRequested() {
        // page advances only while more pages remain. For example, with totalPages 3, page goes 1
        // to 2 and then 2 to 3; at 3, loadMoreEnd shows the end state instead of requesting more.
        if (page < totalPages) {
            adapter.setEnableLoadMore(true);
            page++;
            if (mPresenter != null)
                mPresenter.loadMarketProps(page, gameId, serverId, osId, sortType);
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void appendPropList(MarketPropListResult propListResult) {
        // Adds the next page and ends the load-more spinner. totalPages is not updated here.
        adapter.addData(propListResult.getDataPage().getResult());
        adapter.loadMoreComplete();
    }

    @Override
    public void showError(String msg) {
        // Clears both loading states, the refresh spinner and the server popup's loading state,
        // before showing the message.
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
        if (servicePopup!= null)
            servicePopup.onLoadFailed();
        ToastUtils.show(this, msg);
    }

    @Override
    public void showServerList(GetServerListResult serverListResult, int maxLoadPage) {
        // Hands the server list straight to the popup. maxLoadPage is not used here.
        servicePopup.setServerList(serverListResult);
    }

    @Override
    public void searchServer(int page, String keyword) {
        // The popup asks for server pages, and the current gameId limits the search to the chosen
        // game.
        mPresenter.loadServerList(page, gameId, keyword);
    }

    //选择区服
    @Override
    public void onServerSelected(int serverId, String serverName) {
        this.serverId = serverId;
        // A serverId of 0 means all servers, so the placeholder label and plain background come
        // back. Otherwise the chosen name is shown highlighted.
        if (serverId == 0) {
            tvService.setText("区服");
            rlService.setBackgroundResource(2131230988);
        } else {
            tvService.setText(serverName);
            rlService.setBackgroundResource(2131231000);
        }
                page = 1;
        mPresenter.loadMarketProps(page, gameId, this.serverId, osId, sortType);
    }

    //选择系统
    @Override
    public void onOsSelected(int osId) {
        this.osId=osId;
        // 0, 1 and 2 each get a label and the highlighted background. Any other value, such as -1,
        // restores the placeholder and plain background.
        if (osId == 0) {
            tvOs.setText("通用");
            rlOs.setBackgroundResource(2131231000);
        } else if(osId==1){
            tvOs.setText("安卓");
            rlOs.setBackgroundResource(2131231000);
        } else if(osId==2){
            tvOs.setText("苹果");
            rlOs.setBackgroundResource(2131231000);
        }else{
            tvOs.setText("系统");
            rlOs.setBackgroundResource(2131230988);
        }
                page = 1;
        mPresenter.loadMarketProps(page, gameId, serverId, osId, sortType);
    }
}
