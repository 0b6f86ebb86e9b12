/*
 * Holds the download list's footer row; it binds nothing and only wraps the inflated footer
 * layout's root view.
 */
package app.download.adapter

import androidx.recyclerview.widget.RecyclerView
import user.binding.ItemUserDownloadingGameFooterBinding

class DownloadFooterViewHolder(
    binding: ItemUserDownloadingGameFooterBinding,
) : RecyclerView.ViewHolder(binding.root)
