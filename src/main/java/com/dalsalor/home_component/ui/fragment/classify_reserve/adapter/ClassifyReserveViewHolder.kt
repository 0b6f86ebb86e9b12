/*
 * Holds one reserve row: the base binding, its nested game-info binding, and an action binding
 * inflated with the game info's flRightExtend as parent when the holder is constructed. The
 * adapter reads these bindings directly. It calls bindDownloadEntity on both full and payload
 * binds.
 */
package com.dalsalor.home_component.ui.fragment.classify_reserve.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.buff.download.DownloadAdapter
import com.dalsalor.buff.download.UIDownload
import com.dalsalor.common_component.widgets.load_more.LoadMoreClickListener
import com.dalsalor.data_component.entity.DownloadTaskEntity
import v1.GameActionBinding
import app.home.binding.GameInfoBaseBinding

class ClassifyReserveViewHolder(
    val reserveBinding: GameInfoBaseBinding,
) : RecyclerView.ViewHolder(reserveBinding.root) {

    /**
     * Properties initialize in declaration order, so context and gameBinding must stay above
     * actionBinding, which uses both.
     */
    val context: Context = reserveBinding.root.context

    val gameBinding = reserveBinding.includeGameInfo
    val actionBinding = GameActionBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* parent = */ gameBinding.flRightExtend
    )

    /**
     * Each call sets the button's status and replaces its click listener. A tap therefore acts on
     * the entity from the latest bind, not the one the row first showed.
     */
    fun bindDownloadEntity(downloadEntity: DownloadTaskEntity) {
        actionBinding.downloadButton.apply {
            UIDownload.setDownloadStatus(
                this,
                downloadEntity,
                DownloadAdapter.Position.DEFAULT,
                ""
            )
            setOnClickListener(
                LoadMoreClickListener(
                    this@ClassifyReserveViewHolder,
                    9,
                    downloadEntity
                )
            )
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
