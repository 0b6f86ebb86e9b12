package diff

import androidx.recyclerview.widget.DiffUtil
import com.dalsalor.data_component.entity.DownloadTaskEntity

/**
 * Diff of the downloading-games list: a row is the same row when its download task id agrees, and unchanged when the
 * whole task (status, progress ...) is equal.
 */
class GameListDiffCallback(
    private val oldList: List<DownloadTaskEntity>,
    private val newList: List<DownloadTaskEntity>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
