/*
 * Holds the views of one rank row: it wraps the row binding, takes the nested game header from it,
 * and inflates the action views into that header's right extension area once, when the holder is
 * built. bindDownloadEntity then refreshes the download button's state and click handler for a
 * given task.
 */
package com.dalsalor.home_component.ui.fragment.home_rank_details.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GameCentreHeaderBinding
import app.databinding2.RebateAwardTitleBinding
import com.dalsalor.buff.app.view.download.DownloadProgressButton
import com.dalsalor.buff.download.DownloadAdapter
import com.dalsalor.buff.download.UIDownload
import com.dalsalor.common_component.widgets.load_more.LoadMoreClickListener
import com.dalsalor.data_component.entity.DownloadTaskEntity
import v1.GameActionBinding

class HomeRankAdapter(val binding: RebateAwardTitleBinding) : RecyclerView.ViewHolder(binding.rootView) {

    val context: Context = binding.rootView.context
    val gameBinding = binding.tvRank as GameCentreHeaderBinding

    /**
     * Created once per holder, so every later bind reuses these same action views instead of
     * adding new ones.
     */
    val actionBinding = GameActionBinding.inflate(LayoutInflater.from(context), gameBinding.rightExtendLayout)

    fun bindDownloadEntity(downloadEntity: DownloadTaskEntity){
        UIDownload.setDownloadStatus(
            actionBinding.downloadButton as DownloadProgressButton,
            downloadEntity,
            DownloadAdapter.Position.DEFAULT,
            ""
        )
        // Replaced on every bind, so a recycled holder's button acts on the current entity and not
        // on one from an earlier row.
        actionBinding.downloadButton.setOnClickListener(LoadMoreClickListener(this, 13, downloadEntity))
    }

}
