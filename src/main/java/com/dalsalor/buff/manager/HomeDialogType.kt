/*
 * Gives each home-screen dialog kind an int value, so callers can step from one kind to the next
 * by value and look a kind up by its number.
 */
package com.dalsalor.buff.manager

enum class HomeDialogType(val value: Int) {
    /* 空闲阶段
   *
   * 无升级显示，无抽奖活动，无充值返利，也无客服，无VIP返利
   * */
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
    HOME_POPUP(5);


    /**
     * For example, IDLE (-1) goes to UPDATE (0), and HOME_POPUP (5) gives null because no kind has
     * value 6.
     */
    fun next(): HomeDialogType? {
        return findByValue(this.value + 1)
    }

    companion object {

        /**
         * Scans all constants in turn and returns null for any value with no matching kind.
         */
        fun findByValue(value: Int): HomeDialogType? {
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            return null
        }
    }

}
