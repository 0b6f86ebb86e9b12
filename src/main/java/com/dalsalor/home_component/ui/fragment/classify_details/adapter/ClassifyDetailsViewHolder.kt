/*
 * Holds one row's bindings, plus an action view inflated into the game info's flRightExtend
 * container when the holder is built. bindDownload sets the download button's status and click
 * listener from a task entity. The adapter calls it both on full binds and on payload-only
 * refreshes.
 */
package com.dalsalor.home_component.ui.fragment.classify_details.adapter

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.buff.download.DownloadAdapter
import com.dalsalor.buff.download.UIDownload
import com.dalsalor.data_component.entity.DownloadTaskEntity
import com.dalsalor.game_component.ui.dialog.download.adapter.DownloadClickListener
import app.databinding.GameItemBaseBinding
import v1.GameActionBinding
import binding.ClassifyGameSortBinding

class ClassifyDetailsViewHolder(val binding: ClassifyGameSortBinding) : RecyclerView.ViewHolder(binding.root) {

    val context: Context = binding.root.context
    val gameBinding: GameItemBaseBinding = binding.includeGameInfo
    /**
     * Built once per holder, so recycled rows reuse this action view instead of inflating another
     * on each bind.
     */
    val actionBinding: GameActionBinding = GameActionBinding.inflate(LayoutInflater.from(context), gameBinding.flRightExtend)

    fun bindDownload(downloadEntity: DownloadTaskEntity) {
        UIDownload.setDownloadStatus(
            actionBinding.downloadButton,
            downloadEntity,
            DownloadAdapter.Position.DEFAULT,
            ""
        )
        // The listener is replaced on each call so clicks act on the entity last passed in.
        actionBinding.downloadButton.setOnClickListener(DownloadClickListener(downloadEntity, 1))
    }

    companion object {
        const val TYPE_GAME = 0
    }
}
