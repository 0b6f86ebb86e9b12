/*
 * Suspend GET calls for vouchers and VIP recharge checks; each builds a Requester and passes the
 * lambda's argument straight to one api method.
 */
package com.dalsalor.common_component.network.repository

import com.dalsalor.common_component.network.request.Requester

object VoucherRepository : BaseRepository() {

    suspend fun getCanRecharge(
        pfgameId: Int,
        platformId: Int
    ) = Requester().apply {
        // Only this call sends its own params.
        putParam(pfgameId, "pfgameId")
        putParam(platformId, "platformId")
    }.doGet {
        api.checkVipRecharge(it)
    }


    suspend fun getVoucherNum() = Requester().doGet {
        api.getCouponCount(it)
    }


    suspend fun getUserVoucherList() = Requester().doGet {
        api.getVoucherList(it)
    }


    suspend fun getUserVoucherHistory() = Requester().doGet {
        api.getVoucherHistory(it)
    }


}
