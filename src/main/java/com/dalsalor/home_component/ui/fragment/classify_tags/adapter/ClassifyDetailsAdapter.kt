package com.dalsalor.home_component.ui.fragment.classify_tags.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalsalor.data_component.data.ClassifyTagsBean
import com.dalsalor.home_component.ui.fragment.classify_details.ClassifyDetailsFragment

/**
 * Pages of the classify tags screen: one ClassifyDetailsFragment per tag in items, which the
 * owner replaces in place and then notifies through a DiffUtil result.
 */
class ClassifyDetailsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    val items: MutableList<ClassifyTagsBean> = mutableListOf()

    override fun getItemCount(): Int = items.size

    /** A page is kept for its tag id, so a moved tag keeps its fragment. */
    override fun getItemId(position: Int): Long = items[position].tagid.toLong()

    override fun containsItem(itemId: Long): Boolean = items.any { it.tagid.toLong() == itemId }

    override fun createFragment(position: Int): Fragment = ClassifyDetailsFragment().apply {
        arguments = Bundle().apply { putParcelable("key_tag_id", items[position]) }
    }
}
