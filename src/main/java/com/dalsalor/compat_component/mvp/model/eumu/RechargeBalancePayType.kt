/*
 * Enumerates recharge pay methods, each pairing a display label with an integer code.
 */
package com.dalsalor.compat_component.mvp.model.eumu

enum class RechargeBalancePayType(val typeName: String, val typeValue: Int) {

    ALI_PAY("支付宝", 1),
    WECHAT_PAY("微信", 2),
    UNION_PAY("银联", 3),
    BANK_ONLINE("网银", 4),
    QR_CODE("扫码支付", 5)
}
