/*
 * Holds fixed agreement, privacy and web page addresses, each computed once when the object is
 * first used. The two agreement links choose a record id by build flavor. The rest add a page
 * fragment to the base address from ShareUrl.buildShareUrl.
 */
package app.links

import com.dalsalor.common_component.utils.BuffFlavorChecker

object ProtocolUrls {
    @JvmField
    val agreementUrl: String = buildString {
        append("http://agreements.example/protocol/?recordUuid=")
        append(
            if (BuffFlavorChecker.isPrimaryFlavor()) "36dae72d-b6d1-4626-ba53-c22abd21f6c6"
            else "94a046c9-de1a-4bc6-95a0-fd47e6902df4"
        )
    }

    @JvmField
    val privacyUrl: String = buildString {
        append("http://agreements.example/protocol/?recordUuid=")
        append(
            if (BuffFlavorChecker.isPrimaryFlavor()) "9e0d8715-c1d4-49cd-be19-a919de483a89"
            else "4767a7d4-fb27-44d0-ae74-6df780798b3f"
        )
    }

    /**
     * Each of these fields calls buildShareUrl on its own, so each keeps the timestamp read when
     * the object was initialised. Reading the field later does not refresh that timestamp.
     */
    val monthCardUrl: String = ShareUrl.buildShareUrl() + "#/integral/month-card"

    // 人机验证
    val humanVerifyUrl: String = ShareUrl.buildShareUrl() + "&bc=8888#/humanVerification"

    // 智能验证
    val intelligentVerifyUrl = ShareUrl.buildShareUrl() + "&bc=8888#/intelligentVerification"

    // 极验验证
    val geetestVerifyUrl = ShareUrl.buildShareUrl() + "#/humanVerification/geetest"

    val newIntegralUrl = ShareUrl.buildShareUrl() + "#/integral/new"

    // 会员权益
    val interestDetailUrl = ShareUrl.buildShareUrl() + "#/buffVip/interestDetail/06"
}
