package com.dalsalor.home_component.ui.fragment.classify

import com.dalsalor.common_component.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * View model of the classify page: carries the tag switches asked of the classify tab (by a route
 * with a grandsonTabId) to its ClassifyTagsFragment.
 */
class ClassifyFragmentViewModel : BaseViewModel() {

    /** Tag ids to switch to; switchClassifyTag emits here. No replay. */
    val classifyTagFlow = MutableSharedFlow<Int>()

    /** The tag switches, as the child tags page collects them. */
    val tagSwitchFlow: SharedFlow<Int> = classifyTagFlow
}
