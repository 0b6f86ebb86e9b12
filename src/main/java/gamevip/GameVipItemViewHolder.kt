/*
 * Exposes the VIP table row binding for the adapter to fill.
 */
package gamevip

import androidx.recyclerview.widget.RecyclerView
import gamebinding.ItemGameDetailsVipTableBinding

class GameVipItemViewHolder(val binding: ItemGameDetailsVipTableBinding) : RecyclerView.ViewHolder(binding.root)
