/*
 * Wraps a search-result row and inflates an extra download-action layout into the game info's
 * right extension area. bindDownload then sets that layout's button to the download task's status
 * and sends its taps to a SwitchingClickListener built with code 8 and the same entity.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.buff.app.view.download.DownloadProgressButton
import com.dalsalor.buff.download.DownloadAdapter
import com.dalsalor.buff.download.UIDownload
import com.dalsalor.compat_component.mvp.ui.dialog.SwitchingClickListener
import com.dalsalor.data_component.entity.DownloadTaskEntity
import app.binding2.TransactionBindingBase
import v1.GameActionBinding

/**
 * 搜索结果 - 下载按钮管理器
 */
class DownloadTaskViewHolder(val rootBinding: TransactionBindingBase) :
    RecyclerView.ViewHolder(rootBinding.root) {

    /**
     * This is created once per holder, so rebinding a recycled row reuses the same button instead
     * of inflating another.
     */
    val downloadBinding = GameActionBinding.inflate(
        LayoutInflater.from(rootBinding.root.context),
        rootBinding.gameInfo.rightExtendLayout
    )

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * Each call replaces the button's click listener, so taps act on the most recently bound
     * entity. If the button is not a DownloadProgressButton, the casts throw.
     */
    fun bindDownload(downloadEntity: DownloadTaskEntity) {
        downloadBinding.run {
            UIDownload.setDownloadStatus(
                downloadBinding.downloadButton as DownloadProgressButton,
                downloadEntity,
                DownloadAdapter.Position.DEFAULT,
                ""
            )
            (downloadBinding.downloadButton as DownloadProgressButton).setOnClickListener(
                SwitchingClickListener(
                    8,
                    downloadEntity
                )
            )
        }
    }
}
