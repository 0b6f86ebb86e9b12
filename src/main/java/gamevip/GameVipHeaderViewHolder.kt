/*
 * Header row holder; it keeps no binding because nothing is bound to it.
 */
package gamevip

import androidx.recyclerview.widget.RecyclerView
import gamebinding.ItemGameDetailsVipTableHeaderBinding

class GameVipHeaderViewHolder(binding: ItemGameDetailsVipTableHeaderBinding) : RecyclerView.ViewHolder(binding.root)
