/*
 * Holds one account row's binding and its click callback. The companion supplies the view type and
 * the float-to-int scaling the adapter uses for the progress bar's max and progress.
 */
package com.dalsalor.gift_component.ui.dialog.select_account.adapter

import androidx.recyclerview.widget.RecyclerView
import gift.binding.GiftProgressBaseBinding
import com.dalsalor.data_component.data.GameGiftAccountBean
import java.math.BigDecimal
import java.math.RoundingMode

class GiftAccountViewHolder(
    val binding: GiftProgressBaseBinding,
    val onReceiveClick: (GameGiftAccountBean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val ITEM_VIEW_TYPE = 0

        // Rounds to two decimals and scales by 100 so the progress keeps hundredths as integer steps
        fun Float.scaleToInt(): Int {
            // BigDecimal(double) keeps the float's exact binary value before rounding; for example
            // 1.5f becomes 1.50, then 150.
            return BigDecimal(this.toDouble())
                .setScale(2, RoundingMode.HALF_UP)
                .multiply(BigDecimal(100))
                .toBigInteger()
                .toInt()
        }
    }
}
