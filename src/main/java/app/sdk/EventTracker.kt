package app.sdk

import com.dalsalor.common_component.manager.UserInfoManager

/**
 * The user facts that reports carry (analytics and the download reports).
 */
object EventTracker {

    /** Whether the signed-in user holds the monthly card (fanBuyMonth 1). */
    @JvmStatic
    fun isMonthlyMember(): Boolean = UserInfoManager.instance.getUserInfo()?.fanBuyMonth == 1

    @JvmStatic
    fun isMonthType(): Boolean = isMonthlyMember()
}
