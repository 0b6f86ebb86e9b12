/*
 * Opens the image viewer route at the tapped picture. It then records a click event labelled by
 * whether the banner list ends with a video, with the game id and name taken from the holder.
 */
package com.dalsalor.game_component.ui.activities.game_detail.adapter

import android.view.View
import analytics2.EventTracker
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common_component.extension.clampInt
import com.dalsalor.data_component.bean.GameBannerSource

class BannerImageClickListener(
    val images:List<String>,
    val holder:BannerImageHorizontalViewHolder,
    val isVideo:Boolean,
    val data:GameBannerSource
):View.OnClickListener {

    override fun onClick(v: View?) {
        // Gives -1 when data.url is not in images, for instance when the URL is empty. The result
        // then goes through clampInt with the last index as its bound.
        val itemPosition = images.indexOfFirst { it==data.url }
        val context = holder.binding.root.context

        ARouter.getInstance().build("/component/image_reader")
            .withStringArrayList("images", ArrayList(images))
            .withInt("currentItem",itemPosition.clampInt(images.size-1))
            .navigation(context)
        EventTracker.trackDetailFiveImageClick((if (isVideo)"视频" else "图片"),holder.gameData?.classifygameId,holder.gameData?.realGamename)
    }
}
