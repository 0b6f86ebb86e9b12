/*
 * Emits a classify tag id into classifyTagFlow from viewModelScope, so the caller returns at once
 * while the emit may suspend.
 */
package com.dalsalor.home_component.ui.fragment.classify

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ClassifyFragmentViewModel.switchClassifyTag(tagId: Int) {
    viewModelScope.launch {
        classifyTagFlow.emit(tagId)
    }
}
