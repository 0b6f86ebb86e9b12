package com.dalsalor.compat_component.manager

/**
 * The home screen's dialogs, in the order HomeDialogManager shows them (each finished step moves
 * to the type whose value is one higher).
 */
enum class HomeDialogType(val value: Int) {
    /** 空闲阶段：the chain has not started or has ended */
    IDLE(-1),

    //0 升级弹窗
    UPDATE(0),

    //1 抽奖活动弹窗
    LOTTERY(1),

    //2 充值返利弹窗
    RECHARGE(2),

    //3 客服中心弹窗
    SERVICE(3),

    //4 VIP返利弹窗
    VIP(4),

    //5 首页弹窗
    HOME_POPUP(5),

    //6 首页新手引导
    BUFF3_HOME_GUIDE(6);

    /** The type whose value is one higher (IDLE gives UPDATE; the last has none). */
    fun next(): HomeDialogType? = values().firstOrNull { it.value == value + 1 }
}
