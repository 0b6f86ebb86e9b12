package com.dalsalor.buff.mvp.model.eumu

/**
 * 平台余额流水类型
 */
enum class PlatformBalanceTurnoverType(val value: Int){
    /**
     * 充值
     */
    RECHARGE(1),

    /**
     * 提现
     */
    WITHDRAW(2)
}
