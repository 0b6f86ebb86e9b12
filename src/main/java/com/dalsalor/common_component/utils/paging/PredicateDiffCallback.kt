/*
 * DiffUtil item callback whose identity and content checks can each be passed in as a lambda.
 * Either check left null falls back to equals(), so with no arguments both checks are plain
 * equality.
 */
package com.dalsalor.common_component.utils.paging

import androidx.recyclerview.widget.DiffUtil

class PredicateDiffCallback<T : Any>(
    private val itemsTheSame: ((T, T) -> Boolean)? = null,
    private val contentsTheSame: ((T, T) -> Boolean)? = null
) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return itemsTheSame?.invoke(oldItem, newItem) ?: (oldItem == newItem)
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return contentsTheSame?.invoke(oldItem, newItem) ?: (oldItem == newItem)
    }
}
