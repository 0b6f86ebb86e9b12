/*
 * Opens a remove-game popup when a download row is long-pressed, passing it the row's task and the
 * holder's removal callback.
 */
package app.download.adapter

import android.view.View
import com.dalsalor.data_component.entity.DownloadTaskEntity
import app.popup.RemoveGamePopup

/**
 * 下载项长按监听器
 */
class DownloadItemLongClickListener(
    private val viewHolder: DownloadItemViewHolder,
    private val downloadEntity: DownloadTaskEntity,
) : View.OnLongClickListener {

    /**
     * Returning true consumes the long press, so the row's ordinary click listener does not also
     * fire for it. The popup is anchored to the row's root view.
     */
    override fun onLongClick(v: View): Boolean {
        val binding = viewHolder.binding
        val context = binding.root.context
        val popup = RemoveGamePopup(context, downloadEntity, null, viewHolder.onGameRemove)
        popup.showAnchoredTo(binding.root)
        return true
    }
}
