/*
 * Holds one withdrawal history entry as an immutable data class.
 */
package com.dalsalor.data_component.data

/**
 * Every field has a default except orderid, so constructing an entry always requires an order
 * number.
 */
data class WithdrawHistoryBean(val amount: Double = 0.0,
                               val createTime: Long = 0L,
                               val handleState: Int = 0,
                               val handleStateDesc: String = "",
                               val title: String = "",
                               /**标题图*/
                               val amountBanner: String = "",
                               /**订单号*/
                               val orderid: String,
)
