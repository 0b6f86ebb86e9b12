/*
 * Shows paged accounts on sale for one game, one AbstractSaleItemBinding row per
 * GameTransactionBean, with the icon, title, price, amount and zone. Two beans with the same id
 * count as the same item, so a changed listing is updated in place. Rows have no click handling
 * here.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.AbstractSaleItemBinding
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.utils.paging.BasePagingAdapter
import com.dalsalor.data_component.data.GameTransactionBean

/** Pages of the accounts on sale for one game (item_game_details_transaction rows); rows with the same id are the same item. */
class GameTransactionAdapter : BasePagingAdapter<GameTransactionBean, GameTransactionAdapter.ViewHolder>(
    itemsTheSame = { other -> id == other.id }
) {

    class ViewHolder(val binding: AbstractSaleItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AbstractSaleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * A null item leaves the row as its reused holder last showed it.
         */
        val item = getItem(position) ?: return
        with(holder.binding) {
            ivIcon.loadImage(item.gameicon)
            tvSaletradetitle.text = item.saletradetitle
            tvSalemoney.text = item.salemoney
            tvAccountamount.text = item.accountamount
            // The account's zone goes into the server field.
            tvServer.text = item.accountzone
        }
    }
}
