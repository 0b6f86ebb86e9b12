/*
 * Paints the game-detail banner in one color across three views.
 */
package com.dalsalor.game_component.ui.activities.game_detail

fun GameDetailActivity.bindBannerColor(color: Int) {

    // The local name shadows the activity property; its value is read on each call.
    val bannerBindingHelper = bannerBindingHelper.value

    bannerBindingHelper.apply {
        bannerBinding.gradientView.setGradientColor(color)
        dataBinding.bannerColorLayout.primaryBackground.setBackgroundColor(color)
        dataBinding.bannerColorLayout.secondaryBackground.setBackgroundColor(color)
    }
}
