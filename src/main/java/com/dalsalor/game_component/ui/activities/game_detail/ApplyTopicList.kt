/*
 * Shows the topic group only for a non-empty list and refreshes the header and divider visibility.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import androidx.core.view.isVisible

/**
 * 应用帖子列表数据
 */
internal fun GameDetailActivity.applyTopicList(list: List<com.dalsalor.data_component.data.GameTopicBean>) {
    topicBindingHelper.value.apply {
        val showTopic = list.isNotEmpty()
        topicBinding.groupTopic.isVisible = showTopic
        if (showTopic) {
            // 更新帖子
            topicAdapter.setData(list)
        }
        // Runs on both paths, so an empty list also updates the layout.
        updateHeaderBottomVisibility()
        updateTopicDividerVisibility()
    }
}
