/*
 * Holds references to the views of the game detail section: horizontal lists, the expandable
 * description, a total score with four name and number pairs, and the VIP, tag, intro and topic
 * areas. GameIntroduceHolder_ViewBinding fills these fields, so they stay package-private and
 * non-final for that class to assign and later clear.
 */
package com.dalsalor.buff.mvp.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.compat_component.app.view.ExpandableTextViewXjhui;

/**
 * 游戏详情
 */
public class GameIntroduceHolder extends BaseHolder {

    /**
     * Each annotation's integer is the view id looked up for that field, and the lookup is
     * required, so the inflated layout must contain every one of them.
     */
    @BindView(2131296713)
    RecyclerView mHorizontalLayout;
    @BindView(2131296660)
    ExpandableTextViewXjhui  mTvGameDescShow;
    @BindView(2131298490)
    TextView tvTotalScore;
    @BindView(2131298374)
    TextView tvScoreName1;
    @BindView(2131298378)
    TextView tvScoreNum1;
    @BindView(2131298375)
    TextView tvScoreName2;
    @BindView(2131298379)
    TextView tvScoreNum2;
    @BindView(2131298376)
    TextView tvScoreName3;
    @BindView(2131298380)
    TextView tvScoreNum3;
    @BindView(2131298377)
    TextView tvScoreName4;
    @BindView(2131298381)
    TextView tvScoreNum4;
    @BindView(2131297184)
    LinearLayout llScore;
    @BindView(2131297669)
    RecyclerView rvVip;
    @BindView(2131297223)
    LinearLayout llVip;
    @BindView(2131298201)
    TextView tv_more;
    @BindView(2131298144)
    TextView tv_intro;
    @BindView(2131297522)
    RelativeLayout rl_bt;
    @BindView(2131297644)
    RecyclerView rv_bt_tag;
    @BindView(2131297944)
    TextView tv_bt_title;

    /**
     * The fields ending in 1 are looked up by their own ids, apart from mHorizontalLayout,
     * tv_intro and mTvGameDescShow, so the layout needs both sets.
     */
    @BindView(2131296714)
    RecyclerView mHorizontalLayout1;
    @BindView(2131298145)
    TextView tv_intro1;
    @BindView(2131296661)
    ExpandableTextViewXjhui  mTvGameDescShow1;

    @BindView(2131297058)
    LinearLayout llBt;
    @BindView(2131297218)
    LinearLayout ll_topic;
    @BindView(2131297667)
    RecyclerView rv_topic;
}
