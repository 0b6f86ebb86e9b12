/*
 * Holds a header row's binding so UserActionAdapter can set its title.
 */
package app.user.actions

import androidx.recyclerview.widget.RecyclerView
import user.binding.TitleBaseBinding

class UserHeaderViewHolder(val binding: TitleBaseBinding) : RecyclerView.ViewHolder(binding.root)
