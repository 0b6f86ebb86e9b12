/*
 * Builds the activity network calls on the shared api: two paging queries for platform centers,
 * cached in the caller's scope, and a suspend POST that appoints an activity by id.
 */
package com.dalsalor.common_component.network.repository

import androidx.lifecycle.asLiveData
import androidx.paging.cachedIn
import com.dalsalor.common_component.network.request.PagingRequester
import com.dalsalor.common_component.network.request.Requester
import kotlinx.coroutines.CoroutineScope

object ActivityRepository : BaseRepository() {

    /**
     * Returns LiveData over the cached paging stream; the scope passed in bounds how long cachedIn
     * keeps the loaded pages.
     */
    fun getPlatformCenters(coroutineScope: CoroutineScope) =
        PagingRequester().doGet(method = api::getPlatformCenters)
            .cachedIn(coroutineScope)
            .asLiveData()

    /**
     * Unlike the overload above, this returns the cached Flow itself rather than LiveData.
     */
    fun getPlatformCenters(gameName: String, coroutineScope: CoroutineScope) =
        PagingRequester().apply {
            putParam(gameName, "gameName")
        }.doGet(method = api::getPlatformCentersByName)
            .cachedIn(coroutineScope)

    suspend fun appointActive(id: Int) = Requester().apply {
        // State is fixed at 2 for every call; only id varies.
        putParam(2, "state")
        putParam(id, "id")
    }.doPost(api::appointActive)


}
