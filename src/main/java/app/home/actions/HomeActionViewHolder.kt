/*
 * Holds a home action row's binding for the adapter and the click listener.
 */
package app.home.actions

import androidx.recyclerview.widget.RecyclerView
import app.home.binding.ActionBaseBinding

class HomeActionViewHolder(val binding: ActionBaseBinding) : RecyclerView.ViewHolder(binding.root)
