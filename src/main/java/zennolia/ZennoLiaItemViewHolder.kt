package zennolia

import androidx.recyclerview.widget.RecyclerView
import app.binding2.AbstractLevelMoneyBinding

/**
 * Binding is public so the adapter can set row text, background and visibility.
 */
class ZennoLiaItemViewHolder(val binding: AbstractLevelMoneyBinding) : RecyclerView.ViewHolder(binding.root)
