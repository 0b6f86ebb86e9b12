package com.dalsalor.data_component.model

/**
 *   desc   : page列表的数据实体类
 */
data class PageData<T>(
        val firstResult: String = "", // 第一个结果
        val pageNo: Int = 1, // 当前页数
        val pageSize: Int = 0, // 每页数量
        /** 结果列表 */
        val result: MutableList<T> = mutableListOf(),
        val totalCount: Int = 0, // 全部数量
        val totalPages: Int = 0 // 总页数
) {
    /**
     * Pages start at 1, so only pageNo 1 is the first page.
     */
    val isFirst: Boolean
        get() = pageNo == 1

    fun isLast(): Boolean {
        /** 最后一页 */
        return totalPages <= pageNo
    }

    fun isFirstPageEmpty(): Boolean {
        return isFirst && result.isEmpty()
    }

    companion object {
        /**
         * 合并 PageData<T>
         * @param originData old pageData
         * @param newData new pageData
         */
        fun <T> merge(originData: PageData<T>?, newData: PageData<T>) {
            // Mutates newData in place. With no earlier data, newData stays as it is.
            if (originData == null) return

            // Only a later page gets the old items in front. For example, 10 old items on page 1
            // plus 10 on page 2 gives 20. A refresh to page 1 keeps only the new items.
            if (originData.pageNo < newData.pageNo) {
                newData.result.addAll(0, originData.result)
            }
        }
    }
}
