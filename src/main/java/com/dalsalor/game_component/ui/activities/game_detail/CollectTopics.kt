package com.dalsalor.game_component.ui.activities.game_detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * 收集帖子数据Flow
 */
internal suspend fun GameDetailActivity.collectTopics(flow: Flow<List<com.dalsalor.data_component.data.GameTopicBean>>) =
    flow.collectLatest { list -> applyTopicList(list) }
