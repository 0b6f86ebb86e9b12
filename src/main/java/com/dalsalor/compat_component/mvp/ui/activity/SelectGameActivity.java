/*
 * Game picker screen. initData logs a page view, starts two presenter fetches and wires the side
 * bar, title, list clicks, a header holding a nested list and a footer login bar. When logged out
 * it shows the login bars and posts message 1 to LoginPromptHandler, which pops a login prompt a
 * second later. The presenter answers through showGameList, which fills and sizes the header list,
 * and showGameListMore, which sorts the full list, builds the letter index and sets the main
 * adapter. Login events and a RESULT_OK on request code 1 all go through refreshLoginState, which
 * toggles the bars and refetches both lists.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.LetterComparator;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.buff.mvp.model.entity.SelectGameListResult;
import com.dalsalor.compat_component.mvp.presenter.SelectGamePresenter;
import com.dalsalor.compat_component.mvp.ui.adapter.SelectGameAdapter;
import com.dalsalor.compat_component.mvp.ui.adapter.SelectGameHeadAdapter;
import com.dalsalor.compat_component.mvp.ui.view.SideBar;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

import dagger.internal.DoubleCheck;



import app.mvp.contract.SelectGameView;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import app.inject.factory.MarketModelFactory;
import app.inject.factory.SelectGameModule;
import app.inject.factory.ProvisionSwitchT;
import com.dalsalor.compat_component.mvp.model.RebateModelFactory;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;

/**
 * 挑选游戏选择页
 */
@Route(path = "/prop_compat/select_game")
public class SelectGameActivity extends BuffBaseActivity<SelectGamePresenter> implements SelectGameView {

    /**
     * Package-visible so LoginPromptHandler can anchor its popup to it.
     */
    @BindView(R2.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R2.id.lv_game)
    ListView lvGame;
    @BindView(R2.id.sidrbar)
    SideBar sidrbar;
    @BindView(R2.id.dialog)
    TextView dialog;
    @BindView(R2.id.ll_top_bg)
    LinearLayout ll_top_bg;
    /**
     * Comparator used to sort the full game list in showGameListMore.
     */
    public LetterComparator Lpinyin;
    /**
     * Last full list shown in the main ListView, the data behind gameAdapter.
     */
    public SelectGameListResult dataResult;
    public boolean isForResult = false;
    /**
     * Last list shown in the header's nested ListView.
     */
    public SelectGameListResult headResult;
    public ListView headListView;
    public LinearLayout headLayout;
    public View headerView;
    public SelectGameAdapter gameAdapter;
    public LinearLayout bottomLoginBar;
    /**
     * Static, so every instance of this activity shares one list; showGameListMore clears and
     * refills it with the distinct uppercase first letters.
     */
    public static final ArrayList<String> letters = new ArrayList<>();//索引表对应的字母数据


    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_select_game;
    }


    @Override
    public final void initData() {

        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        // Page-view tracking event with the common parameters filled in first.
        JSONObject trackingParams = new JSONObject();
        TrackingParamsFiller.fillCommonParams(this, trackingParams);
        AbstractGrowingIO.getInstance().track("prop_mall_game_select_page_views", trackingParams);
        LogUtils.d("GrowIO", "道具商城游戏选择页-浏览量");

        //判断是否从游戏接入的选择游戏进来的
        isForResult = getIntent().getBooleanExtra("isForResult", false);



        // Results arrive later through showGameList and showGameListMore; refreshLoginState
        // repeats both calls.
        presenter.fetchGameList();
        presenter.fetchFilteredGameList();
        sidrbar.setTextView(dialog);
        Lpinyin = new LetterComparator();
        sidrbar.setOnTouchingLetterChangedListener(new SelectGameSideBarListener(this));

        titleLayout.setTitleText("选择游戏");
        titleLayout.setOnTitleListener(new SelectGameTitleListener(this));

        //ListView配置
        lvGame.setOnItemClickListener(new SelectGameItemClickListener(this));

        //列表底部登录栏
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_select_game, null);
        // Kept in a field so login-state changes can toggle the footer bar.
        bottomLoginBar = footerView.findViewById(R.id.ll_bottom_bg);
        TextView tvLogin = footerView.findViewById(R.id.tv_bottom_login);
        tvLogin.setOnClickListener(new SelectGameLoginClickListener(this));
        // Header and footer are added here, before showGameListMore calls setAdapter; older
        // platform ListViews reject a header added after an adapter is set.
        lvGame.addFooterView(footerView);
        //列表头部视图
        headerView = LayoutInflater.from(this).inflate(R.layout.select_game_head, null);
        headListView = headerView.findViewById(R.id.lv_head);
        headLayout = headerView.findViewById(R.id.ll_head);
        lvGame.addHeaderView(headerView);
        headListView.setOnItemClickListener(new SelectGameResultItemClickListener(this));

        // Logged out: show both login bars and post message 1 with a 1000 ms delay for the login
        // popup.
        if (!AppParamsUtils.isLogin()) {
            bottomLoginBar.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bottomLoginBar, View.VISIBLE);
            ll_top_bg.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_top_bg, View.VISIBLE);
            handler.sendEmptyMessageDelayed(1,1000);
        }else{
            bottomLoginBar.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(bottomLoginBar, View.GONE);
            ll_top_bg.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_top_bg, View.GONE);
        }
    }

    /**
     * Both this and noLogin lead to the same refresh, whatever the message text.
     */
    @Subscriber(mode = ThreadMode.MAIN,tag = "login_result_type1")
    public void loginResult(String message){
        refreshLoginState();
    }

    @Subscriber(mode = ThreadMode.MAIN,tag = "login_finish")
    public void noLogin(String message){
        refreshLoginState();
    }

    /**
     * Same bar toggle as initData but without the delayed popup; it also refetches both lists so
     * their content follows the new login state.
     */
    public final void refreshLoginState() {
        if (!AppParamsUtils.isLogin()) {
            bottomLoginBar.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bottomLoginBar, View.VISIBLE);
            ll_top_bg.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_top_bg, View.VISIBLE);
        }else{
            bottomLoginBar.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(bottomLoginBar, View.GONE);
            ll_top_bg.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_top_bg, View.GONE);
        }

        presenter.fetchGameList();
        presenter.fetchFilteredGameList();
    }

    /**
     * The module wraps this activity and feeds both the model and view providers;
     * RebateModelFactory's model is passed into MarketModelFactory. DoubleCheck makes each wrapped
     * provider create its object once, and the result is cast to SelectGamePresenter.
     */
    @Override
    public final void injectDependencies(AppComponent appComponent) {
        //组装依赖并创建Presenter
        SelectGameModule module = new SelectGameModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelImplProvider = DoubleCheck.provider(new RebateModelFactory(repositoryManagerProvider,
                gsonProvider, applicationProvider, 18));
        Provider modelProvider = DoubleCheck.provider(new MarketModelFactory(module, modelImplProvider, 21));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchT(22, module));
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        presenter = (SelectGamePresenter) DoubleCheck.provider(new PresenterFactory(modelProvider,
                viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider,
                18)).get();

    }

    @Override
    public final void showToast(String text) {

    }

    /**
     * Fills the header's nested ListView, then sets its height by hand, because a ListView inside
     * another list's header would not show all its rows.
     */
    @Override
    public final void showGameList(SelectGameListResult result) {
        headResult = result;
        SelectGameHeadAdapter headAdapter = new SelectGameHeadAdapter(headResult, this);
        headListView.setAdapter(headAdapter);
        //重新设置ListView高度
        ListView listView = headListView;
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            int totalHeight = 0;
            for (int i = 0; i < listAdapter.getCount(); i++) {
                // Each row is built fresh, with no convertView, just to measure it; measure(0, 0)
                // passes UNSPECIFIED specs so each row reports its natural height.
                View listItem = listAdapter.getView(i, null, listView);
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Rows plus dividers between them, e.g. 3 rows of 120 px with a 2 px divider give 360
            // + 2 × 2 = 364 px.
            params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
            listView.setLayoutParams(params);
            listView.invalidate();
        }

        // The header block is shown only when the head list has entries; getDataList() must not be
        // null here.
        if (result.getDataList().size()>0){
            headLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(headLayout, View.VISIBLE);
        }else{
            headLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(headLayout, View.GONE);
        }
    }

    @Override
    public final void showGameListMore(SelectGameListResult result) {

        // Sorts the list in place, so the result object passed in is reordered too.
        Collections.sort(result.getDataList(), Lpinyin);


        dataResult = result;
        letters.clear();

        for (int i = 0; i < dataResult.getDataList().size(); i++) {
            // Each item needs a non-empty letter string, since charAt(0) throws on an empty one.
            String strChar = String.valueOf(dataResult.getDataList().get(i).getLetter().toUpperCase().charAt(0));
            boolean isHas = false;
            // Linear duplicate check keeps first-seen order from the sorted list, e.g. items A, a,
            // B, D give [A, B, D].
            for (int j = 0; j < letters.size(); j++) {
                if (letters.get(j).equals(strChar)) {
                    isHas = true;
                }
            }
            if (!isHas) {
                letters.add(strChar);
            }
        }
        // The side bar is resized only when there is at least one letter.
        if (letters.size() > 0) {
            //设置索引表高度并垂直居中
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(sidrbar.getLayoutParams());
            // Each letter gets a twenty-fifth of the window height by integer division, e.g. a
            // 2000 px window gives 80 px per letter, so 3 letters make the bar 240 px tall and 30
            // dp wide, centred vertically.
            int height = ScreenTools.getWindowsHeight(SelectGameActivity.this);
            height = height / 25;
            rl.height = letters.size() * height;
            int width = ScreenTools.dip2px(this, 30);
            rl.width = width;
            rl.addRule(RelativeLayout.CENTER_VERTICAL);
            sidrbar.setLayoutParams(rl);
            sidrbar.setCharLists(letters);
        }
        // A new adapter replaces the previous one on every call.
        gameAdapter = new SelectGameAdapter(dataResult, SelectGameActivity.this);
        lvGame.setAdapter(gameAdapter);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK on request code 1 triggers a refresh; other results are ignored.
        if(resultCode == Activity.RESULT_OK && requestCode == 1){
            refreshLoginState();
        }
    }


    @OnClick(R2.id.tv_bottom_login)
    public void onViewClicked(View view) {
        // Opens login with type 1 through plain startActivity, as LoginPromptCallback does.
        Intent intent = new Intent(SelectGameActivity.this, LoginActivity.class);
        intent.putExtra("type",1);
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        // Drops a pending prompt message so the popup is not shown after the activity is
        // destroyed.
        handler.removeMessages(1);
        super.onDestroy();
    }

    /**
     * A field initializer, so the handler exists before initData posts to it and is bound to this
     * instance.
     */
    public final LoginPromptHandler handler = new LoginPromptHandler(this);

}
