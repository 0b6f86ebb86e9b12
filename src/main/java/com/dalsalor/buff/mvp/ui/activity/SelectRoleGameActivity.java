/*
 * Shows the game list sorted with PinyinComparator, with a side letter bar for jumping to a
 * section and a collapsible tag panel that filters the list. initData asks the presenter for the
 * game list and the classify tags. The results come back through onGameListLoaded and
 * onClassifyTagsLoaded, and getSelectedTagId hands the current filter back to the presenter side.
 * Tapping a game has one of three outcomes: its id and name are returned to the caller, the market
 * screen opens, or, when the sale count is zero or less, the sell screen opens (login comes first
 * if the user is not logged in). The fields expanded, selectedTag and selectedTagId are shared by
 * the panel toggle, the tag clicks and the back key.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerSelectRoleGameComponent;
import com.dalsalor.buff.di.module.SelectRoleGameModule;
import com.dalsalor.buff.app.utils.PinyinComparator;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyTagListResult;
import com.dalsalor.buff.module.contract.SelectRoleGameView;
import com.dalsalor.buff.mvp.model.entity.SelectRoleGameListResult;
import com.dalsalor.buff.mvp.presenter.SelectRoleGamePresenter;
import com.dalsalor.buff.mvp.ui.adapter.SelectRoleGameAdapter;
import com.dalsalor.buff.mvp.ui.view.SideBar;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.mvp.ui.activity.AccountSellActivity;
import com.dalsalor.compat_component.mvp.ui.activity.BuffBaseActivity;
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RoleMarketActivity;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述:选择游戏
 */
public class SelectRoleGameActivity extends BuffBaseActivity<SelectRoleGamePresenter> implements SelectRoleGameView {
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.lv_game)
    ListView lvGame;

    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;

    @BindView(R.id.iv_select_icon)
    ImageView iv_select_icon;
    @BindView(R.id.ll_select_top_toort)
    View ll_select_top_toort;
    /**
     * Stays null until the first onGameListLoaded, and the letter listener checks for that.
     */
    SelectRoleGameAdapter adapter;
    PinyinComparator pinyinComparator;
    //加载标签数据返回
    @BindView(R.id.orderTags)
    OrderLayout olTag;

    /**
     * Static, so every instance of this activity shares it. Each game list load clears it and
     * refills it with the distinct upper-case first letters, in list order.
     */
    public static List<String> sectionLetters = new ArrayList<>();
    /**
     * Stays null until onClassifyTagsLoaded, and updateSelectLayout will not open the panel while
     * it is null or empty.
     */
    ClassifyTagListResult classifyTags;

    //多选标签父容器
    @BindView(R.id.ll_select_layout)
    View ll_select_layout;
    /**
     * True while the tag panel is open; only toggleSelectLayout changes it.
     */
    boolean expanded = false;
    /**
     * Read from the "isForResult" extra. When true, tapping a game that has sales returns it
     * through setResult instead of opening the market.
     */
    boolean fromResult = false;
    /**
     * Null means the "all games" entry is selected; refreshOrderTags uses it to choose which tag
     * to highlight.
     */
    ClassifyTagListResult.DataListBean selectedTag = null;
    @BindView(R.id.new_top_title)
    TextView new_top_title;
    /**
     * Empty for all games, otherwise the selected tag's tagid as text; getSelectedTagId returns
     * it.
     */
    String selectedTagId = "";
    /**
     * The sorted result from the last load, which the adapter was also built from. Item clicks
     * index into it by list position.
     */
    SelectRoleGameListResult gameListResult;

    /**
     * API 21 and above, where Resources.getDrawable accepts a theme.
     */
    private static boolean isAndroidLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_role_game;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this activity's dependencies through a Dagger component built from the app
        // component and a module that wraps this view.
        DaggerSelectRoleGameComponent.builder()
                .appComponent(appComponent)
                .selectRoleGameModule(new SelectRoleGameModule(this))
                .build()
                .inject(this);
    }

    /**
     * Messages from the presenter are ignored; nothing is shown.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RoleMarketActivity.startRoleMarket(this);
        finish();
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        // Records the page-view event with the common parameters. Any exception is only printed,
        // so a tracking failure does not stop the rest of setup.
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject properties = new JSONObject();
        try {
            TrackingParamsFiller.fillCommonParams(this, properties);
            growingIO.track("account_mall_select_game_page_views", properties);
            LogUtils.d("GrowIO", "账号商城选择游戏页-浏览数");
        } catch (Exception e) {
            e.printStackTrace();
        }

        fromResult = getIntent().getBooleanExtra("isForResult", false);

        // selectedTagId is still empty at this point, so this is the unfiltered load.
        presenter.loadRoleGameList();

        sidrbar.setTextView(dialog);
        pinyinComparator = new PinyinComparator();

        //设置右侧触摸监听
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onLetterSelected(String s) {
                // A letter can be touched before the first list load, while adapter is still null.
                if (adapter == null) return;
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // -1 means no game starts with that letter. For example, touching "B" when no game
                // sorts under B leaves the list where it is.
                if (position != -1) {
                    lvGame.setSelection(position);
                }

            }
        });


        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finishSelf();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });

        ll_select_top_toort.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // Reports the click to the analytics agent before handling it.
                VdsAgent.onClick(this, view);
                toggleSelectLayout();
            }
        });


        //进入账号商城的游戏列表
        lvGame.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                LogUtils.d(logTag, "onItemClick position : " + i);
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject properties = new JSONObject();
                TrackingParamsFiller.fillCommonParams(SelectRoleGameActivity.this, properties);

                // Adds the tapped game's id and name to the click event. A JSONException is only
                // printed, so navigation below still runs.
                try {
                    properties.put("Buff_classified_id",
                            gameListResult.getDataList().get(i).getClassifygameid());
                    properties.put("Buff_classifed_name",
                            gameListResult.getDataList().get(i).getClassifygamename());
                    growingIO.track("account_mall_select_game_page_gameList_area_clicks", properties);
                    LogUtils.d("GrowIO", "账号商城选择游戏页-游戏列表区-点击数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Games with a sale count above zero lead to buying; all others lead to the sell
                // flow.
                if (gameListResult.getDataList().get(i).getSaleCount() > 0) {
                    // In result mode the caller receives "id" and "gameName", and this screen
                    // closes.
                    if (fromResult) {
                        Intent intent = new Intent();
                        intent.putExtra("id", gameListResult.getDataList().get(i).getClassifygameid());
                        intent.putExtra("gameName", gameListResult.getDataList().get(i).getClassifygamename());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        //跳转到账号商城购买界面
                        Intent intent = new Intent(SelectRoleGameActivity.this, RoleMarketActivity.class);
                        intent.putExtra("isHaveValue", true);
                        intent.putExtra("id", gameListResult.getDataList().get(i).getClassifygameid());
                        intent.putExtra("gameName", gameListResult.getDataList().get(i).getClassifygamename());
                        startActivity(intent);
                    }
                } else {
                    // Selling requires login. A user who is not logged in is sent to login only,
                    // and the sell screen is not opened afterwards.
                    if (!AppParamsUtils.isLogin()) {
                        Intent intent = new Intent(SelectRoleGameActivity.this, LoginActivity.class);
                        startActivity(intent);
                        return;
                    }
                    Intent intent = new Intent(SelectRoleGameActivity.this, AccountSellActivity.class);
                    intent.putExtra("gameId", gameListResult.getDataList().get(i).getClassifygameid());
                    intent.putExtra("gameIcon", gameListResult.getDataList().get(i).getGameicon());
                    intent.putExtra("gameName",gameListResult.getDataList().get(i).getClassifygamename());
                    intent.putExtra("realGameName",gameListResult.getDataList().get(i).getRealGamename());
                    intent.putExtra("suffixGameName",gameListResult.getDataList().get(i).getSuffixGamename());
                    intent.putExtra("isForResult", true);
                    // Request code 2 is the only code onActivityResult acts on; a RESULT_OK from
                    // the sell screen reloads the list.
                    startActivityForResult(intent, 2);
                }

            }
        });

        // The panel can open only after onClassifyTagsLoaded has stored a non-empty tag list.
        presenter.loadClassifyTags();
    }

    public void finishSelf() {
        finish();
    }

    //展开收起游戏选择面板
    void toggleSelectLayout() {
        //切换展开状态
        expanded = !expanded;
        updateSelectLayout();
    }

    void updateSelectLayout() {
        {
            // ic_expand is shown while open and ic_pack_up while closed.
            Drawable drawable = getCompatDrawable(this, expanded ? R.drawable.ic_expand : R.drawable.ic_pack_up);
            iv_select_icon.setBackground(drawable);
        }
        //根据展开状态更新布局可视度
        if (expanded) {
            // Opening with no tags calls toggleSelectLayout again, which flips expanded back to
            // false and runs the closing branch. For example, with classifyTags null, a tap sets
            // true, then false, and the panel stays GONE with the closed icon.
            if (classifyTags == null || classifyTags.getDataList() == null ||
                    classifyTags.getDataList().size() <= 0) {
                toggleSelectLayout();
            } else {
                // The title divider is hidden while the panel shows, and the tags are rebuilt on
                // every opening so the highlight follows selectedTag.
                titleLayout.hideLine();
                ll_select_layout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(ll_select_layout, View.VISIBLE);
                refreshOrderTags();
            }
        } else {
            titleLayout.showLine();
            ll_select_layout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_select_layout, View.GONE);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static Drawable getCompatDrawable(@NonNull Context context, @DrawableRes int id) {
        final Resources resources = context.getResources();
        if (isAndroidLollipop()) {
            return resources.getDrawable(id, context.getTheme());
        } else {
            return resources.getDrawable(id);
        }
    }

    public int dp2px(int dpValues) {
        // Converts dp to pixels with the display metrics and truncates to int. For example, 8 dp
        // at density 2.0 gives 16 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValues, this.getResources().getDisplayMetrics());
    }

    /**
     * Builds a pill-shaped tag: the shape_ffac38 background when selected, shape_f4f4f4 otherwise.
     * Padding is 13 dp horizontal and 8 dp vertical, with 15 sp text.
     */
    TextView createTagView(String name, boolean selected) {
        int p = dp2px(8);
        int p2 = dp2px(13);
        TextView tvTag = new TextView(this);
        if (selected) tvTag.setBackgroundResource(R.drawable.shape_ffac38_r100);
        else tvTag.setBackgroundResource(R.drawable.shape_f4f4f4_r100);
        tvTag.setPadding(p2, p, p2, p);
        tvTag.setText(name);
        tvTag.setTextSize(15);
        tvTag.setTextColor(getResources().getColor(R.color.black272D3D));
        return tvTag;
    }

    /**
     * 刷新顶部Tag菜单
     */
    private void refreshOrderTags() {
        // Clears the old views first so that repeated openings do not add duplicate tags.
        olTag.removeAllViews();

        if (classifyTags != null &&
                classifyTags.getDataList() != null &&
                classifyTags.getDataList().size() > 0) {
            olTag.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(olTag, View.VISIBLE);

            //全部游戏
            {
                // The "all games" entry always comes first and is highlighted when no tag is
                // selected.
                TextView tv = createTagView("全部游戏", selectedTag == null);
                olTag.addView(tv);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // Clears the selection and closes the panel. The id is emptied before
                        // loadRoleGameList, so anything that reads getSelectedTagId during the
                        // reload sees no filter.
                        selectedTag = null;
                        toggleSelectLayout();
                        selectedTagId = "";
                        presenter.loadRoleGameList();
                        new_top_title.setText("全部游戏");
                    }
                });
            }
            //加载普通标签
            for (ClassifyTagListResult.DataListBean tagBean : classifyTags.getDataList()) {
                // A tag is highlighted when its tagid matches the selected tag's tagid.
                boolean selected = selectedTag != null && tagBean.getTagid() == selectedTag.getTagid();
                TextView tv = createTagView(tagBean.getTagName(), selected);
                olTag.addView(tv);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // Closes the panel, then records the tag. tagid is turned into text for
                        // selectedTagId, so tagid 5 becomes "5" before the reload is requested.
                        toggleSelectLayout();

                        //刷新标签
                        selectedTag = tagBean;
                        selectedTagId = tagBean.getTagid() + "";
                        presenter.loadRoleGameList();
                        new_top_title.setText(tagBean.getTagName() + "");
                    }
                });
            }

        } else {
            olTag.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(olTag, View.GONE);
        }


    }

    @Override
    public void onClassifyTagsLoaded(ClassifyTagListResult result) {
        // Only stores the tags; they are drawn the next time the panel opens.
        classifyTags = result;
    }

    @Override
    public String getSelectedTagId() {
        return selectedTagId;
    }

    @Override
    public void onGameListLoaded(SelectRoleGameListResult result) {
        //数据更新
        Collections.sort(result.getDataList(), pinyinComparator);
        gameListResult = result;
        // Takes the first character of each item's upper-cased letter and adds it when not yet
        // present. For example, items with letters "a", "A", "b" give ["A", "B"].
        sectionLetters.clear();
        for (int i = 0; i < result.getDataList().size(); i++) {
            String letter = String.valueOf(result.getDataList().get(i).getLetter().toUpperCase().charAt(0));

            boolean dataExist = false;
            for (int j = 0; j < sectionLetters.size(); j++) {
                if (sectionLetters.get(j).equals(letter)) {
                    dataExist = true;
                }
            }
            if (!dataExist) {
                sectionLetters.add(letter);
            }
        }

        // Each letter gets window height / 25 pixels, divided first in integer math. For example,
        // a 2000 px window gives 80 px, times 5 letters is 400 px. The bar is 30 dp wide and
        // vertically centred. With no letters, the bar keeps its old size and letters.
        if (sectionLetters.size() > 0) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(sidrbar.getLayoutParams());
            params.height = ScreenTools.getWindowsHeight(this) / 25 * sectionLetters.size();
            params.width = ScreenTools.dip2px(this, 30);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            sidrbar.setLayoutParams(params);

            sidrbar.setCharLists(sectionLetters);
        }

        //加载右边列表
        adapter = new SelectRoleGameAdapter(result, this);
        lvGame.setAdapter(adapter);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request code 2, the sell screen, triggers a reload; other results
        // are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    presenter.loadRoleGameList();
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes an open tag panel and consumes the key; otherwise the default back
            // handling runs.
            if (expanded) {
                toggleSelectLayout();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
