/*
 * Represents one row of the game list. It wraps the header layout binding and inflates a separate
 * action layout into the row's right-side container, so the adapter can fill the row once and
 * later refresh only the download button through bindDownloadEntity.
 */
package com.dalsalor.home_component.ui.fragment.classify_test_open_list.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.buff.download.DownloadAdapter
import com.dalsalor.buff.download.UIDownload
import com.dalsalor.compat_component.mvp.ui.activity.ClickHandler
import com.dalsalor.data_component.entity.DownloadTaskEntity
import app.databinding.GameCentreHeaderBinding
import v1.GameActionBinding

class GameInfoViewHolder(
    val binding: GameCentreHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    val context: Context = binding.root.context

    /**
     * 展示下载按钮的容器
     */
    val actionBinding: GameActionBinding = GameActionBinding.inflate(
        LayoutInflater.from(context),
        binding.flRightExtend
    )

    /**
     * 绑定DownloadEntity
     * @param downloadEntity 数据
     */
    fun bindDownloadEntity(downloadEntity: DownloadTaskEntity) {

        //设置按钮下载状态
        UIDownload.setDownloadStatus(
            actionBinding.downloadButton,
            downloadEntity,
            DownloadAdapter.Position.DEFAULT,
            ""
        )

        // The listener is replaced on each call, so the click handler carries the entity from the
        // most recent bind rather than the one bound when the holder was created.
        actionBinding.downloadButton.setOnClickListener(
            ClickHandler(this, 13, downloadEntity)
        )
    }

    companion object {
        const val ITEM_VIEW_TYPE = 0
    }
}
