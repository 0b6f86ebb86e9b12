/*
 * Maps QR-code pay types to string codes and resolves a code back to its constant.
 */
package com.dalsalor.compat_component.mvp.model.eumu

enum class RechargeBalanceQrCodeType(val typeCode: String) {

    ALI_PAY("alipay"),
    WECHAT_PAY("wechat_pay");

    companion object {
        // Unknown codes fall back to ALI_PAY
        @JvmStatic
        fun fromTypeCode(typeCode: String): RechargeBalanceQrCodeType {
            // The match on typeCode is exact and case-sensitive, and the first matching constant
            // in declaration order wins.
            return values().firstOrNull { it.typeCode == typeCode } ?: ALI_PAY
        }
    }
}
