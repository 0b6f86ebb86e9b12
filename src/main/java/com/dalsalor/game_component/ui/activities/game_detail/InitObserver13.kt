package com.dalsalor.game_component.ui.activities.game_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Refreshes the download task each time the screen is resumed
internal suspend fun InitObserver13(activity: GameDetailActivity) {
    // The block runs once per resume rather than staying active.
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        val viewModel = GameDetailActivity.getViewModel(activity)
        // No dialog counts as not showing.
        val dialogIsShowing = activity.downloadDialog?.isShowing() ?: false
        viewModel.updateDownloadTask(null, dialogIsShowing)
    }
}
