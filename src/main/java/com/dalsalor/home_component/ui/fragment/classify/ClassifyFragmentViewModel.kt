package com.dalsalor.home_component.ui.fragment.classify

import com.dalsalor.common_component.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * View model of the classify page: carries the tag switches asked of the classify tab (by a route
 * with a grandsonTabId) to its ClassifyTagsFragment.
 */
class ClassifyFragmentViewModel : BaseViewModel() {

    /**
     * Tag ids to switch to; switchClassifyTag emits here. The last one is replayed, so the tags
     * page that the pager makes after the switch still gets it.
     */
    val classifyTagFlow = MutableSharedFlow<Int>(replay = 1)

    /** The tag switches, as the child tags page collects them. */
    val tagSwitchFlow: SharedFlow<Int> = classifyTagFlow
}
