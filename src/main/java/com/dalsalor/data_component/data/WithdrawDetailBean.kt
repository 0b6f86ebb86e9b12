package com.dalsalor.data_component.data

/**
 * Amounts are fen held as Double, so 1050.0 means 10.50 yuan; handleState 3 pairs with
 * rejectionReason.
 */
data class WithdrawDetailBean(
    /**提现金额(分)*/
    val amount: Double = 0.0,
    /**申请日期*/
    val createTime: Long = 0L,
    /**提现状态，1审核中，2通过，3拒绝*/
    val handleState: Int = 0,
    /**驳回原因*/
    val rejectionReason: String = "",
    /**订单号*/
    val orderid: String = "",
    /**提现方式 1红包，11支付宝，12银行卡*/
    val withdrawMethod: Int = 0,
    /**扣税金额(分)*/
    val taxAmount: Double = 0.0,
    /**姓名*/
    val recipientName: String = "",
    /**收款账户*/
    val recipientAccount: String = "",
    /**实际到账(分)*/
    val actualAmount: Double = 0.0,
)
