/*
 * Holds a ViewBindingHolder whose root must be a CardView, used as the item view.
 */
package app.activity.list

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewBindingHolder

class ActiveInfoViewHolder(val binding: ViewBindingHolder): RecyclerView.ViewHolder(binding.rootView as CardView) {
}
