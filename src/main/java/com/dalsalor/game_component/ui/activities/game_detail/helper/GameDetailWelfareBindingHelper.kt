package com.dalsalor.game_component.ui.activities.game_detail.helper

import androidx.lifecycle.ViewModelProvider
import app.binding2.GameDetailBinding
import app.binding2.GameDetailWelfareBinding
import com.dalsalor.data_component.data.GameDetailBean
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailViewModel

/**
 * 游戏福利 View绑定 Holder
 */
class GameDetailWelfareBindingHelper(
    dataBinding: GameDetailBinding,
) {

    /**
     * Bound on first access rather than at construction, from the welfare section's root view.
     */
    val gameWelfareBinding: GameDetailWelfareBinding by lazy {
        GameDetailWelfareBinding.bind(dataBinding.welfareBinding.root)
    }

    val gameDetailActivity: GameDetailActivity? by lazy {
        dataBinding.root.context as? GameDetailActivity
    }

    /**
     * Read once on first access and cached, so later detail updates are not seen. Stays null if
     * the context is not a GameDetailActivity.
     */
    val gameDetailBean: GameDetailBean? by lazy {
        gameDetailActivity?.let { ViewModelProvider(it).get(GameDetailViewModel::class.java) }
            ?.detailState?.value
    }
}
