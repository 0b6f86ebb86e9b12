/*
 * Holds the game-activity container and the btn_all text view of a game-benefit section.
 */
package com.dalsalor.buff.mvp.ui.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

/**
 * 游戏权益（游戏活动）
 */
public class GameWelfareHolder extends BaseHolder {

    @BindView(2131297106)
    LinearLayout ll_game_activity;
    @BindView(2131296412)
    TextView btn_all;
}
