/*
 * Holds the inflated gift-code row binding so the adapter can fill its views.
 */
package mygift

import androidx.recyclerview.widget.RecyclerView
import gift.binding.GiftCodeItemBinding

class MyGiftViewHolder(val binding: GiftCodeItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType: Int = 0
    }
}
