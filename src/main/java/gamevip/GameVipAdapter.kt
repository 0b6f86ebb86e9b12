/*
 * Shows a game VIP price table with position 0 as a static header and the other rows filled from
 * their item. The rows alternate by parity through isEnabled, and the last row gets a closing
 * background. Each row shows a VIP price and, when the item allows, a struck-through regular
 * price.
 */
package gamevip

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.getDrawableResource
import com.dalsalor.common_component.extension.toFloatDisplay
import com.dalsalor.common_component.utils.paging.PredicateDiffCallback
import com.dalsalor.data_component.data.GameVipAllBean
import com.dalsalor.game_component.R as GameR
import com.growingio.android.sdk.autoburry.VdsAgent
import gamebinding.ItemGameDetailsVipTableBinding
import gamebinding.ItemGameDetailsVipTableHeaderBinding

class GameVipAdapter : ListAdapter<GameVipAllBean.GameVipBean, RecyclerView.ViewHolder>(PredicateDiffCallback()) {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    /**
     * Position 0 counts as the header even though the list has an item there, and that item is
     * never shown.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_ITEM
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(group.context)
        return if (viewType == TYPE_HEADER) {
            GameVipHeaderViewHolder(ItemGameDetailsVipTableHeaderBinding.inflate(inflater, group, false))
        } else {
            GameVipItemViewHolder(ItemGameDetailsVipTableBinding.inflate(inflater, group, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Returns early when getItem gives null for this position.
        val item = getItem(position) ?: return

        // Header holders have nothing to bind, so only item rows continue.
        if (holder !is GameVipItemViewHolder) return

        val bindingRoot = holder.binding

        val isEvenRow = position % 2 == 0
        // The last row gets the closing background: with 5 items, only position 4 matches.
        val isLastRow = position >= itemCount - 1

        bindingRoot.layout.apply {
            // isEnabled carries row parity rather than input handling, so a state-dependent
            // background can differ between even and odd rows.
            isEnabled = isEvenRow
            background = if (isLastRow) GameR.drawable.background_game_details_vip_end.getDrawableResource()
                        else GameR.drawable.background_game_details_vip.getDrawableResource()
        }

        bindingRoot.level.text = item.level

        // The money view shows item.vipMoney, while the vipMoney view below shows item.money
        // struck through.
        bindingRoot.money.text = "￥" + item.vipMoney.toFloatDisplay()

        bindingRoot.vipMoney.apply {
            visibility = if (item.isShowVip()) View.VISIBLE else View.GONE
            // Reports the visibility change to the GrowingIO tracking agent.
            VdsAgent.onSetViewVisibility(this, visibility)
            // The or keeps existing paint flags and adds strike-through, so repeated binds leave
            // it unchanged.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            text = "￥" + item.money.toFloatDisplay()
        }

    }

}
