package com.dalsalor.data_component.enums

/**
 * 支付账号类型：sent as accountType / payType.
 */
enum class PayAccountType(val type: Int, val typeName: String) {
    WECHAT(1, "微信"),
    ALIPAY(2, "支付宝");
}
