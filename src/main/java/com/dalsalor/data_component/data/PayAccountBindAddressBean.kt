package com.dalsalor.data_component.data

/**
 * 对支付账号授权跳转的url model
 * @param url 授权跳转的url
 */
data class PayAccountBindAddressBean(val url: String = "")
