/*
 * Holds one page of generic results along with paging counters.
 */
package com.dalsalor.buff.mvp.model.entity

data class PageData<T>(
        val pageNo: Int=0,
        val pageSize: Int=0,
        val totalCount: Int=0,
        val totalPages: Int=0,
        val result: List<T> = emptyList()
) {

    /**
     * For example, pageNo 3 with totalPages 3 returns true, and an all-default instance also
     * returns true.
     */
    fun isLast() : Boolean{
        return totalPages <= pageNo
    }
}
