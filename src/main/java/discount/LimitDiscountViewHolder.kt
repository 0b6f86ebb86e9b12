/*
 * Fills a three-column discount row from a Triple and applies one typeface to all three cells. The
 * typeface is set on every bind, so a recycled view that was bold as a header returns to normal.
 */
package discount

import android.annotation.SuppressLint
import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PriceDiscountBinding
import kotlin.Triple

class LimitDiscountViewHolder(val binding: PriceDiscountBinding) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(group: Triple<String, String, String>, typeface: Typeface) {


        // The Triple's order maps to firstDiscountView, moneyView and secondDiscountView, so the
        // middle value always lands in moneyView.
        val (first, second, third) = group

        binding.run {

            firstDiscountView.text = first
            moneyView.text = second
            secondDiscountView.text = third

            firstDiscountView.typeface = typeface
            moneyView.typeface = typeface
            secondDiscountView.typeface = typeface


        }
    }

}
