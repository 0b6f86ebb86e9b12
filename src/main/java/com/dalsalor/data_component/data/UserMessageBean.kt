package com.dalsalor.data_component.data

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor, and any field
 * left out gets zero or an empty string.
 */
data class UserMessageBean(
    val bizType: Int = 0,
    val clickAction: ClickAction = ClickAction(),
    val createTime: String = "",
    val gameIcon: String = "",
    val msgContent: String = "",
    val msgTitle: String = "",
) {
    /**
     * With no arguments, actionType is 0 and args is a fresh Args.
     */
    data class ClickAction(
        val actionType: Int = 0,
        val args: Args = Args(),
    ) {
        /**
         * Generated equals and copy cover all eight properties.
         */
        data class Args(
            val applyResultId: Int = 0,
            val classifygameid: Int = 0,
            val actId: Int = 0,
            val id: Int = 0,
            val orderid: String = "",
            val pfgameid: Int = 0,
            val type: Int = 0,
            val url: String = ""
        )
    }
}
