/*
 * Shows exclusive-discount rows from a diffed list, with row 0 styled as a bold header on the
 * theme color and later rows striped by position. A view holder exposes the row binding so each
 * bind can fill its four text views.
 */
package discount

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.adapter.CommonDiffCallback
import com.dalsalor.common_component.R
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.data_component.data.ExclusiveDiscountVoList
import app.databinding.RechargeLevelBinding

class ExclusiveDiscountAdapter : ListAdapter<ExclusiveDiscountVoList, RecyclerView.ViewHolder>(CommonDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        return ExclusiveDiscountViewHolder(RechargeLevelBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ExclusiveDiscountViewHolder
        val item = getItem(position)

        // Recycled views keep their last typeface and background, so both are set again on every
        // bind; otherwise a view reused from row 0 would stay bold.
        val typeface = if (position == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        viewHolder.binding.apply {
            // The fourth text view gets availableAmount before the third gets discountMoney, so
            // the on-screen column order is set by the layout, not by this order.
            firstText.text = item.discount
            secondText.text = item.thresholdAmount
            fourthText.text = item.availableAmount
            thirdText.text = item.discountMoney

            firstText.typeface = typeface
            secondText.typeface = typeface
            fourthText.typeface = typeface
            thirdText.typeface = typeface

            if (position == 0) {
                root.setBackgroundColor(R.color.theme.getColorResource())
                // Returning here exits onBindViewHolder, so the header row skips the striping
                // below.
                return
            }
            // Stripes follow the adapter position: for example, rows 2 and 4 get color_b0fcfbf6
            // and rows 1 and 3 get color_80ffffff.
            if (position % 2 == 0) {
                root.setBackgroundColor(R.color.color_b0fcfbf6.getColorResource())
            } else {
                root.setBackgroundColor(R.color.color_80ffffff.getColorResource())
            }
        }
    }
}
