/*
 * Maps the app bar's collapse offset to a fraction between 0 and 1. That fraction sets the toolbar
 * background colour, the status bar colour and font, the title alpha and the icon set. With no
 * activity or an empty platform list, the fraction is fixed at 1. scrollOffset keeps the last
 * fraction, so the views are only touched when it changes.
 */
package com.dalsalor.game_component.ui.activities.game_detail.helper

import android.content.res.Configuration
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.dalsalor.common_component.extension.clampUnit
import com.dalsalor.game_component.R
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailViewModel
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.abs

/**
 * 滚动时 Toolbar 透明度变化
 */
class ToolbarOffsetListener(
    private val toolbarHelper: GameDetailToolbarBindingHelper,
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val activity = toolbarHelper.getActivity()
        // For example, an offset of -90 with toolbarHeight 180 gives abs(-90) / 180 = 0.5 before
        // clampUnit.
        val fraction = if (activity != null && ViewModelProvider(activity).get(GameDetailViewModel::class.java)
            .platformListState.value.isNotEmpty()
        ) clampUnit(abs(verticalOffset).toFloat()
            .div(toolbarHelper.toolbarHeight)) else 1f
        if (fraction != toolbarHelper.scrollOffset) {
            toolbarHelper.scrollOffset = fraction
            val color = toolbarHelper.gradientBackground.interpolate(fraction)
            // The dark variant needs a fraction strictly above 0.5, so at exactly 0.5 the light
            // status bar font and white icons remain.
            val reverse = fraction > 0.5
            // 非横屏时更新沉浸式状态栏
            if (activity != null &&
                activity.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
            ) {
                // The status and navigation bar settings are built up here and applied by the
                // final init() call.
                val immersionBar = ImmersionBar.with(activity)
                immersionBar.statusBarColorInt(color)
                immersionBar.statusBarDarkFont(reverse)
                immersionBar.navigationBarColorInt(-1)
                immersionBar.navigationBarDarkIcon(true)
                immersionBar.init()
            }
            with(toolbarHelper.dataBinding.gameDetailToolbarBinding) {
                (toolbarLayout as ConstraintLayout).setBackgroundColor(color)
                // The title is invisible at fraction 0 and fully shown at 1.
                titleView.alpha = fraction
                if (reverse) {
                    // 黑色
                    (backButton as ImageView).setImageResource(R.drawable.ic_game_back_black)
                    (downloadButton as ImageView).setImageResource(R.drawable.ic_game_download_black)
                    (shareButton as ImageView).setImageResource(R.drawable.ic_game_share_black)
                } else {
                    // 白色
                    (backButton as ImageView).setImageResource(R.drawable.ic_game_back)
                    (downloadButton as ImageView).setImageResource(R.drawable.ic_game_download)
                    (shareButton as ImageView).setImageResource(R.drawable.ic_game_share)
                }
            }
        }
    }
}
