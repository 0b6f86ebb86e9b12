package com.dalsalor.game_component.ui.activities.game_detail

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import banner.PaletteTarget
import kotlinx.coroutines.launch

// Callback receiving the banner bitmap and its computed mask color
internal val GameDetailViewModel.bannerMaskColor: (Bitmap?, Int) -> Unit
    get() = { _, color ->
        viewModelScope.launch {
            // The bitmap is ignored; launching is needed because this setter suspends.
            setBannerMaskColor(color)
        }
    }

/**
 * Takes the banner's mask color from its first picture: the muted color, or grey when it has none.
 */
internal fun GameDetailViewModel.initBannerMaskColor(bitmap: Bitmap) {
    Palette.from(bitmap).generate { palette ->
        bannerMaskColor(bitmap, palette?.getSwatchForTarget(Target.MUTED)?.rgb ?: PaletteTarget.DEFAULT_COLOR)
    }
}
