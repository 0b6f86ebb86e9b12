/*
 * Describes a QR-code recharge order and reads its payStatus code through four predicates, plus a
 * check that compares a newly fetched order with an older one.
 */
package com.dalsalor.compat_component.mvp.model.entity

data class PlatformQrCodeRechargeResult(
    val orderId: String = "",
    val payStatus: Int = 0,
    val param: String = "",
    val expireTime: Long = 0L
) {

    // payStatus: 0:未支付 1:支付中 2:已成功 3:失败

    /**
     * 未支付
     */
    fun isNotPay(): Boolean {
        return payStatus == 0
    }

    /**
     * 支付中
     */
    fun isPaying(): Boolean {
        return payStatus == 1
    }

    /**
     * 支付成功
     */
    fun isPaySuccess(): Boolean {
        return payStatus == 2
    }

    /**
     * 支付失败
     */
    fun isPayFail(): Boolean {
        return payStatus == 3
    }


    /**
     * 根据新拉支付二维码的订单单号和老的订单单号来判断是否过期
     * 1 未支付
     * 2 orderId不相等
     */
    fun isOrderIdExpire(oldOrderId: String): Boolean {
        // True only when the ids differ and the status is 0. For example, new id B against old id
        // A with payStatus 1 gives false.
        return orderId != oldOrderId && isNotPay()
    }

}
