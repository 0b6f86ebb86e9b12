/*
 * Wraps game repository requests for click handling. Each suspend method runs its request inside
 * withContext on the IO dispatcher and then checks isSuccess. It then calls the success or failure
 * callback back on the caller's own dispatcher, not on IO.
 */
package com.dalsalor.buff.mvp.ui.click.compat

import com.dalsalor.common_component.network.repository.GameRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.data_component.data.SubPackageModel
import com.dalsalor.data_component.entity.DownloadTaskEntity
import com.dalsalor.data_component.model.BaseDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NetworkCompat {

    suspend fun reserveGame(gameId: Int, onSuccess: () -> Unit, onFailed: (BaseDataModel<*>) -> Unit) {
        val model = withContext(Dispatchers.IO) {
            GameRepository.reserveGame(gameId)
        }
        if (model.isSuccess) {
            onSuccess()
        } else {
            onFailed(model)
        }
    }

    suspend fun followGame(gameId: Int, pfGameId: Int, platformId: Int, onSuccess: () -> Unit, onFailed: (BaseDataModel<*>) -> Unit) {
        val model = withContext(Dispatchers.IO) {
            GameRepository.followGame(gameId, pfGameId, platformId)
        }
        if (model.isSuccess) {
            onSuccess()
        } else {
            onFailed(model)
        }
    }

    suspend fun getFollowStatus(gameId: Int, onSuccess: (Boolean) -> Unit, onFailed: (Throwable?) -> Unit) {
        val model = withContext(Dispatchers.IO) {
            GameRepository.getFollowStatus(gameId)
        }
        if (model.isSuccess) {
            // The game counts as followed only when data is exactly 1, so 0, any other number or
            // null all give false.
            onSuccess(model.data == 1)
        } else {
            // Unlike the other methods, failure here passes only the throwable, which may be null.
            onFailed(model.throwable)
        }
    }

    suspend fun getSubPackageUrl(entity: DownloadTaskEntity, onSuccess: (SubPackageModel) -> Unit, onFailed: (BaseDataModel<*>) -> Unit) {
        val model = withContext(Dispatchers.IO) {
            GameRepository.getSubPackageUrl(entity)
        } ?: kotlin.run {
            ToastUtils.showToastInApp("系统异常！")
            return
        }
        if (model.isSuccess) {
            onSuccess(model)
        } else {
            onFailed(model)
        }
    }
}
