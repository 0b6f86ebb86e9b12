/*
 * Declares a Dialog with ButterKnife-annotated lateinit views for a title, a game list and a
 * cancel text; each stays unset until bound.
 */
package com.dalsalor.buff.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView

import butterknife.BindView

import com.dalsalor.buff.R

/**
 * 使用Dialog父类
 */
class ExcludeGameDialog protected constructor(context: Context) : Dialog(context) {

    /**
     * 标题
     */
    @BindView(R.id.dialog_title_tv)
    lateinit var dialogTitleTv: TextView
    /**
     * 游戏列表
     */
    @BindView(R.id.game_list_tv)
    lateinit var gameListTv: TextView

    @BindView(R.id.cancel_tv)
    lateinit var cancelTv: TextView
}
