/*
 * Wraps a RoleItemBinding, using its root as the item view.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RoleItemBinding

class TemplateViewHolder(val binding: RoleItemBinding): RecyclerView.ViewHolder(binding.root)
