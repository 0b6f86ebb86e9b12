/*
 * Pushes a download task's state into the footer download button as the game-info position.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import com.dalsalor.buff.app.view.download.DownloadProgressButton
import com.dalsalor.buff.download.DownloadAdapter
import com.dalsalor.buff.download.UIDownload
import com.dalsalor.data_component.entity.DownloadTaskEntity

/**
 * 按下载任务刷新底部下载按钮状态
 */
internal fun GameDetailActivity.applyDownloadTask(entity: DownloadTaskEntity) {
    footerBinding.apply {
        // The size text becomes an empty string until the view model's detail state has a value.
        UIDownload.setDownloadStatus(
            binding.downloadButton as DownloadProgressButton,
            entity,
            DownloadAdapter.Position.GAME_INFO_AC,
            viewModel?.detailState?.value?.size ?: ""
        )
    }
}
