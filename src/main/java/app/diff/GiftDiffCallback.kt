/*
 * Compares mixed list items for DiffUtil: Int items by value, GiftType items by type and
 * GameGiftBean items by id to decide identity, with equality deciding whether contents are the
 * same. Items of differing or other kinds never match, so DiffUtil treats them as a removal plus
 * an insertion.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.dalsalor.data_component.bean.GiftType
import com.dalsalor.data_component.data.GameGiftBean

class GiftDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is Int && newItem is Int) {
            return oldItem == newItem
        }

        if (oldItem is GiftType && newItem is GiftType) {
            return oldItem.type == newItem.type
        }

        if (oldItem is GameGiftBean && newItem is GameGiftBean) {
            return oldItem.id == newItem.id
        }

        return false
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is Int && newItem is Int) {
            return oldItem == newItem
        }

        if (oldItem is GiftType && newItem is GiftType) {
            return oldItem == newItem
        }

        if (oldItem is GameGiftBean && newItem is GameGiftBean) {
            return oldItem == newItem
        }

        return false
    }
}
