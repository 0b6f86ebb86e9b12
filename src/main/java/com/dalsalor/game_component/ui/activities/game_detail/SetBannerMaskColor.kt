/*
 * Writes the given banner mask color into colorState, nothing more.
 */
package com.dalsalor.game_component.ui.activities.game_detail

internal suspend fun GameDetailViewModel.setBannerMaskColor(color: Int) {
    colorState.value = color
}
