package viewholder

import androidx.recyclerview.widget.RecyclerView
import gamebinding.GameItemBinding

/** The welfare detail's game header row. */
class GameViewHolder(val binding: GameItemBinding) : RecyclerView.ViewHolder(binding.root)
