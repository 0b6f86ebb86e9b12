/*
 * Wraps a paged response of month card orders, with code and message beside one Data page.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class MonthCardDetailResult(
    var code: Int,
    var `data`: Data,
    var message: String
) {
    /**
     * Paging counts are stored as received; nothing checks them against the size of result.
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
         * One order; createTime is a String, while updateTime is an Int.
         */
        data class Result(
            var amount: Double,
            var createTime: String,//创建时间
            var effectiveTime: String,//有效时间
            var expireTime: String,//失效时间
            var orderId: String,//订单id
            var payTypeName: String,//支付方式
            var status: Int,//状态
            var updateTime: Int,
            var username: String
        )
    }
}
