/*
 * Fetches one welfare detail with a suspend GET, sending welfareId and applyResultId through the
 * Requester to checkWelfareMsg.
 */
package com.dalsalor.common_component.network.repository

import com.dalsalor.common_component.network.request.Requester

object WelfareRepository : BaseRepository() {

    suspend fun getWelfareDetail(welfareId: Int, applyResultId: Int) = Requester().apply {
        putParam(welfareId, "welfareId")
        putParam(applyResultId, "applyResultId")
    }.doGet {
        api.checkWelfareMsg(it)
    }

}
