package com.dalsalor.data_component.enums

enum class GameDetailTab(val id: Int, val title: String) {
    /** 详情 */
    INFO(0, "详情"),
    /** VIP价格 */
    VIP(1, "VIP价格"),
    /** 角色交易 */
    TRANSACTION(2, "角色交易");
    
    companion object {
        /**
         * 根据 id 获取对应的 Tab，默认返回 INFO
         */
        fun fromId(id: Int): GameDetailTab {
            // An unknown id never gives null here; it falls back to the INFO tab.
            return values().find { it.id == id } ?: INFO
        }
    }
}
