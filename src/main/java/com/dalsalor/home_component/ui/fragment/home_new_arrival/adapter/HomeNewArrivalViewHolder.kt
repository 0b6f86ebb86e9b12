/*
 * Represents one new-arrival row. It keeps the row binding and its nested game-info binding, and
 * builds the action views once, inside that layout's right-extend container, when the holder is
 * created. The adapter fills the game fields through these bindings. It calls updateDownloadState
 * on every full bind and on every bind that carries a payload, so the download button can be
 * refreshed without rebinding the rest of the row.
 */
package com.dalsalor.home_component.ui.fragment.home_new_arrival.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.buff.download.DownloadAdapter
import com.dalsalor.buff.download.UIDownload
import com.dalsalor.common.listener.ViewClickDispatcher
import com.dalsalor.data_component.entity.DownloadTaskEntity
import v1.GameActionBinding
import app.home.binding.GroupTitleBinding

class HomeNewArrivalViewHolder(
    val binding: GroupTitleBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    val gameInfoBinding = binding.includedLayout
    /**
     * Inflated once per holder with flRightExtend as the parent, so a recycled row reuses the same
     * action views instead of inflating new ones on each bind.
     */
    val actionBinding = GameActionBinding.inflate(LayoutInflater.from(binding.root.context), gameInfoBinding.flRightExtend)

    /**
     * Sets the button's status from the entity first. Then it replaces the click listener with a
     * new dispatcher holding this entity and this holder, so a click uses the entity from the
     * latest call, not one kept from an earlier bind.
     */
    fun updateDownloadState(downloadEntity: DownloadTaskEntity) {
        with(actionBinding) {
            UIDownload.setDownloadStatus(downloadButton, downloadEntity, DownloadAdapter.Position.DEFAULT, "")
            downloadButton.setOnClickListener(
                ViewClickDispatcher(
                    downloadEntity,
                    12,
                    this@HomeNewArrivalViewHolder
                )
            )
        }

    }
}
