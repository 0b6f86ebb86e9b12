/*
 * Fills the game-detail screen. It fetches the detail and the download platforms, publishes the
 * merged bean, and builds the banner list. It emits true or false on eventFlow. After success it
 * picks a banner mask color from a cover image, or gray when there is none.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.common_component.network.repository.GameDetailRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.data_component.bean.GameBannerSource
import com.dalsalor.data_component.data.GameDetailBean
import com.dalsalor.data_component.enums.GameBannerType
import com.dalsalor.game_component.R
import com.bumptech.glide.Glide
import imageloader.CallbackBitmapTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun GameDetailViewModel.loadGameDetail(it: CoroutineScope) {
    // Each async is awaited at once, so the detail request finishes before the platform fetch
    // starts.
    val detailResult = it.async {
        GameDetailRepository.getGameDetail(gameId, gameSource)
    }.await()
    val hasDownload = it.async {
        fetchDownloadPlatformsSilent(gameId)
    }.await()
    // data is null when the request fails; that case is handled just below.
    val gameDetailBean = detailResult.data?.copy(hasDownloadPlatform = hasDownload.isNotEmpty())

    // On failure no state is written; the screen only receives false.
    if (detailResult.isFail || gameDetailBean == null) {
        ToastUtils.showToastInApp(detailResult.message)
        eventFlow.emit(false)
        return
    }

    detailState.value = gameDetailBean

    // 1 marks an H5 game
    if (gameDetailBean.isH5Game != 1) {
        // Only non-H5 games replace downloadList with the fresh platforms.
        downloadList.clear()
        downloadList.addAll(hasDownload)
    }

    // The video comes first when present, then every image, so a video plus 3 images gives 4
    // banners.
    val platformList = mutableListOf<GameBannerSource>()
    if (gameDetailBean.video.isNotEmpty()) {
        platformList.add(
            GameBannerSource(
                type = GameBannerType.VIDEO,
                url = gameDetailBean.video,
                videoPicture = gameDetailBean.videoPicture
            )
        )
    }

    // imgListType 0 marks every image vertical; any other value marks them horizontal.
    platformList.addAll(gameDetailBean.imgList.map { imgUrl ->
        GameBannerSource(
            type = if (gameDetailBean.imgListType == 0) GameBannerType.IMAGE_VERTICAL else GameBannerType.IMAGE_HORIZONTAL,
            url = imgUrl
        )
    })

    bannerListState.value = platformList
    updateDownloadTask(null, false)

    /**
     * 发送数据加载成功事件
     */
    eventFlow.emit(true)


    // The video cover is used only when both video and cover are set; otherwise the first image,
    // which is null for an empty imgList.
    val bannerMaskColorUrl =
        if (gameDetailBean.video.isNotEmpty() && gameDetailBean.videoPicture.isNotEmpty()) {
            gameDetailBean.videoPicture
        } else {
            gameDetailBean.imgList.firstOrNull()
        }

    if (bannerMaskColorUrl.isNullOrEmpty()) {
        _colorState.value = R.color.color_666666.getColorResource()
    } else {
        Glide.with(AppParamsUtils.getApplication())
            .asBitmap()
            .load(bannerMaskColorUrl)
            .into(
                CallbackBitmapTarget {
                    initBannerMaskColor(it)
                }
            )
    }
}
