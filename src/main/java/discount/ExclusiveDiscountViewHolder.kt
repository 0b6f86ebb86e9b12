/*
 * Wraps a row binding so the adapter reaches its views.
 */
package discount

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RechargeLevelBinding

class ExclusiveDiscountViewHolder(val binding: RechargeLevelBinding) : RecyclerView.ViewHolder(binding.root)
