package diff

import androidx.recyclerview.widget.DiffUtil
import com.dalsalor.data_component.bean.GameBannerSource

/** Compares two game-detail banner lists: the same item is the same resource, the same content is an equal source. */
class BannerDiffCallback(
    private val oldList: List<GameBannerSource>,
    private val newList: List<GameBannerSource>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].url == newList[newItemPosition].url

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
