/*
 * Base paging adapter that uses the given diff callback, or otherwise builds a
 * PredicateDiffCallback from the itemsTheSame predicate.
 */
package com.dalsalor.common_component.utils.paging

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BasePagingAdapter<T : Any, V : RecyclerView.ViewHolder>(itemsTheSame: (T.(T) -> Boolean)? = null, diffCallback: DiffUtil.ItemCallback<T>? = null) :
    PagingDataAdapter<T, V>(diffCallback ?: PredicateDiffCallback(itemsTheSame, null))
