/*
 * Holds an action row's binding for UserActionAdapter and defines DEFAULT_POSITION as 0.
 */
package app.user.actions

import androidx.recyclerview.widget.RecyclerView
import user.binding.ActionBaseBinding

class UserActionViewHolder(val binding: ActionBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_POSITION: Int = 0
    }
}
