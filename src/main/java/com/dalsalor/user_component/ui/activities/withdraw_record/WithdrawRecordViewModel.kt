/*
 * Exposes the withdrawal history as a paged stream for the record screen to collect.
 */
package com.dalsalor.user_component.ui.activities.withdraw_record

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.EarningsRepository

internal class WithdrawRecordViewModel : BaseViewModel() {

    /**
     * cachedIn keeps the loaded pages for the ViewModel's lifetime, so collecting again does not
     * start a new load.
     */
    val records = EarningsRepository.getWithdrawHistory().cachedIn(viewModelScope)
}
