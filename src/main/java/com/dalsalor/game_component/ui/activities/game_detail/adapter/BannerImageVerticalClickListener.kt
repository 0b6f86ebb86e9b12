/*
 * Returns a click listener that opens the image reader route with the whole image list, starting
 * at the clicked banner's url, then sends a tracking event whose label depends on whether the
 * banner is a video.
 */
package com.dalsalor.game_component.ui.activities.game_detail.adapter

import android.view.View
import com.dalsalor.common_component.extension.clampInt
import com.dalsalor.data_component.bean.GameBannerSource
import com.dalsalor.data_component.data.GameDetailBean
import analytics2.EventTracker
import com.alibaba.android.arouter.launcher.ARouter

fun BannerImageVerticalClickListener(
        images: List<String>,
        holder: BannerImageVerticalViewHolder,
        isVideo: Boolean,
        data: GameBannerSource,
) = View.OnClickListener {
    // indexOfFirst yields -1 when the url is absent; the result is passed to clampInt with the
    // last index before navigation.
    val index = images.indexOfFirst { it == data.url }
    val context = holder.binding.root.context
    ARouter.getInstance()
    ARouter.getInstance().build("/component/image_reader")
            .withStringArrayList("images", arrayListOf(*images.toTypedArray()))
            .withInt("currentItem", index.clampInt(images.size - 1))
            .navigation(context)
    val type = if (isVideo) "视频" else "图片"
    EventTracker.trackDetailFiveImageClick(type, holder.gameData?.classifygameId, holder.gameData?.realGamename)
}
