/*
 * Turns optional lambdas into a DiffUtil.ItemCallback. Each check that is left out falls back to
 * equals. With neither lambda given, an item whose contents changed counts as a removal plus an
 * insertion.
 */
package com.dalsalor.common.utils.adapter

import androidx.recyclerview.widget.DiffUtil

class CommonDiffCallback<T : Any>(
    private val areItemsTheSame: ((T, T) -> Boolean)? = null,
    private val areContentsTheSame: ((T, T) -> Boolean)? = null
) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return areItemsTheSame?.invoke(oldItem, newItem) ?: (oldItem == newItem)
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return areContentsTheSame?.invoke(oldItem, newItem) ?: (oldItem == newItem)
    }
}
