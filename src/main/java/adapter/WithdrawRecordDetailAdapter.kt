/*
 * Shows a withdrawal's detail as label and value rows from a plain list that setData replaces as a
 * whole. Each holder remembers its value's layout colours when it is created. A bind either
 * applies the row's colour resource or puts those remembered colours back, so no colour carries
 * over between reused rows.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.data_component.bean.WithdrawDetailParams
import com.dalsalor.user_component.R
import user.binding.TwoTextBaseBinding

/** The rows of a withdrawal's detail (item_withdraw_detail): a label and its value, in the value's own colour when it has one. */
class WithdrawRecordDetailAdapter : RecyclerView.Adapter<WithdrawRecordDetailAdapter.ViewHolder>() {

    class ViewHolder(val binding: TwoTextBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The colours are read once, before any bind changes them, so they stay the layout's own
         * colours for as long as this holder lives.
         */
        val defaultContentColors = binding.contentText.textColors
    }

    private val rows = ArrayList<WithdrawDetailParams>()

    /**
     * The rows are copied into the adapter's own list, so later additions or removals in the
     * caller's list don't change what is shown until setData is called again.
     */
    fun setData(list: List<WithdrawDetailParams>) {
        rows.clear()
        rows.addAll(list)
        // Because there is no diffing, every row is rebound after each call.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_withdraw_detail, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = rows[position]
        holder.binding.descText.text = row.desc
        holder.binding.contentText.text = row.content
        // 0 means the row has no colour of its own, since 0 is never a valid resource id.
        if (row.textColorRes != 0) {
            holder.binding.contentText.setTextColor(ContextCompat.getColor(holder.itemView.context, row.textColorRes))
        } else {
            // Without this reset, a holder that once showed a coloured value would keep that
            // colour for a row that has none.
            holder.binding.contentText.setTextColor(holder.defaultContentColors)
        }
    }
}
