package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextOnlyBinding
import com.dalsalor.common_component.R
import com.dalsalor.common_component.utils.paging.PredicateDiffCallback

/**
 * The options of BottomOptionsSelectedDialog, one item_bottom_options_selected line each: the text
 * is what itemShow gives for the option, and a tap hands the option to onSelected.
 */
class BottomOptionsSelectedAdapter<T : Any>(
    private val itemShow: (T) -> String?,
    private val onSelected: (T) -> Unit
) : ListAdapter<T, BottomOptionsSelectedAdapter.ViewHolder>(PredicateDiffCallback<T>()) {

    class ViewHolder(val binding: TextOnlyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_bottom_options_selected, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.textView.text = itemShow(item)
        holder.itemView.setOnClickListener { onSelected(item) }
    }
}
