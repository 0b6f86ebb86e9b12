/*
 * Holds a paged response in which a numeric code and a message wrap a Data page, whose paging
 * counters go with a list of Result records.
 */
package com.dalsalor.buff.mvp.model.entity

data class MonthCardDetailResult(
        var code: Int,
        var data: Data,
        var message: String
) {
    /**
     * Every property is a var, and equals and hashCode cover all of them, so changing a field
     * after the object goes into a hash set or map breaks lookups.
     */
    data class Data(
            var firstResult: Int,
            var pageNo: Int,
            var pageSize: Int,
            var totalCount: Int,
            var totalPages: Int,
            var result: List<Result>
    ) {
        /**
         * Two records are equal only when all nine properties match.
         */
        data class Result(
                var amount: Double,
                var createTime: String,
                var effectiveTime: String,
                var expireTime: String,
                var orderId: String,
                var payTypeName: String,
                var status: Int,
                var updateTime: Int,
                var username: String
        )
    }
}
