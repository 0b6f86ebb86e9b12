/*
 * Lists one address level as text rows, and the diff treats rows with the same areaCode as the
 * same item. The row whose position equals selectedPosition is highlighted. Each bind attaches a
 * fresh debounced listener that passes the row's bean to onItemClick. The dialog sets
 * selectedPosition before it submits each list.
 */
package com.dalsalor.common_component.dialog.address.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.common_component.R
import com.dalsalor.common_component.utils.paging.PredicateDiffCallback
import com.dalsalor.data_component.data.AddressResultBean

import viewbinding.ActionTask

class AddressSelectDialogAdapter :
    ListAdapter<AddressResultBean, RecyclerView.ViewHolder>(
        PredicateDiffCallback(
            itemsTheSame = { oldItem, newItem ->
                oldItem.areaCode == newItem.areaCode
            }
        )
    ) {
    
    // Holds -1 when no row is highlighted; changing it alone rebinds no rows.
    var selectedPosition: Int = -1

    var onItemClick: ((AddressResultBean)->Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AddressItemViewHolder).let {changeHolder ->
            getItem(position)?.apply {
                // Compares against bindingAdapterPosition, so the highlight follows the holder's
                // current place in the adapter.
                val selected = selectedPosition == changeHolder.bindingAdapterPosition
                changeHolder.binding.textView.apply {
                    text = areaName
                    isSelected = selected
                }
                
                // A new listener on every bind means a recycled view always passes the bean it now
                // shows.
                holder.itemView.setOnClickListener(AddressItemClickListener(holder.itemView, this@AddressSelectDialogAdapter, this))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AddressItemViewHolder(
            ActionTask.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_address_select_dialog_text, parent, false)
            )
        )
    }
}
