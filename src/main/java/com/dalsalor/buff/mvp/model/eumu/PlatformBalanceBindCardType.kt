package com.dalsalor.buff.mvp.model.eumu

/**
 *平台余额绑卡类型
 */
enum class PlatformBalanceBindCardType(val value: Int){
    /**
     * 绑卡
     */
    BIND_CARD(0),

    /**
     * 更换绑定
     */
    CHANGE_BINDING(1)
}
