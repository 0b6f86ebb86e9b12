/*
 * Holds the title, the mRcvKaifu list and the remark row and text of one game-benefit section, all
 * assigned by GameOpenServiceHolder_ViewBinding.
 */
package com.dalsalor.buff.mvp.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

/**
 * 游戏权益（开服活动）
 */
public class GameOpenServiceHolder extends BaseHolder {

    @BindView(2131298076)
    TextView mTitleTv;
    @BindView(2131297476)
    RecyclerView mRcvKaifu;
    //备注
    @BindView(2131297195)
    LinearLayout mRemarkLayout;
    @BindView(2131298404)
    TextView mRemarkTv;
}
