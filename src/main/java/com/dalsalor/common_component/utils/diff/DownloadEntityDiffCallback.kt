/*
 * Tells RecyclerView's DiffUtil how to compare download rows that pair a bean with its download
 * entity: row identity comes from the supplied bean comparison, content from equality of the whole
 * wrapper, and an unchanged bean with a changed entity yields a partial-update payload.
 */
package com.dalsalor.common_component.utils.diff

import androidx.recyclerview.widget.DiffUtil
import com.dalsalor.data_component.bean.DownloadEntityOwner

/**
 * 下载实体的DiffUtil通用回调
 *
 * 默认以 bean 相等判断为同一项
 */
class DownloadEntityDiffCallback<T>(
    @JvmField val areItemsTheSame: (T, T) -> Boolean = { oldBean, newBean -> oldBean == newBean }
) : DiffUtil.ItemCallback<DownloadEntityOwner<T>>() {
    @Suppress("UNCHECKED_CAST")
    override fun areItemsTheSame(
        oldItem: DownloadEntityOwner<T>,
        newItem: DownloadEntityOwner<T>
    ): Boolean {
        // Only the beans are compared, so a row whose download entity changes keeps its place and
        // is treated as the same item.
        return areItemsTheSame.invoke(oldItem.bean, newItem.bean)
    }

    override fun areContentsTheSame(
        oldItem: DownloadEntityOwner<T>,
        newItem: DownloadEntityOwner<T>
    ): Boolean {
        return oldItem == newItem
    }

    /**
     * bean 相同而下载实体变化时返回局部刷新标记
     */
    override fun getChangePayload(
        oldItem: DownloadEntityOwner<T>,
        newItem: DownloadEntityOwner<T>
    ): Any? {
        // DiffUtil asks for a payload only after items matched and contents differed; returning
        // null makes the adapter rebind the whole row instead of applying a partial update.
        return if (oldItem.bean == newItem.bean && oldItem.entity != newItem.entity) {
            true // bean不变但实体变化时，走增量更新
        } else {
            null
        }
    }
}
