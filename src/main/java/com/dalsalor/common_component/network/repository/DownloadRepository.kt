/*
 * Posts a caller-built map of download-record fields to the server through a Requester and the
 * repository's api.
 */
package com.dalsalor.common_component.network.repository

import com.dalsalor.common_component.network.request.Requester
import com.dalsalor.data_component.model.BaseDataModel

object DownloadRepository : BaseRepository() {

    /**
     * 上报下载记录
     */
    suspend fun reportRecord(map: Map<String, Any>): BaseDataModel<Any> {
        // Every map entry goes straight into the request parameters, so the caller chooses all
        // keys.
        val requester = Requester().apply { params.putAll(map) }
        return requester.doPost { api.saveGameDownloadRecord(it) }
    }

}
