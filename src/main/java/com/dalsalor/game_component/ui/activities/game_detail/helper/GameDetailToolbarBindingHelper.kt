package com.dalsalor.game_component.ui.activities.game_detail.helper

import android.graphics.Color
import app.binding2.GameDetailBinding
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.withAlpha
import com.dalsalor.common_component.utils.ColorInterpolator
import com.dalsalor.data_component.data.GameDetailBean
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity

/**
 * 标题栏绑定
 *
 */
class GameDetailToolbarBindingHelper(internal val dataBinding:GameDetailBinding) {
    var bean: GameDetailBean? = null
    var scrollOffset: Float = 0f
    /**
     * Read once. It is null when the root view's context is not a GameDetailActivity.
     */
    val gameSource by lazy { (dataBinding.root.context as? GameDetailActivity)?.gameSource }

    internal val toolbarHeight = dpToPxInt(200)
    /**
     * Blends from fully transparent white to opaque white.
     */
    val gradientBackground = ColorInterpolator(withAlpha(0f, Color.WHITE), Color.WHITE)
    /**
     * Unlike gameSource, this re-reads the context on every call.
     */
    fun getActivity(): GameDetailActivity? {
        return dataBinding.root.context as? GameDetailActivity
    }
}
