/*
 * Shows a gift's description as title and content rows, one TitleContentBaseBinding per
 * GameGiftDescribeData. Rows arrive through ListAdapter's submitList, which diffs the new list
 * against the old one. Rows whose titles are equal count as the same item, so two rows sharing a
 * title may be matched to each other during that diff.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.utils.paging.PredicateDiffCallback
import com.dalsalor.data_component.bean.GameGiftDescribeData
import gift.binding.TitleContentBaseBinding

/**
 * The title/content rows of a gift's description (content, how to use, conditions, validity) on the
 * gift detail and my-gift detail screens.
 */
class GiftDescribeAdapter : ListAdapter<GameGiftDescribeData, GiftDescribeAdapter.ViewHolder>(
    PredicateDiffCallback(itemsTheSame = { old, new -> old.title == new.title })
) {
    class ViewHolder(val binding: TitleContentBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TitleContentBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    // Holders are reused across positions, so both texts are set on every bind to replace whatever
    // the previous row left there.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.titleText.text = item.title
        holder.binding.contentText.text = item.content
    }
}
