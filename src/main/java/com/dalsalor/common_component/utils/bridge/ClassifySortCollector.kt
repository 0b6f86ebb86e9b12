/*
 * Forwards sort-type values from a flow to onUpdate via collectLatest, suspending until the flow
 * completes or the caller is cancelled.
 */
package com.dalsalor.common_component.utils.bridge

import com.dalsalor.data_component.enums.ClassifySortType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * 收集排序按钮状态
 */
suspend fun collectSortBtnStatus(
    flow: Flow<ClassifySortType>,
    onUpdate: (ClassifySortType) -> Unit
) {
    flow.collectLatest { classifySortType ->
        onUpdate(classifySortType)
    }
}
