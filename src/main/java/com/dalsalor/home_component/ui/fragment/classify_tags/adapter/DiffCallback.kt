package com.dalsalor.home_component.ui.fragment.classify_tags.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dalsalor.data_component.data.ClassifyTagsBean

/** Diff of two tag lists: the same tag is the same tag id; its contents are the whole bean. */
class DiffCallback(
    private val oldList: List<ClassifyTagsBean>,
    private val newList: List<ClassifyTagsBean>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].tagid == newList[newItemPosition].tagid

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
