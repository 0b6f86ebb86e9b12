/*
 * Holds the mRcvKaifu list, the remark row and text, and btn_all of the game-detail open-server
 * section, all assigned by its binding class.
 */
package com.dalsalor.buff.mvp.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

/**
 * 游戏详情-开服
 */
public class NewGameOpenServiceHolder extends BaseHolder {

    @BindView(2131297476)
    RecyclerView mRcvKaifu;
    @BindView(2131298404)
    TextView tv_service_remark;
    @BindView(2131296412)
    TextView btn_all;
    @BindView(2131297195)
    LinearLayout ll_service_remark;
}
