/*
 * Shows limit-discount rows, where an item with discountNumber -1 becomes a bold header on the
 * theme color and other items show a recharge range plus two discounts scaled to 折. The adapter
 * builds three strings and a typeface for each row and hands them to the view holder, which only
 * assigns them.
 */
package discount

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.adapter.CommonDiffCallback
import com.dalsalor.common_component.R
import com.dalsalor.common_component.extension.formatFloat
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.data_component.data.LimitDiscountVoList
import app.databinding.PriceDiscountBinding
import kotlin.Triple

/**
 * type is read on each bind, so changing it affects only rows bound afterwards unless the list is
 * rebound.
 */
class LimitDiscountAdapter(var type: Int) : ListAdapter<LimitDiscountVoList, RecyclerView.ViewHolder>(CommonDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PriceDiscountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LimitDiscountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as LimitDiscountViewHolder
        val type = this@LimitDiscountAdapter.type
        val item = getItem(position)

        // A discountNumber of -1 marks the header row, which gets fixed labels instead of item
        // data.
        if(item.discountNumber == -1){

            viewHolder.bind(Triple("充值金额", "首冲折扣", "续充折扣"), Typeface.DEFAULT_BOLD)
            viewHolder.binding.root.setBackgroundColor(R.color.theme.getColorResource())

        }else{

            val text =
                if(type == 0){
                    "不限"
                }else{
                    // An endAmount of 0.0 means no upper bound, shown as the start amount followed
                    // by 以上; otherwise the text is start-end.
                    if(item.endAmount == 0.0){
                        "${item.startAmount}以上"
                    }else{
                        "${item.startAmount}-${item.endAmount}"
                    }
                }
            // Rates are stored as fractions and shown scaled by ten, so 0.85 becomes about 8.5
            // before formatFloat and 折 are applied.
            val firstDiscount = item.firstDiscount.times(10f).formatFloat() + "折"
            val refillDiscount = item.refillDiscount.times(10f).formatFloat() + "折"

            viewHolder.bind(Triple(text, firstDiscount, refillDiscount), Typeface.DEFAULT)

            // Striping uses discountNumber rather than position, so it does not depend on where
            // the header sits in the list.
            if(item.discountNumber % 2 == 0){
                viewHolder.binding.root.setBackgroundColor(R.color.color_b0fcfbf6.getColorResource())
            }else{
                viewHolder.binding.root.setBackgroundColor(R.color.color_80ffffff.getColorResource())
            }
        }

    }


}
