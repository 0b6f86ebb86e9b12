package com.dalsalor.common_component.utils

import android.content.Context
import app.navigation.routeCompatProvider
import com.dalsalor.common.utils.coroutine.SupervisorScope
import com.dalsalor.common_component.network.repository.GameRepository
import com.dalsalor.data_component.bean.H5GameArgument
import com.dalsalor.data_component.data.UserInstalledGameBean
import com.dalsalor.data_component.entity.DownloadTaskEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Starts an H5 game that has no address yet: asks the server for the game's H5 address, then opens
 * it in the H5 game page. A failed request shows the server's message.
 */
class H5GameLauncher private constructor() {

    object H5GameLauncherHolder {
        @JvmField
        val instance = H5GameLauncher()
    }

    companion object {
        @JvmStatic
        val instance: H5GameLauncher get() = H5GameLauncherHolder.instance
    }

    fun launchGame(context: Context, task: DownloadTaskEntity) {
        launch(context, task.pfGameId) { url -> H5GameArgument.fromTask(task, url) }
    }

    fun launchGame(context: Context, game: UserInstalledGameBean) {
        launch(context, game.pfgameId) { url -> H5GameArgument.formInstalledGame(game, url) }
    }

    /** Opens [argument]'s game; one with no address gets it from the server first. */
    fun launchGame(context: Context, argument: H5GameArgument) {
        if (argument.url.isNullOrEmpty()) {
            launch(context, argument.gameId) { url -> argument.copy(url = url) }
        } else {
            routeCompatProvider.openH5Game(context, argument)
        }
    }

    private fun launch(context: Context, pfGameId: Int, argument: (String) -> H5GameArgument) {
        SupervisorScope.IO.launch {
            val model = GameRepository.getH5SubPackageUrl(pfGameId)
            val url = model?.data as? String
            withContext(Dispatchers.Main) {
                when {
                    model == null -> ToastUtils.showToastInApp("系统异常！")
                    !model.isSuccess || url.isNullOrEmpty() -> ToastUtils.showToastInApp(model.message)
                    else -> routeCompatProvider.openH5Game(context, argument(url))
                }
            }
        }
    }
}
