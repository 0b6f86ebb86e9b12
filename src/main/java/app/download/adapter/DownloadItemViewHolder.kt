/*
 * Holds one download task row's binding and the removal callback that the long-press popup
 * receives.
 */
package app.download.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.data_component.entity.DownloadTaskEntity
import user.binding.ItemUserDownloadingGameBinding

class DownloadItemViewHolder(
    val binding: ItemUserDownloadingGameBinding,
    val onGameRemove: (DownloadTaskEntity) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val TYPE_ITEM: Int = 0
    }

}
