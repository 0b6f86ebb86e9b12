/*
 * Copies one HomeCardGameBean into a game info card: icon, name, tags, server open time, activity
 * labels and discount. Each optional view is hidden when its data is empty, but its text is still
 * set. Binding a reused card therefore replaces the earlier state completely.
 */
package com.dalsalor.home_component.utils

import androidx.core.view.isGone
import com.dalsalor.common_component.extension.isFractional
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.extension.setLabelData
import com.dalsalor.data_component.data.HomeCardGameBean
import app.home.binding.HomeCardGameInfoBinding

/**
 * 主页游戏：数据绑定
 * */
object HomeCardGameDataBinding {

    fun bind(binding: HomeCardGameInfoBinding, data: HomeCardGameBean) {
        binding.ivGameIcon.loadImage(data.gameicon)
        val gameName = data.realGamename
        val suffixGamename = data.suffixGamename
        binding.gameName.setGameName(gameName, suffixGamename)
        binding.tvClassifyTag.apply {
            isGone = data.tagList.isEmpty()
            // Tags are joined with the default ", " separator.
            text = data.tagList.joinToString()
        }
        binding.tvOpenServer.apply {
            isGone = data.openServerTimeStr.length <= 0
            text = data.openServerTimeStr
        }
        // The filter enables indices 0 and 1 only, so at most two tags show as enabled.
        binding.labelTags.setLabelData(list = data.activityTagList, labelEnable = { _, index -> index <= 1 }, labelName = { str -> str.activityTagName })
        binding.viewDiscount.apply {
            // The discount view shows only when isFractional() holds. The value is multiplied by
            // ten before display.
            isGone = !data.discount.isFractional()
            setNumberText(number = data.discount * 10)
        }
    }

}
