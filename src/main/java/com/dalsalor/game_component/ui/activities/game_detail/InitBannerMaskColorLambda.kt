package com.dalsalor.game_component.ui.activities.game_detail

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Callback receiving the banner bitmap and its computed mask color
internal val GameDetailViewModel.bannerMaskColor: (Bitmap?, Int) -> Unit
    get() = { _, color ->
        viewModelScope.launch {
            // The bitmap is ignored; launching is needed because this setter suspends.
            setBannerMaskColor(color)
        }
    }
