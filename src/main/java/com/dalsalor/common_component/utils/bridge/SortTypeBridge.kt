package com.dalsalor.common_component.utils.bridge

import com.dalsalor.data_component.enums.ClassifySortType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The sort order chosen on the classify page (hot first), shared with its tag lists. */
object SortTypeBridge {

    // 排序方式的内部源
    val sortType by lazy { MutableStateFlow(ClassifySortType.HOT) }

    // 排序方式的对外流
    val sortTypeFlow: StateFlow<ClassifySortType> by lazy { sortType }
}
