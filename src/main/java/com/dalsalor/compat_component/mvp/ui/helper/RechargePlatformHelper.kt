/*
 * Maps a recharge platform id to a localized name string.
 */
package com.dalsalor.compat_component.mvp.ui.helper

import com.dalsalor.compat_component.R
import com.dalsalor.data_component.enums.RechargePlatformType

import com.dalsalor.common_component.extension.getStringResource

object RechargePlatformHelper {
    /**
     * 根据平台 ID 获取平台原始名称。
     */
    @JvmStatic
    fun getPlatformOriginName(platformId: Int): String {
        // Only the LING_XIN and YING_YONG_BAO ids resolve to a string; any other id returns an
        // empty string.
        return when (platformId) {
            RechargePlatformType.LING_XIN.platformId -> R.string.recharge_xi_you_origin.getStringResource()
            RechargePlatformType.YING_YONG_BAO.platformId -> R.string.recharge_ying_yong_bao_origin.getStringResource()
            else -> ""
        }
    }
}
