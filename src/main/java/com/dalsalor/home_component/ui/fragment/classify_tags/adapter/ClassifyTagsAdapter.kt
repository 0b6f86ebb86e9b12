/*
 * Shows a row of tag tabs, one TagViewHolder per ClassifyTagsBean, marking the beans whose
 * localIsSelect flag is set. onCreateViewHolder inflates the item binding. onBindViewHolder copies
 * that flag into the indicator and selected states and routes clicks through a
 * ViewClickDispatcher. isItemSelected lets callers read the flag by position.
 */
package com.dalsalor.home_component.ui.fragment.classify_tags.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.home.binding.ItemClassifyGameTagTabsLayoutBinding
import com.dalsalor.common.listener.ViewClickDispatcher
import com.dalsalor.common_component.utils.paging.PredicateDiffCallback
import com.dalsalor.data_component.data.ClassifyTagsBean
import com.dalsalor.home_component.R

/**
 * Items count as the same entry across list updates when their tagid matches.
 */
class ClassifyTagsAdapter:ListAdapter<ClassifyTagsBean, RecyclerView.ViewHolder>(
    PredicateDiffCallback<ClassifyTagsBean>({ old, new -> old.tagid == new.tagid})
) {

    var itemClickListener: ((ClassifyTagsBean)->Unit)? = null

    fun isItemSelected(p: Int): Boolean{
        // Out-of-range positions such as -1 or itemCount return false instead of throwing.
        return if(p in 0..<itemCount)
            getItem(p)?.localIsSelect?:false
        else false
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TagViewHolder).apply {
            getItem(position)?.let {item->
                holder.itemView.setOnClickListener(
                    ViewClickDispatcher(this@ClassifyTagsAdapter, 11,item)
                )
                // GONE drops the indicator from the layout when the tag is unselected.
                binding.viewIndicator.visibility = if (item.localIsSelect) View.VISIBLE else View.GONE
                val selected = item.localIsSelect
                binding.tagName.isSelected = selected
                binding.tagBackground.isSelected = item.localIsSelect
                binding.tagName.text = item.tagName
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TagViewHolder(ItemClassifyGameTagTabsLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }
}
