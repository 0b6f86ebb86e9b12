/*
 * Shows a list of games for the user to pick, plus a header list of recent games and a login
 * footer. The presenter delivers both lists asynchronously: showGameList sorts the main list,
 * builds the letters for the side index and sets the adapter, and showHeadList fills the header.
 * Tapping a game either returns its id and name to the caller, when the "isForResult" extra is
 * true, or opens MarketActivity with them. When login state changes, through events or an activity
 * result, updateLoginViews toggles the login prompts and fetches both lists again.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.SelectGameComponent;
import com.dalsalor.buff.di.module.SelectGameModule;
import com.dalsalor.buff.app.utils.ConfirmCallback;
import com.dalsalor.buff.app.utils.DialogUtils;
import com.dalsalor.buff.app.utils.PinyinComparator;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.module.contract.SelectGameView;
import com.dalsalor.buff.mvp.model.entity.SelectGameListResult;
import com.dalsalor.buff.mvp.presenter.SelectGamePresenter;
import com.dalsalor.buff.mvp.ui.adapter.SelectGameAdapter;
import com.dalsalor.buff.mvp.ui.adapter.SelectGameHeadAdapter;
import com.dalsalor.buff.mvp.ui.view.SideBar;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class SelectGameActivity extends BuffBaseActivity<SelectGamePresenter> implements SelectGameView {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.lv_game)
    ListView lvGame;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    View headerView;
    ListView headerListView;
    LinearLayout headerContainer;

    LinearLayout loginTipLayout;

    TextView loginButton;

    PinyinComparator pinyinComparator;
    SelectGameAdapter gameAdapter;
    SelectGameHeadAdapter headAdapter;
    @BindView(R.id.ll_top_bg)
    LinearLayout ll_top_bg;


    /**
     * Static, so every instance of this activity shares the one list; showGameList clears and
     * refills it on each result.
     */
    public static List<String> letterList = new ArrayList<>();

    SelectGameListResult gameListResult;
    SelectGameListResult headListResult;
    boolean isForResult = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_game;
    }


    /**
     * Message 1 is posted by initData with a one-second delay when the user is not logged in, and
     * shows a login prompt dialog; onDestroy removes pending message 1 so the dialog is not shown
     * after the activity is gone.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                DialogUtils.showTipDialog(SelectGameActivity.this, R.layout.dialog_pure_text, "登录后可查看更多商品", titleLayout, new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // The "type" value 1 is passed with every login launch in this class.
                        Intent intent = new Intent(SelectGameActivity.this, LoginActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }

                    @Override
                    public void onCancel() {

                    }
                },false,"");
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SelectGameComponent.builder().appComponent(appComponent).selectGameModule(new SelectGameModule(this)).build().inject(this);
    }

    @Override
    public void showGameList(SelectGameListResult result) {
        // Sorts the presenter's list in place, so later position lookups in the click listener
        // index into this same sorted order.
        Collections.sort(result.getDataList(), pinyinComparator);
        gameListResult = result;
        letterList.clear();
        // Builds the distinct uppercase first letters in the order they first appear in the sorted
        // list, for example "apex", "Arma", "dota" gives [A, D]. Each entry's letter must be
        // non-empty, or charAt(0) throws.
        for (int i = 0; i < result.getDataList().size(); i++) {
            String firstLetter = String.valueOf(result.getDataList().get(i).getLetter().toUpperCase().charAt(0));
            boolean isAdd = false;
            for (int j = 0; j < letterList.size(); j++) {
                if (letterList.get(j).equals(firstLetter)) isAdd = true;
            }
            if (!isAdd) letterList.add(firstLetter);
        }
        // With no games the side bar keeps its previous size and letters.
        if (letterList.size() > 0) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(sidrbar.getLayoutParams());
            // Gives each letter one twenty-fifth of the window height; the division happens first,
            // so for a 2000 px window and 5 letters the bar is 2000 / 25 * 5 = 400 px tall.
            params.height = ScreenTools.getWindowsHeight(this) / 25 * letterList.size();
            params.width = ScreenTools.dip2px(this, 30);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            sidrbar.setLayoutParams(params);
            sidrbar.setCharLists(letterList);
        }
        gameAdapter = new SelectGameAdapter(result, this);
        lvGame.setAdapter(gameAdapter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Screen density and the light status bar are set before any list content is requested.
        ScreenTools.setCustomDensity(this, getApplication());

        Eyes.setStatusBarLightMode(this, Color.WHITE);

        JSONObject pageObject = new JSONObject();
        TrackUtils2.putCommonProperties(this, pageObject);
        AbstractGrowingIO.getInstance().track("prop_mall_game_select_page_views", pageObject);
        LogUtils.d("GrowIO", "道具商城游戏选择页-浏览量");

        // Decides for both item click listeners whether a pick returns a result or opens the
        // market screen.
        isForResult = getIntent().getBooleanExtra("isForResult", false);

        // Both requests go out before the adapters exist; the results arrive through showHeadList
        // and showGameList.
        mPresenter.getRecentGames();
        mPresenter.getGameList();
        sidrbar.setTextView(dialog);
        pinyinComparator = new PinyinComparator();
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onLetterSelected(String s) {
                // Touches before the first list result arrives are ignored, since gameAdapter is
                // still null then.
                if (gameAdapter == null) return;
                int position = gameAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    // Adds one because the recent-games header view occupies position 0 of lvGame,
                    // so adapter position 0 is list position 1.
                    lvGame.setSelection(position+1);
                }
            }
        });
        titleLayout.setTitleText("选择游戏");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finishActivity();
            }

            @Override
            public void onClickRight1() {
            }

            @Override
            public void onClickRight2() {
            }
        });
        lvGame.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtils.d(TAG, "onItemClick position : " + position);
                // position 0 is the header, size + 1 the login footer
                if (position == (gameListResult.getDataList().size() + 1) || position == 0)
                    return;

                JSONObject object = new JSONObject();
                TrackUtils2.putCommonProperties(SelectGameActivity.this, object);
                try {
                    // The analytics event is sent before the navigation below; a JSONException
                    // only skips the event, and the selection still proceeds.
                    object.put("Buff_classifed_name", gameListResult.getDataList().get(position - 1).getClassifygameName());
                    object.put("Buff_classified_id", gameListResult.getDataList().get(position - 1).getClassifygameid());
                    AbstractGrowingIO.getInstance().track("prop_mall_game_select_page_game_list_clicks", object);
                    LogUtils.d("GrowIO", "道具商城游戏选择页-游戏列表-点击数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // In result mode the caller receives the chosen game in the "id" and "gameName"
                // extras and this screen closes; otherwise it stays on the back stack under
                // MarketActivity.
                if (isForResult) {
                    Intent intent = new Intent();
                    intent.putExtra("id", gameListResult.getDataList().get(position - 1).getClassifygameid());
                    intent.putExtra("gameName", gameListResult.getDataList().get(position - 1).getClassifygameName());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent(SelectGameActivity.this, MarketActivity.class);
                    intent.putExtra("isHaveValue",true);
                    intent.putExtra("id", gameListResult.getDataList().get(position - 1).getClassifygameid());
                    intent.putExtra("gameName", gameListResult.getDataList().get(position - 1).getClassifygameName());
                    startActivity(intent);
                }
            }
        });
        // The footer is added to lvGame once per initData; its visibility, not its presence,
        // follows login state.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_game_loginview, null);
        loginTipLayout = (LinearLayout) view.findViewById(R.id.ll_loginTips);
        loginButton = (TextView) view.findViewById(R.id.tv_loginButton);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelectGameActivity.this, LoginActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        lvGame.addFooterView(view);

        headerView = LayoutInflater.from(this).inflate(R.layout.layout_recent_play_result, null);
        headerListView = (ListView) headerView.findViewById(R.id.list_head);
        headerContainer = (LinearLayout) headerView.findViewById(R.id.ll_hot_tips);
        // Adding this header is what shifts every lvGame position by one, as relied on by the side
        // bar and click listeners.
        lvGame.addHeaderView(headerView);

        // The recent-games list is its own ListView with its own adapter, so its positions index
        // headListResult directly with no offset.
        headerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtils.d(TAG, "onItemClick position : " + position);

                JSONObject object = new JSONObject();
                TrackUtils2.putCommonProperties(SelectGameActivity.this, object);
                try {
                    object.put("Buff_classifed_name", headListResult.getDataList().get(position).getClassifygameName());
                    object.put("Buff_classified_id", headListResult.getDataList().get(position).getClassifygameid());
                    AbstractGrowingIO.getInstance().track("prop_mall_game_select_page_game_list_clicks", object);
                    LogUtils.d("GrowIO", "道具商城游戏选择页-游戏列表-点击数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (isForResult) {
                    Intent intent = new Intent();
                    intent.putExtra("id", headListResult.getDataList().get(position).getClassifygameid());
                    intent.putExtra("gameName", headListResult.getDataList().get(position).getClassifygameName());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent(SelectGameActivity.this, MarketActivity.class);
                    intent.putExtra("isHaveValue",true);
                    intent.putExtra("id", headListResult.getDataList().get(position).getClassifygameid());
                    intent.putExtra("gameName", headListResult.getDataList().get(position).getClassifygameName());
                    startActivity(intent);
                }
            }
        });
        // For a logged-out user, the footer tip and top background are shown and the login dialog
        // is scheduled one second later.
        if (!AppParamsUtils.isLogin()) {
            loginTipLayout.setVisibility(View.VISIBLE);
            ll_top_bg.setVisibility(View.VISIBLE);
            handler.sendEmptyMessageDelayed(1,1000);
        } else {
            loginTipLayout.setVisibility(View.GONE);
            ll_top_bg.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String s) {

    }

    @Override
    public void showHeadList(SelectGameListResult headResult) {
        headListResult = headResult;
        headAdapter = new SelectGameHeadAdapter(headResult, this);
        headerListView.setAdapter(headAdapter);
        setListViewHeight(headerListView);
        if (headListResult.getDataList().size() > 0) {
            headerContainer.setVisibility(View.VISIBLE);
        } else {
            headerContainer.setVisibility(View.GONE);
        }
    }

    public void finishActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeMessages(1);
        super.onDestroy();
    }

    /**
     * Sizes a ListView to show all rows at once, which matters here because the recent-games list
     * sits inside lvGame's header. It measures each row unconstrained and adds one divider between
     * each pair of rows, for example 3 rows of 100 px with a 2 px divider gives 304 px. An
     * adapter-less list is left unchanged.
     */
    public void setListViewHeight(ListView listView) {
        // 获取listview的adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // 固定列表高度
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();

        params.height = totalHeight + listView.getDividerHeight() * (listAdapter.getCount() - 1);
        listView.setLayoutParams(params);
        listView.invalidate();
    }


    /**
     * Shows the login prompts only when logged out, then requests both lists again so their
     * contents match the new login state.
     */
    public void updateLoginViews() {
        if (AppParamsUtils.isLogin()) {
            loginTipLayout.setVisibility(View.GONE);
            ll_top_bg.setVisibility(View.GONE);
        } else {
            loginTipLayout.setVisibility(View.VISIBLE);
            ll_top_bg.setVisibility(View.VISIBLE);
        }

        mPresenter.getRecentGames();
        mPresenter.getGameList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK triggers the refresh; other results are passed to the
        // superclass only.
        if (resultCode == RESULT_OK && requestCode == 1) {
            updateLoginViews();
        }
    }

    /**
     * Event bus handlers run on the main thread. Both this tag and "login_finish" lead to the same
     * refresh, and the String payload is not used.
     */
    @Subscriber(tag = "login_result_type1", mode = ThreadMode.MAIN)
    public void loginResult(String type) {
        updateLoginViews();
    }


    @Subscriber(tag = "login_finish", mode = ThreadMode.MAIN)
    public void noLogin(String type) {
        updateLoginViews();
    }
}
