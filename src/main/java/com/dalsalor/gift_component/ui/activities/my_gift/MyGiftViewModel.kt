/*
 * Exposes the repository's gift list as a paging flow cached in viewModelScope, so collecting it
 * again after a configuration change reuses already loaded pages.
 */
package com.dalsalor.gift_component.ui.activities.my_gift

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.GiftRepository

class MyGiftViewModel : BaseViewModel() {

    val pagingFlow =
        GiftRepository.getMyGiftList().cachedIn(viewModelScope)
}
