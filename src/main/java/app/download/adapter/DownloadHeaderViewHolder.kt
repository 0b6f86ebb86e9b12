/*
 * Holds the download list's header row and keeps its binding so the adapter can attach a click
 * listener to headerAction.
 */
package app.download.adapter

import androidx.recyclerview.widget.RecyclerView
import user.binding.ItemUserDownloadingGameHeaderBinding

class DownloadHeaderViewHolder(
    val binding: ItemUserDownloadingGameHeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val TYPE_HEADER: Int = 0
    }
}
