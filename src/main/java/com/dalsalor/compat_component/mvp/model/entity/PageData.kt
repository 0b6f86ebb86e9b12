/*
 * Holds one page of results along with its paging counts.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class PageData<T>(
    val pageNo: Int = 0,
    val pageSize: Int = 0,
    val totalCount: Int = 0,
    val totalPages: Int = 0,
    val result: List<T> = listOf()
) {
    /**
     * Zero totalPages makes any page count as last.
     */
    fun isLast() = totalPages <= pageNo
}
