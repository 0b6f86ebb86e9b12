/*
 * Row holder for the horizontal limited-discount list. bindDownloadEntity can run alone to refresh
 * the download button from a new task entity without rebinding the rest of the row.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter.discount

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.buff.download.DownloadAdapter
import com.dalsalor.buff.download.UIDownload
import com.dalsalor.common_component.widgets.load_more.LoadMoreClickListener
import com.dalsalor.data_component.entity.DownloadTaskEntity

import app.home.binding.GameDownloadBaseBinding

/**
 * 限时折扣横向列表ViewHolder
 */
class DiscountGameViewHolder(val binding: GameDownloadBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Sets the button state from the entity, then replaces the click listener with one carrying id
     * 12 and this entity, so repeated calls never stack listeners.
     */
    fun bindDownloadEntity(downloadEntity: DownloadTaskEntity) {
        UIDownload.setDownloadStatus(binding.downloadButton, downloadEntity, DownloadAdapter.Position.DEFAULT, "")
        binding.downloadButton.setOnClickListener(LoadMoreClickListener(this, 12, downloadEntity))
    }

    companion object {
        const val VIEW_TYPE_DISCOUNT = 0
    }
}
