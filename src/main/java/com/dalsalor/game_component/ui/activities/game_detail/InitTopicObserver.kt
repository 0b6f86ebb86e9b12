package com.dalsalor.game_component.ui.activities.game_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * 初始化帖子数据观察者
 */
internal suspend fun GameDetailActivity.initTopicObserver(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<List<com.dalsalor.data_component.data.GameTopicBean>>
) = owner.repeatOnLifecycle(minActiveState) { collectTopics(flow) }
